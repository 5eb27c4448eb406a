/*
 * Binds the landscape index-edit screen. It looks up the RecyclerView and hooks the back icon to
 * clickBack, keeping that icon's view so unbind can detach the listener. Both lookups fail at bind
 * time if their ids are missing, and unbind may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineIndexEditLandActivity_ViewBinding implements Unbinder {
  private KLineIndexEditLandActivity target;

  private View backView;

  @UiThread
  public KLineIndexEditLandActivity_ViewBinding(KLineIndexEditLandActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineIndexEditLandActivity_ViewBinding(final KLineIndexEditLandActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread's next turn, so
    // back is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineIndexEditLandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
