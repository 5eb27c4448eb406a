/*
 * Connects ContractDetailLandActivity to its landscape layout. Eight views are looked up, from the
 * decor view or a given root, and stored in the activity's fields, and clicks on the settings icon
 * go through a debounced listener to clickSetting. unbind clears target first, so a second call
 * fails, and then nulls every field and detaches the click listener. The activity's drawer
 * callbacks, onDestroy and updateMarketPriceTitle check for these nulled fields.
 */
package com.quaroza.futures.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import base.stock.chart.widget.StockChartInfoBar;

import butterknife.Unbinder;

import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandChartSwitch;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandToolbar;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailLandActivity_ViewBinding implements Unbinder {
  private ContractDetailLandActivity target;

  private View viewClickSetting;

  @UiThread
  public ContractDetailLandActivity_ViewBinding(ContractDetailLandActivity target) {
    // Every view is looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailLandActivity_ViewBinding(final ContractDetailLandActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so every one of these views must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ContractDetailLandToolbar.class);
    target.chartSwitch = Utils.findRequiredViewAsType(source, R.id.chartSwitch, "field 'chartSwitch'", ContractDetailLandChartSwitch.class);
    target.infoBar = Utils.findRequiredViewAsType(source, R.id.infoBar, "field 'infoBar'", StockChartInfoBar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.landDrawer = Utils.findRequiredViewAsType(source, R.id.landDrawer, "field 'landDrawer'", ContractDetailLandDrawer.class);
    target.indexList = Utils.findRequiredViewAsType(source, R.id.indexList, "field 'indexList'", ListView.class);
    target.rlayoutIndex = Utils.findRequiredViewAsType(source, R.id.rlayoutIndex, "field 'rlayoutIndex'", RelativeLayout.class);
    target.timeCandleChartCombo = Utils.findRequiredViewAsType(source, R.id.timeCandleChartCombo, "field 'timeCandleChartCombo'", TimeCandleChartCombo.class);
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'clickSetting'");
    // The settings view is kept so that unbind can remove its listener.
    viewClickSetting = view;
    // Debouncing drops a repeat tap that arrives before the first one has been handled, so the
    // settings screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailLandActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what the activity's null checks detect after teardown.
    target.toolbar = null;
    target.chartSwitch = null;
    target.infoBar = null;
    target.drawerLayout = null;
    target.landDrawer = null;
    target.indexList = null;
    target.rlayoutIndex = null;
    target.timeCandleChartCombo = null;

    // The listener captures target, so detaching it ends the view's reference to the activity.
    viewClickSetting.setOnClickListener(null);
    viewClickSetting = null;
  }
}
