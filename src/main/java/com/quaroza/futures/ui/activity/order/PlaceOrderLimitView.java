/*
 * A limit-order entry panel. It keeps the order price, lots, side, time-in-force and the optional
 * take-profit and stop-loss prices as strings, and mirrors them into EditTexts that take input
 * from a custom numeric keyboard. onContractChanged fills these fields either from market data
 * (orderMode 0) or from an existing order, then wires the keyboard. Each price edit rebuilds the
 * default stop prices from per-contract tick offsets, and edits to stops or lots refresh hint text
 * with the projected gain or loss. setOrderPlaceListener checks the inputs, sets orderInProgress
 * and runs buildConfirmMessage, validateBeforePlace, checkPositionBeforePlace,
 * placeOrderWithPriceCheck and placeOrder in that order; the dialogs that abort the flow reset
 * orderInProgress.
 */
package com.quaroza.futures.ui.activity.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.PnlDiff;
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
import unnamed.DensityUtils;
import unnamed.SpUtils;
import unnamed.AccountModel;
import unnamed.PnlDiffModel;
import unnamed.TradeModel;
import unnamed.PlaceOrderPanel;
import unnamed.Logger;
import unnamed.ErrorLogger;

/**
 * context, contractEntity, orderMode, keyboard, container, orderResponse, lots, side, position,
 * timeInForce and orderInProgress are not declared here, so they belong to PlaceOrderPanel and are
 * shared with its helpers, such as adjustPrice, parsePrice and placeOrder.
 */
public class PlaceOrderLimitView extends PlaceOrderPanel {
    // 当前聚焦的输入框
    private int focusedInput = 1; // 1:委托价, 2:委托数量, 4:止盈价, 5:止损价
    /**
     * Order price kept as the text shown in edtAgencyPrice, not as a number. Every use parses it
     * again: with Contract.getInterestPriceNumber for interest contracts and with
     * Double.parseDouble otherwise. focusedInput, declared above, routes keyboard input: 1 goes
     * here, 4 and 5 go to the stop fields, and any other value goes to lots.
     */
    private String agencyPrice = "0.00"; // 委托价
    /**
     * Stop toggles. They control which stop rows are visible, whether updateStopTips computes
     * hints, whether buildConfirmMessage checks prices, and whether buildOrderRequest attaches a
     * stop price. onContractChanged resets both to false each time it runs.
     */
    private boolean stopProfitEnabled = false;
    private boolean stopLossEnabled = false;
    /**
     * Stop price texts. updateStopPrices overwrites them whenever the order price or side changes,
     * so a hand-edited stop is lost after the next price change.
     */
    private String stopProfitPrice = "0.00";
    private String stopLossPrice = "0.00";

    /**
     * Default tick offsets for this contract, loaded once in initContract. updateStopPrices uses
     * them to place the stops, and updateStopTips falls back to them when a computed distance is
     * unusable.
     */
    private PnlDiff pnlDiff;
    /**
     * Tick distances of the current stops from the order price, as last computed by
     * updateStopTips. They start at the pnlDiff defaults and onOrderPlaced sends them to
     * PnlDiffModel.updateDiff.
     */
    private int profitDiff;
    private int lossDiff;

    /**
     * Container for both stop rows, hidden by updateStopProfitLossViews when neither stop is
     * enabled.
     */
    @BindView(R.id.llayout_stop_profit_loss)
    LinearLayout llayoutStopProfitLoss; // 止盈止损

    // 委托价
    @BindView(R.id.edt_agency_price)
    EditText edtAgencyPrice;
    @BindView(R.id.iv_agency_price_plus)
    ImageView ivAgencyPricePlus; // +号
    @BindView(R.id.iv_agency_price_minus)
    ImageView ivAgencyPriceMinus; // -号

    // 委托手数
    @BindView(R.id.edt_lots)
    EditText edtLots;
    @BindView(R.id.iv_lots_plus)
    ImageView ivLotsPlus; // +号
    @BindView(R.id.iv_lots_minus)
    ImageView ivLotsMinus; // -号
    /**
     * Position summary under the lots field, rewritten by updatePosition.
     */
    @BindView(R.id.tv_lots_tips)
    TextView tvLotsTips;

