/*
 * Binds the views of a stop-order form to the fields of a PlaceOrderStopView and routes taps on
 * twelve of those views to its click methods. The constructor looks up each view by id in a source
 * tree, casts it into the matching target field and, for clickable views, keeps the raw view in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears the target's
 * view fields, detaches every listener and drops the stored views. Call unbind once, after the
 * constructor; a second call throws.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so code that holds only the Unbinder interface can release the bindings
 * without knowing this class.
 */
public class PlaceOrderStopView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to tell that the
   * bindings were already cleared.
   */
  private PlaceOrderStopView target;

  /**
   * Each of these twelve fields keeps a view that received a click listener, so unbind can remove
   * that listener even after the target's own fields are nulled.
   */
  private View stopPriceMinusView;
  private View stopPricePlusView;
  private View lotsMinusView;
  private View lotsPlusView;
  private View buyView;
  private View sellView;
  private View limitView;
  private View marketView;
  private View limitPriceMinusView;
  private View limitPricePlusView;
  private View expiryTodayView;
  private View goodTillCancelledView;

  @UiThread
  public PlaceOrderStopView_ViewBinding(PlaceOrderStopView target) {
    // Uses the target itself as the root of the view lookup, which works when the target is the
    // view whose children hold these ids.
    this(target, target);
  }

  @UiThread
  public PlaceOrderStopView_ViewBinding(final PlaceOrderStopView target, View source) {
    // Every lookup below is required: ButterKnife's findRequiredView throws when the id is not
    // found under source, and castView throws when the view is not of the named class, so a layout
    // missing any of these ids fails here rather than leaving a null field.
    this.target = target;

    // Reused for each clickable view so that one variable carries the found view from the lookup
    // to the cast, to the stored field and to the listener.
    View view;
    // The quoted text names the field and method and only appears in the exception message when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.ivStopPriceMinus, "field 'ivStopPriceMinus' and method 'clickStopPriceMinus'");
    target.ivStopPriceMinus = Utils.castView(view, R.id.ivStopPriceMinus, "field 'ivStopPriceMinus'", ImageView.class);
    stopPriceMinusView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final target parameter, so while it stays attached the view
        // keeps the target reachable.
        target.clickStopPriceMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStopPricePlus, "field 'ivStopPricePlus' and method 'clickStopPricePlus'");
    target.ivStopPricePlus = Utils.castView(view, R.id.ivStopPricePlus, "field 'ivStopPricePlus'", ImageView.class);
    stopPricePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStopPricePlus();
      }
    });
    // Views without a click handler are cast straight into their field and not kept here, since
    // unbind has no listener to remove from them.
    target.edtStopPrice = Utils.findRequiredViewAsType(source, R.id.edtStopPrice, "field 'edtStopPrice'", EditText.class);
    target.flayoutTips1 = Utils.findRequiredViewAsType(source, R.id.flayoutTips1, "field 'flayoutTips1'", FrameLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tvTips1, "field 'tvTips1'", TextView.class);
    target.flayoutTips2 = Utils.findRequiredViewAsType(source, R.id.flayoutTips2, "field 'flayoutTips2'", FrameLayout.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLotsMinus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
    target.ivLotsMinus = Utils.castView(view, R.id.ivLotsMinus, "field 'ivLotsMinus'", ImageView.class);
    lotsMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLotsMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLotsPlus, "field 'ivLotsPlus' and method 'clickLotsPlus'");
    target.ivLotsPlus = Utils.castView(view, R.id.ivLotsPlus, "field 'ivLotsPlus'", ImageView.class);
    lotsPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLotsPlus();
      }
    });
    target.edtLots = Utils.findRequiredViewAsType(source, R.id.edtLots, "field 'edtLots'", EditText.class);
    target.tvLotsTips = Utils.findRequiredViewAsType(source, R.id.tvLotsTips, "field 'tvLotsTips'", TextView.class);
    // The whole buy frame, not just its icon or label, is the tap area; ivBuy and tvBuy below are
    // bound only as plain fields.
    view = Utils.findRequiredView(source, R.id.flayoutBuy, "field 'flayoutBuy' and method 'clickBuy'");
    target.flayoutBuy = Utils.castView(view, R.id.flayoutBuy, "field 'flayoutBuy'", FrameLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutSell, "field 'flayoutSell' and method 'clickSell'");
    target.flayoutSell = Utils.castView(view, R.id.flayoutSell, "field 'flayoutSell'", FrameLayout.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSell();
      }
    });
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.ivBuy, "field 'ivBuy'", ImageView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.ivSell = Utils.findRequiredViewAsType(source, R.id.ivSell, "field 'ivSell'", ImageView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    // Limit and market frames each get their own handler; these bindings do not connect the two
    // choices, so any switching between them is left to the target's methods.
    view = Utils.findRequiredView(source, R.id.flayoutLimit, "field 'flayoutLimit' and method 'clickLimit'");
    target.flayoutLimit = Utils.castView(view, R.id.flayoutLimit, "field 'flayoutLimit'", FrameLayout.class);
    limitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutMarket, "field 'flayoutMarket' and method 'clickMarket'");
    target.flayoutMarket = Utils.castView(view, R.id.flayoutMarket, "field 'flayoutMarket'", FrameLayout.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMarket();
      }
    });
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.ivLimit, "field 'ivLimit'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.ivMarket, "field 'ivMarket'", ImageView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tvMarket, "field 'tvMarket'", TextView.class);
    target.flayoutMarketPrice = Utils.findRequiredViewAsType(source, R.id.flayoutMarketPrice, "field 'flayoutMarketPrice'", FrameLayout.class);
    target.flayoutLimitPrice = Utils.findRequiredViewAsType(source, R.id.flayoutLimitPrice, "field 'flayoutLimitPrice'", FrameLayout.class);
    // The limit price minus icon is wired to clickAgencyPriceMinus, and the plus icon below to
    // clickAgencyPricePlus, so the method names differ from the view ids.
    view = Utils.findRequiredView(source, R.id.ivLimitPriceMinus, "field 'ivLimitPriceMinus' and method 'clickAgencyPriceMinus'");
    target.ivLimitPriceMinus = Utils.castView(view, R.id.ivLimitPriceMinus, "field 'ivLimitPriceMinus'", ImageView.class);
    limitPriceMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgencyPriceMinus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLimitPricePlus, "field 'ivLimitPricePlus' and method 'clickAgencyPricePlus'");
    target.ivLimitPricePlus = Utils.castView(view, R.id.ivLimitPricePlus, "field 'ivLimitPricePlus'", ImageView.class);
    limitPricePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgencyPricePlus();
      }
    });
    target.edtLimitPrice = Utils.findRequiredViewAsType(source, R.id.edtLimitPrice, "field 'edtLimitPrice'", EditText.class);
    // The expiry icons and labels are bound before their frames; the order has no effect because
    // every lookup searches the same source tree.
    target.flayoutExpiry = Utils.findRequiredViewAsType(source, R.id.flayoutExpiry, "field 'flayoutExpiry'", FrameLayout.class);
    target.ivExpiryToday = Utils.findRequiredViewAsType(source, R.id.ivExpiryToday, "field 'ivExpiryToday'", ImageView.class);
    target.tvExpiryToday = Utils.findRequiredViewAsType(source, R.id.tvExpiryToday, "field 'tvExpiryToday'", TextView.class);
    target.ivGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.ivGoodTillCancelled, "field 'ivGoodTillCancelled'", ImageView.class);
    target.tvGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.tvGoodTillCancelled, "field 'tvGoodTillCancelled'", TextView.class);
    // Taps on the today and good till cancelled frames go to separate methods, the last two of the
    // twelve click bindings.
    view = Utils.findRequiredView(source, R.id.flayoutExpiryToday, "field 'flayoutExpiryToday' and method 'clickExpiryToday'");
    target.flayoutExpiryToday = Utils.castView(view, R.id.flayoutExpiryToday, "field 'flayoutExpiryToday'", FrameLayout.class);
    expiryTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExpiryToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.flayoutGoodTillCancelled, "field 'flayoutGoodTillCancelled' and method 'clickGoodTillCancelled'");
    target.flayoutGoodTillCancelled = Utils.castView(view, R.id.flayoutGoodTillCancelled, "field 'flayoutGoodTillCancelled'", FrameLayout.class);
    goodTillCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGoodTillCancelled();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are nulled.
    PlaceOrderStopView target = this.target;
    // Guards against a second unbind, and against unbind after a constructor that threw before
    // finishing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the check above even if the rest of this
    // method is interrupted.
    this.target = null;

    // Nulls all thirty-five view fields the constructor set on the target, so the target no longer
    // holds views from this layout.
    target.ivStopPriceMinus = null;
    target.ivStopPricePlus = null;
    target.edtStopPrice = null;
    target.flayoutTips1 = null;
    target.tvTips1 = null;
    target.flayoutTips2 = null;
    target.tvTips2 = null;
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
    target.flayoutMarketPrice = null;
    target.flayoutLimitPrice = null;
    target.ivLimitPriceMinus = null;
    target.ivLimitPricePlus = null;
    target.edtLimitPrice = null;
    target.flayoutExpiry = null;
    target.ivExpiryToday = null;
    target.tvExpiryToday = null;
    target.ivGoodTillCancelled = null;
    target.tvGoodTillCancelled = null;
    target.flayoutExpiryToday = null;
    target.flayoutGoodTillCancelled = null;

    // Removing each listener drops the view's reference to the target that the listener captured;
    // this must use the stored views, because the target's fields are already null.
    stopPriceMinusView.setOnClickListener(null);
    // Drops this binding's own reference to the view once its listener is gone.
    stopPriceMinusView = null;
    stopPricePlusView.setOnClickListener(null);
    stopPricePlusView = null;
    lotsMinusView.setOnClickListener(null);
    lotsMinusView = null;
    lotsPlusView.setOnClickListener(null);
    lotsPlusView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    limitView.setOnClickListener(null);
    limitView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    limitPriceMinusView.setOnClickListener(null);
    limitPriceMinusView = null;
    limitPricePlusView.setOnClickListener(null);
    limitPricePlusView = null;
    expiryTodayView.setOnClickListener(null);
    expiryTodayView = null;
    goodTillCancelledView.setOnClickListener(null);
    // After this line the binding holds no views and no target, and it cannot be rebound; a new
    // binding must be constructed.
    goodTillCancelledView = null;
  }
}
