/*
 * Builds a take-profit and stop-loss order pair for one contract: a LIMIT order at the profit
 * price, plus a grouped STOP order at the loss price, both on the side opposite the held position.
 * Four EditTexts take input only from the CustomKeyboard, which is routed by focusedField. Each
 * text change is copied into a String field and turned into a tip giving the distance from the
 * position's average price and its money value. onContractChanged seeds the prices and installs
 * the keyboard listeners, and updatePosition supplies the portfolio that the tips need. Placing
 * runs setOrderPlaceListener, confirmOrder, validateOrder and submitWithAutoCancel in turn, and
 * orderInProgress blocks re-entry until a cancel path clears it.
 */
package com.quaroza.futures.ui.activity.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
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
import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;

import java.util.Collections;

import unnamed.EditTextUtils;
import unnamed.ErrorLogger;
import unnamed.LongPressRepeater;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.PlaceOrderPanel;
import unnamed.PnlDiffModel;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TextViewUtils;
import unnamed.TradeModel;
import unnamed.TrendColors;
import unnamed.AccountModel;

/**
 * context, contractEntity, orderMode, keyboard, container, orderResponse, side, timeInForce,
 * position and orderInProgress are not declared here, so they come from PlaceOrderPanel and are
 * shared with its code.
 */
public class PlaceOrderGroupView extends PlaceOrderPanel {

    @BindView(R.id.edt_profit_price) EditText edtProfitPrice;
    @BindView(R.id.edt_profit_lots) EditText edtProfitLots;
    @BindView(R.id.edt_loss_price) EditText edtLossPrice;
    @BindView(R.id.edt_loss_lots) EditText edtLossLots;
    @BindView(R.id.tv_profit_position_tips) TextView tvProfitPositionTips;
    @BindView(R.id.tv_profit_price_tips) TextView tvProfitPriceTips;
    @BindView(R.id.tv_loss_position_tips) TextView tvLossPositionTips;
    @BindView(R.id.tv_loss_price_tips) TextView tvLossPriceTips;

    @BindView(R.id.iv_expiry_today) ImageView ivExpiryToday;
    @BindView(R.id.iv_good_till_cancelled) ImageView ivGoodTillCancelled;
    @BindView(R.id.tv_expiry_today) TextView tvExpiryToday;
    @BindView(R.id.tv_good_till_cancelled) TextView tvGoodTillCancelled;

    @BindView(R.id.iv_profit_price_plus) ImageView ivProfitPricePlus;
    @BindView(R.id.iv_profit_price_minus) ImageView ivProfitPriceMinus;
    @BindView(R.id.iv_profit_lots_plus) ImageView ivProfitLotsPlus;
    @BindView(R.id.iv_profit_lots_minus) ImageView ivProfitLotsMinus;
    @BindView(R.id.iv_loss_price_plus) ImageView ivLossPricePlus;
    @BindView(R.id.iv_loss_price_minus) ImageView ivLossPriceMinus;
    @BindView(R.id.iv_loss_lots_plus) ImageView ivLossLotsPlus;
    @BindView(R.id.iv_loss_lots_minus) ImageView ivLossLotsMinus;

    /**
     * Values for focusedField, which tells the shared keyboard listener which of the four inputs
     * gets each key press.
     */
    private static final int PROFIT_PRICE_INDEX = 0;
    private static final int PROFIT_LOTS_INDEX = 1;
    private static final int LOSS_PRICE_INDEX = 2;
    private static final int LOSS_LOTS_INDEX = 3;

    private int focusedField = PROFIT_PRICE_INDEX;
    /**
     * Mirrors of the four EditTexts, kept current by the TextWatchers; the click handlers, the tip
     * methods and order placement read these strings, not the views.
     */
    private String profitPriceText = "0.00";
    private String profitLotsText = "1";
    private String lossPriceText = "0.00";
    private String lossLotsText = "1";

    /**
     * pnlDiff holds the stored tick distances for this contract. profitDiff and lossDiff start
     * from it and are recomputed from the entered prices by the tip methods, then saved in
     * onOrderPlaced.
     */
    private PnlDiff pnlDiff;
    private int profitDiff;
    private int lossDiff;

