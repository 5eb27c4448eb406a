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

public class UpgradeDialog_ViewBinding implements Unbinder {
    private UpgradeDialog target;

    @UiThread
    public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
        this.target = target;

        target.btnClose = Utils.findRequiredViewAsType(source, 2131296805, "field 'btnClose'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, 2131297704, "field 'textTitle'", TextView.class);
        target.textVersion = Utils.findRequiredViewAsType(source, 2131297705, "field 'textVersion'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131297421, "field 'progressBar'", ProgressBar.class);
        target.textUpdateDes = Utils.findRequiredViewAsType(source, 2131297706, "field 'textUpdateDes'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, 2131297702, "field 'textContent'", TextView.class);
        target.btnPositive = Utils.findRequiredViewAsType(source, 2131296340, "field 'btnPositive'", Button.class);
        target.btnNegative = Utils.findRequiredViewAsType(source, 2131296339, "field 'btnNegative'", Button.class);
        target.textForceHint = Utils.findRequiredViewAsType(source, 2131297703, "field 'textForceHint'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, 2131297559, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
