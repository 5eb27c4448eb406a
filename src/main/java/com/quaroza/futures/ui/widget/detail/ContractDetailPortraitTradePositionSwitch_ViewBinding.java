/*
 * Connects the trade and position switch widget to its inflated children. The constructor looks up
 * each required child by id, casts it and stores it in the widget's field. Children tied to a
 * click method get a debounced listener that calls that method on the widget, and the clicked view
 * is kept here. unbind reverses this: it refuses a second call, nulls the widget's fields, then
 * detaches and forgets every stored listener view. ButterKnife.bind in the widget reaches this
 * class through its two-argument constructor.
 */
package com.quaroza.futures.ui.widget.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.AdapterLinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ContractDetailPortraitTradePositionSwitch_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Clearing it is what makes a repeated
   * unbind detectable.
   */
  private ContractDetailPortraitTradePositionSwitch target;

  /**
   * These views are stored only so unbind can remove their listeners. Several of them, such as
   * llayout_trade and tv_buy, have no matching field on the widget.
   */
  private View viewTvAgency;

  private View viewTvDeal;

  private View viewTrade;

  private View viewPosition;

  private View viewChoosePrice;

  private View viewLotsMinus;

  private View viewLotsPlus;

  private View viewBuy;

  private View viewSell;

  @UiThread
  public ContractDetailPortraitTradePositionSwitch_ViewBinding(
      ContractDetailPortraitTradePositionSwitch target) {
    // Passes the widget as its own lookup root, which works because the widget is a LinearLayout.
    this(target, target);
  }

  @UiThread
  public ContractDetailPortraitTradePositionSwitch_ViewBinding(
      final ContractDetailPortraitTradePositionSwitch target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws at bind time if the id is missing under source or the view is
    // not a TextView. A layout change therefore fails here rather than at the first setText.
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llayoutTradeContent = Utils.findRequiredViewAsType(source, R.id.llayout_trade_content, "field 'llayoutTradeContent'", LinearLayout.class);
    target.llayoutPositionContent = Utils.findRequiredViewAsType(source, R.id.llayout_position_content, "field 'llayoutPositionContent'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTradeLots = Utils.findRequiredViewAsType(source, R.id.tv_trade_lots, "field 'tvTradeLots'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    target.tvRightsInterests = Utils.findRequiredViewAsType(source, R.id.tv_rights_interests, "field 'tvRightsInterests'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
    target.tvRiskDegree = Utils.findRequiredViewAsType(source, R.id.tv_risk_degree, "field 'tvRiskDegree'", TextView.class);
    // tv_agency is both a field and a click target. It is looked up once, cast for the field, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_agency, "field 'tvAgency' and method 'clickAgency'");
    target.tvAgency = Utils.castView(view, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    viewTvAgency = view;
    // The debounced listener ignores further clicks until the main thread re-enables it, so a
    // double tap reaches clickAgency once. This protects the refill that clickAgency triggers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgency();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'clickDeal'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    viewTvDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDeal();
      }
    });
    // The headers are only shown and hidden, so they are kept as plain View with no cast.
    target.headerAgency = Utils.findRequiredView(source, R.id.header_agency, "field 'headerAgency'");
    target.headerDeal = Utils.findRequiredView(source, R.id.header_deal, "field 'headerDeal'");
    target.llayoutAgencyDealContainer = Utils.findRequiredViewAsType(source, R.id.llayout_agency_deal_container, "field 'llayoutAgencyDealContainer'", AdapterLinearLayout.class);
    target.tvPositionLots = Utils.findRequiredViewAsType(source, R.id.tv_position_lots, "field 'tvPositionLots'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    // llayout_trade is a clickable container distinct from llayout_trade_content. Only its handler
    // is bound here, and the widget's field for the content panel is unrelated.
    view = Utils.findRequiredView(source, R.id.llayout_trade, "method 'clickTrade'");
    viewTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_position, "method 'clickPosition'");
    viewPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPosition();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_choose_price, "method 'choosePrice'");
    viewChoosePrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lots_minus, "method 'lotsMinus'");
    viewLotsMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lotsMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lots_plus, "method 'lotsPlus'");
    viewLotsPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lotsPlus();
      }
    });
    // Taps on tv_buy and tv_sell are forwarded to the widget's buy and sell methods, with the same
    // debouncing.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "method 'sell'");
    viewSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sell();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailPortraitTradePositionSwitch target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are reset, so any later call fails the check above.
    this.target = null;

    // Nulling the widget's fields drops its references to the inflated children.
    target.tvTrade = null;
    target.tvPosition = null;
    target.llayoutTradeContent = null;
    target.llayoutPositionContent = null;
    target.tvPrice = null;
    target.tvTradeLots = null;
    target.tvBuyPrice = null;
    target.tvSellPrice = null;
    target.tvRightsInterests = null;
    target.tvUsable = null;
    target.tvRiskDegree = null;
    target.tvAgency = null;
    target.tvDeal = null;
    target.headerAgency = null;
    target.headerDeal = null;
    target.llayoutAgencyDealContainer = null;
    target.tvPositionLots = null;
    target.tvCurrency = null;
    target.tvCostPrice = null;
    target.tvProfitLoss = null;

    // Each listener captures the widget, so removing them stops the child views from keeping it
    // reachable.
    viewTvAgency.setOnClickListener(null);
    viewTvAgency = null;
    viewTvDeal.setOnClickListener(null);
    viewTvDeal = null;
    viewTrade.setOnClickListener(null);
    viewTrade = null;
    viewPosition.setOnClickListener(null);
    viewPosition = null;
    viewChoosePrice.setOnClickListener(null);
    viewChoosePrice = null;
    viewLotsMinus.setOnClickListener(null);
    viewLotsMinus = null;
    viewLotsPlus.setOnClickListener(null);
    viewLotsPlus = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
  }
}
