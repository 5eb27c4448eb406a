/*
 * Builds and submits a stop or stop-limit futures order from a panel holding side, stop price,
 * optional limit price, lots and time in force. The three edit fields are fed by the
 * CustomKeyboard listener. Text watchers copy their contents into stopPriceText, limitPriceText
 * and lots, which the step buttons, the position tips and the order request all read.
 * onContractChanged fills the starting values and installs the keyboard listeners, so it has to
 * run before any keyboard input is handled. The starting values come from the last price when
 * orderMode is 0, and from orderResponse otherwise. Submitting runs setOrderPlaceListener, then
 * placeOrder (server check and setting-driven dialogs), then sendOrder and buildOrderRequest, and
 * orderInProgress blocks a second submit while one is pending.
 */
package com.quaroza.futures.ui.activity.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;
import unnamed.ResourceUtils;

import unnamed.TrendColors;
import unnamed.EditTextUtils;
import unnamed.LongPressRepeater;
import unnamed.NumberUtils;
import unnamed.TextViewUtils;
import unnamed.SpUtils;
import unnamed.AccountModel;
import unnamed.TradeModel;
import unnamed.PlaceOrderPanel;
import unnamed.ErrorLogger;

public class PlaceOrderStopView extends PlaceOrderPanel {
    @BindView(R.id.flayout_buy)
    FrameLayout flayoutBuy;
    @BindView(R.id.flayout_sell)
    FrameLayout flayoutSell;
    @BindView(R.id.flayout_expiry)
    FrameLayout flayoutExpiry;
    @BindView(R.id.flayout_limit_price)
    FrameLayout flayoutLimitPrice;
    @BindView(R.id.flayout_expiry_today)
    FrameLayout flayoutExpiryToday;
    @BindView(R.id.flayout_good_till_cancelled)
    FrameLayout flayoutGoodTillCancelled;
    @BindView(R.id.edt_stop_price)
    EditText edtStopPrice;
    @BindView(R.id.edt_limit_price)
    EditText edtLimitPrice;
    @BindView(R.id.edt_lots)
    EditText edtLots;
    @BindView(R.id.tv_lots_tips)
    TextView tvLotsTips;
    @BindView(R.id.flayout_limit)
    FrameLayout flayoutLimit;
    @BindView(R.id.flayout_market)
    FrameLayout flayoutMarket;
    @BindView(R.id.flayout_market_price)
    FrameLayout flayoutMarketPrice;
    @BindView(R.id.flayout_tips1)
    FrameLayout flayoutTips1;
    @BindView(R.id.flayout_tips2)
    FrameLayout flayoutTips2;

    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.tv_expiry_today)
    TextView tvExpiryToday;
    @BindView(R.id.tv_good_till_cancelled)
    TextView tvGoodTillCancelled;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;

    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.iv_sell)
    ImageView ivSell;
    @BindView(R.id.iv_stop_price_minus)
    ImageView ivStopPriceMinus;
    @BindView(R.id.iv_stop_price_plus)
    ImageView ivStopPricePlus;
    @BindView(R.id.iv_limit_price_minus)
    ImageView ivLimitPriceMinus;
    @BindView(R.id.iv_limit_price_plus)
    ImageView ivLimitPricePlus;
    @BindView(R.id.iv_lots_minus)
    ImageView ivLotsMinus;
    @BindView(R.id.iv_lots_plus)
    ImageView ivLotsPlus;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.iv_market)
    ImageView ivMarket;
    @BindView(R.id.iv_expiry_today)
    ImageView ivExpiryToday;
    @BindView(R.id.iv_good_till_cancelled)
    ImageView ivGoodTillCancelled;

    /**
     * Which edit field keyboard keys go to: 0 is the stop price, 1 is the limit price, and any
     * other value is lots. The focus listeners set it, and the keyboard callbacks branch on it.
     */
    private int focusedField = 0;
    /**
     * Last account passed to updatePosition. While it is null, updateTips hides both tip rows.
     */
    private TradePortfolioAccountResponse portfolioAccount;
    /**
     * Either "STOP" or "STOP_LIMIT" in this class. "STOP" sends no limit price and shows the
     * market-price row instead of the limit-price input.
     */
    private String orderType = "STOP";
    /**
     * Mirrors of the two price inputs, kept in step by the text watchers. The step buttons,
     * keyboard insertion, updateTips and order parsing all start from these strings.
     */
    private String stopPriceText = "0.00";
    private String limitPriceText = "0.00";

    /**
     * Copies the arguments into the panel's inherited fields before inflating, because bindViews
     * and later callbacks read them. orderResponse may be null only when orderMode is 0. Every
     * orderResponse access in this class sits behind an orderMode check or a null check.
     */
    public PlaceOrderStopView(Context context, ContractEntity contractEntity, int orderMode,
                              CustomKeyboard keyboard, LinearLayout container,
                              TradeOrderResponse orderResponse) {
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;
        LayoutInflater.from(context).inflate(R.layout.layout_place_order_stop, this);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this, this);
        setupListeners();
    }

    /**
     * Each edit field gets a focus listener that records focusedField and opens the keyboard. Each
     * also gets a watcher that copies its text into the matching string field and refreshes the
     * tips.
     */
    private void setupListeners() {
        //去除掉产品默认的软键盘显示API
        EditTextUtils.disableSoftInput(edtStopPrice);
        EditTextUtils.disableSoftInput(edtLimitPrice);
        EditTextUtils.disableSoftInput(edtLots);

        // The keyboard opens only when the field gains focus. That is why the dismiss handler
        // briefly makes the fields unfocusable: a later tap must gain focus again.
        edtStopPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 0;
                showKeyboard(1, edtStopPrice);
            }
        });
        edtStopPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher reads the field itself rather than s. Either way, stopPriceText
                // follows every edit, whether it comes from the keyboard, the step buttons or
                // setText in onContractChanged.
                stopPriceText = edtStopPrice.getText().toString();
                updateTips();
            }
        });

        edtLimitPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 1;
                showKeyboard(1, edtLimitPrice);
            }
        });
        edtLimitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                limitPriceText = edtLimitPrice.getText().toString();
                updateTips();
            }
        });

        // Price fields and the lots field pass different modes to showKeyboard, so lots and prices
        // get different keypads.
        edtLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 2;
                showKeyboard(2, edtLots);
            }
        });
        edtLots.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lots change notifies lotsSideChangeListener, just as a side change does, and
                // then recomputes the tips. The tips cap the quantity at the open position.
                lots = edtLots.getText().toString();
                if (lotsSideChangeListener != null) {
                    lotsSideChangeListener.lotsSideChanged();
                }
                updateTips();
            }
        });

        // The six step buttons are registered with LongPressRepeater. Their single taps are still
        // handled by the @OnClick methods below.
        LongPressRepeater.bindAcceleratedClick(ivStopPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivStopPriceMinus);
        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);
        LongPressRepeater.bindAcceleratedClick(ivLimitPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivLimitPriceMinus);
    }

    /**
     * Runs on every onContractChanged call. Each run installs the dismiss and key listeners again,
     * and they read whichever field and contract state is current when a key is pressed.
     */
    private void setupKeyboard() {
        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the container's translation is restored and all three fields are
                // made unfocusable, which clears the current focus. After 100 ms they become
                // focusable again, so the next tap counts as a fresh focus gain and reopens the
                // keyboard.
                keyboard.restoreTranslation(container);
                edtStopPrice.setFocusable(false);
                edtLimitPrice.setFocusable(false);
                edtLots.setFocusable(false);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtStopPrice.setFocusable(true);
                        edtStopPrice.setFocusableInTouchMode(true);
                        edtLimitPrice.setFocusable(true);
                        edtLimitPrice.setFocusableInTouchMode(true);
                        // Lots gets focus back only if it is editable, using the same test
                        // onContractChanged uses to lock it. When orderMode is 0, the || stops
                        // evaluation before orderResponse is touched, so a null orderResponse is
                        // fine there.
                        if (orderMode == 0 || orderResponse.getOrderDiff() != 2 || orderResponse.isParentFill()) {
                            edtLots.setFocusable(true);
                            edtLots.setFocusableInTouchMode(true);
                        }
                    }
                }, 100);
            }
        });

        // Keys are sent to the field named by focusedField. Digits and delete reach all three
        // fields. The separator reaches only the two price fields, and the three price-shortcut
        // keys do nothing on this panel.
        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onDigit(String digit) {
                if (PlaceOrderStopView.this.focusedField == 0) {
                    insertPriceChar(digit, stopPriceText, edtStopPrice, contractEntity);
                } else if (PlaceOrderStopView.this.focusedField == 1) {
                    insertPriceChar(digit, limitPriceText, edtLimitPrice, contractEntity);
                } else {
                    // Lots uses insertDigit, which takes no contract, while prices use
                    // insertPriceChar with contractEntity for its price format.
                    insertDigit(digit, lots, edtLots);
                }
            }

            @Override
            public void onDot() {
                String dot;
                // Interest contracts write prices with an apostrophe separator, as used by
                // Contract.getInterestDisplayPriceText and getInterestPriceNumber, while other
                // contracts use a dot. With focusedField at 2 (lots), the separator is dropped.
                if (contractEntity.getContract().isInterestContract()) {
                    dot = "'";
                } else {
                    dot = ".";
                }
                if (focusedField == 0) {
                    insertPriceChar(dot, stopPriceText, edtStopPrice, contractEntity);
                } else if (PlaceOrderStopView.this.focusedField == 1) {
                    insertPriceChar(dot, limitPriceText, edtLimitPrice, contractEntity);
                }
            }

            @Override
            public void onNewestPrice() {

            }

            @Override
            public void onQueuePrice() {

            }

            @Override
            public void onRivalPrice() {

            }

            @Override
            public void onDelete() {
                if (focusedField == 0) {
                    deleteChar(edtStopPrice);
                } else if (PlaceOrderStopView.this.focusedField == 1) {
                    deleteChar(edtLimitPrice);
                } else {
                    deleteChar(edtLots);
                }
            }
        });
    }

    /**
     * Resets the panel for the current contractEntity. With orderMode 0 it builds defaults around
     * the last price. Otherwise it copies type, prices, lots, side and duration from orderResponse
     * and may lock lots and expiry. It always finishes by reinstalling the keyboard listeners.
     */
    @Override
    public void onContractChanged() {
        // A new order starts on the side that reduces the position: SELL while position is above
        // 0, and BUY when position is 0 or below.
        if (orderMode == 0) {
            if (position > 0) {
                side = "SELL";
                if (contractEntity.getContract().isInterestContract()) {
                    // Interest contracts put the stop 4 increments and the limit 5 increments away
                    // from the last price. For SELL both sit below the last price; for BUY both
                    // sit above it.
                    stopPriceText = Contract.getInterestDisplayPriceText(contractEntity.getLastPrice() - contractEntity.getPriceIncrement() * 4);
                    limitPriceText = Contract.getInterestDisplayPriceText(contractEntity.getLastPrice() - contractEntity.getPriceIncrement() * 5);
                } else {
                    // Other contracts use 30 and 31 increments, formatted to priceOffset decimals.
                    // For example, with last 100.00 and increment 0.25, SELL gives a stop of 92.50
                    // and a limit of 92.25, and BUY gives 107.50 and 107.75.
                    stopPriceText = NumberUtils.formatNumber(contractEntity.getLastPrice() - contractEntity.getPriceIncrement() * 30, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                    limitPriceText = NumberUtils.formatNumber(contractEntity.getLastPrice() - contractEntity.getPriceIncrement() * 31, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                }
            } else {
                side = "BUY";
                if (contractEntity.getContract().isInterestContract()) {
                    stopPriceText = Contract.getInterestDisplayPriceText(contractEntity.getLastPrice() + contractEntity.getPriceIncrement() * 4);
                    limitPriceText = Contract.getInterestDisplayPriceText(contractEntity.getLastPrice() + contractEntity.getPriceIncrement() * 5);
                } else {
                    stopPriceText = NumberUtils.formatNumber(contractEntity.getLastPrice() + contractEntity.getPriceIncrement() * 30, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                    limitPriceText = NumberUtils.formatNumber(contractEntity.getLastPrice() + contractEntity.getPriceIncrement() * 31, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                }
            }
            // A new order defaults to 1 lot and DAY. setText on each field fires the watchers,
            // which rewrite the same strings and refresh the tips.
            lots = "1";
            timeInForce = "DAY";
            edtStopPrice.setText(stopPriceText);
            edtLimitPrice.setText(limitPriceText);
            edtLots.setText(lots);
            flayoutExpiry.setVisibility(VISIBLE);
            updateSideViews();
            updateOrderTypeViews();
            updateExpiryViews();
        } else {
            // The order type, stop price, limit price, quantity and duration all come from
            // orderResponse. Side 1 maps to BUY, and any other value maps to SELL.
            orderType = orderResponse.getOrderType();
            stopPriceText = orderResponse.getStopPriceText(contractEntity.getContract());
            limitPriceText = orderResponse.getPrice(contractEntity.getContract());
            lots = "" + orderResponse.getQuantity();
            side = orderResponse.getSide() == 1 ? "BUY" : "SELL";
            timeInForce = orderResponse.getDuration();
            // When getOrderDiff is 2 and isParentFill is false, the lots field and both lots
            // buttons are disabled and greyed. The else branch restores them, because this view
            // may already have been locked by an earlier call.
            if (orderResponse.getOrderDiff() == 2 && !orderResponse.isParentFill()) {
                edtLots.setFocusable(false);
                edtLots.setFocusableInTouchMode(false);
                edtLots.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivLotsMinus.setEnabled(false);
                ivLotsPlus.setEnabled(false);
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
                ivLotsPlus.setImageResource(R.mipmap.ic_lots_plus_disabled);
            } else {
                edtLots.setFocusable(true);
                edtLots.setFocusableInTouchMode(true);
                edtLots.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                ivLotsMinus.setEnabled(true);
                ivLotsPlus.setEnabled(true);
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
                ivLotsPlus.setImageResource(R.mipmap.ic_lots_plus);
            }
            // The fields are filled only after the strings are set, so the watchers copy back the
            // same text.
            edtStopPrice.setText(stopPriceText);
            edtLimitPrice.setText(limitPriceText);
            edtLots.setText(lots);
            updateSideViews();
            updateOrderTypeViews();

            // A GTC order shows GTC as selected and freezes both expiry choices. Any other
            // duration re-enables both and redraws them from timeInForce.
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
                updateExpiryViews();
            }
        }
        setupKeyboard();
    }

    /**
     * Calls the panel's updatePosition first, then keeps the account for updateTips. The lots hint
     * shows only the position when it is 0, and adds the formatted average price when it is not 0.
     */
    @Override
    public void updatePosition(TradePortfolioAccountResponse portfolioAccount) {
        super.updatePosition(portfolioAccount);
        this.portfolioAccount = portfolioAccount;
        if (portfolioAccount.getPosition() == 0) {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position, "" + portfolioAccount.getPosition()));
        } else {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, "" + portfolioAccount.getPosition(), contractEntity.getPositionAveragePriceText(portfolioAccount.getAveragePrice())));
        }
        // The tips depend on portfolioAccount, so they are refreshed after it is stored.
        updateTips();
    }

    /**
     * Each price step button asks adjustPrice for the next value from the current text and writes
     * it back. The watcher then updates the string again and refreshes the tips. While the
     * keyboard is open, focus returns to the field with the cursor at the end, so typing continues
     * after the new value.
     */
    @OnClick(R.id.iv_stop_price_minus)
    void clickStopPriceMinus() {
        stopPriceText = adjustPrice(contractEntity, stopPriceText, false);
        edtStopPrice.setText(stopPriceText);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopPrice);
        }
    }

    @OnClick(R.id.iv_stop_price_plus)
    void clickStopPricePlus() {
        stopPriceText = adjustPrice(contractEntity, stopPriceText, true);
        edtStopPrice.setText(stopPriceText);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopPrice);
        }
    }

    /**
     * Lots steps go through adjustLots. The new text fires the lots watcher, which also notifies
     * lotsSideChangeListener.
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
     * Tapping the side that is already selected does nothing. When the frame is disabled by
     * updateSideViews, taps are not delivered at all.
     */
    @OnClick(R.id.flayout_buy)
    void clickBuy() {
        if (!"BUY".equals(side)) {
            side = "BUY";
            updateSideViews();
            if (null != lotsSideChangeListener) {
                lotsSideChangeListener.lotsSideChanged();
            }
            updateTips();
        }
    }

    @OnClick(R.id.flayout_sell)
    void clickSell() {
        if (!"SELL".equals(side)) {
            side = "SELL";
            updateSideViews();
            if (null != lotsSideChangeListener) {
                lotsSideChangeListener.lotsSideChanged();
            }
            updateTips();
        }
    }

    /**
     * While the keyboard is open, the first tap on an order-type option only closes it and leaves
     * the type unchanged. The type switches on a second tap.
     */
    @OnClick(R.id.flayout_limit)
    void clickLimit() {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
            return;
        }
        // Switching to STOP_LIMIT shows the limit-price input. updateTips then switches to the
        // branch that reports the limit price result.
        if (!"STOP_LIMIT".equals(orderType)) {
            orderType = "STOP_LIMIT";
            updateOrderTypeViews();
            updateTips();
        }
    }

    /**
     * This is the same pattern for plain STOP, which hides the limit-price input. The limit text
     * is kept but is not sent.
     */
    @OnClick(R.id.flayout_market)
    void clickMarket() {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
            return;
        }
        if (!"STOP".equals(orderType)) {
            orderType = "STOP";
            updateOrderTypeViews();
            updateTips();
        }
    }

    /**
     * These handlers step the limit price in the same way the stop-price buttons step the stop
     * price.
     */
    @OnClick(R.id.iv_limit_price_minus)
    void clickAgencyPriceMinus() {
        limitPriceText = adjustPrice(contractEntity, limitPriceText, false);
        edtLimitPrice.setText(limitPriceText);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLimitPrice);
        }
    }

    @OnClick(R.id.iv_limit_price_plus)
    void clickAgencyPricePlus() {
        limitPriceText = adjustPrice(contractEntity, limitPriceText, true);
        edtLimitPrice.setText(limitPriceText);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLimitPrice);
        }
    }

    /**
     * The expiry handlers only redraw when the choice actually changes. When both frames are
     * disabled for a GTC order, taps are not delivered.
     */
    @OnClick(R.id.flayout_expiry_today)
    void clickExpiryToday() {
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            updateExpiryViews();
        }
    }

    @OnClick(R.id.flayout_good_till_cancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            updateExpiryViews();
        }
    }

    /**
     * Side can be changed only for a new order (orderMode 0) that does not come from
     * isStopLossFrom. Otherwise both options are disabled, and the unselected one is drawn in the
     * disabled colour and icon.
     */
    private void updateSideViews() {
        if (orderMode == 0 && !isStopLossFrom()) {
            flayoutBuy.setEnabled(true);
            flayoutSell.setEnabled(true);
        } else {
            flayoutBuy.setEnabled(false);
            flayoutSell.setEnabled(false);
        }

        // The selected side always gets the accent colour and checked icon. Only the unselected
        // side's look depends on whether changing is allowed.
        if ("BUY".equals(side)) {
            if (orderMode == 0 && !isStopLossFrom()) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivBuy.setImageResource(R.mipmap.ic_radio_checked);
                ivSell.setImageResource(R.mipmap.ic_radio_normal);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivBuy.setImageResource(R.mipmap.ic_radio_checked);
                ivSell.setImageResource(R.mipmap.ic_radio_disabled);
            }
        } else {
            if (orderMode == 0 && !isStopLossFrom()) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                ivBuy.setImageResource(R.mipmap.ic_radio_normal);
                ivSell.setImageResource(R.mipmap.ic_radio_checked);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                ivBuy.setImageResource(R.mipmap.ic_radio_disabled);
                ivSell.setImageResource(R.mipmap.ic_radio_checked);
            }
        }
    }

    /**
     * Order type can be changed only when orderMode is 0. For other modes both options are
     * disabled, and the unselected one is greyed.
     */
    private void updateOrderTypeViews() {
        if (orderMode == 0) {
            flayoutLimit.setEnabled(true);
            flayoutMarket.setEnabled(true);
        } else {
            flayoutLimit.setEnabled(false);
            flayoutMarket.setEnabled(false);
        }

        // STOP shows the market-price row in place of the limit-price input.
        if ("STOP".equals(orderType)) {
            flayoutMarketPrice.setVisibility(View.VISIBLE);
            flayoutLimitPrice.setVisibility(View.GONE);

            tvMarket.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivMarket.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode == 0) {
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivLimit.setImageResource(R.mipmap.ic_radio_normal);
            } else {
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivLimit.setImageResource(R.mipmap.ic_radio_disabled);
            }
        } else {
            flayoutMarketPrice.setVisibility(View.GONE);
            flayoutLimitPrice.setVisibility(View.VISIBLE);

            tvLimit.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivLimit.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode == 0) {
                tvMarket.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivMarket.setImageResource(R.mipmap.ic_radio_normal);
            } else {
                tvMarket.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivMarket.setImageResource(R.mipmap.ic_radio_disabled);
            }
        }
    }

    /**
     * Any value other than "DAY" draws GTC as selected. Unlike the side and type options, the
     * unselected choice here is white rather than greyed.
     */
    private void updateExpiryViews() {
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
     * Shows what closing part of the position at the entered prices would mean against the average
     * entry price. The STOP type fills tip row 1. STOP_LIMIT uses row 1 for a warning and row 2
     * for the limit price result. Parse errors from partial input are caught and logged, and the
     * tip rows then keep their previous text.
     */
    private void updateTips() {
        if (portfolioAccount == null || position == 0 ||
                ("BUY".equals(side) && position > 0) || ("SELL".equals(side) && position < 0)) {
            //无持仓或同向加仓时隐藏提示
            flayoutTips1.setVisibility(GONE);
            flayoutTips2.setVisibility(GONE);
            return;
        }
        // For STOP, row 1 shows either a warning text or, when the stop is at or beyond the
        // average on the closing side, the price distance and money amount.
        if ("STOP".equals(orderType)) {
            flayoutTips1.setVisibility(VISIBLE);
            flayoutTips2.setVisibility(GONE);
            try {
                double stopPriceNumber;
                if (contractEntity.getContract().isInterestContract()) {
                    stopPriceNumber = Contract.getInterestPriceNumber(stopPriceText);
                } else {
                    stopPriceNumber = Double.parseDouble(stopPriceText);
                }
                double averagePrice = contractEntity.getDisplayPriceByTrade(portfolioAccount.getAveragePrice());
                // An empty or partial lots field throws here and lands in the catch. Only the lots
                // that actually close the position count, so 5 lots against a position of -2 uses
                // 2.
                int quantity = Integer.parseInt(lots);
                if (quantity > Math.abs(position)) {
                    quantity = Math.abs(position);
                }
                double priceDiff;

                String priceDiffText;
                // BUY closes a short position, so the distance is stop minus average. If the stop
                // is below the average, the warning string replaces the numbers.
                if ("BUY".equals(side)) {
                    priceDiff = stopPriceNumber - averagePrice;
                    if (priceDiff < 0) {
                        priceDiffText = ResourceUtils.getString(R.string.price_tips_loss_below_avg);

                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            priceDiffText = Contract.getInterestDisplayPriceText(priceDiff);
                        } else {
                            priceDiffText = NumberUtils.formatNumber(priceDiff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                        }
                    }
                } else {
                    // SELL closes a long position, so the distance is average minus stop. A
                    // non-negative distance is shown with a leading minus sign.
                    priceDiff = averagePrice - stopPriceNumber;
                    if (priceDiff < 0) {
                        priceDiffText = ResourceUtils.getString(R.string.price_tips_loss_above_avg);

                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            priceDiffText = "-" + Contract.getInterestDisplayPriceText(priceDiff);
                        } else {
                            priceDiffText = "-" + NumberUtils.formatNumber(priceDiff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                        }
                    }
                }
                if (priceDiff < 0) {
                    tvTips1.setText(priceDiffText);
                } else {
                    // The amount is distance × capped quantity × multiplier × trade multiplier, to
                    // 2 decimals. For example, stop 105, average 100, 2 lots, multiplier 50 and
                    // trade multiplier 1 give 5 × 2 × 50 × 1 = 500.00, shown in the down-trend
                    // colour.
                    String profitAmount = NumberUtils.formatNumber(priceDiff * quantity * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2,false);
                    String profitText = TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), profitAmount);
                    String tipText1 = ResourceUtils.getFormattedString(R.string.stop_loss_tips_2,
                            priceDiffText,
                            profitText,
                            contractEntity.getContract().getCurrency());
                    tvTips1.setText(TextViewUtils.fromHtml(tipText1));
                }

            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } else {
            // STOP_LIMIT parses both prices. Row 1 only warns about where the stop sits against
            // the average. Row 2 always reports the limit price against the average.
            try {
                double stopPriceNumber;
                if (contractEntity.getContract().isInterestContract()) {
                    stopPriceNumber = Contract.getInterestPriceNumber(stopPriceText);
                } else {
                    stopPriceNumber = Double.parseDouble(stopPriceText);
                }
                double averagePrice = contractEntity.getDisplayPriceByTrade(portfolioAccount.getAveragePrice());
                double limitPriceNumber;
                if (contractEntity.getContract().isInterestContract()) {
                    limitPriceNumber = Contract.getInterestPriceNumber(limitPriceText);
                } else {
                    limitPriceNumber = Double.parseDouble(limitPriceText);
                }
                int quantity = Integer.parseInt(lots);
                if (quantity > Math.abs(position)) {
                    quantity = Math.abs(position);
                }
                double priceDiff;

                String priceDiffText1;
                String priceDiffText2;//限价单与当前持仓的亏盈
                double priceDiff2;

                // BUY uses stop minus average for the warning test, and SELL uses average minus
                // stop. priceDiffText1 stays empty unless that difference is negative.
                if ("BUY".equals(side)) {
                    priceDiff = stopPriceNumber - averagePrice;
                    priceDiffText1 = "";
                    if (priceDiff < 0) {
                        priceDiffText1 = ResourceUtils.getString(R.string.price_tips_loss_below_avg);
                    }
                    // For both sides, priceDiff2 is limit minus average. Its sign, read together
                    // with the side, decides whether row 2 reads as a loss or a profit.
                    priceDiff2 = limitPriceNumber - averagePrice;
                    if (contractEntity.getContract().isInterestContract()) {
                        // Interest formatting is given the absolute value, with the sign added in
                        // front. Other contracts format the signed value directly.
                        priceDiffText2 = (priceDiff2 >= 0 ? "" : "-") + Contract.getInterestDisplayPriceText(Math.abs(priceDiff2));
                    } else {
                        priceDiffText2 = NumberUtils.formatNumber(priceDiff2, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                    }
                } else {
                    priceDiff = averagePrice - stopPriceNumber;
                    priceDiffText1 = "";
                    if (priceDiff < 0) {
                        priceDiffText1 = ResourceUtils.getString(R.string.price_tips_loss_above_avg);
                    }
                    priceDiff2 = limitPriceNumber - averagePrice;
                    if (contractEntity.getContract().isInterestContract()) {
                        priceDiffText2 = (priceDiff2 >= 0 ? "" : "-") + Contract.getInterestDisplayPriceText(Math.abs(priceDiff2));
                    } else {
                        priceDiffText2 = NumberUtils.formatNumber(priceDiff2, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(),false);
                    }

                }
                // Row 1 appears only for the warning case and is hidden otherwise.
                if (priceDiff < 0) {
                    flayoutTips1.setVisibility(VISIBLE);
                    tvTips1.setText(priceDiffText1);
                } else {
                    flayoutTips1.setVisibility(GONE);
                }
                flayoutTips2.setVisibility(VISIBLE);
                // The amount uses the absolute limit distance. For example, limit 98, average 100,
                // 3 lots and multiplier 10 give 2 × 3 × 10 × 1 = 60.00 when the trade multiplier
                // is 1.
                String profitAmount = NumberUtils.formatNumber(Math.abs(priceDiff2) * quantity * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2,false);
                String tipText2;
                // A BUY at or above the average, or a SELL at or below it, uses the loss string in
                // the down colour. For example, a SELL limit of 98 against an average of 100 gives
                // priceDiff2 of -2, which is a loss. Every other case uses the profit string in
                // the up colour.
                if ("BUY".equals(side) && priceDiff2 >= 0 || "SELL".equals(side) && priceDiff2 <= 0) {
                    String profitText = TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), profitAmount);
                    tipText2 = ResourceUtils.getFormattedString(R.string.stop_loss_tips_2,
                            priceDiffText2,
                            profitText,
                            contractEntity.getContract().getCurrency());
                } else {
                    String profitText = TextViewUtils.colorTextWithHex(TrendColors.getUpColorHex(), profitAmount);
                    tipText2 = ResourceUtils.getFormattedString(R.string.stop_profit_tips_2,
                            priceDiffText2,
                            profitText,
                            contractEntity.getContract().getCurrency());
                }

                tvTips2.setText(TextViewUtils.fromHtml(tipText2));
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Despite its name, this method validates the inputs and starts placing the order, calling
     * back through listener. Any failed check returns quietly and leaves orderInProgress
     * unchanged.
     */
    @Override
    public void setOrderPlaceListener(final OrderPlaceListener listener) {
        // This stops a second submit while a previous one is waiting on a dialog or the server.
        if (orderInProgress) return;

        // getLotsValue and parsePrice return a negative value for input they reject, so negative
        // means stop here.
        final int quantity = getLotsValue();
        if (quantity < 0) return;

        final double stopPrice = parsePrice(stopPriceText, 1);
        if (stopPrice < 0) return;

        final double limitPrice;//限价
        // Only STOP_LIMIT parses and checks the limit price, including isValidStopPrice against
        // the stop. Plain STOP carries 0, which buildOrderRequest never sends.
        if ("STOP_LIMIT".equals(orderType)) {
            limitPrice = parsePrice(limitPriceText, 0);
            if (limitPrice < 0) return;

            if (!isValidStopPrice(stopPrice, limitPrice)) return;
        } else {
            limitPrice = 0;
        }

        // The flag is set before any dialog opens. Each cancel path below sets it back to false,
        // so the user can submit again.
        orderInProgress = true;

        // For example, a BUY stop at 105 with the last price at 106 is already touched. So is a
        // SELL stop at 95 with the last price at 94. Confirming sends the order anyway.
        if (("BUY".equals(side) && contractEntity.getLastPrice() >= stopPrice)
                || ("SELL".equals(side) && contractEntity.getLastPrice() <= stopPrice)) {
            //止损价已被最新价触及时弹出警告框
            showWarningDialog(ResourceUtils.getString(R.string.stop_price_reached),
                    new CustomWarningDialog.WarningListener() {
                        @Override
                        public void onLeft() {
                            orderInProgress = false;
                        }

                        @Override
                        public void onRight() {
                            placeOrder(listener, quantity, stopPrice, limitPrice);
                        }
                    });
        } else {
            placeOrder(listener, quantity, stopPrice, limitPrice);
        }
    }

    /**
     * Shows loading and asks the server, through validateBeforePlace, for the current position and
     * in-process order count on this side. The response then decides which dialogs, if any, come
     * before sendOrder.
     */
    private void placeOrder(final OrderPlaceListener listener, final int quantity, final double stopPrice, final double limitPrice) {
        showLoading2();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side).subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {
            @Override
            public void onSuccess(ValidateBeforePlaceResponse response) {
                hideLoading();
                // Reverse means the order is against the server's current position. For example,
                // BUY gives a factor of 1, and 1 × -3 = -3 < 0, so the order is reverse. A
                // position of 0 is never reverse.
                boolean isReverse = ("BUY".equals(side) ? 1 : -1) * response.getPosition() < 0;
                // When orderMode is 1, the setting-driven dialogs are skipped and the order goes
                // straight to sendOrder.
                boolean isHolding = orderMode == 1;
                if (!isHolding && isReverse) {
                    // With cancel-on-close turned on (default off), an ask setting (default on)
                    // decides whether to show a choice. The right button sends with auto-cancel of
                    // all orders, and the left button sends without it. With asking off, the order
                    // is sent with auto-cancel directly.
                    boolean closeCancelAllNormalOrders = SpUtils.getBoolean("setting", "cancel_order_when_close_out", false);
                    if (closeCancelAllNormalOrders) {
                        boolean closeAskIfCancelAllNormalOrders = SpUtils.getBoolean("setting", "ask_when_normal_order", true);
                        if (closeAskIfCancelAllNormalOrders) {
                            CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                @Override
                                public void onLeft() {
                                    sendOrder(listener, quantity, stopPrice, limitPrice, response.getPosition(), false);
                                }

                                @Override
                                public void onRight() {
                                    sendOrder(listener, quantity, stopPrice, limitPrice, response.getPosition(), true);
                                }
                            });
                            dialog.setMessage(ResourceUtils.getString(R.string.msg_cancel_orders_on_close));
                            dialog.setLeftText(ResourceUtils.getString(R.string.dialog_btn_cancel));
                            dialog.setRightText(ResourceUtils.getString(R.string.dialog_btn_cancel_orders_and_close));
                            dialog.show();
                        } else {
                            sendOrder(listener, quantity, stopPrice, limitPrice, response.getPosition(), true);
                        }
                        // This return keeps the plain sendOrder at the end from also running.
                        return;
                    } else {
                        // With cancel-on-close off and the reverse reminder on (default on), a
                        // warning appears only if orders are still in process. Confirming sends
                        // the order without auto-cancel.
                        boolean tipsContinueIfReverse = SpUtils.getBoolean("setting", "reverse_order_remind_normal", true);
                        if (tipsContinueIfReverse) {
                            int inProcessOrderCount = response.getInProcessCount();
                            if (inProcessOrderCount > 0) {
                                CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                    @Override
                                    public void onLeft() {
                                        // Declining clears orderInProgress so that the order can
                                        // be submitted again.
                                        orderInProgress = false;
                                    }

                                    @Override
                                    public void onRight() {
                                        sendOrder(listener, quantity, stopPrice, limitPrice, response.getPosition(), false);
                                    }
                                });
                                dialog.setMessage(ResourceUtils.getString(R.string.msg_orders_in_process));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                sendOrder(listener, quantity, stopPrice, limitPrice, response.getPosition(), false);
            }
        });
    }

    /**
     * Builds the request and sets autoCancel to "All" or "None". It then asks for one more
     * confirmation when the order would both close the position and open a new one the other way.
     */
    private void sendOrder(OrderPlaceListener listener, int quantity, double stopPrice, double limitPrice, int position, boolean cancelAllNormalOrders) {
        final TradeSingleOrderPlaceRequest orderRequest = buildOrderRequest(quantity, stopPrice, limitPrice);
        orderRequest.setAutoCancel(cancelAllNormalOrders ? "All" : "None");
        boolean isPositionEmpty = position == 0;
        // Reverse here is the side against the server position, for example a long position with
        // SELL. A position of 0 is excluded above.
        boolean isReversePosition = position > 0 && "SELL".equals(side) || position < 0 && "BUY".equals(side);
        // For example, with a position of 2 and SELL 5 lots, 2 lots close the position and 3 open
        // a new short. That case goes through showConfirmDialog, and its centre button does
        // nothing.
        if (!isPositionEmpty && isReversePosition && quantity > Math.abs(position)) {
            //开始交易之前 除去平仓后 剩余的数量里面是用来开仓的 弹出确认框提醒用户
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
                    placeOrder(orderRequest, listener);
                }
            });
        } else {
            placeOrder(orderRequest, listener);
        }
    }

    /**
     * Converts the display prices to trade prices with getTradePrice and fills the single-order
     * request from this view's current side, type and timeInForce.
     */
    private TradeSingleOrderPlaceRequest buildOrderRequest(int quantity, double stopPrice, double limitPrice) {
        String contractId = contractEntity.getRealOrderContractId();
        // A request built from an existing orderResponse carries that order's id. A new order
        // carries null.
        String placedOriginalId = (orderResponse == null) ? null : orderResponse.getOrderId();
        // The limit price goes in only for STOP_LIMIT. For STOP this slot is null, and the stop
        // price is always sent in the argument that follows quantity and this one.
        FTDecimal auxPrice = "STOP".equals(orderType) ? null : contractEntity.getTradePrice(limitPrice);
        return new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                contractId,
                placedOriginalId,
                orderType,
                side,
                quantity,
                auxPrice,
                contractEntity.getTradePrice(stopPrice),
                timeInForce,
                null,
                null);
    }
}
