/*
 * Fills each bound view field of UpgradeDialog by looking up its id in the inflated layout, and
 * unbind later clears them. ButterKnife.bind in createDialog finds this class by name and calls
 * its constructor with the dialog and its content view.
 */
package com.quaroza.futures.utils.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
    private UpgradeDialog target;

    @UiThread
    public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.tb_btn_close, "field 'btnClose'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'textVersion'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.textUpdateDes = Utils.findRequiredViewAsType(source, R.id.text_update_des, "field 'textUpdateDes'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
        target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
        target.textForceHint = Utils.findRequiredViewAsType(source, R.id.text_force_hint, "field 'textForceHint'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeDialog target = this.target;
        // unbind works only once: target is cleared first, so a second call throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the dialog's views be garbage-collected even while the
        // UpgradeDialog object stays alive.
        target.btnClose = null;
        target.textTitle = null;
        target.textVersion = null;
        target.progressBar = null;
        target.textUpdateDes = null;
        target.textContent = null;
        target.btnPositive = null;
        target.btnNegative = null;
        target.textForceHint = null;
        target.scrollView = null;
    }
}
