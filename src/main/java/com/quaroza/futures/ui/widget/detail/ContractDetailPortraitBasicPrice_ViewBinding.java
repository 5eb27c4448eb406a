/*
 * Binds ContractDetailPortraitBasicPrice's fields to the views in its inflated layout and routes
 * taps on the tv_click_data view to clickData. Each required id is looked up in source and checked
 * against the field's type. The toggle view has no field on the widget, so it is kept here only so
 * unbind can remove its listener. The one-argument constructor uses the widget as its own source,
 * matching ButterKnife.bind(this, this). unbind clears every reference and can succeed only once.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortraitBasicPrice_ViewBinding implements Unbinder {
  private ContractDetailPortraitBasicPrice target;

  /**
   * Only this binding holds the toggle view, so its listener can be removed in unbind.
   */
  private View dataView;

  @UiThread
  public ContractDetailPortraitBasicPrice_ViewBinding(ContractDetailPortraitBasicPrice target) {
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitBasicPrice_ViewBinding(
      final ContractDetailPortraitBasicPrice target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time, naming the field, if the id is missing or belongs to
    // another class. llayoutContainer is the view that setContainerSize resizes and that the
    // animations read the height of.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_basic_price_container, "field 'llayoutContainer'", LinearLayout.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.valueHigh, "field 'tvHigh'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.valueLow, "field 'tvLow'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.valueAvgPrice, "field 'tvAvgPrice'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.valueOpen, "field 'tvOpen'", TextView.class);
    target.tvPreClose = Utils.findRequiredViewAsType(source, R.id.valuePreClose, "field 'tvPreClose'", TextView.class);
    target.tvPreSettlement = Utils.findRequiredViewAsType(source, R.id.valuePrevSettlement, "field 'tvPreSettlement'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.valueVolume, "field 'tvVolume'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'tvPosition'", TextView.class);
    target.tvDayIncrement = Utils.findRequiredViewAsType(source, R.id.valueDayIncrement, "field 'tvDayIncrement'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llayoutPosition = Utils.findRequiredViewAsType(source, R.id.llayout_position, "field 'llayoutPosition'", LinearLayout.class);
    target.llayoutBottom = Utils.findRequiredViewAsType(source, R.id.llayout_bottom, "field 'llayoutBottom'", LinearLayout.class);
    // Looked up without a type check, since only its click is needed. The debouncing listener
    // ignores a tap that arrives before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_click_data, "method 'clickData'");
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null first makes a repeated unbind throw IllegalStateException.
    ContractDetailPortraitBasicPrice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvAvgPrice = null;
    target.tvOpen = null;
    target.tvPreClose = null;
    target.tvPreSettlement = null;
    target.tvVolume = null;
    target.tvPosition = null;
    target.tvDayIncrement = null;
    target.ivArrow = null;
    target.llayoutPosition = null;
    target.llayoutBottom = null;

    // Removing the listener drops its reference to the widget, which it captured as the final
    // target.
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
