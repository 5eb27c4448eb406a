/*
 * Binds a PlaceOrderConditionView's child views and click handlers by resource id, and undoes that
 * binding on request. The two-argument constructor looks up each child under a root view and
 * stores a typed reference in the matching field of the target. For each clickable child it also
 * installs a debounced listener that calls the matching click method on the target, and it keeps
 * that view in one of this object's own fields. unbind() may then run once: it clears the target's
 * fields, removes the listeners and drops the stored views, so none of these references stay alive
 * through this binding.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

/**
 * Implements Unbinder so the owner can release the bindings through that interface without naming
 * this class. One instance serves one target for a single bind and unbind cycle.
 */
public class PlaceOrderConditionView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as its already-cleared marker.
   * The click listeners capture the constructor's final parameter, not this field, so nulling it
   * alone would not stop them.
   */
  private PlaceOrderConditionView target;

  /**
   * Each View field from here down holds a clickable child found in the constructor. It is kept
   * only so unbind() can detach that child's listener, and it is null after unbind().
   */
  private View viewConditionMinus;

  private View viewConditionPlus;

  private View viewLimitPriceMinus;

  private View viewLimitPricePlus;

  private View viewLotsMinus;

  private View viewLotsPlus;

  private View viewBuy;

  private View viewSell;

  private View viewLimit;

  private View viewMarket;

  private View viewStopProfitMinus;

  private View viewStopProfitPlus;

  private View viewStopLossMinus;

  private View viewStopLossPlus;

  /**
   * From here to viewStopTips the views have no field on the target. This object holds the only
   * reference to them, which is why they must be stored for unbind() to reach their listeners.
   */
  private View viewSwitchOperand;

  private View viewExpiryToday;

  private View viewGoodTillCancelled;

  private View viewStopProfit;

  private View viewStopLoss;

  private View viewStopTips;

  @UiThread
  public PlaceOrderConditionView_ViewBinding(PlaceOrderConditionView target) {
    this(target, target);
  }

  /**
   * Lookups run in the written order. The first missing id or mismatched widget type throws an
   * exception whose message includes the quoted description. Fields and listeners set before that
   * point are not rolled back.
   */
  @UiThread
  public PlaceOrderConditionView_ViewBinding(final PlaceOrderConditionView target, View view) {
    // Assigned before any lookup so that a fully built binding always has a target for unbind() to
    // clear.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step and is used for children
    // that only need a field, with no listener.
    target.tvOperand = Utils.findRequiredViewAsType(view, R.id.tvOperand, "field 'tvOperand'", TextView.class);
    // Clickable children with a field are first found as a plain View. The same object can then be
    // cast for the target's field, remembered for unbind(), and given a listener. The description
    // names both the field and the method so a failure message points at either.
    View conditionMinus = Utils.findRequiredView(view, R.id.ivConditionMinus, "field 'ivConditionMinus' and method 'clickConditionPriceMinus'");
    target.ivConditionMinus = Utils.castView(conditionMinus, R.id.ivConditionMinus, "field 'ivConditionMinus'", ImageView.class);
    viewConditionMinus = conditionMinus;
    // DebouncingOnClickListener ignores clicks until a task it posts after an accepted click has
    // run on the main thread. That gate is shared by every such listener, so clicks arriving in
    // the same burst, even on different views, reach only the first handler.
    conditionMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickConditionPriceMinus();
      }
    });
    View conditionPlus = Utils.findRequiredView(view, R.id.ivConditionPlus, "field 'ivConditionPlus' and method 'clickConditionPricePlus'");
    target.ivConditionPlus = Utils.castView(conditionPlus, R.id.ivConditionPlus, "field 'ivConditionPlus'", ImageView.class);
    viewConditionPlus = conditionPlus;
    conditionPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickConditionPricePlus();
      }
    });
    target.edtConditionPrice = Utils.findRequiredViewAsType(view, R.id.edtConditionPrice, "field 'edtConditionPrice'", EditText.class);
    // Both price containers are bound as fields only. Nothing in this class chooses which one is
    // visible.
    target.flayoutMarketPrice = Utils.findRequiredViewAsType(view, R.id.flayoutMarketPrice, "field 'flayoutMarketPrice'", FrameLayout.class);
    target.flayoutLimitPrice = Utils.findRequiredViewAsType(view, R.id.flayoutLimitPrice, "field 'flayoutLimitPrice'", FrameLayout.class);
    // The field is ivLimitPriceMinus but the handler is clickAgencyPriceMinus, and likewise for
    // the plus button. Trace clicks from these buttons by the method name, not the field name.
    View limitPriceMinus = Utils.findRequiredView(view, R.id.ivLimitPriceMinus, "field 'ivLimitPriceMinus' and method 'clickAgencyPriceMinus'");
    target.ivLimitPriceMinus = Utils.castView(limitPriceMinus, R.id.ivLimitPriceMinus, "field 'ivLimitPriceMinus'", ImageView.class);
    viewLimitPriceMinus = limitPriceMinus;
    limitPriceMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAgencyPriceMinus();
      }
    });
    View limitPricePlus = Utils.findRequiredView(view, R.id.ivLimitPricePlus, "field 'ivLimitPricePlus' and method 'clickAgencyPricePlus'");
    target.ivLimitPricePlus = Utils.castView(limitPricePlus, R.id.ivLimitPricePlus, "field 'ivLimitPricePlus'", ImageView.class);
    viewLimitPricePlus = limitPricePlus;
    limitPricePlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAgencyPricePlus();
      }
    });
    target.edtLimitPrice = Utils.findRequiredViewAsType(view, R.id.edtLimitPrice, "field 'edtLimitPrice'", EditText.class);
    View lotsMinus = Utils.findRequiredView(view, R.id.ivLotsMinus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
    target.ivLotsMinus = Utils.castView(lotsMinus, R.id.ivLotsMinus, "field 'ivLotsMinus'", ImageView.class);
    viewLotsMinus = lotsMinus;
    lotsMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLotsMinus();
      }
    });
    View lotsPlus = Utils.findRequiredView(view, R.id.ivLotsPlus, "field 'ivLotsPlus' and method 'clickLotsPlus'");
    target.ivLotsPlus = Utils.castView(lotsPlus, R.id.ivLotsPlus, "field 'ivLotsPlus'", ImageView.class);
    viewLotsPlus = lotsPlus;
    lotsPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLotsPlus();
      }
    });
    target.edtLots = Utils.findRequiredViewAsType(view, R.id.edtLots, "field 'edtLots'", EditText.class);
    target.tvLotsTips = Utils.findRequiredViewAsType(view, R.id.tvLotsTips, "field 'tvLotsTips'", TextView.class);
    // Buy and sell are bound on their whole FrameLayout containers, so a tap anywhere inside a
    // container fires clickBuy or clickSell. The icons and labels inside are bound separately
    // below, with no listeners.
    View buy = Utils.findRequiredView(view, R.id.flayoutBuy, "field 'flayoutBuy' and method 'clickBuy'");
    target.flayoutBuy = Utils.castView(buy, R.id.flayoutBuy, "field 'flayoutBuy'", FrameLayout.class);
    viewBuy = buy;
    buy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBuy();
      }
    });
    View sell = Utils.findRequiredView(view, R.id.flayoutSell, "field 'flayoutSell' and method 'clickSell'");
    target.flayoutSell = Utils.castView(sell, R.id.flayoutSell, "field 'flayoutSell'", FrameLayout.class);
    viewSell = sell;
    sell.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickSell();
      }
    });
    target.ivBuy = Utils.findRequiredViewAsType(view, R.id.ivBuy, "field 'ivBuy'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.ivSell = Utils.findRequiredViewAsType(view, R.id.ivSell, "field 'ivSell'", ImageView.class);
    target.tvSell = Utils.findRequiredViewAsType(view, R.id.tvSell, "field 'tvSell'", TextView.class);
    // Limit and market follow the same pattern: each container carries the listener, and its icon
    // and label are plain fields.
    View limit = Utils.findRequiredView(view, R.id.flayoutLimit, "field 'flayoutLimit' and method 'clickLimit'");
    target.flayoutLimit = Utils.castView(limit, R.id.flayoutLimit, "field 'flayoutLimit'", FrameLayout.class);
    viewLimit = limit;
    limit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLimit();
      }
    });
    View market = Utils.findRequiredView(view, R.id.flayoutMarket, "field 'flayoutMarket' and method 'clickMarket'");
    target.flayoutMarket = Utils.castView(market, R.id.flayoutMarket, "field 'flayoutMarket'", FrameLayout.class);
    viewMarket = market;
    market.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickMarket();
      }
    });
    target.ivLimit = Utils.findRequiredViewAsType(view, R.id.ivLimit, "field 'ivLimit'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(view, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.ivMarket = Utils.findRequiredViewAsType(view, R.id.ivMarket, "field 'ivMarket'", ImageView.class);
    target.tvMarket = Utils.findRequiredViewAsType(view, R.id.tvMarket, "field 'tvMarket'", TextView.class);
    // The expiry and stop-profit/stop-loss rows here are fields only. Their click handlers are
    // attached later through other ids (btn_expiry_today, flayoutGoodTillCancelled,
    // flayout_stop_profit_tips, flayout_stop_loss_tips), not through these views.
    target.flayoutExpiry = Utils.findRequiredViewAsType(view, R.id.flayoutExpiry, "field 'flayoutExpiry'", FrameLayout.class);
    target.ivExpiryToday = Utils.findRequiredViewAsType(view, R.id.ivExpiryToday, "field 'ivExpiryToday'", ImageView.class);
    target.tvExpiryToday = Utils.findRequiredViewAsType(view, R.id.tvExpiryToday, "field 'tvExpiryToday'", TextView.class);
    target.ivGoodTillCancelled = Utils.findRequiredViewAsType(view, R.id.ivGoodTillCancelled, "field 'ivGoodTillCancelled'", ImageView.class);
    target.tvGoodTillCancelled = Utils.findRequiredViewAsType(view, R.id.tvGoodTillCancelled, "field 'tvGoodTillCancelled'", TextView.class);
    target.flayoutStopProfitLossSwitch = Utils.findRequiredViewAsType(view, R.id.flayoutStopProfitLossSwitch, "field 'flayoutStopProfitLossSwitch'", FrameLayout.class);
    target.flayoutStopProfitLossTips = Utils.findRequiredViewAsType(view, R.id.flayoutStopProfitLossTips, "field 'flayoutStopProfitLossTips'", FrameLayout.class);
    target.ivStopProfit = Utils.findRequiredViewAsType(view, R.id.ivStopProfit, "field 'ivStopProfit'", ImageView.class);
    target.tvStopProfit = Utils.findRequiredViewAsType(view, R.id.tvStopProfit, "field 'tvStopProfit'", TextView.class);
    target.ivStopLoss = Utils.findRequiredViewAsType(view, R.id.ivStopLoss, "field 'ivStopLoss'", ImageView.class);
    target.tvStopLoss = Utils.findRequiredViewAsType(view, R.id.tvStopLoss, "field 'tvStopLoss'", TextView.class);
    target.llayoutStopProfitLoss = Utils.findRequiredViewAsType(view, R.id.llayoutStopProfitLoss, "field 'llayoutStopProfitLoss'", LinearLayout.class);
    target.flayoutStopProfit = Utils.findRequiredViewAsType(view, R.id.flayoutStopProfit, "field 'flayoutStopProfit'", FrameLayout.class);
    View stopProfitMinus = Utils.findRequiredView(view, R.id.ivStopProfitMinus, "field 'ivStopProfitMinus' and method 'clickStopProfitMinus'");
    target.ivStopProfitMinus = Utils.castView(stopProfitMinus, R.id.ivStopProfitMinus, "field 'ivStopProfitMinus'", ImageView.class);
    viewStopProfitMinus = stopProfitMinus;
    stopProfitMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopProfitMinus();
      }
    });
    View stopProfitPlus = Utils.findRequiredView(view, R.id.ivStopProfitPlus, "field 'ivStopProfitPlus' and method 'clickStopProfitPlus'");
    target.ivStopProfitPlus = Utils.castView(stopProfitPlus, R.id.ivStopProfitPlus, "field 'ivStopProfitPlus'", ImageView.class);
    viewStopProfitPlus = stopProfitPlus;
    stopProfitPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopProfitPlus();
      }
    });
    target.edtStopProfit = Utils.findRequiredViewAsType(view, R.id.edtStopProfit, "field 'edtStopProfit'", EditText.class);
    target.tvStopProfitTips = Utils.findRequiredViewAsType(view, R.id.tvStopProfitTips, "field 'tvStopProfitTips'", TextView.class);
    // lineStopProfit is found without a type, so its target field is a plain View and no cast can
    // fail for it. The same holds for lineStopLoss.
    target.lineStopProfit = Utils.findRequiredView(view, R.id.lineStopProfit, "field 'lineStopProfit'");
    target.flayoutStopLoss = Utils.findRequiredViewAsType(view, R.id.flayoutStopLoss, "field 'flayoutStopLoss'", FrameLayout.class);
    // The stop-loss stepper mirrors the stop-profit one above: minus and plus each get a field, a
    // stored view and a listener calling their own handler.
    View stopLossMinus = Utils.findRequiredView(view, R.id.ivStopLossMinus, "field 'ivStopLossMinus' and method 'clickStopLossMinus'");
    target.ivStopLossMinus = Utils.castView(stopLossMinus, R.id.ivStopLossMinus, "field 'ivStopLossMinus'", ImageView.class);
    viewStopLossMinus = stopLossMinus;
    stopLossMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopLossMinus();
      }
    });
    View stopLossPlus = Utils.findRequiredView(view, R.id.ivStopLossPlus, "field 'ivStopLossPlus' and method 'clickStopLossPlus'");
    target.ivStopLossPlus = Utils.castView(stopLossPlus, R.id.ivStopLossPlus, "field 'ivStopLossPlus'", ImageView.class);
    viewStopLossPlus = stopLossPlus;
    stopLossPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopLossPlus();
      }
    });
    target.edtStopLoss = Utils.findRequiredViewAsType(view, R.id.edtStopLoss, "field 'edtStopLoss'", EditText.class);
    target.tvStopLossTips = Utils.findRequiredViewAsType(view, R.id.tvStopLossTips, "field 'tvStopLossTips'", TextView.class);
    target.lineStopLoss = Utils.findRequiredView(view, R.id.lineStopLoss, "field 'lineStopLoss'");
    // From here on, clicked views get no field on the target. The description names only the
    // method, and the view lives only in this object's field.
    View switchOperand = Utils.findRequiredView(view, R.id.btn_switch_condition_operand, "method 'switchConditionOperand'");
    viewSwitchOperand = switchOperand;
    switchOperand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.switchConditionOperand();
      }
    });
    View expiryToday = Utils.findRequiredView(view, R.id.btn_expiry_today, "method 'clickExpiryToday'");
    viewExpiryToday = expiryToday;
    expiryToday.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickExpiryToday();
      }
    });
    View goodTillCancelled = Utils.findRequiredView(view, R.id.flayoutGoodTillCancelled, "method 'clickGoodTillCancelled'");
    viewGoodTillCancelled = goodTillCancelled;
    goodTillCancelled.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickGoodTillCancelled();
      }
    });
    // clickStopProfit and clickStopLoss are reached through the flayout_stop_profit_tips and
    // flayout_stop_loss_tips ids. They are not reached through flayoutStopProfit or
    // flayoutStopLoss, which were bound above with no listener.
    View stopProfit = Utils.findRequiredView(view, R.id.flayout_stop_profit_tips, "method 'clickStopProfit'");
    viewStopProfit = stopProfit;
    stopProfit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopProfit();
      }
    });
    View stopLoss = Utils.findRequiredView(view, R.id.flayout_stop_loss_tips, "method 'clickStopLoss'");
    viewStopLoss = stopLoss;
    stopLoss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopLoss();
      }
    });
    View stopTips = Utils.findRequiredView(view, R.id.tv_stop_tips, "method 'clickStopTips'");
    viewStopTips = stopTips;
    stopTips.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickStopTips();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderConditionView target = this.target;
    // Reading and nulling the target before anything else makes a repeat call fail fast. For
    // example, with bind, unbind, unbind, the second unbind sees null here and throws
    // IllegalStateException without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set on the target is nulled, so the target holds no child views
    // through these fields after unbinding.
    target.tvOperand = null;
    target.ivConditionMinus = null;
    target.ivConditionPlus = null;
    target.edtConditionPrice = null;
    target.flayoutMarketPrice = null;
    target.flayoutLimitPrice = null;
    target.ivLimitPriceMinus = null;
    target.ivLimitPricePlus = null;
    target.edtLimitPrice = null;
    target.ivLotsMinus = null;
    target.ivLotsPlus = null;
    target.edtLots = null;
    target.tvLotsTips = null;
    target.flayoutBuy = null;
    target.flayoutSell = null;
    target.ivBuy = null;
    target.tvBuy = null;
    target.ivSell = null;
    target.tvSell = null;
    target.flayoutLimit = null;
    target.flayoutMarket = null;
    target.ivLimit = null;
    target.tvLimit = null;
    target.ivMarket = null;
    target.tvMarket = null;
    target.flayoutExpiry = null;
    target.ivExpiryToday = null;
    target.tvExpiryToday = null;
    target.ivGoodTillCancelled = null;
    target.tvGoodTillCancelled = null;
    target.flayoutStopProfitLossSwitch = null;
    target.flayoutStopProfitLossTips = null;
    target.ivStopProfit = null;
    target.tvStopProfit = null;
    target.ivStopLoss = null;
    target.tvStopLoss = null;
    target.llayoutStopProfitLoss = null;
    target.flayoutStopProfit = null;
    target.ivStopProfitMinus = null;
    target.ivStopProfitPlus = null;
    target.edtStopProfit = null;
    target.tvStopProfitTips = null;
    target.lineStopProfit = null;
    target.flayoutStopLoss = null;
    target.ivStopLossMinus = null;
    target.ivStopLossPlus = null;
    target.edtStopLoss = null;
    target.tvStopLossTips = null;
    target.lineStopLoss = null;

    // Listeners are removed from the views themselves because each listener captured the target. A
    // view still referenced elsewhere would otherwise keep calling into the target. Every stored
    // view is non-null here, since a constructor that failed never produced an instance.
    viewConditionMinus.setOnClickListener(null);
    viewConditionMinus = null;
    viewConditionPlus.setOnClickListener(null);
    viewConditionPlus = null;
    viewLimitPriceMinus.setOnClickListener(null);
    viewLimitPriceMinus = null;
    viewLimitPricePlus.setOnClickListener(null);
    viewLimitPricePlus = null;
    viewLotsMinus.setOnClickListener(null);
    viewLotsMinus = null;
    viewLotsPlus.setOnClickListener(null);
    viewLotsPlus = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
    viewLimit.setOnClickListener(null);
    viewLimit = null;
    viewMarket.setOnClickListener(null);
    viewMarket = null;
    viewStopProfitMinus.setOnClickListener(null);
    viewStopProfitMinus = null;
    viewStopProfitPlus.setOnClickListener(null);
    viewStopProfitPlus = null;
    viewStopLossMinus.setOnClickListener(null);
    viewStopLossMinus = null;
    viewStopLossPlus.setOnClickListener(null);
    viewStopLossPlus = null;
    viewSwitchOperand.setOnClickListener(null);
    viewSwitchOperand = null;
    viewExpiryToday.setOnClickListener(null);
    viewExpiryToday = null;
    viewGoodTillCancelled.setOnClickListener(null);
    viewGoodTillCancelled = null;
    viewStopProfit.setOnClickListener(null);
    viewStopProfit = null;
    viewStopLoss.setOnClickListener(null);
    viewStopLoss = null;
    viewStopTips.setOnClickListener(null);
    viewStopTips = null;
  }
}
