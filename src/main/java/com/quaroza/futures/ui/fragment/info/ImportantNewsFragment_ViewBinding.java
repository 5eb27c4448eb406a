/*
 * Binds ImportantNewsFragment's pull-to-refresh frame and recycler view by id into its fields, and
 * clears both on unbind. Both lookups are required, so a missing view or one of the wrong class
 * throws during construction. unbind nulls target first, so a second call finds it null and throws
 * IllegalStateException.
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

public class ImportantNewsFragment_ViewBinding implements Unbinder {
  private ImportantNewsFragment target;

  @UiThread
  public ImportantNewsFragment_ViewBinding(ImportantNewsFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout_important_news, "field 'ptrFrameLayout'", CustomPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_important_news, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportantNewsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ptrFrameLayout = null;
    target.recyclerView = null;
  }
}
