/*
 * Connects AddGroupDialog's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, stores the title and input in the dialog, and wires the
 * two buttons to clickCancel and clickConfirm. unbind reverses this once, clearing the dialog's
 * fields and the button listeners.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AddGroupDialog_ViewBinding implements Unbinder {
  private AddGroupDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public AddGroupDialog_ViewBinding(AddGroupDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupDialog_ViewBinding(final AddGroupDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_group, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_group_cancel, "method 'clickCancel'");
    cancelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap runs clickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_group_confirm, "method 'clickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editText = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
