/*
 * ButterKnife binding for ThirdPartyShareDialog, created by ButterKnife.bind(this, view) in
 * onCreateView against the inflated layout. It fills viewPager and circlePageIndicator and routes
 * btnCancel clicks, debounced, to clickCancel. unbind clears those fields and the cancel listener,
 * and throws if it runs twice.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.CirclePageIndicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThirdPartyShareDialog_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach the cancel listener; the dialog has no field for this button.
     */
    private View cancelView;
    private ThirdPartyShareDialog target;

    @UiThread
    public ThirdPartyShareDialog_ViewBinding(final ThirdPartyShareDialog target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the inflated layout lacks the id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.circlePageIndicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
        View view = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickCancel'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdPartyShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewPager = null;
        target.circlePageIndicator = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
