/*
 * Attaches SettingActivity's toolbar and trade-row fields and its five click handlers to views
 * under a root, and detaches them on unbind. The trade-setting view is looked up once and serves
 * as both a field and a click target, which is why its lookup description names both. Every click
 * goes through a debouncing listener. Each clicked view is kept in a field so unbind can remove
 * its listener later. unbind may run only once after construction, and a second call throws
 * IllegalStateException.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View viewTradeSetting;
    private View viewAccountSetting;
    private View viewPersonalSetting;
    private View viewAboutFt;
    private View viewLogout;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
        view = Utils.findRequiredView(source, R.id.flayout_trade_setting, "field 'flayoutTradeSetting' and method 'clickTradeSetting'");
        // castView checks that the view already found is a FrameLayout and fails with the field
        // description otherwise.
        target.flayoutTradeSetting = Utils.castView(view, R.id.flayout_trade_setting, "field 'flayoutTradeSetting'", FrameLayout.class);
        viewTradeSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTradeSetting();
            }
        });
        // Rows without a field are kept only in the binding, for unbind to clear.
        view = Utils.findRequiredView(source, R.id.flayout_account_setting, "method 'clickAccountSetting'");
        viewAccountSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAccountSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.flayout_personal_setting, "method 'clickPersonalSetting'");
        viewPersonalSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPersonalSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.flayout_about_ft, "method 'clickAboutFt'");
        viewAboutFt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAboutFt();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogout, "method 'clickLogout'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so any repeated call hits the check above.
        this.target = null;

        target.futuresToolbar = null;
        target.flayoutTradeSetting = null;

        // Each listener holds the activity through the captured target, so removing the listeners
        // releases it.
        viewTradeSetting.setOnClickListener(null);
        viewTradeSetting = null;
        viewAccountSetting.setOnClickListener(null);
        viewAccountSetting = null;
        viewPersonalSetting.setOnClickListener(null);
        viewPersonalSetting = null;
        viewAboutFt.setOnClickListener(null);
        viewAboutFt = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
