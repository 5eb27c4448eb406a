/*
 * Wires PriceRangeMaskView to its inflated layout. The constructor looks up iv_target into the
 * view's ivTarget field. It also attaches debouncing click listeners to btn_confirm and container,
 * which call clickConfirm and clickContainer. unbind reverses this by clearing the field and both
 * listeners, and it works only once.
 */
package com.quaroza.futures.ui.widget.mask;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.Keep;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceRangeMaskView_ViewBinding implements Unbinder {

    private PriceRangeMaskView target;

    /**
     * Kept so unbind can detach the listener later.
     */
    private View containerView;

    private View confirmView;

    @Keep
    public PriceRangeMaskView_ViewBinding(PriceRangeMaskView target) {
        // The view itself is the lookup root because view_mask is inflated directly into it.
        this(target, target);
    }

    @Keep
    public PriceRangeMaskView_ViewBinding(final PriceRangeMaskView target, View source) {
        this.target = target;

        // Throws if iv_target is missing or not an ImageView. The quoted string names the field in
        // that error.
        target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'clickConfirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickConfirm();
            }
        });

        view = Utils.findRequiredView(source, R.id.container, "method 'clickContainer'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickContainer();
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
        PriceRangeMaskView target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTarget = null;

        // Removing the listeners drops their references to target, so the released view is not
        // kept reachable through them.
        confirmView.setOnClickListener(null);
        confirmView = null;

        containerView.setOnClickListener(null);
        containerView = null;

    }
}
