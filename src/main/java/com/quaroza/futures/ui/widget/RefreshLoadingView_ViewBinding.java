/*
 * Fills RefreshLoadingView's two child fields from the view tree and clears them again on unbind.
 * unbind may run once; a second call throws.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RefreshLoadingView_ViewBinding implements Unbinder {
  private RefreshLoadingView target;

  /**
   * Binds against the view itself, searching its own children for both ids.
   */
  @UiThread
  public RefreshLoadingView_ViewBinding(RefreshLoadingView target) {
    this(target, target);
  }

  @UiThread
  public RefreshLoadingView_ViewBinding(RefreshLoadingView target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has the wrong type, so the layout must
    // supply an ImageView and a CircularProgressView under these ids.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", CircularProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshLoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields are cleared; no listeners were attached.
    target.ivRefresh = null;
    target.progressLoading = null;
  }
}
