/*
 * Shows a line-order explanation with a close button and, when recording is on, a checkbox for not
 * showing it again. Each dismissal with recording on saves the show_line_order_explain_dialog
 * preference as the opposite of the checkbox, so ticking it saves false and leaving it unticked
 * saves true. With recording off, the checkbox is hidden and nothing is saved.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;

import unnamed.TextViewUtils;
import unnamed.SpUtils;

public class LineOrderExplainDialog extends Dialog {

    @BindView(R.id.tvNotMind_line_order_explain_dialog) TextView tvNotMind;

    private Context context;
    private boolean notMindChecked;
    /**
     * Only the two-argument constructor can turn recording off.
     */
    private boolean shouldRecord = true;

    public LineOrderExplainDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public LineOrderExplainDialog(Context context, boolean shouldRecord) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.shouldRecord = shouldRecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_line_order_explain);
        // Outside taps are ignored, so dismissal comes from the close button or an explicit
        // dismiss.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (shouldRecord) {
                    // Written on every dismissal, so unticking the box on a later showing sets the
                    // flag back to true.
                    SpUtils.putBoolean("tools", "show_line_order_explain_dialog", !notMindChecked);
                }
            }
        });

        // Hiding the checkbox when nothing is saved avoids offering a choice that would have no
        // effect.
        if (shouldRecord) {
            tvNotMind.setVisibility(View.VISIBLE);
        } else {
            tvNotMind.setVisibility(View.GONE);
        }
    }

    // click listeners -------------------------------------------------------------------------------------------------

    @OnClick(R.id.close)
    void clickClose() {
        dismiss();
    }

    @OnClick(R.id.tvNotMind_line_order_explain_dialog)
    void clickNotMind() {
        // The flag and the icon change together, and dismissal reads the flag.
        if (notMindChecked) {
            notMindChecked = false;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_not_mind_unchecked, 0);
        } else {
            notMindChecked = true;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_not_mind_checked, 0);
        }
    }

}
