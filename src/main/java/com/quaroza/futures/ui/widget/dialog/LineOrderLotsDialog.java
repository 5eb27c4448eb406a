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

import unnamed.EditTextUtils;
import unnamed.TextViewUtils;
import unnamed.SpUtils;

/**
 * Asks for a lot count. The field starts at the magnitude of the lots passed in, so -3 and 3 both
 * show "3".
 */
public class LineOrderLotsDialog extends Dialog {

    @BindView(2131296486)
    EditText editText;
    @BindView(2131298389)
    TextView tvNotMind;

    private Context hostContext;
    private LotsConfirmListener listener;

    private boolean notMindSelected;
    private int lots;

    public void setListener(LotsConfirmListener listener) {
        this.listener = listener;
    }

    public LineOrderLotsDialog(Context context, int lots) {
        super(context, 2131755450);
        hostContext = context;
        this.lots = lots;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427462);
        // Closing needs cancel or confirm.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        // remember the "don't mind" choice once the dialog closes
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // Writes only when the toggle is on as the dialog closes, so unticking before
                // closing writes nothing. It never writes false.
                if (notMindSelected) {
                    SpUtils.putBoolean("tools", "line_order_stop_default_lots_is_position", true);
                }
            }
        });
        // Puts the cursor after the prefilled digits so typing appends to them.
        editText.setText(Math.abs(lots) + "");
        EditTextUtils.moveCursorToEnd(editText);
    }

    @OnClick(2131296347)
    void clickCancel() {
        dismiss();
    }

    @OnClick(2131296348)
    void clickConfirm() {
        if (listener != null) {
            int typedLots;
            try {
                typedLots = Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Passes the number as typed, not the constructor's lots.
            listener.onLotsConfirmed(typedLots);
        }
        dismiss();
    }

    @OnClick(2131298389)
    void clickNotMind() {
        // Flips the flag and swaps the icon in the same drawable slot.
        if (notMindSelected) {
            notMindSelected = false;
            TextViewUtils.setDrawableAt(tvNotMind, 2131558447, 0);
        } else {
            notMindSelected = true;
            TextViewUtils.setDrawableAt(tvNotMind, 2131558449, 0);
        }
    }

    public interface LotsConfirmListener {
        void onLotsConfirmed(int lots);
    }

}
