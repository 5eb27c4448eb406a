/*
 * Connects RecommendFuturesActivity's view fields to the views under a given root and sends
 * save-button clicks to save(). unbind clears those fields and the listener again, and it may run
 * only once.
 */
package com.quaroza.futures.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class RecommendFuturesActivity_ViewBinding implements Unbinder {
  private RecommendFuturesActivity target;

  private View tvSaveView;

  @UiThread
  public RecommendFuturesActivity_ViewBinding(RecommendFuturesActivity target) {
    // Uses the window's decor view as the root, so the views are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFuturesActivity_ViewBinding(final RecommendFuturesActivity target,
      View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredViewAsType throws if the id is absent from the root or the view
    // has a different type.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // tv_save is looked up once and serves both the field and the click method. It is kept in
    // tvSaveView so unbind can remove the listener. DebouncingOnClickListener drops a second click
    // that arrives in quick succession.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFuturesActivity target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.recyclerView = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
