/*
 * Connects an IndexSettingSwitcher to views found under a source view. It fills the switcher's
 * three label fields and three hint-view fields, and attaches debounced click listeners to the
 * three tab containers, which call clickSetting, clickAdd and clickDes. The containers are kept so
 * unbind can detach their listeners. unbind clears everything and can run only once.
 */
package com.quaroza.chart.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class IndexSettingSwitcher_ViewBinding implements Unbinder {
    private IndexSettingSwitcher target;

    private View settingView;
    private View addView;
    private View desView;

    @UiThread
    public IndexSettingSwitcher_ViewBinding(IndexSettingSwitcher target) {
        // The switcher inflated its layout into itself, so it is also where its child views are
        // looked up.
        this(target, target);
    }

    @UiThread
    public IndexSettingSwitcher_ViewBinding(final IndexSettingSwitcher target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, if the id is missing or
        // the view has the wrong type.
        target.mTvIndexSetting = Utils.findRequiredViewAsType(source, R.id.tv_index_setting, "field 'mTvIndexSetting'", TextView.class);
        target.mTvIndexAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_index, "field 'mTvIndexAdd'", TextView.class);
        target.mTvIndexDes = Utils.findRequiredViewAsType(source, R.id.tv_index_des, "field 'mTvIndexDes'", TextView.class);
        target.mHintIndexSetting = Utils.findRequiredView(source, R.id.select_index_setting, "field 'mHintIndexSetting'");
        target.mHintIndexAdd = Utils.findRequiredView(source, R.id.select_add_index, "field 'mHintIndexAdd'");
        target.mHintIndexDes = Utils.findRequiredView(source, R.id.select_index_des, "field 'mHintIndexDes'");
        // The click target is the tab container rel_index_setting, not the tv_index_setting label
        // inside it.
        view = Utils.findRequiredView(source, R.id.rel_index_setting, "method 'clickSetting'");
        settingView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap triggers
        // the tab change only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSetting(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_add_index, "method 'clickAdd'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAdd(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_index_des, "method 'clickDes'");
        desView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDes(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        IndexSettingSwitcher target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIndexSetting = null;
        target.mTvIndexAdd = null;
        target.mTvIndexDes = null;
        target.mHintIndexSetting = null;
        target.mHintIndexAdd = null;
        target.mHintIndexDes = null;

        // Detaching the listeners stops the containers from holding the anonymous listeners, which
        // reference the switcher.
        settingView.setOnClickListener(null);
        settingView = null;
        addView.setOnClickListener(null);
        addView = null;
        desView.setOnClickListener(null);
        desView = null;
    }
}
