/*
 * Wires the popup's tv_share view to clickShare through a debounced listener and removes that
 * listener on unbind. A second unbind throws.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ScreenShotPopWindow_ViewBinding implements Unbinder {
  private ScreenShotPopWindow target;

  private View viewShare;

  @UiThread
  public ScreenShotPopWindow_ViewBinding(final ScreenShotPopWindow target, View source) {
    this.target = target;

    View view;
    // The popup has no bound fields, so only the clicked view is kept, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'clickShare'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No local copy of target is needed here, since no fields on it are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
