/*
 * Looks up the announcement screen's toolbar, title, date and content views by id and stores them
 * in the activity's fields. unbind nulls those fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

/**
 * Provides unbinding from an {@link AnnouncementDetailActivity}.
 */
public class AnnouncementDetailActivity_ViewBinding implements Unbinder {
    private AnnouncementDetailActivity target;

    @UiThread
    public AnnouncementDetailActivity_ViewBinding(AnnouncementDetailActivity target) {
        // Uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnouncementDetailActivity_ViewBinding(AnnouncementDetailActivity target, View source) {
        this.target = target;

        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_announcement_detail, "field 'futuresToolbar'", FuturesToolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnouncementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any repeat call hits the check above.
        this.target = null;

        target.futuresToolbar = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
    }
}
