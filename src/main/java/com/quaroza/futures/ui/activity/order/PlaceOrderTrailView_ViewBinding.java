/*
 * Generated-style ButterKnife binding for PlaceOrderTrailView. The constructor looks up each
 * annotated view by id, casts it into the target's field and, for clickable views, attaches a
 * debounced listener that calls the matching handler. unbind reverses all of this once: it clears
 * the fields, detaches the listeners and drops its reference to the target.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PlaceOrderTrailView_ViewBinding implements Unbinder {
    /**
     * Holds the form until unbind, and it is null afterwards, which marks the binding as spent.
     */
    private PlaceOrderTrailView target;

    /**
     * Uses the form itself as the view tree to search, which fits because the form inflates its
     * layout into itself.
     */
    @UiThread
    public PlaceOrderTrailView_ViewBinding(PlaceOrderTrailView target) {
        this(target, target);
    }

    /**
     * Each lookup must find its view. A missing id or a view of the wrong type throws, naming the
     * field, so a layout change fails on creation rather than on first use.
     */
    @UiThread
    public PlaceOrderTrailView_ViewBinding(PlaceOrderTrailView target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler, so an error for this id points at
        // both uses.
        view = Utils.findRequiredView(source, R.id.iv_difference_minus, "field 'ivDifferenceMinus' and method 'clickDifferenceMinus'");
        target.ivDifferenceMinus = Utils.castView(view, R.id.iv_difference_minus, "field 'ivDifferenceMinus'", ImageView.class);
        // The raw view is kept in a private field so that unbind can detach its listener after the
        // target field is cleared.
        viewDifferenceMinus = view;
        // ButterKnife's debouncing listener drops a further click on any bound view until the next
        // main-thread frame, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDifferenceMinus();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_difference_plus, "field 'ivDifferencePlus' and method 'clickDifferencePlus'");
        target.ivDifferencePlus = Utils.castView(view, R.id.iv_difference_plus, "field 'ivDifferencePlus'", ImageView.class);
        viewDifferencePlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDifferencePlus();
            }
        });
        // Views without a click handler are only found and cast, and nothing is kept for them
        // beyond the target field.
        target.edtDifference = Utils.findRequiredViewAsType(source, R.id.edt_difference, "field 'edtDifference'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_lots_minus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
        target.ivLotsMinus = Utils.castView(view, R.id.iv_lots_minus, "field 'ivLotsMinus'", ImageView.class);
        viewLotsMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLotsMinus();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lots_plus, "field 'ivLotsPlus' and method 'clickLotsPlus'");
        target.ivLotsPlus = Utils.castView(view, R.id.iv_lots_plus, "field 'ivLotsPlus'", ImageView.class);
        viewLotsPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLotsPlus();
            }
        });
        target.edtLots = Utils.findRequiredViewAsType(source, R.id.edt_lots, "field 'edtLots'", EditText.class);
        target.tvLotsTips = Utils.findRequiredViewAsType(source, R.id.tv_lots_tips, "field 'tvLotsTips'", TextView.class);

        view = Utils.findRequiredView(source, R.id.flayout_buy, "field 'flayoutBuy' and method 'clickBuy'");
        target.flayoutBuy = Utils.castView(view, R.id.flayout_buy, "field 'flayoutBuy'", FrameLayout.class);
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.flayout_sell, "field 'flayoutSell' and method 'clickSell'");
        target.flayoutSell = Utils.castView(view, R.id.flayout_sell, "field 'flayoutSell'", FrameLayout.class);
        viewSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSell();
            }
        });
        target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.ivSell = Utils.findRequiredViewAsType(source, R.id.iv_sell, "field 'ivSell'", ImageView.class);
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);

        target.flayoutExpiry = Utils.findRequiredViewAsType(source, R.id.flayout_expiry, "field 'flayoutExpiry'", FrameLayout.class);
        target.ivExpiryToday = Utils.findRequiredViewAsType(source, R.id.iv_expiry_today, "field 'ivExpiryToday'", ImageView.class);
        target.tvExpiryToday = Utils.findRequiredViewAsType(source, R.id.tv_expiry_today, "field 'tvExpiryToday'", TextView.class);
        target.ivGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.iv_good_till_cancelled, "field 'ivGoodTillCancelled'", ImageView.class);
        target.tvGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.tv_good_till_cancelled, "field 'tvGoodTillCancelled'", TextView.class);

        // Both expiry frames get click listeners, but onContractChanged can disable them for a GTC
        // order, and a disabled frame receives no clicks.
        view = Utils.findRequiredView(source, R.id.flayout_expiry_today, "field 'flayoutExpiryToday' and method 'clickExpiryToday'");
        target.flayoutExpiryToday = Utils.castView(view, R.id.flayout_expiry_today, "field 'flayoutExpiryToday'", FrameLayout.class);
        viewExpiryToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickExpiryToday();
            }
        });
        view = Utils.findRequiredView(source, R.id.flayout_good_till_cancelled, "field 'flayoutGoodTillCancelled' and method 'clickGoodTillCancelled'");
        target.flayoutGoodTillCancelled = Utils.castView(view, R.id.flayout_good_till_cancelled, "field 'flayoutGoodTillCancelled'", FrameLayout.class);
        viewGoodTillCancelled = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickGoodTillCancelled();
            }
        });
    }

    /**
     * Must be called at most once, on the UI thread. Subclasses that override it must call this
     * version.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlaceOrderTrailView target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the check above rejects any later call even if the rest
        // of this method fails.
        this.target = null;

        // Clearing the target's fields means the form no longer holds the views after unbinding,
        // and any later use of them fails with a null reference.
        target.ivDifferenceMinus = null;
        target.ivDifferencePlus = null;
        target.edtDifference = null;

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
        target.flayoutExpiry = null;
        target.ivExpiryToday = null;
        target.tvExpiryToday = null;
        target.ivGoodTillCancelled = null;
        target.tvGoodTillCancelled = null;
        target.flayoutExpiryToday = null;
        target.flayoutGoodTillCancelled = null;

        // Removing the listeners stops the views from calling back into the form if they outlive
        // it.
        viewDifferenceMinus.setOnClickListener(null);
        viewDifferenceMinus = null;
        viewDifferencePlus.setOnClickListener(null);
        viewDifferencePlus = null;

        viewLotsMinus.setOnClickListener(null);
        viewLotsMinus = null;
        viewLotsPlus.setOnClickListener(null);
        viewLotsPlus = null;

        viewBuy.setOnClickListener(null);
        viewBuy = null;
        viewSell.setOnClickListener(null);
        viewSell = null;
        viewExpiryToday.setOnClickListener(null);
        viewExpiryToday = null;
        viewGoodTillCancelled.setOnClickListener(null);
        viewGoodTillCancelled = null;
    }

    /**
     * One view per bound click handler, eight in all. The constructor sets them and unbind nulls
     * them.
     */
    private View viewDifferenceMinus;
    private View viewDifferencePlus;
    private View viewLotsMinus;
    private View viewLotsPlus;
    private View viewBuy;
    private View viewSell;
    private View viewExpiryToday;
    private View viewGoodTillCancelled;
}
