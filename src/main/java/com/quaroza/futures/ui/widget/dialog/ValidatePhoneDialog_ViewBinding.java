/*
 * ButterKnife binding for ValidatePhoneDialog. It fills editText and simpleDraweeView from the
 * given root. It routes clicks on the captcha image, cancel and confirm to clickPickCheckCode,
 * clickCancel and clickConfirm, each through a debouncing listener. The three clicked views are
 * kept so unbind can detach their listeners. unbind works once and throws on a second call.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ValidatePhoneDialog_ViewBinding implements Unbinder {
    /**
     * Views held only for unbind; cancel and confirm have no field on the dialog.
     */
    private View cancelView;
    private View confirmView;
    private View pickCodeView;
    private ValidatePhoneDialog target;

    @UiThread
    public ValidatePhoneDialog_ViewBinding(ValidatePhoneDialog target) {
        // Uses the decor view, so the content view must be set first; onCreate does that before
        // ButterKnife.bind(this, this) reaches this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ValidatePhoneDialog_ViewBinding(final ValidatePhoneDialog target, View source) {
        this.target = target;
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // The captcha image is both a bound field and a click target: it is looked up once, then
        // cast into simpleDraweeView.
        View view = Utils.findRequiredView(source, R.id.sdvPickCode, "field 'simpleDraweeView' and method 'clickPickCheckCode'");
        target.simpleDraweeView = Utils.castView(view, R.id.sdvPickCode, "field 'simpleDraweeView'", SimpleDraweeView.class);
        this.pickCodeView = view;
        // Debounced like the other clicks, so a quick double tap on the image reloads the captcha
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPickCheckCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_validate_phone_dialog, "method 'clickCancel'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_validate_phone_dialog, "method 'clickConfirm'");
        this.confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ValidatePhoneDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw.
        this.target = null;
        target.editText = null;
        target.simpleDraweeView = null;
        this.pickCodeView.setOnClickListener(null);
        this.pickCodeView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
