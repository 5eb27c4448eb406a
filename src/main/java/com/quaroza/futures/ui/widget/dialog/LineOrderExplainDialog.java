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

/**
 * Explains line orders. When shouldRecord is true, it shows a "don't show again" toggle and saves
 * the choice on dismiss.
 */
public class LineOrderExplainDialog extends Dialog {

    @BindView(2131298387) TextView tvNotMind;

    private Context context;
    private boolean notMindChecked;
    /**
     * Stays true when the one-argument constructor is used.
     */
    private boolean shouldRecord = true;

    public LineOrderExplainDialog(Context context) {
        super(context, 2131755450);
        this.context = context;
    }

    public LineOrderExplainDialog(Context context, boolean shouldRecord) {
        super(context, 2131755450);
        this.context = context;
        this.shouldRecord = shouldRecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427461);
        // Outside taps do not close the dialog.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stores the inverse of the toggle, so checking it saves false for
                // show_line_order_explain_dialog. With shouldRecord false, nothing is written and
                // the toggle is hidden.
                if (shouldRecord) {
                    SpUtils.putBoolean("tools", "show_line_order_explain_dialog", !notMindChecked);
                }
            }
        });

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

    @OnClick(2131298387)
    void clickNotMind() {
        if (notMindChecked) {
            notMindChecked = false;
            TextViewUtils.setDrawableAt(tvNotMind, 2131558570, 0);
        } else {
            notMindChecked = true;
            TextViewUtils.setDrawableAt(tvNotMind, 2131558571, 0);
        }
    }

}
