/*
 * Binds LangSettingActivity's toolbar and three icon views by id, and attaches click listeners to
 * the three language rows that call clickAuto, clickSim and clickFon. The row views are kept in
 * fields so that unbind can detach those listeners; unbind also nulls every activity field it set.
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

public class LangSettingActivity_ViewBinding implements Unbinder {
    private LangSettingActivity target;

    /**
     * Held only so their click listeners can be removed in unbind.
     */
    private View autoView;
    private View simView;
    private View fonView;

    @UiThread
    public LangSettingActivity_ViewBinding(LangSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LangSettingActivity_ViewBinding(final LangSettingActivity target, View source) {
        this.target = target;

        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_lang_setting, "field 'futuresToolbar'", FuturesToolbar.class);
        target.ivAuto = Utils.findRequiredViewAsType(source, R.id.iv_auto, "field 'ivAuto'", ImageView.class);
        target.ivSim = Utils.findRequiredViewAsType(source, R.id.iv_sim, "field 'ivSim'", ImageView.class);
        target.ivFon = Utils.findRequiredViewAsType(source, R.id.iv_fon, "field 'ivFon'", ImageView.class);
        View view;
        // findRequiredView throws with the given description if the row is absent from the layout.
        view = Utils.findRequiredView(source, R.id.rlayout_auto, "method 'clickAuto'");
        autoView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been posted through, so a fast double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAuto();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlayout_sim, "method 'clickSim'");
        simView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSim();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlayout_fon, "method 'clickFon'");
        fonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFon();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LangSettingActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.futuresToolbar = null;
        target.ivAuto = null;
        target.ivSim = null;
        target.ivFon = null;

        // Removing the listeners means the rows no longer keep a reference to the activity through
        // the anonymous classes.
        autoView.setOnClickListener(null);
        autoView = null;
        simView.setOnClickListener(null);
        simView = null;
        fonView.setOnClickListener(null);
        fonView = null;
    }
}
