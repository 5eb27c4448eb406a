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

/**
 * Binds PlaceOrderGroupView's profit, loss and expiry views to its fields and click methods, and
 * clears them in unbind. It follows the same pattern as the condition view's binding but uses its
 * own ids, even where field names such as ivExpiryToday repeat.
 */
public class PlaceOrderGroupView_ViewBinding implements Unbinder {
  /**
   * Null only after unbind. That null is what makes a second unbind throw.
   */
  private PlaceOrderGroupView target;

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
   * Searches from the target itself, so PlaceOrderGroupView must be a View whose children are
   * already present. Run on the UI thread as annotated.
   */
  @UiThread
  public PlaceOrderGroupView_ViewBinding(PlaceOrderGroupView target) {
    this(target, target);
  }

  /**
   * target is final for the listener closures below. Each clickable view references the target
   * through its listener until unbind.
   */
  @UiThread
  public PlaceOrderGroupView_ViewBinding(final PlaceOrderGroupView target, View view) {
    this.target = target;

    target.edtProfitPrice = Utils.findRequiredViewAsType(view, 2131296516, "field 'edtProfitPrice'", EditText.class);
    // Looked up once and then cast with the same id. When editing, keep the id, the field name and
    // the method name in the description string in step.
    View profitPricePlus = Utils.findRequiredView(view, 2131296992, "field 'ivProfitPricePlus' and method 'clickProfitPricePlus'");
    target.ivProfitPricePlus = Utils.castView(profitPricePlus, 2131296992, "field 'ivProfitPricePlus'", ImageView.class);
    // Held here so unbind can reach the view after target.ivProfitPricePlus is nulled.
    viewProfitPricePlus = profitPricePlus;
    profitPricePlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitPricePlus();
      }
    });
    View profitPriceMinus = Utils.findRequiredView(view, 2131296991, "field 'ivProfitPriceMinus' and method 'clickProfitPriceMinus'");
    target.ivProfitPriceMinus = Utils.castView(profitPriceMinus, 2131296991, "field 'ivProfitPriceMinus'", ImageView.class);
    viewProfitPriceMinus = profitPriceMinus;
    profitPriceMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitPriceMinus();
      }
    });
    target.tvProfitPriceTips = Utils.findRequiredViewAsType(view, 2131298488, "field 'tvProfitPriceTips'", TextView.class);
    target.edtProfitLots = Utils.findRequiredViewAsType(view, 2131296515, "field 'edtProfitLots'", EditText.class);
    View profitLotsPlus = Utils.findRequiredView(view, 2131296990, "field 'ivProfitLotsPlus' and method 'clickProfitLotsPlus'");
    target.ivProfitLotsPlus = Utils.castView(profitLotsPlus, 2131296990, "field 'ivProfitLotsPlus'", ImageView.class);
    viewProfitLotsPlus = profitLotsPlus;
    profitLotsPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitLotsPlus();
      }
    });
    View profitLotsMinus = Utils.findRequiredView(view, 2131296989, "field 'ivProfitLotsMinus' and method 'clickProfitLotsMinus'");
    target.ivProfitLotsMinus = Utils.castView(profitLotsMinus, 2131296989, "field 'ivProfitLotsMinus'", ImageView.class);
    viewProfitLotsMinus = profitLotsMinus;
    profitLotsMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickProfitLotsMinus();
      }
    });
    target.tvProfitPositionTips = Utils.findRequiredViewAsType(view, 2131298487, "field 'tvProfitPositionTips'", TextView.class);
    target.edtLossPrice = Utils.findRequiredViewAsType(view, 2131296514, "field 'edtLossPrice'", EditText.class);
    View lossPricePlus = Utils.findRequiredView(view, 2131296988, "field 'ivLossPricePlus' and method 'clickLossPricePlus'");
    target.ivLossPricePlus = Utils.castView(lossPricePlus, 2131296988, "field 'ivLossPricePlus'", ImageView.class);
    viewLossPricePlus = lossPricePlus;
    lossPricePlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossPricePlus();
      }
    });
    View lossPriceMinus = Utils.findRequiredView(view, 2131296987, "field 'ivLossPriceMinus' and method 'clickLossPriceMinus'");
    target.ivLossPriceMinus = Utils.castView(lossPriceMinus, 2131296987, "field 'ivLossPriceMinus'", ImageView.class);
    viewLossPriceMinus = lossPriceMinus;
    lossPriceMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossPriceMinus();
      }
    });
    target.tvLossPriceTips = Utils.findRequiredViewAsType(view, 2131298486, "field 'tvLossPriceTips'", TextView.class);
    target.edtLossLots = Utils.findRequiredViewAsType(view, 2131296513, "field 'edtLossLots'", EditText.class);
    View lossLotsPlus = Utils.findRequiredView(view, 2131296986, "field 'ivLossLotsPlus' and method 'clickLossLotsPlus'");
    target.ivLossLotsPlus = Utils.castView(lossLotsPlus, 2131296986, "field 'ivLossLotsPlus'", ImageView.class);
    viewLossLotsPlus = lossLotsPlus;
    lossLotsPlus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossLotsPlus();
      }
    });
    View lossLotsMinus = Utils.findRequiredView(view, 2131296985, "field 'ivLossLotsMinus' and method 'clickLossLotsMinus'");
    target.ivLossLotsMinus = Utils.castView(lossLotsMinus, 2131296985, "field 'ivLossLotsMinus'", ImageView.class);
    viewLossLotsMinus = lossLotsMinus;
    lossLotsMinus.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickLossLotsMinus();
      }
    });
    target.tvLossPositionTips = Utils.findRequiredViewAsType(view, 2131298485, "field 'tvLossPositionTips'", TextView.class);
    // Icons and labels are bound as fields only. The expiry clicks are wired just below on
    // separate views, which have no target field.
    target.ivExpiryToday = Utils.findRequiredViewAsType(view, 2131296983, "field 'ivExpiryToday'", ImageView.class);
    target.tvExpiryToday = Utils.findRequiredViewAsType(view, 2131298483, "field 'tvExpiryToday'", TextView.class);
    target.ivGoodTillCancelled = Utils.findRequiredViewAsType(view, 2131296984, "field 'ivGoodTillCancelled'", ImageView.class);
    target.tvGoodTillCancelled = Utils.findRequiredViewAsType(view, 2131298484, "field 'tvGoodTillCancelled'", TextView.class);
    View expiryToday = Utils.findRequiredView(view, 2131296709, "method 'clickExpiryToday'");
    // This is the only reference to the view kept anywhere in this class, and unbind needs it to
    // remove the listener.
    viewExpiryToday = expiryToday;
    expiryToday.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickExpiryToday();
      }
    });
    View goodTillCancelled = Utils.findRequiredView(view, 2131296710, "method 'clickGoodTillCancelled'");
    viewGoodTillCancelled = goodTillCancelled;
    goodTillCancelled.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickGoodTillCancelled();
      }
    });
  }

  /**
   * Single use: a second call throws IllegalStateException. Afterwards every field this class set
   * on the target is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops each view's reference to the target, so a view that outlives
    // the binding no longer calls into it.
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
