/*
 * Binds InfoDataFragment's pull-to-refresh frame, header view and recycler view by id into its
 * fields, and clears them on unbind. Every lookup is required, so a missing id throws while
 * binding, and so does a wrong class for the two typed lookups; header is taken as a plain View
 * with no class check. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.quaroza.futures.ui.fragment.info;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class InfoDataFragment_ViewBinding implements Unbinder {
  private InfoDataFragment target;

  @UiThread
  public InfoDataFragment_ViewBinding(InfoDataFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout_info_data, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    target.header = Utils.findRequiredView(source, R.id.layout_top_header, "field 'header'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_info_data, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDataFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ptrFrameLayout = null;
    target.header = null;
    target.recyclerView = null;
  }
}
