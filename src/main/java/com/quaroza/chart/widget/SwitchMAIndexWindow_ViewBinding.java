/*
 * Looks up the popup's labels and row layouts by id in the inflated content view and stores them
 * in its package-private fields. It also attaches click listeners that forward to the popup's
 * click methods. Each lookup is required, so the content view must contain every id or binding
 * fails. References to the three clickable views are kept so that unbind can detach their
 * listeners later. unbind may be called once; a second call throws.
 */
package com.quaroza.chart.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SwitchMAIndexWindow_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SwitchMAIndexWindow target;

    /**
     * Kept only so unbind can remove the click listeners it set on these views.
     */
    private View maView;
    private View bollView;
    private View emaView;

    @UiThread
    public SwitchMAIndexWindow_ViewBinding(final SwitchMAIndexWindow target, View source) {
        this.target = target;

        // One local is reused for each label: find it, cast it to TextView, remember it, then
        // attach a debouncing listener that ignores rapid repeat taps.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_switch_ma_index_ma, "field 'tvMA' and method 'clickMA'");
        target.tvMA = Utils.castView(view, R.id.tv_switch_ma_index_ma, "field 'tvMA'", TextView.class);
        maView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickMA();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_ma_index_boll, "field 'tvBOLL' and method 'clickBOLL'");
        target.tvBOLL = Utils.castView(view, R.id.tv_switch_ma_index_boll, "field 'tvBOLL'", TextView.class);
        bollView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBOLL();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_ma_index_ema, "field 'tvEMA' and method 'clickEMA'");
        target.tvEMA = Utils.castView(view, R.id.tv_switch_ma_index_ema, "field 'tvEMA'", TextView.class);
        emaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickEMA();
            }
        });
        // The row layouts get no click handling; they are only stored so the popup can hide them.
        target.llayoutBOLL = Utils.findRequiredViewAsType(source, R.id.llayout_switch_ma_index_boll, "field 'llayoutBOLL'", LinearLayout.class);
        target.llayoutEMA = Utils.findRequiredViewAsType(source, R.id.llayout_switch_ma_index_ema, "field 'llayoutEMA'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before any clearing is done.
        SwitchMAIndexWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMA = null;
        target.tvBOLL = null;
        target.tvEMA = null;
        target.llayoutBOLL = null;
        target.llayoutEMA = null;

        // Removing the listeners stops later taps from calling into a target whose views are now
        // null.
        maView.setOnClickListener(null);
        maView = null;
        bollView.setOnClickListener(null);
        bollView = null;
        emaView.setOnClickListener(null);
        emaView = null;
    }
}
