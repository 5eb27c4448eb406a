/*
 * Looks up the switch's scroll view and button container in a source view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ContractDetailLandChartSwitch_ViewBinding implements Unbinder {
  private ContractDetailLandChartSwitch target;

  @UiThread
  public ContractDetailLandChartSwitch_ViewBinding(ContractDetailLandChartSwitch target) {
    // Uses the switch itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ContractDetailLandChartSwitch_ViewBinding(ContractDetailLandChartSwitch target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer_contract_detail_land_chart_switch, "field 'llayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailLandChartSwitch target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.llayoutContainer = null;
  }
}
