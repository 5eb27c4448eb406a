/*
 * Binds the info popup to its layout. The title and content text views go into the target's
 * fields. The close view is kept here and sends debounced clicks to clickClose. unbind may run
 * only once, after the constructor, and clears both fields and the close listener.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class InfoPopWindow_ViewBinding implements Unbinder {
  private InfoPopWindow target;

  private View view2131296628;

  @UiThread
  public InfoPopWindow_ViewBinding(final InfoPopWindow target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks a view with this id or the view is not a TextView. That exception
    // stops the popup's constructor before bindContent runs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