    // 多空方向
    @BindView(R.id.flayout_buy)
    FrameLayout flayoutBuy;
    @BindView(R.id.iv_buy)
    ImageView ivBuy;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.flayout_sell)
    FrameLayout flayoutSell;
    @BindView(R.id.iv_sell)
    ImageView ivSell;
    @BindView(R.id.tv_sell)
    TextView tvSell;

    // 订单类型
    @BindView(R.id.flayout_market)
    FrameLayout flayoutMarket;
    @BindView(R.id.iv_market)
    ImageView ivMarket;
    @BindView(R.id.tv_market)
    TextView tvMarket;

    // 有效期
    @BindView(R.id.flayout_expiry_today)
    FrameLayout flayoutExpiryToday;
    @BindView(R.id.iv_expiry_today)
    ImageView ivExpiryToday;
    @BindView(R.id.tv_expiry_today)
    TextView tvExpiryToday;
    @BindView(R.id.flayout_good_till_cancelled)
    FrameLayout flayoutGoodTillCancelled;
    @BindView(R.id.iv_good_till_cancelled)
    ImageView ivGoodTillCancelled;
    @BindView(R.id.tv_good_till_cancelled)
    TextView tvGoodTillCancelled;

    // 止盈止损
    @BindView(R.id.flayout_stop_profit_loss_switch)
    FrameLayout flayoutStopProfitLossSwitch;
    /**
     * Hidden, together with the switch row above, for close-out orders and for order modification.
     */
    @BindView(R.id.flayout_stop_profit_loss_tips)
    FrameLayout flayoutStopProfitLossTips;
    // 止盈
    @BindView(R.id.flayout_stop_profit)
    FrameLayout flayoutStopProfit;
    @BindView(R.id.iv_stop_profit)
    ImageView ivStopProfit;
    @BindView(R.id.tv_stop_profit)
    TextView tvStopProfit;
    /**
     * Divider heights are set in updateStopProfitLossViews, depending on which rows are visible.
     */
    @BindView(R.id.line_stop_profit)
    View lineStopProfit;
    @BindView(R.id.tv_stop_profit_tips)
    TextView tvStopProfitTips;
    @BindView(R.id.edt_stop_profit)
    EditText edtStopProfit;
    @BindView(R.id.iv_stop_profit_plus)
    ImageView ivStopProfitPlus;
    @BindView(R.id.iv_stop_profit_minus)
    ImageView ivStopProfitMinus;
    // 止损
    @BindView(R.id.flayout_stop_loss)
    FrameLayout flayoutStopLoss;
    @BindView(R.id.iv_stop_loss)
    ImageView ivStopLoss;
    @BindView(R.id.tv_stop_loss)
    TextView tvStopLoss;
    @BindView(R.id.line_stop_loss)
    View lineStopLoss;
    @BindView(R.id.tv_stop_loss_tips)
    TextView tvStopLossTips;
    @BindView(R.id.edt_stop_loss)
    EditText edtStopLoss;
    @BindView(R.id.iv_stop_loss_plus)
    ImageView ivStopLossPlus;
    @BindView(R.id.iv_stop_loss_minus)
    ImageView ivStopLossMinus;

    /**
     * Called only from clickMarket, with the order type "MARKET".
     */
    private PlaceOrderPanel.OrderTypeChangeListener orderTypeListener;

    /**
     * The widgets show no values until onContractChanged runs. The constructor only stores
     * collaborators, inflates the layout and binds views.
     */
    public PlaceOrderLimitView(Context context, ContractEntity contractEntity, int orderMode,
        CustomKeyboard keyboard, LinearLayout container, TradeOrderResponse orderResponse) {
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;
        // The layout must be inflated into this view before initContract calls ButterKnife.bind,
        // otherwise the @BindView lookups would fail to find their views.
        LayoutInflater.from(context).inflate(R.layout.layout_place_order_limit, this);
        initContract();
    }

    /**
     * Stores the listener that clickMarket uses to ask for a switch to the market-order panel.
     */
    public void setOnOrderTypeChangeListener(PlaceOrderPanel.OrderTypeChangeListener orderTypeListener) {
        this.orderTypeListener = orderTypeListener;
    }

    /**
     * Binds the views, attaches the input listeners and loads the contract's default stop offsets,
     * in that order. initListeners touches the bound EditTexts, so it must come after bind.
     */
    private void initContract() {
        // 绑定Butterknife
        ButterKnife.bind(this, this);
        // 通用初始化
        initListeners();
        // 初始化合约数据
        pnlDiff = PnlDiffModel.getPnlDiff(contractEntity.getContract());
        // Starting from the defaults means onOrderPlaced has values to send even when
        // updateStopTips never ran.
        profitDiff = pnlDiff.getProfitDiff();
        lossDiff = pnlDiff.getLossDiff();
    }

    private void initListeners() {
        // Disables the system keyboard on all four fields, so only the CustomKeyboard collects
        // input for them.
        EditTextUtils.disableSoftInput(new EditText[]{edtAgencyPrice});
        EditTextUtils.disableSoftInput(new EditText[]{edtLots});
        EditTextUtils.disableSoftInput(new EditText[]{edtStopProfit});
        EditTextUtils.disableSoftInput(new EditText[]{edtStopLoss});
        // 输入框切换时，显示数字键盘
        edtAgencyPrice.setOnFocusChangeListener((v, hasFocus) -> {
            // The keyboard is opened only when a field gains focus. A field that still holds focus
            // would not reopen it, which is why the dismiss handler in bindKeyboard clears
            // focusability.
            if (hasFocus) {
                focusedInput = 1;
                showKeyboard(1, edtAgencyPrice);
            }
        });
        // afterTextChanged also fires for programmatic setText calls, such as those in
        // onContractChanged and the +/- handlers, so a typed price and a stepped price go through
        // the same path.
        edtAgencyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again instead of using the Editable, keeping agencyPrice as the
                // single source that updateStopPrices and updateStopTips parse.
                agencyPrice = edtAgencyPrice.getText().toString();
                // Rebuilds both stop prices from the new order price. Their setText calls then
                // fire the stop watchers, which refresh the hints.
                updateStopPrices();
            }
        });

        // Lots use keyboard mode 2, whereas the three price fields all use mode 1.
        edtLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedInput = 2;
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
                // Lots change the projected gain and loss amounts, so the hints are refreshed. The
                // listener is notified as well, just as when the side changes.
                lots = edtLots.getText().toString();
                if (lotsSideChangeListener != null) {
                    lotsSideChangeListener.lotsSideChanged();
                }
                updateStopTips();
            }
        });

        edtStopProfit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedInput = 4;
                // Keyboard mode 1, as for the order price, but focusedInput 4 makes onDigit, onDot
                // and onDelete act on the take-profit field.
                showKeyboard(1, edtStopProfit);
            }
        });
        edtStopProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the hint text is refreshed. Editing a stop never changes the order price or
                // the other stop.
                stopProfitPrice = edtStopProfit.getText().toString();
                updateStopTips();
            }
        });

        edtStopLoss.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedInput = 5;
                showKeyboard(1, edtStopLoss);
            }
        });
        edtStopLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                stopLossPrice = edtStopLoss.getText().toString();
                updateStopTips();
            }
        });

        // +号,-号绑定连点事件
        LongPressRepeater.bindAcceleratedClick(ivAgencyPricePlus);
        // Every +/- image gets the same LongPressRepeater binding. The step itself happens in the
        // @OnClick handlers further down.
        LongPressRepeater.bindAcceleratedClick(ivAgencyPriceMinus);
        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);
        LongPressRepeater.bindAcceleratedClick(ivStopProfitPlus);
        LongPressRepeater.bindAcceleratedClick(ivStopProfitMinus);
        LongPressRepeater.bindAcceleratedClick(ivStopLossPlus);
        LongPressRepeater.bindAcceleratedClick(ivStopLossMinus);
    }

    /**
     * Runs at the end of every onContractChanged call, so the dismiss and key listeners are
     * registered again for each contract or order load.
     */
    private void bindKeyboard() {
        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the container's translation through the keyboard once the popup closes.
                keyboard.restoreTranslation(container);
                // 还原输入框
                edtAgencyPrice.setFocusable(false);
                edtLots.setFocusable(false);
                edtStopProfit.setFocusable(false);
                edtStopLoss.setFocusable(false);
                // Focusability comes back after a 100 ms delay, not immediately.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtAgencyPrice.setFocusable(true);
                        edtAgencyPrice.setFocusableInTouchMode(true);
                        // ivLotsPlus being enabled works as the flag for whether the lots field
                        // may take focus again.
                        if (ivLotsPlus.isEnabled()) {
                            edtLots.setFocusable(true);
                            edtLots.setFocusableInTouchMode(true);
                        }
                        edtStopProfit.setFocusable(true);
                        edtStopProfit.setFocusableInTouchMode(true);
                        edtStopLoss.setFocusable(true);
                        edtStopLoss.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });

        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onDigit(String digit) {
                // Price fields go through insertPriceChar, which receives the contract. Lots, the
                // fallback for any other focusedInput value, go through insertDigit.
                if (focusedInput == 1) {
                    insertPriceChar(digit, agencyPrice, edtAgencyPrice, contractEntity);
                } else if (focusedInput == 4) {
                    insertPriceChar(digit, stopProfitPrice, edtStopProfit, contractEntity);
                } else if (focusedInput == 5) {
                    insertPriceChar(digit, stopLossPrice, edtStopLoss, contractEntity);
                } else {
                    insertDigit(digit, lots, edtLots);
                }
            }

            @Override
            public void onDot() {
                // Interest contracts use an apostrophe as the price separator and other contracts
                // use a dot. When lots has focus the key does nothing, because no branch covers
                // focusedInput 2.
                String dotText = contractEntity.getContract().isInterestContract() ? "'" : ".";
                if (focusedInput == 1) {
                    insertPriceChar(dotText, agencyPrice, edtAgencyPrice, contractEntity);
                } else if (focusedInput == 4) {
                    insertPriceChar(dotText, stopProfitPrice, edtStopProfit, contractEntity);
                } else if (focusedInput == 5) {
                    insertPriceChar(dotText, stopLossPrice, edtStopLoss, contractEntity);
                }
            }

            @Override
            public void onDelete() {
                // As with digits, any focusedInput other than 1, 4 or 5 deletes from the lots
                // field.
                if (focusedInput == 1) {
                    deleteChar(edtAgencyPrice);
                } else if (focusedInput == 4) {
                    deleteChar(edtStopProfit);
                } else if (focusedInput == 5) {
                    deleteChar(edtStopLoss);
                } else {
                    deleteChar(edtLots);
                }
            }

            // The three price-shortcut keys have no effect in this panel.
            @Override
            public void onNewestPrice() {

            }

            @Override
            public void onQueuePrice() {

            }

            @Override
            public void onRivalPrice() {

            }
        });
    }

    /**
     * Fills all fields for a new order (orderMode 0) or from orderResponse for an existing order,
     * refreshes the radio and stop views, then wires the keyboard. Calling it again resets the
     * side, lots, time-in-force and stop toggles.
     */
    @Override
    public void onContractChanged() {
        if (orderMode == 0) {// 常规委托
            // 委托价为卖一价
            agencyPrice = contractEntity.getAskText();
            // Closing out a position: the quantity is the whole position and the side is opposite
            // to it. For example, position 3 gives lots "3" and side SELL, position -2 gives "2"
            // and BUY, and position 0 gives "1" and SELL, because 0 counts as >= 0.
            if (isCloseOutFrom()) {// 平仓委托
                // 数量为当前全部持仓
                lots = position == 0 ? "1" : "" + Math.abs(position);
                side = position >= 0 ? "SELL" : "BUY";
                // The market-order option is enabled only for close-out orders. In every other
                // case it is greyed out and disabled.
                flayoutMarket.setEnabled(true);
                ivMarket.setImageResource(R.mipmap.ic_radio_normal);
                tvMarket.setTextColor(ResourceUtils.getColor(R.color.icon_activated));

                // For close-out orders the stop switch and its tips are hidden, and the stop
                // toggles below are forced off.
                flayoutStopProfitLossSwitch.setVisibility(GONE);
                flayoutStopProfitLossTips.setVisibility(GONE);
            } else {
                // A plain new order defaults to 1 lot on the buy side.
                lots = "1";// 数量默认为1
                side = "BUY"; // 买卖方向默认为买
                flayoutMarket.setEnabled(false);
                ivMarket.setImageResource(R.mipmap.ic_radio_disabled);
                tvMarket.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
            }

            // New orders always start as day orders with both stops off.
            timeInForce = "DAY"; // 当日有效
            stopProfitEnabled = false; // 止盈止损默认不使用
            stopLossEnabled = false;

            // Runs with the ask price already in agencyPrice. The edtAgencyPrice.setText below
            // fires the watcher, which runs it again with the same text.
            updateStopPrices(); // 止盈、止损默认为相邻的改变价格

            // These setText calls fire the watchers: the price watcher rebuilds the stops, and the
            // lots watcher notifies lotsSideChangeListener and refreshes the hints.
            edtAgencyPrice.setText(agencyPrice);
            edtLots.setText(lots);
            updateSideButtons();
            updateDurationButtons();
            updateStopProfitLossViews();
        } else {// 修改委托
            // Modifying an order: price, quantity, side and time-in-force all come from
            // orderResponse, and the market option stays disabled.
            agencyPrice = orderResponse.getPrice(contractEntity.getContract());
            lots = "" + orderResponse.getQuantity();
            // A side code of 1 maps to BUY. Any other code maps to SELL.
            side = orderResponse.getSide() == 1 ? "BUY" : "SELL"; // 买卖方向
            flayoutMarket.setEnabled(false);
            ivMarket.setImageResource(R.mipmap.ic_radio_disabled);
            tvMarket.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));

            timeInForce = orderResponse.getDuration();
            stopProfitEnabled = false;
            stopLossEnabled = false;
            Logger.debug("initUI: " + orderResponse.isParentFill());
            // 此时手数不可修改
            if (orderResponse.getOrderDiff() == 1 && !orderResponse.isParentFill()) {
                // Lots are locked in this case. The keypad dismiss handler leaves the lots field
                // unfocusable while its buttons are disabled.
                edtLots.setFocusable(false);
                edtLots.setFocusableInTouchMode(false);
                ivLotsMinus.setEnabled(false);
                ivLotsPlus.setEnabled(false);
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
                ivLotsPlus.setImageResource(R.mipmap.ic_lots_plus_disabled);
                edtLots.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
            } else {
                // Re-enables everything explicitly, because an earlier call for a locked order may
                // have left lots unfocusable and the buttons disabled.
                edtLots.setFocusable(true);
                edtLots.setFocusableInTouchMode(true);
                ivLotsMinus.setEnabled(true);
                ivLotsPlus.setEnabled(true);
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
                ivLotsPlus.setImageResource(R.mipmap.ic_lots_plus);
                edtLots.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            }

            // Stops cannot be attached when modifying an order, so the switch and tips are always
            // hidden in this branch.
            flayoutStopProfitLossSwitch.setVisibility(GONE);
            flayoutStopProfitLossTips.setVisibility(GONE);

            edtAgencyPrice.setText(agencyPrice);
            edtLots.setText(lots);
            updateSideButtons(); // 修改委托 买入卖出按钮不可用
            // A GTC order keeps GTC and both duration options are disabled. For any other value
            // both options stay selectable and updateDurationButtons draws the current one.
            if ("GTC".equals(timeInForce)) { // GTC 有效期不可用
                tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.text_accent));
                ivExpiryToday.setImageResource(R.mipmap.ic_radio_disabled);
                ivGoodTillCancelled.setImageResource(R.mipmap.ic_radio_checked);
                flayoutExpiryToday.setEnabled(false);
                flayoutGoodTillCancelled.setEnabled(false);
            } else {
                flayoutExpiryToday.setEnabled(true);
                flayoutGoodTillCancelled.setEnabled(true);
                updateDurationButtons();
            }
            updateStopProfitLossViews();
        }

        // Registered last, after all the programmatic setText calls above.
        bindKeyboard();
    }

    /**
     * Places default stops a fixed number of ticks from the order price, on the side that matches
     * the direction. For example, price 100.00, increment 0.25, profit offset 8 and loss offset 4
     * give profit 102.00 and loss 99.00 on BUY, and profit 98.00 and loss 101.00 on SELL. The
     * offsets are the pnlDiff defaults, not the edited profitDiff/lossDiff. Parse failures, such
     * as an empty price, are logged and leave both stop fields as they were.
     */
    private void updateStopPrices() {
        try {
            double agencyPriceNum;
            // Interest contracts convert between display text and number through Contract helpers.
            // Other contracts use plain doubles formatted to priceOffset decimals, which is both
            // the minimum and the maximum.
            if (contractEntity.getContract().isInterestContract()) {// 券类型
                agencyPriceNum = Contract.getInterestPriceNumber(agencyPrice);
            } else {
                agencyPriceNum = Double.parseDouble(agencyPrice);
            }

            // The price that moves downward, the loss on BUY and the profit on SELL, goes through
            // NumberUtils.clampNonNegative. The price that moves upward is left as it is.
            if ("BUY".equals(side)) {
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    stopProfitPrice = Contract.getInterestDisplayPriceText(
                        agencyPriceNum + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement());
                    stopLossPrice = Contract.getInterestDisplayPriceText(
                        NumberUtils.clampNonNegative(agencyPriceNum - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()));
                } else {
                    stopProfitPrice = NumberUtils
                        .formatNumber(agencyPriceNum + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement(),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    stopLossPrice = NumberUtils.formatNumber(
                        NumberUtils.clampNonNegative(agencyPriceNum - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()),
                        contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            } else {
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    stopProfitPrice = Contract.getInterestDisplayPriceText(
                        NumberUtils.clampNonNegative(agencyPriceNum - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()));
                    stopLossPrice = Contract.getInterestDisplayPriceText(
                        agencyPriceNum + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement());
                } else {
                    stopProfitPrice = NumberUtils.formatNumber(
                        NumberUtils.clampNonNegative(agencyPriceNum - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()),
                        contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    stopLossPrice = NumberUtils
                        .formatNumber(agencyPriceNum + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement(),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            }
            // These setText calls fire the stop watchers, which store the texts again and call
            // updateStopTips.
            edtStopProfit.setText(stopProfitPrice);
            edtStopLoss.setText(stopLossPrice);
        } catch (Exception e) {
            // Errors are logged, not thrown, so a half-typed price never breaks text entry.
            ErrorLogger.logError(e);
        }
    }

    /**
     * Calls the superclass update first, then rewrites the lots tip: a zero position shows the
     * position alone, and any other position shows it together with the formatted average price.
     */
    @Override
    public void updatePosition(TradePortfolioAccountResponse accountResponse) {
        super.updatePosition(accountResponse);
        if (accountResponse.getPosition() == 0) {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position, accountResponse.getPosition() + ""));
        } else {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, accountResponse.getPosition() + "",
                contractEntity.getPositionAveragePriceText(accountResponse.getAveragePrice())));
        }
    }

    // 委托价 - 点击事件
    @OnClick(R.id.iv_agency_price_minus)
    void clickAgencyPriceMinus() {
        // 减小委托价
        agencyPrice = adjustPrice(contractEntity, agencyPrice, false);
        // setText fires the price watcher, so each step also moves both default stops.
        edtAgencyPrice.setText(agencyPrice);
        // Focus is moved only while the keyboard is open, which keeps the caret at the end of the
        // stepped field. Focusing while the keyboard is hidden could fire the focus listener and
        // open it.
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtAgencyPrice);
        }
    }

    @OnClick(R.id.iv_agency_price_plus)
    void clickAgencyPricePlus() {
        // 增大委托价
        agencyPrice = adjustPrice(contractEntity, agencyPrice, true);
        edtAgencyPrice.setText(agencyPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtAgencyPrice);
        }
    }

    // 手数 - 点击事件
    @OnClick(R.id.iv_lots_minus)
    void clickLotsMinus() {
        // 减少委托数量
        lots = adjustLots(lots, false);
        // setText fires the lots watcher, which notifies lotsSideChangeListener and refreshes the
        // stop hints. adjustLots decides the step and any bounds.
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    @OnClick(R.id.iv_lots_plus)
    void clickLotsPlus() {
        // 增加委托数量
        lots = adjustLots(lots, true);
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    // 多空方向
    // 买
    @OnClick(R.id.flayout_buy)
    void clickBuy() {
        // Does nothing when BUY is already selected. Otherwise it redraws the radios, notifies the
        // listener and moves the stops to the other side of the price, because a side change
        // mirrors them.
        if (!"BUY".equals(side)) {
            side = "BUY";
            updateSideButtons();
            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
            // For example, with price 100.00 and default stops 102.00/99.00 on SELL, switching to
            // BUY places the take-profit above and the stop-loss below the price.
            updateStopPrices(); // 多空方向不同，止盈止损价不同
        }
    }

    // 卖
    @OnClick(R.id.flayout_sell)
    void clickSell() {
        if (!"SELL".equals(side)) {
            side = "SELL";
            updateSideButtons();
            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
            updateStopPrices();
        }
    }

    // 市价 - 点击事件
    @OnClick(R.id.flayout_market)
    void clickMarket() {
        // This panel does not switch to a market order itself. It hands the request to the
        // registered listener, and nothing happens if none is set.
        if (orderTypeListener != null) {
            orderTypeListener.changeOrderType("MARKET");
        }
    }

    // 当日有效
    @OnClick(R.id.flayout_expiry_today)
    void clickExpiryToday() {
        // Redraws only on an actual change. Any value other than "DAY" is drawn as GTC.
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            updateDurationButtons();
        }
    }

    // 取消前有效
    @OnClick(R.id.flayout_good_till_cancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            updateDurationButtons();
        }
    }

    // 止盈 切换
    @OnClick(R.id.flayout_stop_profit_tips)
    void clickStopProfit() {
        // Toggles the row and then scrolls to the bottom after 50 ms, so the row that just
        // appeared is on screen.
        stopProfitEnabled = !stopProfitEnabled;
        updateStopProfitLossViews();
        // The delay lets the visibility change take effect before fullScroll measures the content.
        // If scrollView is null the scroll is skipped.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        }, 50);
    }

    // 止损 切换
    @OnClick(R.id.flayout_stop_loss_tips)
    void clickStopLoss() {
        stopLossEnabled = !stopLossEnabled;
        updateStopProfitLossViews();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }
        }, 50);
    }

    // 止盈止损 说明
    @OnClick(R.id.tv_stop_tips)
    void clickStopTips() {
        // A dialog with only the OK button and a null listener, so closing it triggers no
        // callback.
        CustomHintDialog dialog = new CustomHintDialog(context, null);
        dialog.setTexts(ResourceUtils.getString(R.string.stop_tips_title), ResourceUtils.getString(R.string.stop_tips_message), null, null,
            ResourceUtils.getString(R.string.dialog_btn_ok));
        dialog.show();
    }

    // 止盈 - 点击事件
    @OnClick(R.id.iv_stop_profit_minus)
    void clickStopProfitMinus() {
        // Steps only the take-profit. The stop watcher refreshes its hint, and the order price and
        // stop-loss stay unchanged.
        stopProfitPrice = adjustPrice(contractEntity, stopProfitPrice, false);
        edtStopProfit.setText(stopProfitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopProfit);
        }
    }

    @OnClick(R.id.iv_stop_profit_plus)
    void clickStopProfitPlus() {
        stopProfitPrice = adjustPrice(contractEntity, stopProfitPrice, true);
        edtStopProfit.setText(stopProfitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopProfit);
        }
    }

    // 止损 - 点击事件
    @OnClick(R.id.iv_stop_loss_minus)
    void clickStopLossMinus() {
        stopLossPrice = adjustPrice(contractEntity, stopLossPrice, false);
        edtStopLoss.setText(stopLossPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopLoss);
        }
    }

    @OnClick(R.id.iv_stop_loss_plus)
    void clickStopLossPlus() {
        stopLossPrice = adjustPrice(contractEntity, stopLossPrice, true);
        edtStopLoss.setText(stopLossPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopLoss);
        }
    }

    // 更新买卖方向按钮
    private void updateSideButtons() {
        // The side buttons are enabled only for a new order that is not a close-out. In the other
        // cases the unselected side is also drawn as disabled.
        if (orderMode != 0 || isCloseOutFrom()) {
            flayoutBuy.setEnabled(false);
            flayoutSell.setEnabled(false);
        } else {
            flayoutBuy.setEnabled(true);
            flayoutSell.setEnabled(true);
        }

        // The selected side always uses the accent colour and the checked icon, whether or not the
        // buttons are enabled.
        if ("BUY".equals(side)) {
            tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivBuy.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode != 0 || isCloseOutFrom()) {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivSell.setImageResource(R.mipmap.ic_radio_disabled);
            } else {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivSell.setImageResource(R.mipmap.ic_radio_normal);
            }
        } else {
            tvSell.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivSell.setImageResource(R.mipmap.ic_radio_checked);
            if (orderMode != 0 || isCloseOutFrom()) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_disabled));
                ivBuy.setImageResource(R.mipmap.ic_radio_disabled);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.text_option_normal));
                ivBuy.setImageResource(R.mipmap.ic_radio_normal);
            }
        }
    }

    private void updateDurationButtons() {
        // Only colours and icons are updated here. Whether the options can be clicked is set in
        // onContractChanged.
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

    private void updateStopProfitLossViews() {
        // There are four combinations. Both off hides the whole block. With one stop on, only that
        // row shows and its divider is 25 dp. With both on, the take-profit divider gets -1 and
        // the stop-loss divider 25 dp.
        if (!stopProfitEnabled && !stopLossEnabled) {
            llayoutStopProfitLoss.setVisibility(GONE);
        } else {
            llayoutStopProfitLoss.setVisibility(VISIBLE);
            if (stopProfitEnabled && !stopLossEnabled) {
                flayoutStopProfit.setVisibility(VISIBLE);
                flayoutStopLoss.setVisibility(GONE);
                setViewHeight(lineStopProfit, (int) DensityUtils.dpToPx(context, 25f)); // 线高度
            } else if (!stopProfitEnabled && stopLossEnabled) {
                flayoutStopProfit.setVisibility(GONE);
                flayoutStopLoss.setVisibility(VISIBLE);
                setViewHeight(lineStopLoss, (int) DensityUtils.dpToPx(context, 25f)); // 线高度
            } else {
                flayoutStopProfit.setVisibility(VISIBLE);
                flayoutStopLoss.setVisibility(VISIBLE);
                setViewHeight(lineStopProfit, -1); // 线高度
                setViewHeight(lineStopLoss, (int) DensityUtils.dpToPx(context, 25f)); // 线高度
            }
        }

        if (stopProfitEnabled) {
            tvStopProfit.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivStopProfit.setImageResource(R.mipmap.ic_stop_switch_on);
        } else {
            tvStopProfit.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivStopProfit.setImageResource(R.mipmap.ic_stop_switch_off);
        }
        if (stopLossEnabled) {
            tvStopLoss.setTextColor(ResourceUtils.getColor(R.color.text_accent));
            ivStopLoss.setImageResource(R.mipmap.ic_stop_switch_on);
        } else {
            tvStopLoss.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivStopLoss.setImageResource(R.mipmap.ic_stop_switch_off);
        }
        // Refreshes the hints so a stop that was just enabled shows its numbers at once.
        updateStopTips();
    }

    /**
     * For each enabled stop, measures its distance from the order price in the favourable
     * direction, stores it in ticks and shows the money value. For example, BUY at 100.00 with
     * take-profit 102.00, increment 0.25, 3 lots, multiplier 50 and trade multiplier 1 gives a
     * distance of 2.00, profitDiff 8 and an amount of 3 × 2 × 50 × 1 = 300.00.
     */
    private void updateStopTips() {
        // The profit and loss parts each have their own try block, so a parse error in one still
        // lets the other update.
        if (stopProfitEnabled) {
            try {
                double agencyPriceNum;
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    agencyPriceNum = Contract.getInterestPriceNumber(agencyPrice);
                } else {
                    agencyPriceNum = Double.parseDouble(agencyPrice);
                }
                double stopProfitNum;
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    stopProfitNum = Contract.getInterestPriceNumber(stopProfitPrice);
                } else {
                    stopProfitNum = Double.parseDouble(stopProfitPrice);
                }
                // Empty lots text makes parseInt throw. The error is logged and the hint keeps its
                // previous text.
                int lotsNum = Integer.parseInt(lots);

                String diffText;
                double diffNum;

                // A buy profits when the stop is above the price, and a sell profits when it is
                // below. A negative distance means the stop is on the wrong side: the hint becomes
                // a warning and profitDiff falls back to the default.
                if ("BUY".equals(side)) {
                    diffNum = stopProfitNum - agencyPriceNum;
                    if (diffNum < 0) {
                        // 止盈价低于委托价
                        diffText = ResourceUtils.getString(R.string.price_tips_profit_below_order);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {// 券类型
                            diffText = Contract.getInterestDisplayPriceText(diffNum);
                        } else {
                            diffText = NumberUtils.formatNumber(diffNum, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        // For example, a distance of 2.00 with increment 0.25 rounds to 8 ticks. A
                        // distance that rounds to 0 ticks, such as a stop equal to the price, also
                        // falls back to the default.
                        profitDiff = NumberUtils.roundToInt(diffNum / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) {
                            profitDiff = pnlDiff.getProfitDiff();
                        }
                    }
                } else {
                    diffNum = agencyPriceNum - stopProfitNum;
                    if (diffNum < 0) {
                        // 止盈价高于委托价
                        diffText = ResourceUtils.getString(R.string.price_tips_profit_above_order);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {// 券类型
                            diffText = Contract.getInterestDisplayPriceText(diffNum);
                        } else {
                            diffText = NumberUtils.formatNumber(diffNum, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        profitDiff = NumberUtils.roundToInt(diffNum / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) {
                            profitDiff = pnlDiff.getProfitDiff();
                        }
                    }
                }

                // The amount is always formatted to two decimals, but it is shown only when the
                // distance is not negative.
                String profitText = NumberUtils
                    .formatNumber(lotsNum * diffNum * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);

                if (diffNum < 0) {
                    tvStopProfitTips.setText(diffText);
                } else {
                    // The format string gets the distance text, the amount wrapped in the up-trend
                    // colour and the contract currency, and is shown as HTML through fromHtml.
                    String tipText = ResourceUtils
                        .getFormattedString(R.string.stop_profit_tips, diffText, TextViewUtils.colorTextWithHex(TrendColors.getUpColorHex(), profitText),
                            contractEntity.getContract().getCurrency());
                    tvStopProfitTips.setText(TextViewUtils.fromHtml(tipText));
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        // Mirrors the profit logic with the directions reversed: a buy loses when the stop is
        // below the price and a sell loses when it is above.
        if (stopLossEnabled) {
            try {
                double agencyPriceNum;
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    agencyPriceNum = Contract.getInterestPriceNumber(agencyPrice);
                } else {
                    agencyPriceNum = Double.parseDouble(agencyPrice);
                }
                double stopLossNum;
                if (contractEntity.getContract().isInterestContract()) {// 券类型
                    stopLossNum = Contract.getInterestPriceNumber(stopLossPrice);
                } else {
                    stopLossNum = Double.parseDouble(stopLossPrice);
                }
                int lotsNum = Integer.parseInt(lots);

                String diffText;
                double diffNum;

                if ("BUY".equals(side)) {
                    // For example, BUY at 100.00 with stop-loss 99.00 and increment 0.25 gives a
                    // distance of 1.00 and a lossDiff of 4.
                    diffNum = agencyPriceNum - stopLossNum;
                    if (diffNum < 0) {
                        // 止损价高于委托价
                        diffText = ResourceUtils.getString(R.string.price_tips_loss_above_order);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {// 券类型
                            diffText = Contract.getInterestDisplayPriceText(diffNum);
                        } else {
                            diffText = NumberUtils.formatNumber(diffNum, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        // As on the profit side, a distance that rounds to 0 ticks restores the
                        // default offset, so lossDiff is never stored as 0 here.
                        lossDiff = NumberUtils.roundToInt(diffNum / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) {
                            lossDiff = pnlDiff.getLossDiff();
                        }
                    }
                } else {
                    diffNum = stopLossNum - agencyPriceNum;
                    if (diffNum < 0) {
                        // 止损价低于委托价
                        diffText = ResourceUtils.getString(R.string.price_tips_loss_below_order);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {// 券类型
                            diffText = Contract.getInterestDisplayPriceText(diffNum);
                        } else {
                            diffText = NumberUtils.formatNumber(diffNum, contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        lossDiff = NumberUtils.roundToInt(diffNum / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) {
                            lossDiff = pnlDiff.getLossDiff();
                        }
                    }
                }

                // The stop-loss amount is coloured with the down-trend colour, while the profit
                // amount uses the up-trend colour.
                String lossText = NumberUtils
                    .formatNumber(lotsNum * diffNum * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);

                if (diffNum < 0) {
                    tvStopLossTips.setText(diffText);
                } else {
                    String tipText = ResourceUtils
                        .getFormattedString(R.string.stop_loss_tips, diffText, TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), lossText),
                            contractEntity.getContract().getCurrency());
                    tvStopLossTips.setText(TextViewUtils.fromHtml(tipText));
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    /**
     * Starts the submission flow that ends in placeOrder for this listener. Any check that returns
     * a negative value stops the flow silently, before orderInProgress is set.
     */
    @Override
    public void setOrderPlaceListener(final OrderPlaceListener listener) {
        // Blocks a second submission while a confirmation dialog or a network check from an
        // earlier tap is still pending.
        if (orderInProgress) {
            return;
        }
        // 检测委托数量有效性
        final int lotsNum = getLotsValue();
        // getLotsValue and parsePrice signal an invalid value by returning a negative number. The
        // prices are checked with different code arguments.
        if (lotsNum < 0) {
            return;
        }
        // 检测委托价有效性
        final double agencyPriceNum = parsePrice(agencyPrice, 0);
        // A disabled stop is not parsed at all and keeps 0. buildOrderRequest never sends that 0,
        // because it attaches only enabled stops.
        if (agencyPriceNum < 0) {
            return;
        }
        // 检测止盈价有效性
        double stopProfitNum = 0;
        if (stopProfitEnabled) {
            stopProfitNum = parsePrice(stopProfitPrice, 4);
            if (stopProfitNum < 0) {
                return;
            }
        }
        // 检测止损价有效性
        double stopLossNum = 0;
        if (stopLossEnabled) {
            stopLossNum = parsePrice(stopLossPrice, 1);
            if (stopLossNum < 0) {
                return;
            }
        }
        // Set only after every input has passed. Every later path must either reach placeOrder or
        // reset it in a cancel callback.
        orderInProgress = true;

        // 展示确认提示框
        final double stopProfitNum2 = stopProfitNum;
        final double stopLossNum2 = stopLossNum;
        final String msg = buildConfirmMessage(agencyPriceNum, stopProfitNum2, stopLossNum2);
        // An empty message, for example when both stops are off, skips the dialog. Otherwise
        // Cancel resets orderInProgress and OK continues to the server check.
        if (!TextUtils.isEmpty(msg)) {
            CustomHintDialog.HintListener hintListener = new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    validateBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum2, stopLossNum2);
                }

                @Override
                public void onCenter() {

                }
            };
            CustomHintDialog dialog = new CustomHintDialog(context, hintListener);
            dialog.setTexts(ResourceUtils.getString(R.string.dialog_title_warning), msg, ResourceUtils.getString(R.string.dialog_btn_cancel),
                ResourceUtils.getString(R.string.dialog_btn_ok), null);
            dialog.show();
        } else {
            validateBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum2, stopLossNum2);
        }
    }

    /**
     * Returns null when both stops are off or when no rule is broken. Otherwise it joins the
     * warnings and adds the final confirmation line. For example, BUY at 100 with both stops at 99
     * gives the equal-stops warning and the profit-below-price warning; the stop-loss at 99 is
     * valid for a buy.
     */
    private String buildConfirmMessage(double agencyPriceNum, double stopProfitNum, double stopLossNum) {
        // With both stops off there is nothing to warn about, so the caller goes straight to
        // validateBeforePlace.
        if (!stopProfitEnabled && !stopLossEnabled) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if ("BUY".equals(side)) {
            // Prices are compared with exact double equality on the values parsed in
            // setOrderPlaceListener.
            if (stopProfitEnabled && stopLossEnabled && stopProfitNum == stopLossNum) {
                // 止损止盈价一致提示
                sb.append(ResourceUtils.getString(R.string.price_warning_profit_equals_loss));
            }
            if (stopProfitEnabled) {
                if (stopProfitNum < agencyPriceNum) {
                    // 止盈价低于委托价
                    sb.append(ResourceUtils.getString(R.string.price_warning_profit_below_order));
                } else if (stopProfitNum == agencyPriceNum) {
                    // 止盈价与委托价一致
                    sb.append(ResourceUtils.getString(R.string.price_warning_profit_equals_order));
                }
            }
            if (stopLossEnabled) {
                if (stopLossNum > agencyPriceNum) {
                    // 止损价高于委托价
                    sb.append(ResourceUtils.getString(R.string.price_warning_loss_above_order));
                } else if (stopLossNum == agencyPriceNum) {
                    // 止损价与委托价一致
                    sb.append(ResourceUtils.getString(R.string.price_warning_loss_equals_order));
                }
            }
        } else {
            if (stopProfitEnabled && stopLossEnabled && stopProfitNum == stopLossNum) {
                // 止损止盈价一致提示
                sb.append(ResourceUtils.getString(R.string.price_warning_profit_equals_loss));
            }
            if (stopProfitEnabled) {
                if (stopProfitNum > agencyPriceNum) {
                    // 止盈价高于委托价
                    sb.append(ResourceUtils.getString(R.string.price_warning_profit_above_order));
                } else if (stopProfitNum == agencyPriceNum) {
                    // 止盈价与委托价一致
                    sb.append(ResourceUtils.getString(R.string.price_warning_profit_equals_order));
                }
            }
            if (stopLossEnabled) {
                if (stopLossNum < agencyPriceNum) {
                    // 止损价低于委托价
                    sb.append(ResourceUtils.getString(R.string.price_warning_loss_below_order));
                } else if (stopLossNum == agencyPriceNum) {
                    // 止损价与委托价一致
                    sb.append(ResourceUtils.getString(R.string.price_warning_loss_equals_order));
                }
            }
        }

        // The confirmation line is added only when at least one warning was found.
        if (sb.length() != 0) {
            sb.append(ResourceUtils.getString(R.string.price_warning_confirm));
            return sb.toString();
        }
        return null;
    }

    /**
     * Asks the server about the contract and side, shows a loading state until the response
     * arrives, then decides which dialogs, if any, come before checkPositionBeforePlace.
     */
    private void validateBeforePlace(final OrderPlaceListener listener, final int lotsNum, final double agencyPriceNum, final double stopProfitNum,
        final double stopLossNum) {
        showLoading2();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side).subscribe(new HttpObserver() {
            @Override
            public void onNext(Object o) {
                handleValidateResponse((ValidateBeforePlaceResponse) o);
            }

            public void handleValidateResponse(final ValidateBeforePlaceResponse response) {
                hideLoading();
                // Works out whether the order reduces the position: it reduces when the position
                // and the signed side have opposite signs. For example, position 5 with SELL gives
                // 5 × -1 = -5, so 1 (reduce). Position 0 gives 0 and counts as adding.
                int positionSide = "BUY".equals(side) ? 1 : -1;
                int sideSign = response.getPosition() * positionSide < 0 ? 1 : 0; // 0:加仓    1:减仓
                // With orderMode 1, the mode whose fields come from orderResponse, none of the
                // reduce-position prompts below are shown.
                boolean openOrder = orderMode == 1;

                if (!openOrder && sideSign != 0) {// 减仓
                    // The "cancel orders when closing" setting defaults to false. When it is on
                    // and "ask" (default true) is also on, both dialog buttons continue: left
                    // without cancelling and right with cancelling. When "ask" is off, cancelling
                    // happens without a prompt.
                    if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                        if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                            // 平仓时，询问是否撤销无效限价单
                            CustomWarningDialog warningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                @Override
                                public void onLeft() {
                                    checkPositionBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, response.getPosition(), false);
                                }

                                @Override
                                public void onRight() {
                                    checkPositionBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, response.getPosition(), true);
                                }
                            });
                            warningDialog.setMessage(ResourceUtils.getString(R.string.msg_cancel_orders_on_close));
                            warningDialog.setLeftText(ResourceUtils.getString(R.string.dialog_btn_cancel));
                            warningDialog.setRightText(ResourceUtils.getString(R.string.dialog_btn_cancel_orders_and_close));
                            warningDialog.show();
                            return;
                        } else {
                            // 平仓时，直接撤销无效限价单
                            checkPositionBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, response.getPosition(), true);
                            return;
                        }
                    } else if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true)) {
                        if (response.getInProcessCount() > 0) {
                            // 当前合约有未成交委托提示
                            CustomWarningDialog warningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                @Override
                                public void onLeft() {
                                    orderInProgress = false;
                                }

                                @Override
                                public void onRight() {
                                    checkPositionBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, response.getPosition(), false);
                                }
                            });
                            warningDialog.setMessage(ResourceUtils.getString(R.string.msg_orders_in_process));
                            warningDialog.show();
                            return;
                        }
                    }
                }
                // Reached when adding to a position, in mode 1, or when no prompt applies. The
                // order then goes ahead without cancelling other orders.
                checkPositionBeforePlace(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, response.getPosition(), false);
            }

        });
    }

    /**
     * Asks for confirmation only when the order opposes the position and is larger than it. For
     * example, long 2 and SELL 5 shows the dialog, while SELL 2, BUY 5 or any order on a flat
     * position goes straight on.
     */
    private void checkPositionBeforePlace(final OrderPlaceListener listener, final int lotsNum, final double agencyPriceNum, final double stopProfitNum,
        final double stopLossNum, int position, boolean cancelLimitOrders) {
        // True when the side is opposite to a non-zero position.
        boolean positionSide = (position > 0 && "SELL".equals(side)) || (position < 0 && "BUY".equals(side));
        if (position == 0 || !positionSide || lotsNum <= Math.abs(position)) {
            placeOrderWithPriceCheck(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, cancelLimitOrders);
        } else {// 下单手数大于持仓手数
            // The position and lots are passed to the superclass dialog. Cancel resets
            // orderInProgress and OK goes on to the price-deviation check.
            showConfirmDialog(position, lotsNum, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    placeOrderWithPriceCheck(listener, lotsNum, agencyPriceNum, stopProfitNum, stopLossNum, cancelLimitOrders);
                }

                @Override
                public void onCenter() {

                }
            });
        }
    }

    /**
     * Builds the request first so every branch sends the same payload. Then, if the reminder
     * setting (default true) is on, it compares the order price with the last price before calling
     * placeOrder.
     */
    private void placeOrderWithPriceCheck(final OrderPlaceListener listener, final int lotsNum, final double agencyPriceNum, final double stopProfitNum,
        final double stopLossNum, boolean cancelLimitOrders) {
        boolean showLimitPriceRemind = SpUtils.getBoolean("tools", "show_limit_price_remind", true);
        final TradeSingleOrderPlaceRequest request = buildOrderRequest(lotsNum, agencyPriceNum, stopProfitNum, stopLossNum);
        // Cancelling other orders is sent as "All", otherwise "None", following the choice made in
        // validateBeforePlace.
        request.setAutoCancel(cancelLimitOrders ? "All" : "None");
        if (showLimitPriceRemind) { // 限价委托价格检测
            // The threshold is a whole percentage, 1 by default.
            int limitPricePercent = SpUtils.getInt("tools", "limit_price_deviate_percent", 1);
            // Skipped when the last price is not positive, so the division below never divides by
            // zero.
            if (contractEntity.getLastPrice() > 0) {
                // The (int) cast truncates toward zero. With last price 100, an order at 101.5
                // gives 1 and triggers the warning at the default threshold, while 100.9 gives 0
                // and does not; -1.5 gives -1 and also triggers it.
                int percent = (int) ((agencyPriceNum - contractEntity.getLastPrice()) / contractEntity.getLastPrice() * 100);
                if (Math.abs(percent) >= limitPricePercent) {
                    // 委托价格偏离最新价提醒
                    int sideResId = "BUY".equals(side) ? R.string.side_buy : R.string.side_sell;
                    // One of two fixed prefixes, chosen by the sign of the deviation, comes before
                    // the threshold text.
                    String invokeText = percent > 0 ? "\u9ad8\u4e8e" : "\u4f4e\u4e8e";
                    invokeText += ResourceUtils.getString2(R.string.deviate_from_last_price) + limitPricePercent + "%";
                    // The deviation phrase is marked red and the whole message is rendered through
                    // fromHtml.
                    invokeText = TextViewUtils.redText(invokeText);
                    String message = ResourceUtils.getFormattedString(R.string.order_price_deviate_confirm, ResourceUtils.getString2(sideResId), invokeText);
                    CustomHintDialog dialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                        @Override
                        public void onLeft() {
                            orderInProgress = false;
                        }

                        @Override
                        public void onRight() {
                            placeOrder(request, listener);
                        }

                        @Override
                        public void onCenter() {

                        }
                    });
                    dialog.setTexts(ResourceUtils.getString(R.string.dialog_title_price_deviate), TextViewUtils.fromHtml(message),
                        ResourceUtils.getString(R.string.dialog_btn_cancel), ResourceUtils.getString(R.string.dialog_btn_ok), null);
                    // Passes the same preference group and key that gate this check.
                    dialog.setNotRemind(true, "tools", "show_limit_price_remind");
                    dialog.show();
                    return;
                }
            }
        }
        placeOrder(request, listener);
    }

    /**
     * Builds a LIMIT request from the current side and time-in-force. The prices go through
     * contractEntity.getTradePrice, and the stop prices are attached only when enabled.
     */
    private TradeSingleOrderPlaceRequest buildOrderRequest(int lotsNum, double agencyPriceNum, double stopProfitNum, double stopLossNum) {
        String orderContractId = contractEntity.getRealOrderContractId();
        // A new order has no orderResponse, so orderId is null. When modifying, the existing order
        // id is sent.
        String orderId = orderResponse == null ? null : orderResponse.getOrderId();
        TradeSingleOrderPlaceRequest request =
            new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), orderContractId, orderId, "LIMIT",
                side, lotsNum, contractEntity.getTradePrice(agencyPriceNum), null, timeInForce, null, null);
        // The take-profit goes in as the attached limit price and the stop-loss as the attached
        // stop price.
        if (stopProfitEnabled) {
            request.setAttachedLimitPrice(contractEntity.getTradePrice(stopProfitNum));
        }
        if (stopLossEnabled) {
            request.setAttachedStopPrice(contractEntity.getTradePrice(stopLossNum));
        }
        return request;
    }

    /**
     * After the superclass handling, sends the tick distances last computed by updateStopTips, or
     * the initial defaults if none were computed, for this exchange and product.
     */
    @Override
    protected void onOrderPlaced() {
        super.onOrderPlaced();
        // 更新止盈止损差值
        Logger.debug("updatePnlDiff: " + profitDiff + "," + lossDiff);
        // subscribe() is called without callbacks, so the result of the update is not used here.
        PnlDiffModel.updateDiff(contractEntity.getContract().getExchangeId(), pnlDiff.getProductId(), profitDiff, lossDiff).subscribe();
    }
}
