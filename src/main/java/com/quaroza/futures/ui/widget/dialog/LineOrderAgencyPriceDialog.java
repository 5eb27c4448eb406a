/*
 * Lets the user enter an agency price for a condition or stop order on an on-screen keypad and
 * hands the confirmed price to a listener. onCreate sets up a full-screen layout and binds the
 * views. initPriceInput then seeds the edit box with the given price minus the order's trigger
 * offset. Every later text change recomputes the displayed absolute difference from that price.
 * Digit keys go through appendDigit, which caps length and decimals. Confirm runs readPrice, which
 * returns -1 after a toast for any rejected input. Interest contracts use an apostrophe and
 * fraction part in place of a decimal point.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.futures.R;

import unnamed.EditTextUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;
import unnamed.SpUtils;
import unnamed.FractionTable;
import unnamed.ErrorLogger;

public class LineOrderAgencyPriceDialog extends Dialog {

    @BindView(R.id.etPrice)     EditText editText;
    @BindView(R.id.tvDiffTitle) TextView tvDiffTitle;
    @BindView(R.id.tvDiff)      TextView tvDiff;
    @BindView(R.id.tvNotMind)   TextView tvNotMind;
    @BindView(R.id.tvDot)       TextView tvDot;

    private Context context;
    /**
     * Flipped by clickNotMind and read only in the dismiss listener.
     */
    private boolean notMindChecked;
    private ContractEntity contractEntity;
    private TradeOrderResponse order;
    /**
     * Reference price: the edit box starts at this value less the order's offset, and updateDiff
     * measures the typed price against it.
     */
    private double price;

    private PriceConfirmListener listener;
    public void setListener(PriceConfirmListener listener) {
        this.listener = listener;
    }

    public LineOrderAgencyPriceDialog(Context context, ContractEntity contractEntity, TradeOrderResponse order, double price) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.contractEntity = contractEntity;
        this.order = order;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_line_order_agency_price);
        // Outside taps are ignored, so the dialog closes through its own buttons or an explicit
        // dismiss.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ButterKnife.bind(this, this);
        // Runs on every dismissal, whether cancelled or confirmed, so a ticked box always saves
        // the flag for the order kind; an unticked box writes nothing, leaving any earlier true in
        // place.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (notMindChecked) {
                    if (order.isConditionOrder()) {
                        SpUtils.putBoolean("tools", "line_order_modify_condition_order_agency_price", true);
                    } else {
                        SpUtils.putBoolean("tools", "line_order_modify_stop_order_agency_price", true);
                    }
                }
            }
        });

        initPriceInput();
    }

    private void initPriceInput() {
        // The separator key's label matches the character clickDot inserts for this contract kind.
        if (contractEntity.getContract().isInterestContract()) {
            tvDot.setText(R.string.keyboard_key_fraction);
        } else {
            tvDot.setText(R.string.keyboard_key_dot);
        }

        // Input comes only from the dialog's own keys, which all edit at the cursor position.
        EditTextUtils.disableSoftInput(editText);

        double diff;
        if (order.isConditionOrder()) {
            tvDiffTitle.setText(R.string.agency_price_diff_title_condition);
            // Offset is trigger price minus order price, converted by getDisplayPriceByTrade; for
            // example, price 100 with a converted offset of 2 starts the box at 98.
            double conditionOffset = contractEntity.getDisplayPriceByTrade(order.getConditionPrice() - order.getPriceNumber());
            diff = price - conditionOffset;
        } else {
            tvDiffTitle.setText(R.string.agency_price_diff_title_stop);
            double stopOffset = contractEntity.getDisplayPriceByTrade(order.getStopPriceNumber() - order.getPriceNumber());
            diff = price - stopOffset;
        }
        if (contractEntity.getContract().isInterestContract()) {
            editText.setText(Contract.getInterestDisplayPriceText(diff));
        } else {
            // Formatted using the contract's price offset, the same value appendDigit uses as its
            // limit on digits after the point.
            editText.setText(NumberUtils.formatNumber(diff,
                    contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false));
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDiff();
            }
        });

        // The watcher is added after setText, so the initial text never triggered it; this
        // explicit call fills tvDiff once, and the cursor is moved to the end so keypad digits
        // append.
        EditTextUtils.moveCursorToEnd(editText);
        updateDiff();
    }

    private void updateDiff() {
        // Unparseable text, such as an empty box or a lone separator, throws here; the exception
        // is logged and tvDiff keeps its previous value.
        try {
            double newPrice;
            if (contractEntity.getContract().isInterestContract()) {
                newPrice = Contract.getInterestPriceNumber(editText.getText().toString());
            } else {
                newPrice = Double.parseDouble(editText.getText().toString());
            }
            // The sign is dropped for display; for example, price 100 with 98.5 typed shows a
            // difference of 1.5 before formatting.
            double diff = price - newPrice;
            String diffText;
            if (contractEntity.getContract().isInterestContract()) {
                diffText = Contract.getInterestDisplayPriceText(Math.abs(diff));
            } else {
                diffText = NumberUtils.formatNumber(Math.abs(diff),
                        contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
            }
            tvDiff.setText(diffText);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    // click listeners -------------------------------------------------------------------------------------------------

    @OnClick(R.id.cancel)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.confirm)
    void clickConfirm() {
        try {
            // readPrice shows its own toast and returns -1 for rejected input, so the dialog stays
            // open; this catch handles exceptions escaping readPrice or thrown by the listener.
            double price = readPrice();
            if (price != -1) {
                if (listener != null) {
                    listener.onPriceConfirmed(price);
                }
                dismiss();
            }
        } catch (Exception e) {
            ToastUtils.showShortToastRes(R.string.toast_price_invalid);
        }
    }

    @OnClick(R.id.tvNotMind)
    void clickNotMind() {
        // The flag and the checkbox icon change together so the icon always shows the state that
        // dismissal will read.
        if (notMindChecked) {
            notMindChecked = false;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_not_mind_unchecked, 0);
        } else {
            notMindChecked = true;
            TextViewUtils.setDrawableAt(tvNotMind, R.mipmap.ic_not_mind_checked, 0);
        }
    }

    @OnClick(R.id.tvDot)
    void clickDot() {
        if (contractEntity.getContract().isInterestContract()) {
            appendDigit("'");
        } else {
            appendDigit(".");
        }
    }

    @OnClick(R.id.tvZero)
    void clickZero() {
        appendDigit("0");
    }

    @OnClick(R.id.tvOne)
    void clickOne() {
        appendDigit("1");
    }

    @OnClick(R.id.tvTwo)
    void clickTwo() {
        appendDigit("2");
    }

    @OnClick(R.id.tvThree)
    void clickThree() {
        appendDigit("3");
    }

    @OnClick(R.id.tvFour)
    void clickFour() {
        appendDigit("4");
    }

    @OnClick(R.id.tvFive)
    void clickFive() {
        appendDigit("5");
    }

    @OnClick(R.id.tvSix)
    void clickSix() {
        appendDigit("6");
    }

    @OnClick(R.id.tvSeven)
    void clickSeven() {
        appendDigit("7");
    }

    @OnClick(R.id.tvEight)
    void clickEight() {
        appendDigit("8");
    }

    @OnClick(R.id.tvNine)
    void clickNine() {
        appendDigit("9");
    }

    @OnClick(R.id.btnDel)
    void delete() {
        // Acts as backspace by removing the character just before the cursor; at position 0
        // nothing changes.
        int cursorPosition = editText.getSelectionStart();
        Editable editable = editText.getText();
        if (cursorPosition > 0 && editable != null) {
            editable.delete(cursorPosition - 1, cursorPosition);
        }
    }

    private void appendDigit(String digit) {
        String text = editText.getText().toString();
        // Text is capped at 10 characters, and every key press beyond that is ignored.
        if (text.length() >= 10) {
            return;
        }

        int dotPosition;
        if (contractEntity.getContract().isInterestContract()) {
            dotPosition = text.lastIndexOf("'");
        } else {
            dotPosition = text.lastIndexOf(".");
        }
        int cursorPosition = editText.getSelectionStart();
        // The decimal limit applies only when the cursor is past the separator, so digits can
        // still go into the whole part. For example, with price offset 2, text "12.34" and the
        // cursor at the end, decimals = 5 - 2 - 1 = 2, so the key is rejected.
        if (dotPosition != -1 && cursorPosition > dotPosition) {
            int decimals = text.length() - dotPosition - 1;
            if (contractEntity.getContract().isInterestContract()) {
                // Interest contracts allow at most three characters after the apostrophe.
                if (decimals >= 3) {
                    return;
                }
            } else if (decimals >= contractEntity.getPriceOffset()) {
                return;
            }
        }

        Editable editable = editText.getText();
        // A separator is inserted only if the text has none yet, so a second press does nothing.
        switch (digit) {
            case ".":
                if (!text.contains(".")) {
                    editable.insert(cursorPosition, digit);
                }
                break;
            case "'":
                if (!text.contains("'")) {
                    editable.insert(cursorPosition, digit);
                }
                break;
            default:
                if (editable != null) {
                    editable.insert(cursorPosition, digit);
                }
                break;
        }
    }

    protected double readPrice() {
        try {
            String text = editText.getText().toString();
            // A trailing separator has no digits after it and is rejected before parsing.
            if (text.endsWith(".") || text.endsWith("'")) {
                ToastUtils.showShortToastRes(R.string.toast_price_invalid);
                return -1;
            }

            double price;
            // For example, "97'16" splits into "97" and "16", and the price is 97 plus
            // FractionTable's value for "16". Interest text without an apostrophe falls through to
            // plain parsing.
            if (contractEntity.getContract().isInterestContract() && text.contains("'")) {
                String[] parts = text.split("'");
                int intPart = Integer.parseInt(parts[0]);
                if (!FractionTable.hasFraction(parts[1])) {
                    ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.toast_price_increment, contractEntity.getPriceIncrementText()));
                    return -1;
                }
                double fraction = FractionTable.fractionValue(parts[1]);
                price = intPart + fraction;
            } else {
                price = Double.parseDouble(text);
            }

            // Both paths finish with the contract's increment check, so a price is returned only
            // if it fits the price step.
            if (!contractEntity.validatePriceWithIncrement(price)) {
                ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.toast_price_increment, contractEntity.getPriceIncrementText()));
                return -1;
            }

            return price;
        } catch (Exception e) {
            // Covers any parse failure, such as empty text, and reports it with the same -1 and
            // toast as other rejections.
            ErrorLogger.logException(e);
            ToastUtils.showShortToastRes(R.string.toast_price_invalid);
            return -1;
        }
    }

    public interface PriceConfirmListener {
        void onPriceConfirmed(double price);
    }

}
