/*
 * Shows a lot count in an edit field and hands a typed whole number back through
 * LotsConfirmListener when the user confirms. It also keeps a "not mind" radio toggle in memory.
 * That toggle is saved to preferences only by the dismiss listener registered in onCreate, so the
 * choice is stored whichever button closes the dialog.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quaroza.futures.R;

import unnamed.EditTextUtils;
import unnamed.TextViewUtils;
import unnamed.SpUtils;

public class LineOrderLotsDialog extends Dialog {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tvNotMind_line_order_lots_dialog)
    TextView tvNotMind;

    private Context hostContext;
    private LotsConfirmListener listener;

    private boolean notMindSelected;
    /**
     * May be negative; onCreate shows only its magnitude.
     */
    private int lots;

    public void setListener(LotsConfirmListener listener) {
        this.listener = listener;
    }

    public LineOrderLotsDialog(Context context, int lots) {
        super(context, R.style.CustomDialog);
        hostContext = context;
        this.lots = lots;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_line_order_lots);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        // remember the "don't mind" choice once the dialog closes
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // Only a checked toggle is written. Unchecking never writes false, so an earlier
                // true stays stored.
                if (notMindSelected) {
                    SpUtils.putBoolean("tools", "line_order_stop_default_lots_is_position", true);
                }
            }
        });
        // A lots of -3 shows as "3".
        editText.setText(Math.abs(lots) + "");
        // Places the cursor after the prefilled digits, ready for further typing.
        EditTextUtils.moveCursorToEnd(editText);
    }

    @OnClick(R.id.btn_cancel_line_order_lots_dialog)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm_line_order_lots_dialog)
    void clickConfirm() {
        // Without a listener the text is never parsed and the dialog simply closes.
        if (listener != null) {
            int typedLots;
            try {
                typedLots = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                // Empty or non-numeric text returns before dismiss(), so the dialog stays open and
                // the listener is not called.
                return;
            }
            listener.onLotsConfirmed(typedLots);
        }
        dismiss();
    }

    @OnClick(R.id.tvNotMind_line_order_lots_dialog)
    void clickNotMind() {
        // Flips the in-memory flag and swaps the radio icon to match; nothing is persisted until
        // dismissal.
        if (notMindSelected) {
            notMindSelected = false;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_radio_normal, 0);
        } else {
            notMindSelected = true;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_radio_checked, 0);
        }
    }

    public interface LotsConfirmListener {
        void onLotsConfirmed(int lots);
    }

}
