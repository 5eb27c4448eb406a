/*
 * ButterKnife binding for PlaceOrderMarketView. The constructor finds each annotated view by id
 * under the source view, casts it and assigns it to the target's field. Seven clickable views also
 * get a debouncing click listener that calls the matching handler. unbind reverses all of this
 * exactly once, nulling the fields and removing those listeners, so the views no longer hold the
 * panel.
 */
package com.quaroza.futures.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PlaceOrderMarketView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PlaceOrderMarketView target;

    /**
     * The seven click-bound views are kept only so unbind can detach their listeners.
     */
    private View viewLotsMinus;
    private View viewLotsPlus;
    private View viewBuy;
    private View viewSell;
    private View viewLimit;
    private View viewExpiryToday;
    private View viewGoodTillCancelled;

    @UiThread
    public PlaceOrderMarketView_ViewBinding(PlaceOrderMarketView target) {
        // Uses the panel as its own root for the id lookups, matching the bind(this, this) call in
        // PlaceOrderMarketView.
        this(target, target);
    }

    @UiThread
    public PlaceOrderMarketView_ViewBinding(final PlaceOrderMarketView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_lots_minus, "field 'ivLotsMinus' and method 'clickLotsMinus'");
        target.ivLotsMinus = Utils.castView(view, R.id.iv_lots_minus, "field 'ivLotsMinus'", ImageView.class);
        viewLotsMinus = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's re-enable has been posted and run, so a quick double tap calls clickLotsMinus
        // once.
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
        // Views without click handlers use findRequiredViewAsType, which finds and casts in one
        // step and keeps no extra reference.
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
        // The limit box is wired like the others, but its handler only reports "LIMIT" to the
        // owner.
        view = Utils.findRequiredView(source, R.id.flayout_limit, "field 'flayoutLimit' and method 'clickLimit'");
        target.flayoutLimit = Utils.castView(view, R.id.flayout_limit, "field 'flayoutLimit'", FrameLayout.class);
        viewLimit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLimit();
            }
        });
        target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
        target.ivExpiryToday = Utils.findRequiredViewAsType(source, R.id.iv_expiry_today, "field 'ivExpiryToday'", ImageView.class);
        target.tvExpiryToday = Utils.findRequiredViewAsType(source, R.id.tv_expiry_today, "field 'tvExpiryToday'", TextView.class);
        target.ivGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.iv_good_till_cancelled, "field 'ivGoodTillCancelled'", ImageView.class);
        target.tvGoodTillCancelled = Utils.findRequiredViewAsType(source, R.id.tv_good_till_cancelled, "field 'tvGoodTillCancelled'", TextView.class);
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
        // Last of the seven debounced listeners; each handler must stay non-private in the panel
        // so this class can call it from the same package.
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
        PlaceOrderMarketView target = this.target;
        // A second unbind fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any later call even if the rest of the method
        // throws.
        this.target = null;

        // Every bound field is nulled so the panel no longer references its child views.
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
        target.ivLimit = null;
        target.tvLimit = null;
        target.ivExpiryToday = null;
        target.tvExpiryToday = null;
        target.ivGoodTillCancelled = null;
        target.tvGoodTillCancelled = null;
        target.flayoutExpiryToday = null;
        target.flayoutGoodTillCancelled = null;

        // The click listeners capture the target, so they are removed before the view references
        // are dropped.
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
        viewExpiryToday.setOnClickListener(null);
        viewExpiryToday = null;
        viewGoodTillCancelled.setOnClickListener(null);
        viewGoodTillCancelled = null;
    }
}
