/*
 * Binds LightingOrderSettingActivity to its layout by finding each annotated view in a source view
 * and storing it in the matching activity field. unbind later nulls those fields. This class holds
 * no listeners, only the activity reference, which unbind clears.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LightingOrderSettingActivity_ViewBinding implements Unbinder {
    private LightingOrderSettingActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public LightingOrderSettingActivity_ViewBinding(LightingOrderSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LightingOrderSettingActivity_ViewBinding(LightingOrderSettingActivity target, View source) {
        this.target = target;

        target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
        target.edtDefault = Utils.findRequiredViewAsType(source, R.id.edtDefault, "field 'edtDefault'", EditText.class);
        target.edtCommon1 = Utils.findRequiredViewAsType(source, R.id.edtCommon1, "field 'edtCommon1'", EditText.class);
        target.edtCommon2 = Utils.findRequiredViewAsType(source, R.id.edtCommon2, "field 'edtCommon2'", EditText.class);
        target.edtCommon3 = Utils.findRequiredViewAsType(source, R.id.edtCommon3, "field 'edtCommon3'", EditText.class);
        target.edtCommon4 = Utils.findRequiredViewAsType(source, R.id.edtCommon4, "field 'edtCommon4'", EditText.class);
        target.switchViewDialog = Utils.findRequiredViewAsType(source, R.id.switchViewDialog, "field 'switchViewDialog'", SwitchView.class);
        target.switchViewMessage = Utils.findRequiredViewAsType(source, R.id.switchViewMessage, "field 'switchViewMessage'", SwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LightingOrderSettingActivity target = this.target;
        // A second unbind throws because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.futuresToolbar = null;
        target.edtDefault = null;
        target.edtCommon1 = null;
        target.edtCommon2 = null;
        target.edtCommon3 = null;
        target.edtCommon4 = null;
        target.switchViewDialog = null;
        target.switchViewMessage = null;
    }
}
