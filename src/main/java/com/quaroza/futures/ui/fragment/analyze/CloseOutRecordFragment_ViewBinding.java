/*
 * Binds the list, the two placeholder views and the retry button of a CloseOutRecordFragment
 * layout. Retry clicks go to clickNetworkError. The button is held here so unbind can remove its
 * listener before clearing the three fragment fields. A second unbind throws
 * IllegalStateException.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class CloseOutRecordFragment_ViewBinding implements Unbinder {
  private CloseOutRecordFragment target;

  private View networkErrorButton;

  @UiThread
  public CloseOutRecordFragment_ViewBinding(final CloseOutRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is found under the id naviView and kept as a plain View, so any view type with
    // that id satisfies it.
    target.emptyView = Utils.findRequiredView(source, R.id.naviView, "field 'emptyView'");
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkError, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.btnNetworkTryAgain, "method 'clickNetworkError'");
    networkErrorButton = view;
    // The listener forwards to clickNetworkError and captures target. unbind removes it so the
    // button no longer references the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNetworkError();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseOutRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.networkErrorView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
