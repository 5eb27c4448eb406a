/*
 * Lets the user edit two integer steps for one PnlDiff, a profit diff and a loss diff, and hands
 * them back through OnConfirmListener. The fields profitDiff and lossDiff hold the working values.
 * The plus and minus clicks change a field and write it into its EditText. The text watchers parse
 * every edit back into the field, so the box and the field stay in step. Each parsed edit ends in
 * the matching update…Buttons call, which swaps the plus and minus icons. Confirm checks both
 * values and passes them with the product id to the listener.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.futures.R;

import unnamed.EditTextUtils;
import unnamed.LongPressRepeater;
import unnamed.ToastUtils;
import android.support.annotation.NonNull;
import unnamed.ErrorLogger;

public class PnlDiffSettingDialog extends Dialog {
    @BindView(R.id.edtLossDiff)
    EditText edtLossDiff;
    @BindView(R.id.edtProfitDiff)
    EditText edtProfitDiff;
    @BindView(R.id.ivLossDiffMinus)
    ImageView ivLossDiffMinus;
    @BindView(R.id.ivLossDiffPlus)
    ImageView ivLossDiffPlus;
    @BindView(R.id.ivProfitDiffMinus)
    ImageView ivProfitDiffMinus;
    @BindView(R.id.ivProfitDiffPlus)
    ImageView ivProfitDiffPlus;
    @BindView(R.id.tvSymbol)
    TextView tvSymbol;
    /**
     * Working loss value: it starts from pnlDiff and then follows each edit through the watcher or
     * the minus and plus clicks. It stays 0 when pnlDiff is null.
     */
    private int lossDiff;
    /**
     * Optional; when it is null, confirm still validates but reports nothing.
     */
    private OnConfirmListener listener;
    private PnlDiff pnlDiff;
    private int profitDiff;

    public void setListener(OnConfirmListener onConfirmListener) {
        this.listener = onConfirmListener;
    }

    /**
     * pnlDiff may be null; setupViews then fills in no views and sets no values.
     */
    public PnlDiffSettingDialog(@NonNull Context context, PnlDiff pnlDiff) {
        super(context, R.style.CustomDialog);
        this.pnlDiff = pnlDiff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, because the generated binding looks
        // up views in the window's decor view.
        setContentView(R.layout.dialog_pnl_diff_setting);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        setupViews();
    }

    private void setupViews() {
        // Without a PnlDiff, nothing is filled in and no watchers or long-press repeaters are
        // attached.
        if (this.pnlDiff != null) {
            this.profitDiff = this.pnlDiff.getProfitDiff();
            this.lossDiff = this.pnlDiff.getLossDiff();
            this.tvSymbol.setText(this.pnlDiff.getSymbolNameCN());
            // Both texts are set before the watchers are added, so these calls do not pass through
            // the parse path; that is why both icon updates are called directly just below.
            this.edtProfitDiff.setText(this.profitDiff + "");
            this.edtLossDiff.setText(this.lossDiff + "");
            updateProfitDiffButtons();
            updateLossDiffButtons();
            // This watcher is also how clicks refresh the icons: clickProfitDiffPlus only sets the
            // text, then onTextChanged parses it back into profitDiff and calls
            // updateProfitDiffButtons. For example, 5 and a plus click gives the text 6, which
            // parses to 6, and both icons show enabled.
            this.edtProfitDiff.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text that does not parse (empty, or outside int range) throws here and
                    // sets the field to 0, so confirm rejects it until the next valid edit.
                    try {
                        PnlDiffSettingDialog.this.profitDiff = Integer.parseInt(PnlDiffSettingDialog.this.edtProfitDiff.getText().toString());
                        PnlDiffSettingDialog.this.updateProfitDiffButtons();
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                        PnlDiffSettingDialog.this.profitDiff = 0;
                        PnlDiffSettingDialog.this.updateProfitDiffButtons();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            this.edtLossDiff.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Same as the profit watcher: a failed parse sets lossDiff to 0.
                        PnlDiffSettingDialog.this.lossDiff = Integer.parseInt(PnlDiffSettingDialog.this.edtLossDiff.getText().toString());
                        PnlDiffSettingDialog.this.updateLossDiffButtons();
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                        PnlDiffSettingDialog.this.lossDiff = 0;
                        PnlDiffSettingDialog.this.updateLossDiffButtons();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Only the profit box gets its cursor moved to the end when the dialog opens.
            EditTextUtils.moveCursorToEnd(this.edtProfitDiff);
            LongPressRepeater.bindAcceleratedClick(this.ivProfitDiffMinus);
            LongPressRepeater.bindAcceleratedClick(this.ivProfitDiffPlus);
            LongPressRepeater.bindAcceleratedClick(this.ivLossDiffMinus);
            LongPressRepeater.bindAcceleratedClick(this.ivLossDiffPlus);
        }
    }

    // Shows the disabled icons once the value reaches 1 or 999999999
    private void updateProfitDiffButtons() {
        // The check is <= 1, so 0 from a failed parse also shows the minus icon disabled.
        if (this.profitDiff <= 1) {
            this.ivProfitDiffMinus.setImageResource(R.mipmap.ic_diff_minus_disabled);
        } else {
            this.ivProfitDiffMinus.setImageResource(R.mipmap.ic_diff_minus);
        }
        // This is an equality check: only exactly 999999999 shows the plus icon disabled.
        if (this.profitDiff == 999999999) {
            this.ivProfitDiffPlus.setImageResource(R.mipmap.ic_diff_plus_disabled);
        } else {
            this.ivProfitDiffPlus.setImageResource(R.mipmap.ic_diff_plus);
        }
    }

    /**
     * Same rules as updateProfitDiffButtons, applied to lossDiff and its two icons.
     */
    private void updateLossDiffButtons() {
        if (this.lossDiff <= 1) {
            this.ivLossDiffMinus.setImageResource(R.mipmap.ic_diff_minus_disabled);
        } else {
            this.ivLossDiffMinus.setImageResource(R.mipmap.ic_diff_minus);
        }
        if (this.lossDiff == 999999999) {
            this.ivLossDiffPlus.setImageResource(R.mipmap.ic_diff_plus_disabled);
        } else {
            this.ivLossDiffPlus.setImageResource(R.mipmap.ic_diff_plus);
        }
    }

    @OnClick({R.id.ivProfitDiffMinus})
    void clickProfitDiffMinus() {
        // Lower bound 1: at 2 a click gives 1, and at 1 the click does nothing. The field is
        // changed first and the text set after it; the watcher then re-parses that same number and
        // refreshes the icons.
        if (this.profitDiff > 1) {
            this.profitDiff--;
            this.edtProfitDiff.setText(this.profitDiff + "");
            EditTextUtils.moveCursorToEnd(this.edtProfitDiff);
        }
    }

    @OnClick({R.id.ivProfitDiffPlus})
    void clickProfitDiffPlus() {
        // Upper bound 999999999: at that value, or at any larger typed value, the click does
        // nothing.
        if (this.profitDiff < 999999999) {
            this.profitDiff++;
            this.edtProfitDiff.setText(this.profitDiff + "");
            EditTextUtils.moveCursorToEnd(this.edtProfitDiff);
        }
    }

    /**
     * Mirror of clickProfitDiffMinus for lossDiff, with the same lower bound of 1.
     */
    @OnClick({R.id.ivLossDiffMinus})
    void clickLossDiffMinus() {
        if (this.lossDiff > 1) {
            this.lossDiff--;
            this.edtLossDiff.setText(this.lossDiff + "");
            EditTextUtils.moveCursorToEnd(this.edtLossDiff);
        }
    }

    @OnClick({R.id.ivLossDiffPlus})
    void clickLossDiffPlus() {
        // Mirror of clickProfitDiffPlus for lossDiff, with the same upper bound.
        if (this.lossDiff < 999999999) {
            this.lossDiff++;
            this.edtLossDiff.setText(this.lossDiff + "");
            EditTextUtils.moveCursorToEnd(this.edtLossDiff);
        }
    }

    @OnClick({R.id.btn_cancel_pnl_diff_setting_dialog})
    void clickCancel() {
        dismiss();
    }

    @OnClick({R.id.btn_confirm_pnl_diff_setting_dialog})
    void clickConfirm() {
        // Empty or unparsable text sets a field to 0, so the zero check rejects it.
        // Zero can only come from typing.
        if (TextUtils.isEmpty(this.edtProfitDiff.getText().toString()) || TextUtils.isEmpty(this.edtLossDiff.getText().toString()) || this.profitDiff == 0 || this.lossDiff == 0) {
            // On rejection the dialog stays open with its current text.
            ToastUtils.showShortToastRes(R.string.toast_pnl_diff_invalid);
            return;
        }
        // Confirm does not dismiss the dialog. With a listener set, it receives the product id
        // from pnlDiff and both working values; after editing to 3 and 2 that is (productId, 3,
        // 2).
        if (this.listener != null) {
            this.listener.onConfirm(this.pnlDiff.getProductId(), this.profitDiff, this.lossDiff);
        }
    }

    /**
     * Called on each confirm click that passes validation; since the dialog stays open, it can
     * fire more than once.
     */
    public interface OnConfirmListener {
        void onConfirm(String productId, int profitDiff, int lossDiff);
    }
}
