/*
 * Binds CustomHintDialog's title, content, three buttons, remind row and remind icon from its
 * layout, and wires the buttons and the row to clickBtnLeft, clickBtnRight, clickBtnCenter and
 * clickNotRemind. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind also nulls all seven bound fields in the dialog and can run only once.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class CustomHintDialog_ViewBinding implements Unbinder {
  private CustomHintDialog target;

  private View leftView;

  private View rightView;

  private View centerView;

  private View notRemindView;

  @UiThread
  public CustomHintDialog_ViewBinding(CustomHintDialog target) {
    // Searches the dialog window's decor view, so setContentView must have run first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomHintDialog_ViewBinding(final CustomHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvContent'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_hint_left, "field 'btnLeft' and method 'clickBtnLeft'");
    target.btnLeft = Utils.castView(view, R.id.btn_hint_left, "field 'btnLeft'", Button.class);
    leftView = view;
    // Debounced: further clicks are dropped until the main thread re-enables the listener, so a
    // double tap calls clickBtnLeft, and the listener, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hint_right, "field 'btnRight' and method 'clickBtnRight'");
    target.btnRight = Utils.castView(view, R.id.btn_hint_right, "field 'btnRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_center, "field 'btnCenter' and method 'clickBtnCenter'");
    target.btnCenter = Utils.castView(view, R.id.btn_center, "field 'btnCenter'", Button.class);
    centerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtnCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_not_remind, "field 'flayoutNotRemind' and method 'clickNotRemind'");
    target.flayoutNotRemind = Utils.castView(view, R.id.flayout_not_remind, "field 'flayoutNotRemind'", FrameLayout.class);
    notRemindView = view;
    // The same debounce applies to the remind row, so a fast double tap toggles the box once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNotRemind();
      }
    });
    // The remind icon only changes image, so it is bound as a field with no listener.
    target.ivNotRemind = Utils.findRequiredViewAsType(source, R.id.iv_not_remind, "field 'ivNotRemind'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomHintDialog target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnCenter = null;
    target.flayoutNotRemind = null;
    target.ivNotRemind = null;

    // Detaching the listeners lets the views drop their references to the dialog.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    centerView.setOnClickListener(null);
    centerView = null;
    notRemindView.setOnClickListener(null);
    notRemindView = null;
  }
}
