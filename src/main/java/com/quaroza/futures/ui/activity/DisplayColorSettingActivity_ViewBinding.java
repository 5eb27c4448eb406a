/*
 * Binds DisplayColorSettingActivity's toolbar and two option icons and routes taps on the two
 * option rows to clickRedDown and clickRedUp. The constructor must run after the layout is in
 * place. unbind() undoes every field and listener, and it can run only once.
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

public class DisplayColorSettingActivity_ViewBinding implements Unbinder {
    private DisplayColorSettingActivity target;

    private View viewRedDown;
    private View viewRedUp;

    @UiThread
    public DisplayColorSettingActivity_ViewBinding(DisplayColorSettingActivity target) {
        // Looks up views under the window's decor view, so the activity's content view has to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisplayColorSettingActivity_ViewBinding(final DisplayColorSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws immediately, naming the field, when the layout lacks the id or the view has
        // another type.
        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_display_color_setting, "field 'futuresToolbar'", FuturesToolbar.class);
        target.ivRedDown = Utils.findRequiredViewAsType(source, R.id.iv_red_down, "field 'ivRedDown'", ImageView.class);
        target.ivRedUp = Utils.findRequiredViewAsType(source, R.id.iv_red_up, "field 'ivRedUp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_red_down, "method 'clickRedDown'");
        viewRedDown = view;
        // Debouncing drops rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRedDown();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_red_up, "method 'clickRedUp'");
        viewRedUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRedUp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking target and nulling it first makes a second unbind() throw rather than touch
        // cleared state.
        DisplayColorSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.futuresToolbar = null;
        target.ivRedDown = null;
        target.ivRedUp = null;

        // The listeners are removed so the views no longer refer to the activity.
        viewRedDown.setOnClickListener(null);
        viewRedDown = null;
        viewRedUp.setOnClickListener(null);
        viewRedUp = null;
    }
}
