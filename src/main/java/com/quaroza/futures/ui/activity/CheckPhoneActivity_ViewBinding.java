/*
 * Binds CheckPhoneActivity's views to its fields and sends clicks on the send-code button, the
 * confirm button and the sound-code text to sendMsgCheckCode, confirm and sendSoundCheckCode. The
 * constructor must run after the layout is set, because each lookup fails when its id is absent.
 * unbind reverses all of this and may be called only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CountButton;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the binding as cleared.
   */
  private CheckPhoneActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners, which hold the
   * activity.
   */
  private View sendMsgCheckCodeView;

  private View confirmView;

  private View soundCodeView;

  @UiThread
  public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_check_phone, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.edtMsgCheckCode = Utils.findRequiredViewAsType(source, R.id.edt_msg_check_code, "field 'edtMsgCheckCode'", EditText.class);
    // A view with both a field and a click handler is fetched once untyped and then cast, so the
    // field and the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode' and method 'sendMsgCheckCode'");
    target.btnSendMsgCheckCode = Utils.castView(view, R.id.btn_send_msg_check_code, "field 'btnSendMsgCheckCode'", CountButton.class);
    sendMsgCheckCodeView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // message, so a quick double tap requests one code rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsgCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_code, "field 'tvSoundCode' and method 'sendSoundCheckCode'");
    target.tvSoundCode = Utils.castView(view, R.id.tv_sound_code, "field 'tvSoundCode'", TextView.class);
    soundCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSoundCheckCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPhoneActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tvPhoneNumber = null;
    target.edtMsgCheckCode = null;
    target.btnSendMsgCheckCode = null;
    target.btnConfirm = null;
    target.tvSoundCode = null;

    // Removing the listeners drops the anonymous classes' hold on the activity once its views are
    // released.
    sendMsgCheckCodeView.setOnClickListener(null);
    sendMsgCheckCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    soundCodeView.setOnClickListener(null);
    soundCodeView = null;
  }
}
