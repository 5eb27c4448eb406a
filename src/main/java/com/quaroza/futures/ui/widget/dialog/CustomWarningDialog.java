/*
 * Shows a two-button warning with a message; the button labels come from the layout unless
 * setLeftText or setRightText supplied one before the first show. Either button reports to the
 * WarningListener and then dismisses after 50 ms. Taps outside the dialog do not close it.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;


public class CustomWarningDialog extends Dialog {

    @BindView(R.id.tv_warning_content)
    TextView tvContent;
    @BindView(R.id.btn_warning_left)
    Button btnLeft;
    @BindView(R.id.btn_warning_right)
    Button btnRight;

    private String message;
    private String leftText;
    private String rightText;

    private WarningListener listener;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setListener(WarningListener listener) {
        this.listener = listener;
    }

    public CustomWarningDialog(Context context, WarningListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_warning);
        setCanceledOnTouchOutside(false);

        ButterKnife.bind(this, this);

        // The message and labels are read only here in onCreate, so setters called after the first
        // show have no visible effect.
        tvContent.setText(message);
        // Null keeps the layout's label; an empty string replaces it with blank text.
        if (leftText != null) {
            btnLeft.setText(leftText);
        }
        if (rightText != null) {
            btnRight.setText(rightText);
        }
    }

    @OnClick(R.id.btn_warning_left)
    void clickBtnLeft() {
        if (listener != null) {
            listener.onLeft();
        }
        // Dismiss is posted 50 ms later on the handler from ResourceUtils, after onLeft has
        // returned.
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }
    @OnClick(R.id.btn_warning_right)
    void clickBtnRight() {
        if (listener != null) {
            listener.onRight();
        }
        ResourceUtils.getHandler().postDelayed(this::dismiss, 50);
    }

    public interface WarningListener {
        void onLeft();
        void onRight();
    }
}
