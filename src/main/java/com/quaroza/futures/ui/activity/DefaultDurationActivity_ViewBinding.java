/*
 * Binds DefaultDurationActivity's toolbar and two checkmark images from the view tree and forwards
 * taps on the day and GTC rows to clickDAY and clickGTC. unbind() clears those fields and
 * listeners and throws if it is called a second time.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class DefaultDurationActivity_ViewBinding implements Unbinder {
    private DefaultDurationActivity target;

    private View viewDay;
    private View viewGtc;

    @UiThread
    public DefaultDurationActivity_ViewBinding(DefaultDurationActivity target) {
        // Uses the decor view as root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultDurationActivity_ViewBinding(final DefaultDurationActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws at once, naming the field in the message.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_default_duration, "field 'futuresToolbar'", FuturesToolbar.class);
        target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
        target.ivGTC = Utils.findRequiredViewAsType(source, R.id.iv_gtc, "field 'ivGTC'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_day, "method 'clickDAY'");
        viewDay = view;
        // The debouncing listener ignores quick repeat taps, so the activity's handler, which
        // finishes the screen, runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDAY();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_gtc, "method 'clickGTC'");
        viewGtc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickGTC();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultDurationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind() fails on the null check.
        this.target = null;

        target.futuresToolbar = null;
        target.ivDay = null;
        target.ivGTC = null;

        // Detaching the listeners stops the row views from holding the activity through the
        // anonymous classes.
        viewDay.setOnClickListener(null);
        viewDay = null;
        viewGtc.setOnClickListener(null);
        viewGtc = null;
    }
}
