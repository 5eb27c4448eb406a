/*
 * Connects LotsConfirmListener's dialog to its layout. It looks up the edit field and the radio
 * text view by id under a root view, then routes clicks on the radio, cancel and confirm views to
 * the dialog's package-private handlers through debouncing listeners. The clickable views are kept
 * so that unbind can detach their listeners. unbind may run once only.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class LineOrderLotsDialog_ViewBinding implements Unbinder {

  private LineOrderLotsDialog target;

  private View viewNotMind;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public LineOrderLotsDialog_ViewBinding(LineOrderLotsDialog target) {
    // Uses the dialog window's decor view as the search root, so the window must already exist
    // when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineOrderLotsDialog_ViewBinding(final LineOrderLotsDialog target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // The radio view is both a bound field and a click target, so it is found once, then cast and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.tvNotMind_line_order_lots_dialog, "field 'tvNotMind' and method 'clickNotMind'");
    target.tvNotMind = Utils.castView(view, R.id.tvNotMind_line_order_lots_dialog, "field 'tvNotMind'", TextView.class);
    viewNotMind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickNotMind();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_line_order_lots_dialog, "method 'clickCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_line_order_lots_dialog, "method 'clickConfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineOrderLotsDialog target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvNotMind = null;

    // Removing the listeners drops their captured references to the dialog.
    viewNotMind.setOnClickListener(null);
    viewNotMind = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