    /**
     * Price the profit and loss prices are offset from in computePrices: the position's average
     * price snapped to the price increment, or the last price when no portfolio has arrived yet.
     */
    private double basePrice;
    private TradePortfolioAccountResponse portfolio;

    /**
     * Assigns the inherited fields before inflating, because initialize binds views and then reads
     * contractEntity to load pnlDiff.
     */
    public PlaceOrderGroupView(Context context, ContractEntity contractEntity, int orderMode, CustomKeyboard keyboard, LinearLayout container, TradeOrderResponse orderResponse) {
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;

        // Inflates into this view itself, so ButterKnife.bind(this, this) finds the child views
        // here.
        LayoutInflater.from(context).inflate(R.layout.layout_place_order_group, this);
        initialize();
    }

    private void initialize() {
        // Binding must come first, because setupInputs attaches listeners to the bound views.
        ButterKnife.bind(this, this);
        setupInputs();

        pnlDiff = PnlDiffModel.getPnlDiff(contractEntity.getContract());
        profitDiff = pnlDiff.getProfitDiff();
        lossDiff = pnlDiff.getLossDiff();
    }

    private void setupInputs() {
        // The system soft keyboard is suppressed, so text reaches these fields only through
        // CustomKeyboard callbacks and the plus/minus buttons.
        EditTextUtils.disableSoftInput(edtProfitPrice);
        EditTextUtils.disableSoftInput(edtProfitLots);
        EditTextUtils.disableSoftInput(edtLossPrice);
        EditTextUtils.disableSoftInput(edtLossLots);

        // Gaining focus records which field is active and opens the custom keyboard; price fields
        // pass 1 and lots fields pass 2 to showKeyboard.
        edtProfitPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = PROFIT_PRICE_INDEX;
                showKeyboard(1, edtProfitPrice);
            }
        });
        edtProfitPrice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Runs on every change, whether typed, deleted or set by a button or computePrices. It
            // re-reads the view and refreshes the profit tip so the tip and profitDiff follow the
            // current text.
            @Override public void afterTextChanged(Editable s) {
                profitPriceText = edtProfitPrice.getText().toString();
                updateProfitTips();
            }
        });

        edtProfitLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = PROFIT_LOTS_INDEX;
                showKeyboard(2, edtProfitLots);
            }
        });
        edtProfitLots.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                profitLotsText = edtProfitLots.getText().toString();
                updateProfitTips();
            }
        });

        edtLossPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = LOSS_PRICE_INDEX;
                showKeyboard(1, edtLossPrice);
            }
        });
        edtLossPrice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                lossPriceText = edtLossPrice.getText().toString();
                updateLossTips();
            }
        });

        edtLossLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = LOSS_LOTS_INDEX;
                showKeyboard(2, edtLossLots);
            }
        });
        edtLossLots.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                lossLotsText = edtLossLots.getText().toString();
                updateLossTips();
            }
        });

        // Lets holding a plus or minus button repeat its click, so the @OnClick handlers below run
        // repeatedly.
        LongPressRepeater.bindAcceleratedClick(ivProfitPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivProfitPriceMinus);
        LongPressRepeater.bindAcceleratedClick(ivProfitLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivProfitLotsMinus);
        LongPressRepeater.bindAcceleratedClick(ivLossPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivLossPriceMinus);
        LongPressRepeater.bindAcceleratedClick(ivLossLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLossLotsMinus);
    }

    /**
     * Called from every onContractChanged, so each call replaces the keyboard's dismiss and key
     * listeners with ones that act on this view's fields.
     */
    private void setupKeyboard() {
        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the container's shifted translation is put back. Making the fields
                // unfocusable makes Android clear the current focus, and 100 ms later they become
                // focusable again so a later tap can focus a field and reopen the keyboard.
                keyboard.restoreTranslation(container);

                edtProfitPrice.setFocusable(false);
                edtProfitLots.setFocusable(false);
                edtLossPrice.setFocusable(false);
                edtLossLots.setFocusable(false);

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtProfitPrice.setFocusable(true);
                        edtProfitPrice.setFocusableInTouchMode(true);
                        edtProfitLots.setFocusable(true);
                        edtProfitLots.setFocusableInTouchMode(true);
                        edtLossPrice.setFocusable(true);
                        edtLossPrice.setFocusableInTouchMode(true);
                        edtLossLots.setFocusable(true);
                        edtLossLots.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });

        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onDigit(String value) {
                // Price fields go through insertPriceChar, which gets contractEntity for its price
                // format, while lots fields take plain digits through insertDigit.
                if (focusedField == PROFIT_PRICE_INDEX) {
                    insertPriceChar(value, profitPriceText, edtProfitPrice, contractEntity);
                } else if (focusedField == PROFIT_LOTS_INDEX) {
                    insertDigit(value, profitLotsText, edtProfitLots);
                } else if (focusedField == LOSS_PRICE_INDEX) {
                    insertPriceChar(value, lossPriceText, edtLossPrice, contractEntity);
                } else if (focusedField == LOSS_LOTS_INDEX) {
                    insertDigit(value, lossLotsText, edtLossLots);
                }
            }

            @Override
            public void onDot() {
                // Interest contracts write their price with an apostrophe separator instead of a
                // dot. The separator is only inserted into the price fields; a dot on a lots field
                // does nothing.
                String dot = contractEntity.getContract().isInterestContract() ? "'" : ".";
                if (focusedField == PROFIT_PRICE_INDEX) {
                    insertPriceChar(dot, profitPriceText, edtProfitPrice, contractEntity);
                } else if (focusedField == LOSS_PRICE_INDEX) {
                    insertPriceChar(dot, lossPriceText, edtLossPrice, contractEntity);
                }
            }

            @Override
            public void onDelete() {
                if (focusedField == PROFIT_PRICE_INDEX) {
                    deleteChar(edtProfitPrice);
                } else if (focusedField == PROFIT_LOTS_INDEX) {
                    deleteChar(edtProfitLots);
                } else if (focusedField == LOSS_PRICE_INDEX) {
                    deleteChar(edtLossPrice);
                } else if (focusedField == LOSS_LOTS_INDEX) {
                    deleteChar(edtLossLots);
                }
            }

            // Rival, queue and newest price keys have no effect in this view.
            @Override public void onRivalPrice() { }
            @Override public void onQueuePrice() { }
            @Override public void onNewestPrice() { }
        });
    }

    @Override
    public void onContractChanged() {
        if (orderMode == 0) {
            if (portfolio != null) {
                // The average price is converted to display units and snapped to the increment, so
                // computePrices offsets from a valid tick.
                basePrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());
                basePrice = contractEntity.confirmPriceToIncrement(basePrice, 0);
            } else {
                basePrice = contractEntity.getLastPrice();
            }

            // A long position gives SELL, and a flat or short position gives BUY here.
            if (position > 0) {
                side = "SELL";
            } else {
                side = "BUY";
            }

            // Lots reset to 1 and expiry to DAY on each contract change, before prices are
            // recomputed and the views redrawn.
            profitLotsText = "1";
            lossLotsText = "1";
            timeInForce = "DAY";
            computePrices();
            edtProfitLots.setText(profitLotsText);
            edtLossLots.setText(lossLotsText);
            updateExpiryViews();
        }

        setupKeyboard();
        updateProfitTips();
        updateLossTips();
    }

    /**
     * BUY puts the profit price below basePrice and the loss price above it, and SELL the reverse.
     * Example: basePrice 100.00, increment 0.25, profit diff 8 and loss diff 4 give BUY profit
     * 98.00 and loss 101.00, or SELL profit 102.00 and loss 99.00. Prices below basePrice are
     * clamped to be non-negative, and non-interest prices are formatted with exactly priceOffset
     * decimals.
     */
    private void computePrices() {
        try {
            if ("BUY".equals(side)) {
                if (contractEntity.getContract().isInterestContract()) {
                    profitPriceText = Contract.getInterestDisplayPriceText(NumberUtils.clampNonNegative(basePrice - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()));
                    lossPriceText = Contract.getInterestDisplayPriceText(basePrice + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement());
                } else {
                    profitPriceText = NumberUtils.formatNumber(NumberUtils.clampNonNegative(basePrice - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    lossPriceText = NumberUtils.formatNumber(basePrice + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement(), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            } else {
                if (contractEntity.getContract().isInterestContract()) {
                    profitPriceText = Contract.getInterestDisplayPriceText(basePrice + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement());
                    lossPriceText = Contract.getInterestDisplayPriceText(NumberUtils.clampNonNegative(basePrice - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()));
                } else {
                    profitPriceText = NumberUtils.formatNumber(basePrice + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement(), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    lossPriceText = NumberUtils.formatNumber(NumberUtils.clampNonNegative(basePrice - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            }

            // Setting the text fires the TextWatchers, which copy the same strings back and
            // refresh both tips.
            edtProfitPrice.setText(profitPriceText);
            edtLossPrice.setText(lossPriceText);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void updatePosition(TradePortfolioAccountResponse portfolio) {
        // position is read after super.updatePosition has run; here a flat position (0) gives
        // SELL.
        super.updatePosition(portfolio);

        this.portfolio = portfolio;
        side = position >= 0 ? "SELL" : "BUY";
        // Both tip rows show the same position size and average price text.
        tvProfitPositionTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, portfolio.getPosition() + "", contractEntity.getPositionAveragePriceText(portfolio.getAveragePrice())));
        tvLossPositionTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, portfolio.getPosition() + "", contractEntity.getPositionAveragePriceText(portfolio.getAveragePrice())));
    }

    @OnClick(R.id.iv_profit_price_minus)
    void clickProfitPriceMinus() {
        // adjustPrice returns the stepped price text. setText then fires the TextWatcher, which
        // refreshes the profit tip, and focus returns to the field only while the keyboard is open
        // so the cursor sits after the new text.
        profitPriceText = adjustPrice(contractEntity, profitPriceText, false);
        edtProfitPrice.setText(profitPriceText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtProfitPrice);
        }
    }

    @OnClick(R.id.iv_profit_price_plus)
    void clickProfitPricePlus() {
        profitPriceText = adjustPrice(contractEntity, profitPriceText, true);
        edtProfitPrice.setText(profitPriceText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtProfitPrice);
        }
    }

    @OnClick(R.id.iv_profit_lots_minus)
    void clickProfitLotsMinus() {
        // Same flow as the price buttons, with adjustLots stepping the lot count.
        profitLotsText = adjustLots(profitLotsText, false);
        edtProfitLots.setText(profitLotsText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtProfitLots);
        }
    }

    @OnClick(R.id.iv_profit_lots_plus)
    void clickProfitLotsPlus() {
        profitLotsText = adjustLots(profitLotsText, true);
        edtProfitLots.setText(profitLotsText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtProfitLots);
        }
    }

    @OnClick(R.id.iv_loss_price_minus)
    void clickLossPriceMinus() {
        lossPriceText = adjustPrice(contractEntity, lossPriceText, false);
        edtLossPrice.setText(lossPriceText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtLossPrice);
        }
    }

    @OnClick(R.id.iv_loss_price_plus)
    void clickLossPricePlus() {
        lossPriceText = adjustPrice(contractEntity, lossPriceText, true);
        edtLossPrice.setText(lossPriceText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtLossPrice);
        }
    }

    @OnClick(R.id.iv_loss_lots_minus)
    void clickLossLotsMinus() {
        lossLotsText = adjustLots(lossLotsText, false);
        edtLossLots.setText(lossLotsText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtLossLots);
        }
    }

    @OnClick(R.id.iv_loss_lots_plus)
    void clickLossLotsPlus() {
        lossLotsText = adjustLots(lossLotsText, true);
        edtLossLots.setText(lossLotsText);
        if(keyboard.isShowing()){
            EditTextUtils.focusAndMoveCursorToEnd(edtLossLots);
        }
    }

    @OnClick(R.id.btn_expiry_today_place_order_group_view)
    void clickExpiryToday() {
        // Redraws only when the choice actually changes.
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            updateExpiryViews();
        }
    }

    @OnClick(R.id.btn_good_till_cancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            updateExpiryViews();
        }
    }

    /**
     * Shows the selected time in force as a radio pair: the chosen label gets the accent colour
     * and the checked icon, and the other is reset.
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
     * Does nothing until updatePosition has set portfolio. The local basePrice is the raw average
     * in display units and shadows the snapped field. For SELL, diff = price - average. Example:
     * average 100, price 102, increment 0.25 gives diff 2 and profitDiff 8, and with 3 lots,
     * multiplier 50 and trade multiplier 1 the value is 300.00.
     */
    private void updateProfitTips() {
        if (portfolio != null) {
            try {
                double basePrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());
                double price;
                if (contractEntity.getContract().isInterestContract()) {
                    price = Contract.getInterestPriceNumber(profitPriceText);
                } else {
                    // Empty or partial text such as "" or "." makes parsing throw; the catch below
                    // only logs it, so the tip and profitDiff keep their old values.
                    price = Double.parseDouble(profitPriceText);
                }
                int lots = Integer.parseInt(profitLotsText);

                String tips;

                if ("SELL".equals(side)) {
                    double diff = price - basePrice;
                    // A profit price on the losing side of the average shows only a warning, and
                    // profitDiff falls back to the stored default.
                    if (diff < 0) {
                        tips = ResourceUtils.getString(R.string.price_tips_profit_below_avg);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            tips = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            tips = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }

                        // Distance in ticks, rounded. A result of 0 would store no offset, so it
                        // falls back to the stored default.
                        profitDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) {
                            profitDiff = pnlDiff.getProfitDiff();
                        }
                    }

                    // Money value = diff × lots × multiplier × trade multiplier, shown with two
                    // decimals; it is worked out for negative diffs too but shown only when diff
                    // is not negative.
                    String valueText = NumberUtils.formatNumber(diff * lots * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);
                    if (diff < 0) {
                        tvProfitPriceTips.setText(tips);
                    } else {
                        tips = ResourceUtils.getFormattedString(R.string.stop_profit_tips, tips, TextViewUtils.colorTextWithHex(TrendColors.getUpColorHex(), valueText), contractEntity.getContract().getCurrency());
                        tvProfitPriceTips.setText(TextViewUtils.fromHtml(tips));
                    }
                } else {
                    // For BUY the profit lies below the average, so the sign is flipped to keep a
                    // good profit price at diff >= 0.
                    double diff = basePrice - price;
                    if (diff < 0) {
                        tips = ResourceUtils.getString(R.string.price_tips_profit_above_avg);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            tips = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            tips = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }

                        profitDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) {
                            profitDiff = pnlDiff.getProfitDiff();
                        }
                    }

                    String valueText = NumberUtils.formatNumber(diff * lots * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);
                    if (diff < 0) {
                        tvProfitPriceTips.setText(tips);
                    } else {
                        tips = ResourceUtils.getFormattedString(R.string.stop_profit_tips, tips, TextViewUtils.colorTextWithHex(TrendColors.getUpColorHex(), valueText), contractEntity.getContract().getCurrency());
                        tvProfitPriceTips.setText(TextViewUtils.fromHtml(tips));
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    /**
     * Mirror of updateProfitTips for the stop loss. For SELL the loss lies below the average (diff
     * = average - price), and for BUY above it. Example: SELL, average 100, loss price 99,
     * increment 0.25 gives diff 1 and lossDiff 4. The money value uses the down-trend colour.
     */
    private void updateLossTips() {
        if (portfolio != null) {
            try {
                double basePrice = contractEntity.getDisplayPriceByTrade(portfolio.getAveragePrice());
                double price;
                if (contractEntity.getContract().isInterestContract()) {
                    price = Contract.getInterestPriceNumber(lossPriceText);
                } else {
                    price = Double.parseDouble(lossPriceText);
                }
                int lots = Integer.parseInt(lossLotsText);

                String tips;

                if ("SELL".equals(side)) {
                    double diff = basePrice - price;
                    if (diff < 0) {
                        tips = ResourceUtils.getString(R.string.price_tips_loss_above_avg);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            tips = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            tips = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }

                        // Rounded tick distance; 0 falls back to the stored loss default, the same
                        // as a price on the wrong side.
                        lossDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) {
                            lossDiff = pnlDiff.getLossDiff();
                        }
                    }

                    String valueText = NumberUtils.formatNumber(diff * lots * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);
                    if (diff <0) {
                        tvLossPriceTips.setText(tips);
                    } else {
                        tips = ResourceUtils.getFormattedString(R.string.stop_loss_tips, tips, TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), valueText), contractEntity.getContract().getCurrency());
                        tvLossPriceTips.setText(TextViewUtils.fromHtml(tips));
                    }
                } else {
                    double diff = price - basePrice;
                    if (diff < 0) {
                        tips = ResourceUtils.getString(R.string.price_tips_loss_below_avg);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            tips = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            tips = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }

                        lossDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) {
                            lossDiff = pnlDiff.getLossDiff();
                        }
                    }

                    String valueText = NumberUtils.formatNumber(diff * lots * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);
                    if (diff < 0) {
                        tvLossPriceTips.setText(tips);
                    } else {
                        tips = ResourceUtils.getFormattedString(R.string.stop_loss_tips, tips, TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), valueText), contractEntity.getContract().getCurrency());
                        tvLossPriceTips.setText(TextViewUtils.fromHtml(tips));
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    @Override
    public void setOrderPlaceListener(OrderPlaceListener listener) {
        if (orderInProgress) {
            return;
        }

        double profitPrice = parsePrice(profitPriceText, 4);
        if (profitPrice < 0) {
            return;
        }
        int profitLots = parseLotsValue(profitLotsText);
        if (profitLots < 0) {
            return;
        }
        double lossPrice = parsePrice(lossPriceText, 1);
        if (lossPrice < 0) {
            return;
        }
        int lossLots = parseLotsValue(lossLotsText);
        if (lossLots < 0) {
            return;
        }

        // Set before any dialog is shown. Every cancel button below resets it, so a second tap
        // cannot start a parallel placement.
        orderInProgress = true;

        Logger.debug("requestOrder: " + profitDiff + "," + lossDiff);

        boolean priceOverlapped = false;
        boolean priceReversed = false;
        // Compares both targets with the last price. Example: BUY with loss 101.00 and last 101.50
        // means the stop is already reached, and BUY with profit 98.00 and last 97.50 means the
        // profit price is already reached.
        if (("BUY".equals(side) && contractEntity.getLastPrice() >= lossPrice) || ("SELL".equals(side) && contractEntity.getLastPrice() <= lossPrice)) {
            priceOverlapped = true;
        }
        if (("BUY".equals(side) && contractEntity.getLastPrice() <= profitPrice) || ("SELL".equals(side) && contractEntity.getLastPrice() >= profitPrice)) {
            priceReversed = true;
        }
        if (priceOverlapped || priceReversed) {
            String priceTips = "";
            // Picks one message for both, profit only or loss only; the branches cover every case
            // in which the dialog opens.
            if (priceOverlapped && priceReversed) {
                priceTips = ResourceUtils.getString(R.string.price_reached_profit_and_loss);
            } else if (!priceOverlapped && priceReversed) {
                priceTips = ResourceUtils.getString(R.string.price_reached_profit);
            } else if (priceOverlapped) {
                priceTips = ResourceUtils.getString(R.string.price_reached_loss);
            }
            showWarningDialog(priceTips, new CustomWarningDialog.WarningListener() {
                @Override
                public void onLeft() {
                    // Cancelling here ends the attempt and unblocks placement.
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    confirmOrder(listener, profitPrice, profitLots, lossPrice, lossLots);
                }
            });
        } else {
            confirmOrder(listener, profitPrice, profitLots, lossPrice, lossLots);
        }
    }

    private void confirmOrder(OrderPlaceListener listener, double profitPrice, int profitLots, double lossPrice, int lossLots) {
        // A second check, of the two targets against each other rather than the market. Dismissing
        // it with the left button also clears orderInProgress.
        String priceWarning = buildPriceWarning(profitPrice, lossPrice);

        if (!TextUtils.isEmpty(priceWarning)) {
            CustomHintDialog customHintDialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {

                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    validateOrder(listener, profitPrice, profitLots, lossPrice, lossLots);
                }

                @Override
                public void onCenter() {
                }
            });
            customHintDialog.setTexts(
                    ResourceUtils.getString(R.string.dialog_title_warning),
                    priceWarning,
                    ResourceUtils.getString(R.string.dialog_btn_cancel),
                    ResourceUtils.getString(R.string.dialog_btn_ok),
                    null);
            customHintDialog.show();
        } else {
            validateOrder(listener, profitPrice, profitLots, lossPrice, lossLots);
        }
    }

    /**
     * For SELL the profit must be above the loss, and for BUY below it; equal prices get their own
     * message. The confirm sentence is appended only when a problem was found, and null means the
     * pair is consistent, which TextUtils.isEmpty treats as no warning.
     */
    private String buildPriceWarning(double profitPrice, double lossPrice) {
        StringBuilder priceWarning = new StringBuilder();
        if ("SELL".equals(side)) {
            if (profitPrice < lossPrice) {
                priceWarning.append(ResourceUtils.getString(R.string.price_warning_profit_below_loss));
            } else if (profitPrice == lossPrice) {
                priceWarning.append(ResourceUtils.getString(R.string.price_warning_profit_equals_loss));
            }
        } else {
            if (profitPrice > lossPrice) {
                priceWarning.append(ResourceUtils.getString(R.string.price_warning_profit_above_loss));
            } else if (profitPrice == lossPrice) {
                priceWarning.append(ResourceUtils.getString(R.string.price_warning_profit_equals_loss));
            }
        }
        if (priceWarning.length() != 0) {
            priceWarning.append(ResourceUtils.getString(R.string.price_warning_confirm));
            return priceWarning.toString();
        }
        return null;
    }

    /**
     * Asks the server for the current position and in-process order count for this side before
     * submitting; only the success callback is handled here.
     */
    private void validateOrder(OrderPlaceListener listener, double profitPrice, int profitLots, double lossPrice, int lossLots) {
        showLoading2();

        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side)
                .subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {
                    @Override
                    public void onSuccess(ValidateBeforePlaceResponse response) {
                        hideLoading();

                        // The order goes against the currently held position
                        boolean closePosition = ("BUY".equals(side) ? 1 : -1) * response.getPosition() < 0;
                        // orderMode 1 and non-closing orders skip the close-out settings and
                        // submit without auto-cancel.
                        if ((orderMode == 1) || !closePosition) {
                            submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, false);
                        } else {
                            // Stored settings decide the close-out flow;
                            // "cancel_order_when_close_out" defaults to false and the two prompts
                            // below default to on.
                            if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                                if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                    // Both buttons submit; only the right one asks for all working
                                    // orders to be cancelled.
                                    CustomWarningDialog customWarningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {
                                            submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, false);
                                        }

                                        @Override
                                        public void onRight() {
                                            submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, true);
                                        }
                                    });
                                    customWarningDialog.setMessage(ResourceUtils.getString(R.string.msg_cancel_orders_on_close));
                                    customWarningDialog.setLeftText(ResourceUtils.getString(R.string.dialog_btn_cancel));
                                    customWarningDialog.setRightText(ResourceUtils.getString(R.string.dialog_btn_cancel_orders_and_close));
                                    customWarningDialog.show();
                                } else {
                                    submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, true);
                                }
                            } else {
                                // Without auto-cancel, the user is warned about in-process orders
                                // if any exist and the reminder is on; the left button aborts and
                                // clears orderInProgress.
                                if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true) && response.getInProcessCount() > 0) {
                                    CustomWarningDialog customWarningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {
                                            orderInProgress = false;
                                        }

                                        @Override
                                        public void onRight() {
                                            submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, false);
                                        }
                                    });
                                    customWarningDialog.setMessage(ResourceUtils.getString(R.string.msg_orders_in_process));
                                    customWarningDialog.show();
                                } else {
                                    submitWithAutoCancel(listener, response.getPosition(), profitPrice, profitLots, lossPrice, lossLots, false);
                                }
                            }
                        }
                    }
                });
    }

    private void submitWithAutoCancel(OrderPlaceListener listener, int position, double profitPrice, int profitLots, double lossPrice, int lossLots, boolean isCancelAll) {
        // Warns only when both legs exceed the held size, so either fill could turn the position
        // over. Example: position 2 with 3 and 3 lots warns, while 2 and 3 lots does not. A flat
        // position never warns.
        if ((position != 0) && (profitLots > Math.abs(position) && lossLots > Math.abs(position))) {
            String warningTitle = ResourceUtils.getString(R.string.dialog_title_warning);
            // Long or short position text for the from/to message, picked by the sign of the
            // position and shown in red.
            String profitColor = position > 0 ? ResourceUtils.getString(R.string.position_long) : ResourceUtils.getString(R.string.position_short);
            String lossColor = position > 0 ? ResourceUtils.getString(R.string.position_short) : ResourceUtils.getString(R.string.position_long);
            String profitLossTips = ResourceUtils.getFormattedString(R.string.position_change_from_to, TextViewUtils.redText(profitColor), TextViewUtils.redText(lossColor));
            CustomHintDialog hintDialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                @Override public void onLeft() { orderInProgress = false; }

                @Override
                public void onRight() {
                    TradeSingleOrderPlaceRequest request = buildOrderRequest(profitPrice, profitLots, lossPrice, lossLots);
                    // isCancelAll maps to the request's auto-cancel value, "All" or "None".
                    request.setAutoCancel(isCancelAll? "All" : "None");
                    placeOrder(request, listener);
                }
                @Override public void onCenter() { }
            });
            hintDialog.setTexts(warningTitle, TextViewUtils.fromHtml(profitLossTips), ResourceUtils.getString(R.string.dialog_btn_cancel), ResourceUtils.getString(R.string.dialog_btn_ok), null);
            hintDialog.show();
        } else {
            TradeSingleOrderPlaceRequest request = buildOrderRequest(profitPrice, profitLots, lossPrice, lossLots);
            request.setAutoCancel(isCancelAll? "All" : "None");
            placeOrder(request, listener);
        }
    }

    /**
     * The profit leg is a LIMIT order with a limit price, and the loss leg a STOP order with only
     * a stop price; both use the same side, contract and time in force. Prices go through
     * getTradePrice so the request carries trade-unit values.
     */
    private TradeSingleOrderPlaceRequest buildOrderRequest(double profitPrice, int profitLots, double lossPrice, int lossLots) {
        String orderContractId = contractEntity.getRealOrderContractId();
        TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), orderContractId,
                null, "LIMIT", side, profitLots, contractEntity.getTradePrice(profitPrice), null, timeInForce, null, null);
        TradeSingleOrderPlaceRequest subRequest = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), orderContractId,
                null, "STOP", side, lossLots, null, contractEntity.getTradePrice(lossPrice), timeInForce, null, null);
        // The stop order is attached as the single grouped order of the limit order, under the
        // fixed OCA type string.
        request.setOcaType("ROFWB");
        request.setGroupOrders(Collections.singletonList(subRequest));
        return request;
    }

    @Override
    protected void onOrderPlaced() {
        super.onOrderPlaced();

        Logger.debug("updatePnlDiff: " + profitDiff + "," + lossDiff);

        PnlDiffModel.updateDiff(contractEntity.getContract().getExchangeId(), pnlDiff.getProductId(), profitDiff, lossDiff)
                .subscribe();
    }

}
