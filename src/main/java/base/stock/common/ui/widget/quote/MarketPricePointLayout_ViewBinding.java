/*
 * Binds the price-point layout's fields to views looked up by id under a source view and wires
 * taps on the price and volume labels to the layout's clickPrice and clickVol. The constructor
 * stores the target and keeps both clickable views so that unbind can detach their listeners
 * later. unbind nulls every bound field and clears those two listeners, and it can run only once
 * per binding.
 */
package base.stock.common.ui.widget.quote;

import android.view.View;
import android.widget.TextView;

import base.stock.chart.widget.InnerListView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MarketPricePointLayout_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MarketPricePointLayout target;
    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View priceView;
    private View volumeView;


    @UiThread
    public MarketPricePointLayout_ViewBinding(MarketPricePointLayout target) {
        // Uses the layout itself as the source, so every id is searched within its own view tree.
        this(target, target);
    }

    @UiThread
    public MarketPricePointLayout_ViewBinding(MarketPricePointLayout target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and Butterknife uses it in the
        // exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_market_price_point_price, "field 'tvPrice' and method 'clickPrice'");
        target.tvPrice = Utils.castView(view, R.id.tv_market_price_point_price, "field 'tvPrice'", TextView.class);
        priceView = view;
        // Butterknife's debouncing listener ignores a second tap that arrives before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickPrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_market_price_point_volume, "field 'tvVolume' and method 'clickVol'");
        target.tvVolume = Utils.castView(view, R.id.tv_market_price_point_volume, "field 'tvVolume'", TextView.class);
        volumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickVol();
            }
        });
        // These two views only fill fields and get no listeners, so unbind keeps no reference to
        // them.
        target.innerListView = Utils.findRequiredViewAsType(source, R.id.inner_list_marekt_price_point, "field 'innerListView'", InnerListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty_data, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPricePointLayout target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvVolume = null;
        target.innerListView = null;
        target.tvEmpty = null;

        priceView.setOnClickListener(null);
        priceView = null;
        volumeView.setOnClickListener(null);
        volumeView = null;
    }
}
