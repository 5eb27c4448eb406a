/*
 * Wires a PlaceOrderLimitView to the views inside a given root view. The two-argument constructor
 * looks up each required id, casts it to its widget type and stores it in the matching target
 * field. Sixteen of those views also get a debouncing click listener that calls one click method
 * on the target, and each is kept in a field of this class. unbind undoes the wiring in one pass:
 * it nulls every target field it set, strips the sixteen listeners and drops its own references.
 * The constructor must run first, and unbind may run only once per instance.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PlaceOrderLimitView_ViewBinding implements Unbinder {
  /**
   * The view being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private PlaceOrderLimitView target;

  /**
   * This and the fifteen fields below hold the raw views that got click listeners. They exist so
   * unbind can call setOnClickListener(null) on the same objects later. Each one is assigned
   * exactly once in the two-argument constructor.
   */
  private View agencyPriceMinusView;

  private View agencyPricePlusView;

  private View lotsMinusView;

  private View lotsPlusView;

  private View buyView;

  private View sellView;

  private View marketView;

  private View expiryTodayView;

  private View goodTillCancelledView;

  private View stopProfitMinusView;

  private View stopProfitPlusView;

  private View stopLossMinusView;

  private View stopLossPlusView;

  /**
   * This field and the next two are the only references to their views. The target has no field
   * for them because they are bound for clicks alone.
   */
  private View stopProfitView;

  private View stopLossView;

  private View stopTipsView;

  /**
   * Uses the target itself as the lookup root, so every id must be a descendant of, or equal to,
   * the PlaceOrderLimitView.
   */
  @UiThread
  public PlaceOrderLimitView_ViewBinding(PlaceOrderLimitView target) {
    this(target, target);
  }

  /**
   * Looks up ids inside source and writes the results into target's fields, so source must already
   * hold the inflated layout. Utils.findRequiredView throws an IllegalStateException when an id is
   * absent, and the quoted description ends up in that message. A missing id therefore stops
   * binding partway through, leaving earlier fields set and later ones null.
   */
  @UiThread
  public PlaceOrderLimitView_ViewBinding(final PlaceOrderLimitView target, View source) {
    this.target = target;

    // Reused for each clickable view. The listener wiring and the stored field must read it before
    // it is overwritten by the next lookup.
    View view;
    // Clickable views use two steps: find the view once, then cast it for the typed target field.
    // The uncast View is what gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_agency_price_minus, "field 'ivAgencyPriceMinus' and method 'clickAgencyPriceMinus'");
    target.ivAgencyPriceMinus = Utils.castView(view, R.id.iv_agency_price_minus, "field 'ivAgencyPriceMinus'", ImageView.class);
    agencyPriceMinusView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the target until unbind removes the listener. DebouncingOnClickListener drops clicks that
    // arrive too soon after a handled one, so only the first of a rapid burst reaches
    // clickAgencyPriceMinus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAgencyPriceMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agency_price_plus, "field 'ivAgencyPricePlus' and method 'clickAgencyPricePlus'");
    target.ivAgencyPricePlus = Utils.castView(view, R.id.iv_agency_price_plus, "field 'ivAgencyPricePlus'", ImageView.class);
    agencyPricePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAgencyPricePlus();
      }
    });
    // Views with no click method are looked up and cast in one call. A wrong widget type in the
    // layout makes the cast fail with the field name in the message.
    target.edtAgencyPrice = Utils.findRequiredViewAsType(source, R.id.edt_agency_price, "field 'edtAgencyPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_lots_minus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
    target.ivLotsMinus = Utils.castView(view, R.id.iv_lots_minus, "field 'ivLotsMinus'", ImageView.class);
    lotsMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLotsMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lots_plus, "field 'ivLotsPlus' and method 'clickLotsPlus'");
    target.ivLotsPlus = Utils.castView(view, R.id.iv_lots_plus, "field 'ivLotsPlus'", ImageView.class);
    lotsPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickLotsPlus();
      }
    });
    target.edtLots = Utils.findRequiredViewAsType(source, R.id.edt_lots, "field 'edtLots'", EditText.class);
    target.tvLotsTips = Utils.findRequiredViewAsType(source, R.id.tv_lots_tips, "field 'tvLotsTips'", TextView.class);
    // Buy and sell are bound on their FrameLayout containers. The inner ImageView/TextView pairs
    // below are separate fields with no listeners of their own.
    view = Utils.findRequiredView(source, R.id.flayout_buy, "field 'flayoutBuy' and method 'clickBuy'");
    target.flayoutBuy = Utils.castView(view, R.id.flayout_buy, "field 'flayoutBuy'", FrameLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_sell, "field 'flayoutSell' and method 'clickSell'");
    target.flayoutSell = Utils.castView(view, R.id.flayout_sell, "field 'flayoutSell'", FrameLayout.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSell();
      }
    });
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivSell = Utils.findRequiredViewAsType(source, R.id.iv_sell, "field 'ivSell'", ImageView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flayout_market, "field 'flayoutMarket' and method 'clickMarket'");
    target.flayoutMarket = Utils.castView(view, R.id.flayout_market, "field 'flayoutMarket'", FrameLayout.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickMarket();
      }
    });
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'ivMarket'", ImageView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    // The expiry icon and label fields are bound before their clickable containers, which come
    // next. Order does not matter here because each lookup is independent.
    target.ivExpiryToday = Utils.findRequiredViewAsType(source, R.id.iv_expiry_today, "field 'ivExpiryToday'", ImageView.class);
    target.tvExpiryToday = Utils.findRequiredViewAsType(source, R.id.tv_expiry_today, "field 'tvExpiryToday'", TextView.class);
    target.ivGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.iv_good_till_cancelled, "field 'ivGoodTillCancelled'", ImageView.class);
    target.tvGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.tv_good_till_cancelled, "field 'tvGoodTillCancelled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flayout_expiry_today, "field 'flayoutExpiryToday' and method 'clickExpiryToday'");
    target.flayoutExpiryToday = Utils.castView(view, R.id.flayout_expiry_today, "field 'flayoutExpiryToday'", FrameLayout.class);
    expiryTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickExpiryToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_good_till_cancelled, "field 'flayoutGoodTillCancelled' and method 'clickGoodTillCancelled'");
    target.flayoutGoodTillCancelled = Utils.castView(view, R.id.flayout_good_till_cancelled, "field 'flayoutGoodTillCancelled'", FrameLayout.class);
    goodTillCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickGoodTillCancelled();
      }
    });
    // The switch and tips containers are fields only. Clicks in the tips area are handled through
    // the separate flayout_stop_profit_tips and flayout_stop_loss_tips ids bound near the end.
    target.flayoutStopProfitLossSwitch = Utils.findRequiredViewAsType(source, R.id.flayout_stop_profit_loss_switch, "field 'flayoutStopProfitLossSwitch'", FrameLayout.class);
    target.flayoutStopProfitLossTips = Utils.findRequiredViewAsType(source, R.id.flayout_stop_profit_loss_tips, "field 'flayoutStopProfitLossTips'", FrameLayout.class);
    target.ivStopProfit = Utils.findRequiredViewAsType(source, R.id.iv_stop_profit, "field 'ivStopProfit'", ImageView.class);
    target.tvStopProfit = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit, "field 'tvStopProfit'", TextView.class);
    target.ivStopLoss = Utils.findRequiredViewAsType(source, R.id.iv_stop_loss, "field 'ivStopLoss'", ImageView.class);
    target.tvStopLoss = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss, "field 'tvStopLoss'", TextView.class);
    target.llayoutStopProfitLoss = Utils.findRequiredViewAsType(source, R.id.llayout_stop_profit_loss, "field 'llayoutStopProfitLoss'", LinearLayout.class);
    target.flayoutStopProfit = Utils.findRequiredViewAsType(source, R.id.flayout_stop_profit, "field 'flayoutStopProfit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_stop_profit_minus, "field 'ivStopProfitMinus' and method 'clickStopProfitMinus'");
    target.ivStopProfitMinus = Utils.castView(view, R.id.iv_stop_profit_minus, "field 'ivStopProfitMinus'", ImageView.class);
    stopProfitMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopProfitMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_profit_plus, "field 'ivStopProfitPlus' and method 'clickStopProfitPlus'");
    target.ivStopProfitPlus = Utils.castView(view, R.id.iv_stop_profit_plus, "field 'ivStopProfitPlus'", ImageView.class);
    stopProfitPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopProfitPlus();
      }
    });
    target.edtStopProfit = Utils.findRequiredViewAsType(source, R.id.edt_stop_profit, "field 'edtStopProfit'", EditText.class);
    target.tvStopProfitTips = Utils.findRequiredViewAsType(source, R.id.tv_stop_profit_tips, "field 'tvStopProfitTips'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.lineStopProfit = Utils.findRequiredView(source, R.id.line_stop_profit, "field 'lineStopProfit'");
    target.flayoutStopLoss = Utils.findRequiredViewAsType(source, R.id.flayout_stop_loss, "field 'flayoutStopLoss'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_stop_loss_minus, "field 'ivStopLossMinus' and method 'clickStopLossMinus'");
    target.ivStopLossMinus = Utils.castView(view, R.id.iv_stop_loss_minus, "field 'ivStopLossMinus'", ImageView.class);
    stopLossMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopLossMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_loss_plus, "field 'ivStopLossPlus' and method 'clickStopLossPlus'");
    target.ivStopLossPlus = Utils.castView(view, R.id.iv_stop_loss_plus, "field 'ivStopLossPlus'", ImageView.class);
    stopLossPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopLossPlus();
      }
    });
    target.edtStopLoss = Utils.findRequiredViewAsType(source, R.id.edt_stop_loss, "field 'edtStopLoss'", EditText.class);
    target.tvStopLossTips = Utils.findRequiredViewAsType(source, R.id.tv_stop_loss_tips, "field 'tvStopLossTips'", TextView.class);
    target.lineStopLoss = Utils.findRequiredView(source, R.id.line_stop_loss, "field 'lineStopLoss'");
    // The description names only a method, because no target field receives this view. The
    // listener and stopProfitView are the only things that keep it reachable from the binding.
    view = Utils.findRequiredView(source, R.id.flayout_stop_profit_tips, "method 'clickStopProfit'");
    stopProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopProfit();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayout_stop_loss_tips, "method 'clickStopLoss'");
    stopLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopLoss();
      }
    });
    // The last lookup. If this id is missing, every earlier field and listener has already been
    // set when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.tv_stop_tips, "method 'clickStopTips'");
    stopTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickStopTips();
      }
    });
  }

  /**
   * The CallSuper annotation requires overriding classes to call this method. Tear-down runs in a
   * fixed order: claim and clear target, null the target's view fields, then detach and drop the
   * clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so this.target can be cleared before the target's fields are
    // touched and the rest of the method still has a reference.
    PlaceOrderLimitView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call made after this point fails the check above even if
    // later steps throw.
    this.target = null;

    // Nulls each of the forty-one target fields the constructor assigned. Code in
    // PlaceOrderLimitView that runs after unbind will see null here, not a stale view.
    target.ivAgencyPriceMinus = null;
    target.ivAgencyPricePlus = null;
    target.edtAgencyPrice = null;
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
    target.flayoutMarket = null;
    target.ivMarket = null;
    target.tvMarket = null;
    target.ivExpiryToday = null;
    target.tvExpiryToday = null;
    target.ivGoodTillCancelled = null;
    target.tvGoodTillCancelled = null;
    target.flayoutExpiryToday = null;
    target.flayoutGoodTillCancelled = null;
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

    // Removing each listener breaks the view-to-target reference held by the captured final
    // parameter. Clicks delivered after this call reach no handler. These calls assume the
    // constructor finished; if it threw partway, some of these fields are still null.
    agencyPriceMinusView.setOnClickListener(null);
    agencyPriceMinusView = null;
    agencyPricePlusView.setOnClickListener(null);
    agencyPricePlusView = null;
    lotsMinusView.setOnClickListener(null);
    lotsMinusView = null;
    lotsPlusView.setOnClickListener(null);
    lotsPlusView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    expiryTodayView.setOnClickListener(null);
    expiryTodayView = null;
    goodTillCancelledView.setOnClickListener(null);
    goodTillCancelledView = null;
    stopProfitMinusView.setOnClickListener(null);
    stopProfitMinusView = null;
    stopProfitPlusView.setOnClickListener(null);
    stopProfitPlusView = null;
    stopLossMinusView.setOnClickListener(null);
    stopLossMinusView = null;
    stopLossPlusView.setOnClickListener(null);
    stopLossPlusView = null;
    // The three click-only views are detached like the rest, even though the target never held
    // them.
    stopProfitView.setOnClickListener(null);
    stopProfitView = null;
    stopLossView.setOnClickListener(null);
    stopLossView = null;
    stopTipsView.setOnClickListener(null);
    stopTipsView = null;
  }
}
