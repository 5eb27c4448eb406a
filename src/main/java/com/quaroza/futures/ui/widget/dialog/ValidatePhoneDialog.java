/*
 * Shows a captcha image that Fresco loads from the URI ApiEndpoints gives for register or
 * non-register use, and lets the user type the code. On confirm, the code goes to
 * OnCodeConfirmListener. Fresco's cache entry for that URI is evicted before each reload and again
 * on dismiss, so every showing and every tap on the image fetches a new picture.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;
import unnamed.ResourceUtils;

import unnamed.AnalyticsEvents;
import unnamed.ToastUtils;
import unnamed.ApiEndpoints;

public class ValidatePhoneDialog extends Dialog {
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Chooses which captcha URI is used, for loading and for eviction alike.
     */
    private boolean isRegister;
    private OnCodeConfirmListener listener;
    @BindView(R.id.sdvPickCode)
    SimpleDraweeView simpleDraweeView;

    public interface OnCodeConfirmListener {
        void onCodeConfirmed(String code);
    }

    public ValidatePhoneDialog(Context context, OnCodeConfirmListener listener, boolean isRegister) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.isRegister = isRegister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_validate_phone);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        refreshCaptcha();
    }

    // Evicts the cached image first so a fresh captcha is loaded
    private void refreshCaptcha() {
        Uri uri = ApiEndpoints.getCaptchaUri(this.isRegister);
        Fresco.getImagePipeline().evictFromCache(uri);
        this.simpleDraweeView.setImageURI(uri);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Evicting after dismiss means a later dialog for the same URI cannot reuse this image.
        Fresco.getImagePipeline().evictFromCache(ApiEndpoints.getCaptchaUri(this.isRegister));
    }

    @OnClick({R.id.sdvPickCode})
    void clickPickCheckCode() {
        refreshCaptcha();
        // Clears the typed code, which belonged to the previous image.
        this.editText.setText("");
    }

    @OnClick({R.id.btn_cancel_validate_phone_dialog})
    void clickCancel() {
        dismiss();
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_register_captcha", "Yes or no", "取消");
    }

    @OnClick({R.id.btn_confirm_validate_phone_dialog})
    void clickConfirm() {
        // Only empty text is rejected; spaces pass and reach the listener as typed.
        if (TextUtils.isEmpty(this.editText.getText().toString())) {
            ToastUtils.showShortToastRes(R.string.captcha_empty);
            return;
        }
        if (this.listener != null) {
            // The listener runs before dismiss and before the analytics event.
            this.listener.onCodeConfirmed(this.editText.getText().toString());
        }
        dismiss();
        // Reports the same event as cancel, with a different last argument.
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_register_captcha", "Yes or no", "确定");
    }
}
