/*
 * Shows a ProgressDialog with its own layout and the CustomDialog style, plus an optional message
 * in tvLoading. The message is fixed at construction and applied in onCreate, after the layout is
 * set and the views are bound.
 */
package com.quaroza.futures.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaroza.futures.R;

public class FuturesProgressDialog extends ProgressDialog {
    @BindView(R.id.progress)
    View progress;
    @BindView(R.id.tvLoading)
    TextView tvLoading;

    private String message;

    public FuturesProgressDialog(Context context, String message) {
        super(context, R.style.CustomDialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_futures_progress);

        // Touches outside do not close the dialog, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // content.
        ButterKnife.bind(this, this);

        updateMessage();
    }

    private void updateMessage() {
        // A null or empty message hides the text view as GONE, so it takes no space.
        if (!TextUtils.isEmpty(message)) {
            tvLoading.setVisibility(View.VISIBLE);
            tvLoading.setText(message);
        } else {
            tvLoading.setVisibility(View.GONE);
        }
    }

}
