/*
 * Binds a PlaceOrderGroupView's profit and loss price and lot inputs, their plus and minus
 * steppers, and the expiry choice by resource id, and releases them in unbind(). The constructor
 * looks up each child under the root and stores typed references in the target's fields. It wires
 * each stepper and expiry button to a debounced listener that calls the matching method on the
 * target, and keeps those views in its own fields. unbind() may run once: it clears the fields,
 * detaches the listeners and drops the kept views.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

/**
 * One instance serves one target. Unbinder lets the owner release it without naming this class.
 */
public class PlaceOrderGroupView_ViewBinding implements Unbinder {
  private PlaceOrderGroupView target;

  /**
   * Each View field holds a clicked child, kept only so unbind() can remove its listener.
   * viewExpiryToday and viewGoodTillCancelled have no counterpart field on the target.
   */
  private View viewProfitPricePlus;

  private View viewProfitPriceMinus;

  private View viewProfitLotsPlus;

  private View viewProfitLotsMinus;

  private View viewLossPricePlus;

  private View viewLossPriceMinus;

  private View viewLossLotsPlus;

  private View viewLossLotsMinus;

  private View viewExpiryToday;

  private View viewGoodTillCancelled;

  /**
   * Searches inside the target itself, which must be a View whose children are already inflated.
   * Otherwise the first lookup throws.
   */
  @UiThread
  public PlaceOrderGroupView_ViewBinding(PlaceOrderGroupView target) {
    this(target, target);
  }

