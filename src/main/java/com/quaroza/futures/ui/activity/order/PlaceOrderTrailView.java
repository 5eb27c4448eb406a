/*
 * A form for entering a trailing order on one contract: a price difference, a lot count, a buy or
 * sell side and a DAY or GTC expiry. onContractChanged fills the form, either with defaults for a
 * new order or from the existing order when modifying, and it also attaches the shared custom
 * keyboard. Keyboard keys, the +/- buttons and the side and expiry choices update the inherited
 * state fields (side, lots, timeInForce) and the local differenceText. setOrderPlaceListener reads
 * that state, checks the current position on the server, may ask for confirmation, then builds and
 * submits the request.
 */
package com.quaroza.futures.ui.activity.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;

import unnamed.AccountModel;
import unnamed.EditTextUtils;
import unnamed.LongPressRepeater;
import unnamed.NumberUtils;
import unnamed.PlaceOrderPanel;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TradeModel;

/**
 * Trailing Stop Order Form
 */
public class PlaceOrderTrailView extends PlaceOrderPanel {

    /**
     * Difference row: the minus and plus buttons step differenceText through adjustPrice, and the
     * field itself is edited only through the custom keyboard.
     */
    @BindView(R.id.iv_difference_minus)
    ImageView ivDifferenceMinus;
    @BindView(R.id.iv_difference_plus)
    ImageView ivDifferencePlus;
    @BindView(R.id.edt_difference)
    EditText edtDifference;

    /**
     * Lots row; tvLotsTips shows the held position, and updatePosition writes it.
     */
    @BindView(R.id.iv_lots_minus)
    ImageView ivLotsMinus;
    @BindView(R.id.iv_lots_plus)
    ImageView ivLotsPlus;
    @BindView(R.id.edt_lots)
    EditText edtLots;
    @BindView(R.id.tv_lots_tips)
    TextView tvLotsTips;

