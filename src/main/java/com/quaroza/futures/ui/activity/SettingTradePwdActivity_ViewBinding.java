/*
 * Looks up the trade-password screen's container, toolbar, two text inputs and confirm button by
 * id inside a root view, stores them in the activity's fields, and routes clicks on the button to
 * the activity's confirm() through a debouncing listener. The single-argument constructor uses the
 * window's decor view as that root, so the activity's content must already be set. unbind()
 * reverses this once, nulling every field and detaching the listener.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SettingTradePwdActivity_ViewBinding implements Unbinder {
  private SettingTradePwdActivity target;

  /**
   * Kept so unbind() can detach the click listener; otherwise the button would keep the listener,
   * and through it the activity.
   */
  private View confirmButtonView;

  @UiThread
  public SettingTradePwdActivity_ViewBinding(SettingTradePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTradePwdActivity_ViewBinding(final SettingTradePwdActivity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(
        source, R.id.llayoutContainer_setting_trade_pwd_activity, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(
        source, R.id.futuresToolbar_setting_trade_pwd_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    target.edtSetting = Utils.findRequiredViewAsType(
        source, R.id.edtSetting, "field 'edtSetting'", EditText.class);
    target.edtConfirm = Utils.findRequiredViewAsType(
        source, R.id.edtConfirm, "field 'edtConfirm'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirm'");
    target.btnConfirm = Utils.castView(
        view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTradePwdActivity target = this.target;
    // A second call throws, so unbind() may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.edtSetting = null;
    target.edtConfirm = null;
    target.btnConfirm = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
