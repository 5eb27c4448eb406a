/*
 * Binds LineOrderGuideWindow to its layout. The focus frame is stored in the window's field, and
 * the mask gets a debouncing listener that calls clickMask. unbind clears both and throws if it is
 * called a second time.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LineOrderGuideWindow_ViewBinding implements Unbinder {
  private LineOrderGuideWindow target;

  private View viewMask;

  @UiThread
  public LineOrderGuideWindow_ViewBinding(final LineOrderGuideWindow target, View source) {
    this.target = target;

    View view;
    target.flayoutFocus = Utils.findRequiredViewAsType(source, R.id.flayoutFocus, "field 'flayoutFocus'", FrameLayout.class);
    // The mask view is kept only so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.viewMask, "method 'clickMask'");
    viewMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMask();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineOrderGuideWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flayoutFocus = null;

    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