    /**
     * Side radio group; updateSideStyles sets its enabled state and its look from side, orderMode
     * and isStopLossFrom.
     */
    @BindView(R.id.flayout_buy)
    FrameLayout flayoutBuy;
    @BindView(R.id.flayout_sell)
    FrameLayout flayoutSell;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_sell)
    ImageView ivSell;
    @BindView(R.id.tv_sell)
    TextView tvSell;

    /**
     * Expiry radio group; flayoutExpiry is made visible only for a new order.
     */
    @BindView(R.id.flayout_expiry)
    FrameLayout flayoutExpiry;
    @BindView(R.id.iv_expiry_today)
    ImageView ivExpiryToday;
    @BindView(R.id.tv_expiry_today)
    TextView tvExpiryToday;
    @BindView(R.id.iv_good_till_cancelled)
    ImageView ivGoodTillCancelled;
    @BindView(R.id.tv_good_till_cancelled)
    TextView tvGoodTillCancelled;
    @BindView(R.id.flayout_expiry_today)
    FrameLayout flayoutExpiryToday;
    @BindView(R.id.flayout_good_till_cancelled)
    FrameLayout flayoutGoodTillCancelled;

    private int focusedField = 0; // 0 Difference, 2 Lots
    /**
     * The last accepted text of the trail difference. Keyboard edits and +/- steps replace it only
     * when the edit is accepted, and this text, not the EditText, is what gets parsed when the
     * order is placed.
     */
    private String differenceText = "0.00";

    /**
     * Stores the collaborators in the inherited fields, then inflates and binds the layout. The
     * form fields get their values only when onContractChanged runs.
     */
    public PlaceOrderTrailView(Context context, ContractEntity contractEntity, int orderMode, CustomKeyboard keyboard,
                               LinearLayout container, TradeOrderResponse orderResponse) {
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;

        LayoutInflater.from(context).inflate(R.layout.layout_place_order_trail, this);
        bindViews();
    }

    /**
     * ButterKnife.bind finds the generated PlaceOrderTrailView_ViewBinding, so the annotated
     * fields are non-null only after this call, and setupListeners must run after it.
     */
    private void bindViews() {
        ButterKnife.bind(this, this);
        setupListeners();
    }

    private void setupListeners() {
        // The system soft keyboard is suppressed so that only the custom keyboard edits these two
        // fields.
        EditTextUtils.disableSoftInput(edtDifference);
        EditTextUtils.disableSoftInput(edtLots);

        // Gaining focus both records the target field for the keyboard callbacks and opens the
        // keyboard, so focusedField must be set before any key arrives.
        edtDifference.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 0;
                showKeyboard(1, edtDifference);
            }
        });

        edtLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 2;
                showKeyboard(2, edtLots);
            }
        });

        // Keeps the inherited lots field in step with every change to the lots text, including
        // programmatic setText calls, and tells the listener so that dependent values can be
        // recomputed.
        edtLots.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lots = edtLots.getText().toString();
                if (lotsSideChangeListener != null) {
                    lotsSideChangeListener.lotsSideChanged();
                }
            }
        });

        // Holding a step button down repeats its click, so each repeat runs the same @OnClick
        // handler.
        LongPressRepeater.bindAcceleratedClick(ivDifferencePlus);
        LongPressRepeater.bindAcceleratedClick(ivDifferenceMinus);
        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);
    }

    /**
     * Called at the end of every onContractChanged, so the shared keyboard's listeners always
     * point at this form's current state.
     */
    private void setupKeyboard() {
        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                keyboard.restoreTranslation(container);

                // Making the fields unfocusable clears their focus, and focusability comes back
                // 100 ms later. A later tap then gains focus again, and the focus listeners reopen
                // the keyboard.
                edtDifference.setFocusable(false);
                edtLots.setFocusable(false);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtDifference.setFocusable(true);
                        edtDifference.setFocusableInTouchMode(true);
                        edtLots.setFocusable(true);
                        edtLots.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });

        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {

            @Override
            public void onDigit(String s) {
                // insertPriceChar returns null when it rejects the character, and differenceText
                // then keeps its old value.
                if (focusedField == 0) {
                    String newText = insertPriceChar(s, differenceText, edtDifference, contractEntity);
                    if (newText != null) {
                        differenceText = newText;
                    }
                } else {
                    // lots is not assigned here, because the TextWatcher copies the new field text
                    // into lots.
                    insertDigit(s, lots, edtLots);
                }

            }

            @Override
            public void onDot() {
                // Interest-rate contracts use an apostrophe as the price separator. Lots take
                // whole numbers only, so the dot key is ignored while the lots field is focused.
                String dot = contractEntity.getContract().isInterestContract() ? "'" : ".";
                if (focusedField == 0) {
                    String newText = insertPriceChar(dot, differenceText, edtDifference, contractEntity);
                    if (newText != null) {
                        differenceText = newText;
                    }
                }
            }

            // The same null-means-rejected rule as onDigit holds for the difference, and for lots
            // the TextWatcher picks up the change.
            @Override
            public void onDelete() {
                if (focusedField == 0) {
                    String newText = deleteChar(edtDifference);
                    if (newText != null) {
                        differenceText = newText;
                    }
                } else {
                    deleteChar(edtLots);
                }

            }

            // The rival, queue and newest price keys have no effect on this form.
            @Override
            public void onRivalPrice() {

            }

            @Override
            public void onQueuePrice() {

            }

            @Override
            public void onNewestPrice() {

            }
        });

    }

    /**
     * Resets or loads all form state. It must run before the user interacts with the form, because
     * the click handlers and updateExpiryStyles read side and timeInForce.
     */
    @Override
    public void onContractChanged() {
        // For a new order the side defaults to the side that would reduce a long position:
        // position 3 gives SELL, and 0 or -2 gives BUY.
        if (orderMode == 0) { // new order
            if (position > 0) {
                side = "SELL";
            } else {
                side = "BUY";
            }
            // The default difference is 4 increments for interest contracts and 30 otherwise. For
            // example, an increment of 0.25 gives 7.5 before it is formatted with priceOffset
            // decimals.
            if (contractEntity.getContract().isInterestContract()) {
                differenceText = Contract.getInterestDisplayPriceText(contractEntity.getPriceIncrement() * 4.0);
            } else {
                differenceText = NumberUtils.formatNumber(contractEntity.getPriceIncrement() * 30.0, contractEntity.getPriceOffset(),
                        contractEntity.getPriceOffset(), false);
            }
            lots = "1";
            timeInForce = "DAY";

            edtDifference.setText(differenceText);
            edtLots.setText(lots);
            flayoutExpiry.setVisibility(VISIBLE);
            updateSideStyles();
            updateExpiryStyles();

        } else {
            // In modify mode, all four values come from the order being modified, and the side and
            // expiry controls are shown as they were stored.
            differenceText = orderResponse.getTrailPegDifferenceText(contractEntity.getContract());
            lots = "" + orderResponse.getQuantity();
            // Only a side code of 1 maps to BUY, and any other value is treated as SELL.
            side = (orderResponse.getSide() == 1) ? "BUY" : "SELL";
            timeInForce = orderResponse.getDuration();

            edtDifference.setText(differenceText);
            edtLots.setText(lots);
            updateSideStyles();
            // For a GTC order, both expiry choices are disabled and GTC is drawn as checked, so
            // its expiry cannot be changed. Any other duration leaves both choices enabled.
            if ("GTC".equals(timeInForce)) {
                tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                ivExpiryToday.setImageResource(R.mipmap.ic_radio_disabled);
                ivGoodTillCancelled.setImageResource(R.mipmap.ic_radio_checked);
                flayoutExpiryToday.setEnabled(false);
                flayoutGoodTillCancelled.setEnabled(false);
            } else {
                flayoutExpiryToday.setEnabled(true);
                flayoutGoodTillCancelled.setEnabled(true);
                updateExpiryStyles();
            }
        }

        setupKeyboard();
    }

    /**
     * The tip shows only the lot count when the position is flat. Otherwise it also shows the
     * average price, formatted by the contract.
     */
    @Override
    public void updatePosition(TradePortfolioAccountResponse position) {
        super.updatePosition(position);
        if (position.getPosition() == 0) {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position, "" + position.getPosition()));
        } else {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, "" + position.getPosition(),
                    contractEntity.getPositionAveragePriceText(position.getAveragePrice())));
        }
    }

    @OnClick(R.id.iv_difference_minus)
    void clickDifferenceMinus() {
        differenceText = adjustPrice(contractEntity, differenceText, false);
        edtDifference.setText(differenceText);
        // Refocusing only while the keyboard is open puts the cursor after the new text, so typing
        // continues at the end of the value.
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtDifference);
        }
    }

    @OnClick(R.id.iv_difference_plus)
    void clickDifferencePlus() {
        differenceText = adjustPrice(contractEntity, differenceText, true);
        edtDifference.setText(differenceText);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtDifference);
        }
    }

    /**
     * adjustLots works on the inherited lots text, and setText then fires the TextWatcher, which
     * stores the same value again and notifies the listener.
     */
    @OnClick(R.id.iv_lots_minus)
    void clickLotsMinus() {
        lots = adjustLots(lots, false);
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    @OnClick(R.id.iv_lots_plus)
    void clickLotsPlus() {
        lots = adjustLots(lots, true);
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    /**
     * Clicks arrive only while updateSideStyles has left the frame enabled, that is for a new
     * order that did not come from a stop-loss form.
     */
    @OnClick(R.id.flayout_buy)
    void clickBuy() {
        // Choosing the side that is already selected does nothing, so the listener fires only on a
        // real change.
        if (!"BUY".equals(side)) {
            side = "BUY";
            updateSideStyles();

            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
        }
    }

    @OnClick(R.id.flayout_sell)
    void clickSell() {
        if (!"SELL".equals(side)) {
            side = "SELL";
            updateSideStyles();

            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
        }
    }

    /**
     * These handlers expect timeInForce to have been set by onContractChanged, and they restyle
     * only when the value changes.
     */
    @OnClick(R.id.flayout_expiry_today)
    void clickExpiryToday() {
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            updateExpiryStyles();
        }
    }

    @OnClick(R.id.flayout_good_till_cancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            updateExpiryStyles();
        }
    }

    /**
     * The selected side is drawn in the accent colour with a checked radio. The other side looks
     * normal when switching is allowed and disabled when it is not.
     */
    private void updateSideStyles() {
        if (orderMode == 0 && !isStopLossFrom()) {
            flayoutBuy.setEnabled(true);
            flayoutSell.setEnabled(true);
        } else {
            flayoutBuy.setEnabled(false);
            flayoutSell.setEnabled(false);
        }
        if ("BUY".equals(side)) {
            tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivBuy.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode == 0 && !isStopLossFrom()) {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivSell.setImageResource(R.mipmap.ic_radio_normal);
            } else {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivSell.setImageResource(R.mipmap.ic_radio_disabled);
            }
        } else {
            tvSell.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivSell.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode == 0 && !isStopLossFrom()) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivBuy.setImageResource(R.mipmap.ic_radio_normal);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivBuy.setImageResource(R.mipmap.ic_radio_disabled);
            }
        }
    }

    /**
     * Only DAY and any other value are told apart here, so every non-DAY value is drawn as GTC.
     */
    private void updateExpiryStyles() {
        if (timeInForce.equals("DAY")) {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivExpiryToday.setImageResource(R.mipmap.ic_radio_checked);
            ivGoodTillCancelled.setImageResource(R.mipmap.ic_radio_normal);
        } else {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivExpiryToday.setImageResource(R.mipmap.ic_radio_normal);
            ivGoodTillCancelled.setImageResource(R.mipmap.ic_radio_checked);
        }
    }

    /**
     * Despite its name, this method validates the form and starts placing the order, and listener
     * is passed on to receive the result.
     */
    @Override
    public void setOrderPlaceListener(OrderPlaceListener listener) {
        // orderInProgress blocks a second submission while one is pending. It is set only after
        // both inputs pass, so an invalid input leaves it false.
        if (orderInProgress) {
            return;
        }

        // A negative value from getLotsValue or parsePrice marks unparsable input, and the method
        // then returns without any request.
        int quantity = getLotsValue();
        if (quantity < 0) {
            return;
        }
        double trailStopPrice = parsePrice(differenceText, 2);
        if (trailStopPrice < 0.0) {
            return;
        }
        orderInProgress = true;

        placeOrder(listener, quantity, trailStopPrice);
    }

    /**
     * First asks the server for the current position and the count of orders in process on this
     * contract, then chooses between submitting directly and showing a dialog.
     */
    private void placeOrder(final OrderPlaceListener listener, final int quantity, double price) {
        showLoading2();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side)
                .subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {
                    @Override
                    public void onSuccess(ValidateBeforePlaceResponse response) {
                        hideLoading();

                        // Multiplication binds tighter than <, so this reads as (sign × held
                        // position) < 0. The result is 1 when the order opposes the held position.
                        // For example, SELL with a position of 3 gives -3, so 1. BUY with 3 gives
                        // 0.
                        int position = ("BUY".equals(side) ? 1 : -1) * response.getPosition() < 0 ? 1 : 0;
                        // coefficient is true in modify mode, where the close-out checks below are
                        // skipped.
                        boolean coefficient = orderMode == 1;
                        if (!coefficient && position != 0) {
                            // When the cancel-on-close setting is on, the user is asked whether to
                            // auto-cancel other orders, or the orders are auto-cancelled without
                            // asking. Both dialog buttons submit the order, and they differ only
                            // in autoCancel.
                            if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                                if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                    CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {
                                            submitOrder(listener, quantity, price, response.getPosition(), false);
                                        }

                                        @Override
                                        public void onRight() {
                                            submitOrder(listener, quantity, price, response.getPosition(), true);
                                        }
                                    });
                                    dialog.setMessage(ResourceUtils.getString(R.string.msg_cancel_orders_on_close));
                                    dialog.setLeftText(ResourceUtils.getString(R.string.dialog_btn_cancel));
                                    dialog.setRightText(ResourceUtils.getString(R.string.dialog_btn_cancel_orders_and_close));
                                    dialog.show();
                                } else {
                                    submitOrder(listener, quantity, price, response.getPosition(), true);
                                }
                                return;
                            } else if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true) && response.getInProcessCount() > 0) {
                                CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                    @Override
                                    public void onLeft() {
                                        orderInProgress = false;
                                    }

                                    @Override
                                    public void onRight() {
                                        submitOrder(listener, quantity, price, response.getPosition(), false);
                                    }
                                });
                                dialog.setMessage(ResourceUtils.getString(R.string.msg_orders_in_process));
                                dialog.show();
                                return;
                            }
                        }

                        // Reached for a new order on the same side as the position, for any
                        // modify, or when no setting asks to intervene.
                        submitOrder(listener, quantity, price, response.getPosition(), false);
                    }
                });
    }

    /**
     * position here is the signed position from the server, not the 0/1 flag used in placeOrder.
     */
    private void submitOrder(final OrderPlaceListener listener, int quantity, double price, int position, boolean autoCancel) {
        final TradeSingleOrderPlaceRequest request = buildOrderRequest(quantity, price);
        // Only "All" or "None" is ever sent for autoCancel.
        request.setAutoCancel(autoCancel ? "All" : "None");
        boolean isOpposite = (position > 0 && "SELL".equals(side))
                || (position < 0 && "BUY".equals(side));
        // Confirmation is needed only when an opposite order has more lots than the position. For
        // example, long 2 and SELL 5 asks first, and SELL 2 goes straight through.
        if (position == 0 || !isOpposite || quantity <= Math.abs(position)) {
            placeOrder(request, listener);
        } else {
            // Left dismisses the dialog and clears orderInProgress, right submits, and the centre
            // button does nothing.
            showConfirmDialog(position, quantity, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onCenter() {

                }

                @Override
                public void onRight() {
                    placeOrder(request, listener);
                }
            });
        }
    }

    private TradeSingleOrderPlaceRequest buildOrderRequest(int quantity, double price) {
        String contractId = contractEntity.getRealOrderContractId();
        // A null previous order id means a new order, and the existing order's id means a modify.
        String prevOrderId = orderResponse == null ? null : orderResponse.getOrderId();
        // The price argument is the parsed trail difference, converted by the contract into its
        // trade price form.
        return new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), contractId, prevOrderId, "TRAIL",
                side, quantity, null, null, timeInForce, "ABSOLUTE", contractEntity.getTradePrice(price));
    }


}
