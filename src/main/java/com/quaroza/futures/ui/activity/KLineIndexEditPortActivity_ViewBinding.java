/*
 * Binds the portrait index-edit screen's toolbar and RecyclerView to the activity's fields. No
 * click listeners are wired here, because back goes through the toolbar listener set up in the
 * activity. Lookups fail at bind time if a view id is missing. unbind clears both fields and may
 * run only once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineIndexEditPortActivity_ViewBinding implements Unbinder {
  private KLineIndexEditPortActivity target;

  @UiThread
  public KLineIndexEditPortActivity_ViewBinding(KLineIndexEditPortActivity target) {
    // The decor view is used as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineIndexEditPortActivity_ViewBinding(KLineIndexEditPortActivity target, View source) {
    this.target = target;

    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_index_edit, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_edit_port, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineIndexEditPortActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.recyclerView = null;
  }
}
