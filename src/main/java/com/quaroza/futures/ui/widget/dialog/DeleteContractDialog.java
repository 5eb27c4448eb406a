/*
 * Asks the user to confirm deleting a contract, with a tappable content line that toggles a
 * checkbox-style icon. Confirm passes the toggle state to the DeleteListener as sync and closes
 * the dialog; cancel closes it without calling the listener.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import unnamed.TextViewUtils;

public class DeleteContractDialog extends Dialog {

    @BindView(R.id.tv_delete_content)
    TextView tvContent;

    /**
     * Starts false for each new dialog; tapping the content line flips it and the icon to match.
     */
    private boolean checked = false;
    private DeleteListener listener;

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public DeleteContractDialog(Context context, DeleteListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_contract);
        ButterKnife.bind(this, this);

    }

    @OnClick(R.id.tv_delete_content)
    void clickContent() {
        if (checked) {
            checked = false;
            // Swaps the drawable on the text through TextViewUtils.setDrawableAt with position 0.
            TextViewUtils.setDrawableAt(tvContent, R.drawable.ic_remember_me_normal, 0);
        } else {
            checked = true;
            TextViewUtils.setDrawableAt(tvContent, R.drawable.ic_remember_me_selected, 0);
        }
    }

    @OnClick(R.id.btn_delete_cancel)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_delete_confirm)
    void clickConfirm() {
        if (listener != null) {
            listener.onConfirm(checked);
        }
        // Dismissed at once, unlike the 50 ms delay used by the other dialogs.
        dismiss();
    }

    public interface DeleteListener {
        void onConfirm(boolean sync);
    }
}
