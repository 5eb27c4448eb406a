/*
 * Connects PortfolioFragment to its inflated layout. The constructor looks up each view in source
 * and casts it into the fragment's field. It also attaches click listeners that call the
 * fragment's handler methods. unbind reverses this: it nulls the fragment's fields and removes
 * every click listener, so the views stop referring to the fragment. It is marked @CallSuper, so
 * overrides must call it, and it throws IllegalStateException when called a second time.
 */
package com.quaroza.futures.ui.fragment.market;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PortfolioFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private PortfolioFragment target;

  /**
   * The clickable views are kept in their own fields so unbind can still remove their listeners
   * after it has nulled the fragment's fields.
   */
  private View llayoutGroupView;

  private View tvEmptyView;

  private View networkErrorClickView;

  private View groupEditView;

  private View landView;

  @UiThread
  public PortfolioFragment_ViewBinding(final PortfolioFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the quoted description, when the id is missing from source. The
    // same view fills llayoutGroup and receives the click listener.
    view = Utils.findRequiredView(source, R.id.llayoutGroup, "field 'llayoutGroup' and method 'clickPortfolioGroup'");
    target.llayoutGroup = Utils.castView(view, R.id.llayoutGroup, "field 'llayoutGroup'", LinearLayout.class);
    llayoutGroupView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // let through, so a double tap does not run clickPortfolioGroup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPortfolioGroup();
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvChangeRatio = Utils.findRequiredViewAsType(source, R.id.tvChangeRatio, "field 'tvChangeRatio'", TextView.class);
    target.customPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.customPtrFrameLayout, "field 'customPtrFrameLayout'", CustomPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.networkErrorView = Utils.findRequiredView(source, R.id.networkErrorView, "field 'networkErrorView'");
    view = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty' and method 'addPortfolio'");
    target.tvEmpty = Utils.castView(view, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPortfolio();
      }
    });
    // btError, tvGroupEdit and imvLand have no fragment field; they are looked up only for their
    // click handlers.
    view = Utils.findRequiredView(source, R.id.btError, "method 'clickNetworkError'");
    networkErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNetworkError();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupEdit, "method 'clickGroupEdit'");
    groupEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGroupEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imvLand, "method 'clickPortfolioLand'");
    landView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPortfolioLand();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioFragment target = this.target;
    // target is read and cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutGroup = null;
    target.tvGroupName = null;
    target.tvChangeRatio = null;
    target.customPtrFrameLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.networkErrorView = null;
    target.tvEmpty = null;

    // Removing the listeners stops the views from holding the anonymous listeners that refer to
    // the fragment.
    llayoutGroupView.setOnClickListener(null);
    llayoutGroupView = null;
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
    groupEditView.setOnClickListener(null);
    groupEditView = null;
    landView.setOnClickListener(null);
    landView = null;
  }
}
