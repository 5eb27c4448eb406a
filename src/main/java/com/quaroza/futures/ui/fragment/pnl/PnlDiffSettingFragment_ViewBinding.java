/*
 * Attaches the fragment's recycler view from the inflated layout and detaches it again on unbind.
 * The constructor fails if the layout has no view with that id or the view is not a RecyclerView.
 * A second unbind throws IllegalStateException because target has already been cleared.
 */
package com.quaroza.futures.ui.fragment.pnl;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PnlDiffSettingFragment_ViewBinding implements Unbinder {
  private PnlDiffSettingFragment target;

  @UiThread
  public PnlDiffSettingFragment_ViewBinding(PnlDiffSettingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PnlDiffSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
