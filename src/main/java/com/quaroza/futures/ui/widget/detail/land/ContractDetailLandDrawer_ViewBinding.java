/*
 * Binds the drawer's cancel label, search box, title, list and no-data view, and routes cancel
 * clicks to clickCancel. unbind undoes both the field assignments and the listener.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ContractDetailLandDrawer_ViewBinding implements Unbinder {
  private ContractDetailLandDrawer target;

  private View cancelView;

  @UiThread
  public ContractDetailLandDrawer_ViewBinding(ContractDetailLandDrawer target) {
    this(target, target);
  }

  @UiThread
  public ContractDetailLandDrawer_ViewBinding(final ContractDetailLandDrawer target,
      View source) {
    this.target = target;

    View view;
    // tvCancel is both a field and a click target, so it is looked up once and cast separately.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'clickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can remove the listener after target has been cleared.
    cancelView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so clickCancel
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_contract_detail_land_drawer, "field 'recyclerView'", RecyclerView.class);
    // nodata is a plain View, so no cast is needed.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailLandDrawer target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.edtSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.nodata = null;

    // Removing the listener releases the reference to the drawer that the anonymous class holds.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
