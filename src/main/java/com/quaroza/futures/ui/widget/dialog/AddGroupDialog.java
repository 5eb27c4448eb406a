/*
 * Shows a dialog with a text field for a group name, used to create a group or, when
 * setRenaming(true) and a non-empty setFont value are set before the first show, to rename one
 * with the old name filled in. The confirm button hands the typed text to the ConfirmListener and
 * closes the dialog; cancel just closes it.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;

import unnamed.DensityUtils;

public class AddGroupDialog extends Dialog {

    /**
     * Read only in onCreate, so setRenaming and setFont take effect only if called before the
     * dialog is first shown.
     */
    private boolean renaming = false;
    private String font;
    private ConfirmListener listener;

    @BindView(R.id.tv_make_group)
    TextView tvTitle;
    @BindView(R.id.et_group_name)
    EditText editText;

    public void setRenaming(boolean renaming) {
        this.renaming = renaming;
    }

    public void setFont(String font) {
        this.font = font;
    }


    public AddGroupDialog(Context context, ConfirmListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_group);
        ButterKnife.bind(this, this);
        DensityUtils.showSoftInput(editText);
        if (renaming && !TextUtils.isEmpty(font)) {
            tvTitle.setText(R.string.rename_group);
            editText.setText(font);
            // Puts the cursor after the prefilled name, e.g. at index 5 for a five-character name.
            editText.setSelection(font.length());
        }
    }

    @OnClick(R.id.btn_add_group_cancel)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.btn_add_group_confirm)
    void clickConfirm() {
        if (this.listener != null) {
            // The text is passed untrimmed and may be empty; any check is up to the listener.
            listener.onConfirm(editText.getText().toString());
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm(String name);
    }

}