  /**
   * Lookups run in order. A missing id or mismatched widget type throws an exception whose message
   * includes the quoted field or method description. Assignments and listeners made earlier stay
   * in place.
   */
  @UiThread
  public PlaceOrderGroupView_ViewBinding(final PlaceOrderGroupView target, View view) {
    this.target = target;

    target.edtProfitPrice = Utils.findRequiredViewAsType(view, R.id.edt_profit_price, "field 'edtProfitPrice'", EditText.class);
    // Each stepper icon is found once as a plain View. That one object then serves as the target's
    // field, the stored view and the listener host.
    View profitPricePlus = Utils.findRequiredView(view, R.id.iv_profit_price_plus, "field 'ivProfitPricePlus' and method 'clickProfitPricePlus'");
    target.ivProfitPricePlus = Utils.castView(profitPricePlus, R.id.iv_profit_price_plus, "field 'ivProfitPricePlus'", ImageView.class);
    viewProfitPricePlus = profitPricePlus;
    // The listener calls the constructor's target parameter directly. Only removing it in unbind()
    // stops those calls. Debouncing shares one gate across all such listeners, so a click that
    // arrives in the same burst as another is ignored.
    profitPricePlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitPricePlus();
      }
    });
    View profitPriceMinus = Utils.findRequiredView(view, R.id.iv_profit_price_minus, "field 'ivProfitPriceMinus' and method 'clickProfitPriceMinus'");
    target.ivProfitPriceMinus = Utils.castView(profitPriceMinus, R.id.iv_profit_price_minus, "field 'ivProfitPriceMinus'", ImageView.class);
    viewProfitPriceMinus = profitPriceMinus;
    profitPriceMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitPriceMinus();
      }
    });
    target.tvProfitPriceTips = Utils.findRequiredViewAsType(view, R.id.tv_profit_price_tips, "field 'tvProfitPriceTips'", TextView.class);
    target.edtProfitLots = Utils.findRequiredViewAsType(view, R.id.edt_profit_lots, "field 'edtProfitLots'", EditText.class);
    View profitLotsPlus = Utils.findRequiredView(view, R.id.iv_profit_lots_plus, "field 'ivProfitLotsPlus' and method 'clickProfitLotsPlus'");
    target.ivProfitLotsPlus = Utils.castView(profitLotsPlus, R.id.iv_profit_lots_plus, "field 'ivProfitLotsPlus'", ImageView.class);
    viewProfitLotsPlus = profitLotsPlus;
    profitLotsPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitLotsPlus();
      }
    });
    View profitLotsMinus = Utils.findRequiredView(view, R.id.iv_profit_lots_minus, "field 'ivProfitLotsMinus' and method 'clickProfitLotsMinus'");
    target.ivProfitLotsMinus = Utils.castView(profitLotsMinus, R.id.iv_profit_lots_minus, "field 'ivProfitLotsMinus'", ImageView.class);
    viewProfitLotsMinus = profitLotsMinus;
    profitLotsMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitLotsMinus();
      }
    });
    // Each input group ends with a tips label bound as a field only. The target, not this class,
    // decides what it shows.
    target.tvProfitPositionTips = Utils.findRequiredViewAsType(view, R.id.tv_profit_position_tips, "field 'tvProfitPositionTips'", TextView.class);
    target.edtLossPrice = Utils.findRequiredViewAsType(view, R.id.edt_loss_price, "field 'edtLossPrice'", EditText.class);
    View lossPricePlus = Utils.findRequiredView(view, R.id.iv_loss_price_plus, "field 'ivLossPricePlus' and method 'clickLossPricePlus'");
    target.ivLossPricePlus = Utils.castView(lossPricePlus, R.id.iv_loss_price_plus, "field 'ivLossPricePlus'", ImageView.class);
    viewLossPricePlus = lossPricePlus;
    lossPricePlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossPricePlus();
      }
    });
    View lossPriceMinus = Utils.findRequiredView(view, R.id.iv_loss_price_minus, "field 'ivLossPriceMinus' and method 'clickLossPriceMinus'");
    target.ivLossPriceMinus = Utils.castView(lossPriceMinus, R.id.iv_loss_price_minus, "field 'ivLossPriceMinus'", ImageView.class);
    viewLossPriceMinus = lossPriceMinus;
    lossPriceMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossPriceMinus();
      }
    });
    target.tvLossPriceTips = Utils.findRequiredViewAsType(view, R.id.tv_loss_price_tips, "field 'tvLossPriceTips'", TextView.class);
    target.edtLossLots = Utils.findRequiredViewAsType(view, R.id.edt_loss_lots, "field 'edtLossLots'", EditText.class);
    View lossLotsPlus = Utils.findRequiredView(view, R.id.iv_loss_lots_plus, "field 'ivLossLotsPlus' and method 'clickLossLotsPlus'");
    target.ivLossLotsPlus = Utils.castView(lossLotsPlus, R.id.iv_loss_lots_plus, "field 'ivLossLotsPlus'", ImageView.class);
    viewLossLotsPlus = lossLotsPlus;
    lossLotsPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossLotsPlus();
      }
    });
    View lossLotsMinus = Utils.findRequiredView(view, R.id.iv_loss_lots_minus, "field 'ivLossLotsMinus' and method 'clickLossLotsMinus'");
    target.ivLossLotsMinus = Utils.castView(lossLotsMinus, R.id.iv_loss_lots_minus, "field 'ivLossLotsMinus'", ImageView.class);
    viewLossLotsMinus = lossLotsMinus;
    lossLotsMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossLotsMinus();
      }
    });
    target.tvLossPositionTips = Utils.findRequiredViewAsType(view, R.id.tv_loss_position_tips, "field 'tvLossPositionTips'", TextView.class);
    // The expiry icons and labels are fields only. Clicks come from the two separate button ids
    // below, so these views get no listeners here.
    target.ivExpiryToday = Utils.findRequiredViewAsType(view, R.id.iv_expiry_today, "field 'ivExpiryToday'", ImageView.class);
    target.tvExpiryToday = Utils.findRequiredViewAsType(view, R.id.tv_expiry_today, "field 'tvExpiryToday'", TextView.class);
    target.ivGoodTillCancelled = Utils.findRequiredViewAsType(view, R.id.iv_good_till_cancelled, "field 'ivGoodTillCancelled'", ImageView.class);
    target.tvGoodTillCancelled = Utils.findRequiredViewAsType(view, R.id.tv_good_till_cancelled, "field 'tvGoodTillCancelled'", TextView.class);
    // This button's id, btn_expiry_today_place_order_group_view, differs from the btn_expiry_today
    // id the condition view uses. Each layout needs its own id for the lookup to succeed.
    View expiryToday = Utils.findRequiredView(view, R.id.btn_expiry_today_place_order_group_view, "method 'clickExpiryToday'");
    viewExpiryToday = expiryToday;
    expiryToday.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickExpiryToday();
      }
    });
    View goodTillCancelled = Utils.findRequiredView(view, R.id.btn_good_till_cancelled, "method 'clickGoodTillCancelled'");
    viewGoodTillCancelled = goodTillCancelled;
    goodTillCancelled.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickGoodTillCancelled();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the target keeps no child views through
    // these fields.
    target.edtProfitPrice = null;
    target.ivProfitPricePlus = null;
    target.ivProfitPriceMinus = null;
    target.tvProfitPriceTips = null;
    target.edtProfitLots = null;
    target.ivProfitLotsPlus = null;
    target.ivProfitLotsMinus = null;
    target.tvProfitPositionTips = null;
    target.edtLossPrice = null;
    target.ivLossPricePlus = null;
    target.ivLossPriceMinus = null;
    target.tvLossPriceTips = null;
    target.edtLossLots = null;
    target.ivLossLotsPlus = null;
    target.ivLossLotsMinus = null;
    target.tvLossPositionTips = null;
    target.ivExpiryToday = null;
    target.tvExpiryToday = null;
    target.ivGoodTillCancelled = null;
    target.tvGoodTillCancelled = null;

    // Listeners are detached from the views because each captured the target. A view that outlives
    // this binding would otherwise keep calling clickProfitPricePlus and the other handlers.
    viewProfitPricePlus.setOnClickListener(null);
    viewProfitPricePlus = null;
    viewProfitPriceMinus.setOnClickListener(null);
    viewProfitPriceMinus = null;
    viewProfitLotsPlus.setOnClickListener(null);
    viewProfitLotsPlus = null;
    viewProfitLotsMinus.setOnClickListener(null);
    viewProfitLotsMinus = null;
    viewLossPricePlus.setOnClickListener(null);
    viewLossPricePlus = null;
    viewLossPriceMinus.setOnClickListener(null);
    viewLossPriceMinus = null;
    viewLossLotsPlus.setOnClickListener(null);
    viewLossLotsPlus = null;
    viewLossLotsMinus.setOnClickListener(null);
    viewLossLotsMinus = null;
    viewExpiryToday.setOnClickListener(null);
    viewExpiryToday = null;
    viewGoodTillCancelled.setOnClickListener(null);
    viewGoodTillCancelled = null;
  }
}
