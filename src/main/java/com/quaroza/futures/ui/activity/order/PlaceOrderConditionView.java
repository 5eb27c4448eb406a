/*
 * Edits and submits a conditional (trigger-price) order for one futures contract inside a
 * PlaceOrderPanel: a trigger operand and price, buy or sell side, limit or market type, lots, day
 * or GTC expiry, and optional attached stop-profit and stop-loss prices. Five EditTexts share one
 * CustomKeyboard. Focus listeners record the active field in focusedField, keyboard callbacks
 * write into that field, and TextWatchers copy each field's text back into its String field, which
 * recalculates derived stop prices and the profit/loss tips. onContractChanged must run before
 * use: it loads the starting values (defaults when orderMode is 0, otherwise from orderResponse)
 * and installs the keyboard listeners. Submission passes through a chain of confirmation steps
 * that ends in the base panel's placeOrder, and onOrderPlaced stores the tick distances last
 * derived for the stops.
 */
package com.quaroza.futures.ui.activity.order;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.ReqOrderCondition;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.BottomSelectWindow;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;
import unnamed.ResourceUtils;

import unnamed.CollectionUtils;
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
 * 条件单视图
 */

public class PlaceOrderConditionView extends PlaceOrderPanel {
    /**
     * Buy/sell selector. Each FrameLayout holds an ImageView drawn with the selected, normal or
     * disabled button background and a TextView label, and updateSideViews restyles both.
     */
    @BindView(R.id.flayoutBuy) FrameLayout flayoutBuy;
    @BindView(R.id.ivBuy) ImageView ivBuy;
    @BindView(R.id.tvBuy) TextView tvBuy;
    @BindView(R.id.flayoutSell) FrameLayout flayoutSell;
    @BindView(R.id.ivSell) ImageView ivSell;
    @BindView(R.id.tvSell) TextView tvSell;

    /**
     * Trigger row. tvOperand shows the operand label chosen in switchConditionOperand, and
     * edtConditionPrice holds the trigger price, which the two image buttons step up and down.
     */
    @BindView(R.id.tvOperand) TextView tvOperand;
    @BindView(R.id.edtConditionPrice) EditText edtConditionPrice;
    @BindView(R.id.ivConditionMinus) ImageView ivConditionMinus;
    @BindView(R.id.ivConditionPlus) ImageView ivConditionPlus;

    /**
     * Limit/market type selector, restyled by updateOrderTypeViews.
     */
    @BindView(R.id.flayoutLimit) FrameLayout flayoutLimit;
    @BindView(R.id.ivLimit) ImageView ivLimit;
    @BindView(R.id.tvLimit) TextView tvLimit;
    @BindView(R.id.flayoutMarket) FrameLayout flayoutMarket;
    @BindView(R.id.ivMarket) ImageView ivMarket;
    @BindView(R.id.tvMarket) TextView tvMarket;

    /**
     * Only one of these two price frames is visible: the market frame for MARKET orders, the
     * editable limit price frame otherwise.
     */
    @BindView(R.id.flayoutMarketPrice) FrameLayout flayoutMarketPrice;
    @BindView(R.id.flayoutLimitPrice) FrameLayout flayoutLimitPrice;
    @BindView(R.id.edtLimitPrice) EditText edtLimitPrice;
    @BindView(R.id.ivLimitPriceMinus) ImageView ivLimitPriceMinus;
    @BindView(R.id.ivLimitPricePlus) ImageView ivLimitPricePlus;

    /**
     * Lots entry plus tvLotsTips, which updatePosition fills with the current position text.
     */
    @BindView(R.id.edtLots) EditText edtLots;
    @BindView(R.id.ivLotsMinus) ImageView ivLotsMinus;
    @BindView(R.id.ivLotsPlus) ImageView ivLotsPlus;
    @BindView(R.id.tvLotsTips) TextView tvLotsTips;
    /**
     * Time-in-force choices: the expiry-today button maps to DAY and good-till-cancelled maps to
     * GTC.
     */
    @BindView(R.id.ivExpiryToday) ImageView ivExpiryToday;
    @BindView(R.id.tvExpiryToday) TextView tvExpiryToday;
    @BindView(R.id.ivGoodTillCancelled) ImageView ivGoodTillCancelled;
    @BindView(R.id.tvGoodTillCancelled) TextView tvGoodTillCancelled;

    /**
     * Stop-profit/stop-loss section. The switch and tips frames hold the two checkboxes,
     * llayoutStopProfitLoss holds the price rows, and the tips TextViews show the price distance
     * and money amount computed by updateStopTips.
     */
    @BindView(R.id.flayoutExpiry) FrameLayout flayoutExpiry;
    @BindView(R.id.flayoutStopProfitLossSwitch) FrameLayout flayoutStopProfitLossSwitch;
    @BindView(R.id.tvStopLoss) TextView tvStopLoss;
    @BindView(R.id.ivStopLoss) ImageView ivStopLoss;
    @BindView(R.id.tvStopProfit) TextView tvStopProfit;
    @BindView(R.id.ivStopProfit) ImageView ivStopProfit;
    @BindView(R.id.flayoutStopProfitLossTips) FrameLayout flayoutStopProfitLossTips;
    @BindView(R.id.tvStopProfitTips) TextView tvStopProfitTips;
    @BindView(R.id.tvStopLossTips) TextView tvStopLossTips;
    @BindView(R.id.llayoutStopProfitLoss) LinearLayout llayoutStopProfitLoss;
    @BindView(R.id.flayoutStopProfit) FrameLayout flayoutStopProfit;
    @BindView(R.id.edtStopProfit) EditText edtStopProfit;
    @BindView(R.id.ivStopProfitMinus) ImageView ivStopProfitMinus;
    @BindView(R.id.ivStopProfitPlus) ImageView ivStopProfitPlus;
    @BindView(R.id.flayoutStopLoss) FrameLayout flayoutStopLoss;
    @BindView(R.id.edtStopLoss) EditText edtStopLoss;
    @BindView(R.id.ivStopLossMinus) ImageView ivStopLossMinus;
    @BindView(R.id.ivStopLossPlus) ImageView ivStopLossPlus;

    /**
     * Connector lines beside the stop rows. updateStopViews sets their heights according to which
     * rows are shown.
     */
    @BindView(R.id.lineStopProfit) View lineStopProfit;
    @BindView(R.id.lineStopLoss) View lineStopLoss;


    /**
     * The keyboard callbacks route input by this value. onDigit and onDelete treat any value other
     * than 1, 3, 4 and 5 as the lots field, while onDot ignores lots entirely.
     */
    private int focusedField = 3; // 当前输入区域，3:条件价格，1:限价，2:手数，4:止盈，5:止损

    // 当前订单类型
    private String orderType = "LIMIT";
    // 触发类型
    private String operand = "MTOE";
    // 触发价格
    private String conditionPrice = "0.00";
    // 委托价格
    private String limitPrice = "0.00";
    // 是否选中止盈
    private boolean stopProfitEnabled = false;
    // 是否选中止损
    private boolean stopLossEnabled = false;

    // 止盈价格
    private String stopProfitPrice = "0.00";
    // 止损价格
    private String stopLossPrice = "0.00";


    /**
     * Stored tick distances for this contract, read once in init. updateStopPrices always uses
     * these stored values, not the edited fields below, to place default stop prices away from the
     * limit price.
     */
    private PnlDiff pnlDiff;
    /**
     * Tick distance from the limit price to the stop-profit price. updateStopTips recalculates it
     * as the user edits, and onOrderPlaced sends it to PnlDiffModel. It falls back to the pnlDiff
     * value when the distance is negative or rounds to zero ticks.
     */
    private int profitDiff;
    /**
     * Same as profitDiff, but for the stop-loss price.
     */
    private int lossDiff;

    /**
     * Created lazily on the first operand switch and reused afterwards.
     */
    private BottomSelectWindow operandWindow;

    /**
     * Takes the contract and a mode: 0 starts a new order, and any other value loads
     * orderResponse. It also takes the shared keyboard, the container whose translation the
     * keyboard restores on dismiss, and the order being edited. orderResponse is read only when
     * orderMode is not 0, or in buildOrderRequest after a null check.
     */
    public PlaceOrderConditionView(Context context, ContractEntity contractEntity, int orderMode,
                                   CustomKeyboard keyboard, LinearLayout container,
                                   TradeOrderResponse orderResponse) {
        // The fields are assigned right after super(context) so the inflate and init steps below
        // see them. The layout must be inflated into this view before init binds the views by id.
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;
        LayoutInflater.from(context).inflate(R.layout.place_order_condition, this);
        init();
    }

    /**
     * ButterKnife binding must come first because initListeners touches the bound EditTexts and
     * image buttons. The stored pnlDiff seeds profitDiff and lossDiff, so onOrderPlaced has values
     * even if the stop tips are never computed.
     */
    private void init() {
        ButterKnife.bind(this, this);
        initListeners();

        pnlDiff = PnlDiffModel.getPnlDiff(contractEntity.getContract());
        profitDiff = pnlDiff.getProfitDiff();
        lossDiff = pnlDiff.getLossDiff();
    }

    /**
     * Suppresses the system soft keyboard on all five inputs so that input comes from the
     * CustomKeyboard. Each field gets two listeners. A focus listener records its code in
     * focusedField and opens the keyboard, with mode 1 for prices and 2 for lots. A TextWatcher
     * copies the text into the matching String field in afterTextChanged. Programmatic setText
     * also fires these watchers, so every setText in this class also updates the String fields and
     * their dependent views.
     */
    private void initListeners() {
        EditTextUtils.disableSoftInput(edtConditionPrice);
        EditTextUtils.disableSoftInput(edtLimitPrice);
        EditTextUtils.disableSoftInput(edtLots);
        EditTextUtils.disableSoftInput(edtStopProfit);
        EditTextUtils.disableSoftInput(edtStopLoss);

        edtConditionPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 3;
                showKeyboard(1, edtConditionPrice);
            }
        });

        edtConditionPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                conditionPrice = edtConditionPrice.getText().toString();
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
                // Changing the limit price rewrites both stop prices, and their own watchers then
                // refresh the tips. Any stop prices typed earlier are replaced.
                limitPrice = edtLimitPrice.getText().toString();
                updateStopPrices();
            }
        });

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
                // Lots feeds both the base panel's lotsSideChangeListener and the money amounts in
                // the stop tips, so both are refreshed on each edit.
                lots = edtLots.getText().toString();
                if (lotsSideChangeListener != null) {
                    lotsSideChangeListener.lotsSideChanged();
                }
                updateStopTips();
            }
        });


        edtStopProfit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 4;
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
                // Each stop-profit edit refreshes the distance and money tips, which also
                // recalculates profitDiff.
                stopProfitPrice = edtStopProfit.getText().toString();
                updateStopTips();
            }
        });


        edtStopLoss.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusedField = 5;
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
                // Each stop-loss edit refreshes the tips and with them lossDiff.
                stopLossPrice = edtStopLoss.getText().toString();
                updateStopTips();
            }
        });


        // Each plus/minus image is registered with LongPressRepeater for accelerated clicks. The
        // stepping itself happens in the @OnClick handlers below.
        LongPressRepeater.bindAcceleratedClick(ivConditionPlus);
        LongPressRepeater.bindAcceleratedClick(ivConditionMinus);

        LongPressRepeater.bindAcceleratedClick(ivLimitPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivLimitPriceMinus);

        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);

        LongPressRepeater.bindAcceleratedClick(ivStopProfitPlus);
        LongPressRepeater.bindAcceleratedClick(ivStopProfitMinus);

        LongPressRepeater.bindAcceleratedClick(ivStopLossPlus);
        LongPressRepeater.bindAcceleratedClick(ivStopLossMinus);
    }

    /**
     * Installs this view's dismiss and key listeners on the shared keyboard. onContractChanged
     * calls it, so every contract change sets the listeners again.
     */
    private void initKeyboard() {
        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the container's translation is restored, and all fields are made
                // unfocusable, which drops the current focus. Focusability returns 100 ms later,
                // so the next tap on a field raises a new focus change and its focus listener
                // opens the keyboard again.
                keyboard.restoreTranslation(container);
                edtConditionPrice.setFocusable(false);
                edtLimitPrice.setFocusable(false);
                edtLots.setFocusable(false);
                edtStopProfit.setFocusable(false);
                edtStopLoss.setFocusable(false);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtConditionPrice.setFocusable(true);
                        edtConditionPrice.setFocusableInTouchMode(true);
                        edtLimitPrice.setFocusable(true);
                        edtLimitPrice.setFocusableInTouchMode(true);
                        edtLots.setFocusable(true);
                        edtLots.setFocusableInTouchMode(true);
                        edtStopProfit.setFocusable(true);
                        edtStopProfit.setFocusableInTouchMode(true);
                        edtStopLoss.setFocusable(true);
                        edtStopLoss.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });

        // The price shortcut keys (rival, queue, newest) do nothing in this view. Only digits, the
        // decimal key and delete are handled.
        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onRivalPrice() {
            }

            @Override
            public void onQueuePrice() {
            }

            @Override
            public void onNewestPrice() {
            }

            // Price fields go through insertPriceChar with their current String value and the
            // contract. The lots field uses insertDigit with no contract.
            @Override
            public void onDigit(String digit) {
                if (focusedField == 3) {
                    insertPriceChar(digit, conditionPrice, edtConditionPrice, contractEntity);
                } else if (focusedField == 1) {
                    insertPriceChar(digit, limitPrice, edtLimitPrice, contractEntity);
                } else if (focusedField == 4) {
                    insertPriceChar(digit, stopProfitPrice, edtStopProfit, contractEntity);
                } else if (focusedField == 5) {
                    insertPriceChar(digit, stopLossPrice, edtStopLoss, contractEntity);
                } else {
                    insertDigit(digit, lots, edtLots);
                }
            }

            @Override
            public void onDot() {
                // Interest-rate contracts use an apostrophe as the price separator, so the dot key
                // inserts that character instead. The lots field receives no separator.
                String dot;
                if (contractEntity.getContract().isInterestContract()) {
                    dot = "'";
                } else {
                    dot = ".";
                }
                if (focusedField == 3) {
                    insertPriceChar(dot, conditionPrice, edtConditionPrice, contractEntity);
                } else if (focusedField == 1) {
                    insertPriceChar(dot, limitPrice, edtLimitPrice, contractEntity);
                } else if (focusedField == 4) {
                    insertPriceChar(dot, stopProfitPrice, edtStopProfit, contractEntity);
                } else if (focusedField == 5) {
                    insertPriceChar(dot, stopLossPrice, edtStopLoss, contractEntity);
                }
            }

            // Deletion follows the same field routing as onDigit, with lots as the fallback.
            @Override
            public void onDelete() {
                if (focusedField == 3) {
                    deleteChar(edtConditionPrice);
                } else if (focusedField == 1) {
                    deleteChar(edtLimitPrice);
                } else if (focusedField == 4) {
                    deleteChar(edtStopProfit);
                } else if (focusedField == 5) {
                    deleteChar(edtStopLoss);
                } else {
                    deleteChar(edtLots);
                }
            }
        });
    }

    /**
     * Reloads every input when the selected contract changes. With orderMode 0 it starts a new
     * order at the contract's last price: operand MTOE, 1 lot, BUY, DAY, LIMIT, both stops off.
     * Otherwise it copies the operand, trigger price, limit price, quantity, side, duration and
     * type from orderResponse. initKeyboard runs last in both cases.
     */
    @Override
    public void onContractChanged() {
        if (orderMode == 0) {
            operand = "MTOE";
            conditionPrice = contractEntity.getLastPriceText();
            limitPrice = contractEntity.getLastPriceText();
            lots = "1";
            side = "BUY";
            timeInForce = "DAY";
            orderType = "LIMIT";
            stopProfitEnabled = false;
            stopLossEnabled = false;
            // Runs before the EditTexts are set. The edtLimitPrice.setText below fires the limit
            // watcher, which recalculates the stop prices again from the same text.
            updateStopPrices();

            tvOperand.setText(R.string.decreases_to);
            edtConditionPrice.setText(conditionPrice);
            edtLimitPrice.setText(limitPrice);
            edtLots.setText(lots);

            updateSideViews();
            updateOrderTypeViews();
            updateTimeInForceViews();
            updateStopViews();
        } else {
            operand = orderResponse.getCondOperand();
            conditionPrice = orderResponse.getConditionPriceText(contractEntity.getContract());
            limitPrice = orderResponse.getPrice(contractEntity.getContract());
            lots = orderResponse.getQuantity() + "";
            // A side value of 1 from the order maps to BUY, and any other value maps to SELL.
            side = orderResponse.getSide() == 1 ? "BUY" : "SELL";
            timeInForce = orderResponse.getDuration();
            orderType = orderResponse.getOrderType();
            // Both stop flags start off when editing. setOrderPlaceListener may turn them on later
            // from the order's child orders.
            stopProfitEnabled = false;
            stopLossEnabled = false;

            // Only MTOE is labelled decreases_to. Any other operand value is shown as rises_to.
            if (operand.equals("MTOE")) {
                tvOperand.setText(R.string.decreases_to);
            } else {
                tvOperand.setText(R.string.rises_to);
            }
            edtConditionPrice.setText(conditionPrice);
            edtLimitPrice.setText(limitPrice);
            edtLots.setText(lots);

            updateSideViews();
            updateOrderTypeViews();
            updateTimeInForceViews();
        }
        initKeyboard();
    }

    /**
     * Places both stop prices a stored number of ticks away from the limit price. On BUY, stop
     * profit goes above the limit and stop loss below it; on SELL it is the reverse. The
     * subtracted price passes through NumberUtils.clampNonNegative. Example: BUY, limit 100.00,
     * profit diff 10, loss diff 5, increment 0.25 gives stop profit 102.50 and stop loss 98.75. If
     * the limit text cannot be parsed, the exception is logged and the stop fields keep their old
     * text.
     */
    private void updateStopPrices() {
        try {
            double limitPriceValue;
            // Interest contracts parse their price text with Contract.getInterestPriceNumber and
            // format results with getInterestDisplayPriceText. Other contracts parse plain decimal
            // text and format with NumberUtils.formatNumber using the contract's price offset.
            if (contractEntity.getContract().isInterestContract()) {
                limitPriceValue = Contract.getInterestPriceNumber(limitPrice);
            } else {
                limitPriceValue = Double.parseDouble(limitPrice);
            }
            if ("BUY".equals(side)) {
                if (contractEntity.getContract().isInterestContract()) {
                    stopProfitPrice = Contract.getInterestDisplayPriceText(limitPriceValue + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement());
                    stopLossPrice = Contract.getInterestDisplayPriceText(NumberUtils.clampNonNegative(limitPriceValue - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()));
                } else {
                    stopProfitPrice = NumberUtils.formatNumber(limitPriceValue + pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement(),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    stopLossPrice = NumberUtils.formatNumber(NumberUtils.clampNonNegative(
                            limitPriceValue - pnlDiff.getLossDiff() * contractEntity.getPriceIncrement()),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            } else {
                if (contractEntity.getContract().isInterestContract()) {
                    stopProfitPrice = Contract.getInterestDisplayPriceText(NumberUtils.clampNonNegative(
                            limitPriceValue - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()));
                    stopLossPrice = Contract.getInterestDisplayPriceText(limitPriceValue + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement());
                } else {
                    stopProfitPrice = NumberUtils.formatNumber(NumberUtils.clampNonNegative(
                            limitPriceValue - pnlDiff.getProfitDiff() * contractEntity.getPriceIncrement()),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    stopLossPrice = NumberUtils.formatNumber(limitPriceValue + pnlDiff.getLossDiff() * contractEntity.getPriceIncrement(),
                            contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                }
            }
            // Setting the text fires the stop watchers, which reassign stopProfitPrice and
            // stopLossPrice from the field text and refresh the tips.
            edtStopProfit.setText(stopProfitPrice);
            edtStopLoss.setText(stopLossPrice);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * After the base panel handles the position, the tip under lots shows it. The average price
     * text is added only when the position is non-zero.
     */
    @Override
    public void updatePosition(TradePortfolioAccountResponse positionResponse) {
        super.updatePosition(positionResponse);
        if (positionResponse.getPosition() == 0) {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.place_order_no_position, positionResponse.getPosition() + ""));
        } else {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.place_order_with_position,
                    positionResponse.getPosition() + "", contractEntity.getPositionAveragePriceText(positionResponse.getAveragePrice())));
        }
    }

    /**
     * While the keyboard is showing, a tap only dismisses it, and the operand list opens on a
     * later tap. Choosing the decreases_to label sets MTOE, and any other item sets LTOE. Items
     * are compared as localized label strings.
     */
    @OnClick(R.id.btn_switch_condition_operand)
    void switchConditionOperand() {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
            return;
        }
        if (operandWindow == null) {
            operandWindow = new BottomSelectWindow(context);
            operandWindow.addItem(ResourceUtils.getString(R.string.decreases_to));
            operandWindow.addItem(ResourceUtils.getString(R.string.rises_to));
            operandWindow.populateItems();
        }
        // The window and its two items are built once, but the listener is set again each time the
        // window opens.
        operandWindow.setOnItemSelectedListener(new BottomSelectWindow.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item) {
                if (item.equals(ResourceUtils.getString(R.string.decreases_to))) {
                    operand = "MTOE";
                    tvOperand.setText(item);
                } else {
                    operand = "LTOE";
                    tvOperand.setText(item);
                }
            }

        });
        operandWindow.showAtLocation(PlaceOrderConditionView.this, Gravity.BOTTOM, 0, 0);
    }


    /**
     * adjustPrice steps the current text for this contract. setText then fires the watcher, so
     * conditionPrice is written twice with the same value. When the keyboard is open, focus and
     * the cursor move to the end of this field.
     */
    @OnClick(R.id.ivConditionMinus)
    void clickConditionPriceMinus() {
        conditionPrice = adjustPrice(contractEntity, conditionPrice, false);
        edtConditionPrice.setText(conditionPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtConditionPrice);
        }
    }

    /**
     * Same as clickConditionPriceMinus, stepping upward.
     */
    @OnClick(R.id.ivConditionPlus)
    void clickConditionPricePlus() {
        conditionPrice = adjustPrice(contractEntity, conditionPrice, true);
        edtConditionPrice.setText(conditionPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtConditionPrice);
        }
    }

    /**
     * An open keyboard is only dismissed on this tap. Switching to LIMIT shows the limit price and
     * stop sections. The scroll to the bottom is posted 50 ms later, after the visibility change,
     * and is skipped when scrollView is null.
     */
    @OnClick(R.id.flayoutLimit)
    void clickLimit() {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
            return;
        }

        if (!"LIMIT".equals(orderType)) {
            orderType = "LIMIT";
            updateOrderTypeViews();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (scrollView != null)
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 50);
        }
    }

    /**
     * Switching to MARKET hides the limit price and turns both stops off through
     * updateOrderTypeViews. Unlike clickLimit, it does not scroll.
     */
    @OnClick(R.id.flayoutMarket)
    void clickMarket() {
        if (keyboard.isShowing()) {
            keyboard.dismiss();
            return;
        }

        if (!"MARKET".equals(orderType)) {
            orderType = "MARKET";
            updateOrderTypeViews();
        }
    }


    /**
     * Stepping the limit price also moves both stop prices, because the limit watcher calls
     * updateStopPrices.
     */
    @OnClick(R.id.ivLimitPriceMinus)
    void clickAgencyPriceMinus() {
        limitPrice = adjustPrice(contractEntity, limitPrice, false);
        edtLimitPrice.setText(limitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLimitPrice);
        }
    }

    @OnClick(R.id.ivLimitPricePlus)
    void clickAgencyPricePlus() {
        limitPrice = adjustPrice(contractEntity, limitPrice, true);
        edtLimitPrice.setText(limitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLimitPrice);
        }
    }


    /**
     * adjustLots steps the lots text. The lots watcher then notifies lotsSideChangeListener and
     * refreshes the stop tips with the new quantity.
     */
    @OnClick(R.id.ivLotsMinus)
    void clickLotsMinus() {
        lots = adjustLots(lots, false);
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    @OnClick(R.id.ivLotsPlus)
    void clickLotsPlus() {
        lots = adjustLots(lots, true);
        edtLots.setText(lots);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        }
    }

    /**
     * Acts only on a real change. When orderMode is not 0, updateSideViews disables both side
     * buttons, so Android does not deliver these clicks. The stop prices are recalculated because
     * their direction from the limit price flips with the side.
     */
    @OnClick(R.id.flayoutBuy)
    void clickBuy() {
        if (!"BUY".equals(side)) {
            side = "BUY";
            updateSideViews();
            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
            updateStopPrices();
        }
    }

    /**
     * Mirror of clickBuy for the SELL side.
     */
    @OnClick(R.id.flayoutSell)
    void clickSell() {
        if (!"SELL".equals(side)) {
            side = "SELL";
            updateSideViews();
            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
            updateStopPrices();
        }
    }


    /**
     * Re-tapping the current choice does nothing. Otherwise DAY is set and both buttons are
     * restyled.
     */
    @OnClick(R.id.btn_expiry_today)
    void clickExpiryToday() {
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            updateTimeInForceViews();
        }
    }

    @OnClick(R.id.flayoutGoodTillCancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            updateTimeInForceViews();
        }
    }


    /**
     * Toggles the checkbox. updateStopViews then shows or hides the price rows and refreshes the
     * tips, and the delayed scroll brings the bottom of the form into view.
     */
    @OnClick(R.id.flayout_stop_profit_tips)
    void clickStopProfit() {
        stopProfitEnabled = !stopProfitEnabled;
        updateStopViews();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null)
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 50);
    }

    @OnClick(R.id.flayout_stop_loss_tips)
    void clickStopLoss() {
        stopLossEnabled = !stopLossEnabled;
        updateStopViews();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null)
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 50);
    }

    /**
     * Shows the stop-order hint dialog with no listener attached.
     */
    @OnClick(R.id.tvStopTips)
    void clickStopTips() {
        CustomHintDialog hintDialog = new CustomHintDialog(context, null);
        hintDialog.setTexts(ResourceUtils.getString(R.string.place_order_stop_hint),
                ResourceUtils.getString(R.string.addressed_later),
                null,
                null,
                ResourceUtils.getString(R.string.iknew));
        hintDialog.show();
    }

    /**
     * Stop price steps go through the stop watchers, so profitDiff or lossDiff follows the new
     * distance.
     */
    @OnClick(R.id.ivStopProfitMinus)
    void clickStopProfitMinus() {
        stopProfitPrice = adjustPrice(contractEntity, stopProfitPrice, false);
        edtStopProfit.setText(stopProfitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopProfit);
        }
    }

    @OnClick(R.id.ivStopProfitPlus)
    void clickStopProfitPlus() {
        stopProfitPrice = adjustPrice(contractEntity, stopProfitPrice, true);
        edtStopProfit.setText(stopProfitPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopProfit);
        }
    }

    @OnClick(R.id.ivStopLossMinus)
    void clickStopLossMinus() {
        stopLossPrice = adjustPrice(contractEntity, stopLossPrice, false);
        edtStopLoss.setText(stopLossPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopLoss);
        }
    }

    @OnClick(R.id.ivStopLossPlus)
    void clickStopLossPlus() {
        stopLossPrice = adjustPrice(contractEntity, stopLossPrice, true);
        edtStopLoss.setText(stopLossPrice);
        if (keyboard.isShowing()) {
            EditTextUtils.focusAndMoveCursorToEnd(edtStopLoss);
        }
    }


    /**
     * Side buttons are clickable only for a new order. The unselected side is drawn normally for a
     * new order, and with the negative-state colour and disabled background when editing.
     */
    private void updateSideViews() {
        if (orderMode == 0) {
            flayoutBuy.setEnabled(true);
            flayoutSell.setEnabled(true);
        } else {
            flayoutBuy.setEnabled(false);
            flayoutSell.setEnabled(false);
        }

        if ("BUY".equals(side)) {
            tvBuy.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivBuy.setImageResource(R.drawable.contract_bg_button_select_selected);

            if (orderMode == 0) {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.FtText));
                ivSell.setImageResource(R.drawable.contract_bg_button_select_normal);
            } else {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.FtStateNegative));
                ivSell.setImageResource(R.drawable.contract_bg_button_select_disabled);
            }
        } else {
            tvSell.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivSell.setImageResource(R.drawable.contract_bg_button_select_selected);

            if (orderMode == 0) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.FtText));
                ivBuy.setImageResource(R.drawable.contract_bg_button_select_normal);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.FtStateNegative));
                ivBuy.setImageResource(R.drawable.contract_bg_button_select_disabled);
            }
        }
    }

    /**
     * Type buttons are enabled for a new order, or when editing an order whose original type is
     * LIMIT. For new orders, orderMode 0 short-circuits the check, so orderResponse is not read.
     * The market type hides the limit price and the stop controls and clears both stop flags. The
     * limit type shows the stop controls only for new orders.
     */
    private void updateOrderTypeViews() {
        if (orderMode == 0
                || "LIMIT".equals(orderResponse.getOrderType())) {
            flayoutLimit.setEnabled(true);
            flayoutMarket.setEnabled(true);
        } else {
            flayoutLimit.setEnabled(false);
            flayoutMarket.setEnabled(false);
        }

        if ("MARKET".equals(orderType)) {
            flayoutMarketPrice.setVisibility(View.VISIBLE);
            flayoutLimitPrice.setVisibility(View.GONE);

            tvMarket.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivMarket.setImageResource(R.drawable.contract_bg_button_select_selected);

            if (orderMode == 0
                    || "LIMIT".equals(orderResponse.getOrderType())) {
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.FtText));
                ivLimit.setImageResource(R.drawable.contract_bg_button_select_normal);
            } else {
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.FtStateNegative));
                ivLimit.setImageResource(R.drawable.contract_bg_button_select_disabled);
            }

            flayoutStopProfitLossSwitch.setVisibility(View.GONE);
            flayoutStopProfitLossTips.setVisibility(View.GONE);

            // Clearing the flags here means a later switch back to LIMIT starts with both stops
            // unchecked.
            stopLossEnabled = false;
            stopProfitEnabled = false;
            updateStopViews();
        } else {
            flayoutMarketPrice.setVisibility(View.GONE);
            flayoutLimitPrice.setVisibility(View.VISIBLE);

            tvLimit.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivLimit.setImageResource(R.drawable.contract_bg_button_select_selected);

            tvMarket.setTextColor(ResourceUtils.getColor(R.color.FtText));
            ivMarket.setImageResource(R.drawable.contract_bg_button_select_normal);

            // While editing, the stop checkboxes stay hidden. Attached stops for edited orders
            // come from the order's child orders at submit time.
            if (orderMode == 0) {
                flayoutStopProfitLossSwitch.setVisibility(View.VISIBLE);
                flayoutStopProfitLossTips.setVisibility(View.VISIBLE);
            } else {
                flayoutStopProfitLossSwitch.setVisibility(View.GONE);
                flayoutStopProfitLossTips.setVisibility(View.GONE);
            }

            updateStopViews();
        }
    }

    private void updateTimeInForceViews() {
        if (timeInForce.equals("DAY")) {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

            ivExpiryToday.setImageResource(R.drawable.contract_bg_button_select_selected);
            ivGoodTillCancelled.setImageResource(R.drawable.contract_bg_button_select_normal);
        } else {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.FtSelected));

            ivExpiryToday.setImageResource(R.drawable.contract_bg_button_select_normal);
            ivGoodTillCancelled.setImageResource(R.drawable.contract_bg_button_select_selected);
        }
    }

    /**
     * Shows the price rows for whichever stops are on and sizes the connector lines. With profit
     * only, the profit line is 25 dp; with loss only, the loss line is 25 dp; with both, the
     * profit line stretches to match_parent and the loss line is 25 dp. Checkbox styles follow the
     * flags, and the tips are refreshed last so they match the current prices.
     */
    private void updateStopViews() {
        if (stopProfitEnabled || stopLossEnabled) {
            llayoutStopProfitLoss.setVisibility(View.VISIBLE);
            if (stopProfitEnabled && !stopLossEnabled) {
                flayoutStopProfit.setVisibility(View.VISIBLE);
                flayoutStopLoss.setVisibility(View.GONE);
                setViewHeight(lineStopProfit, (int) DensityUtils.dpToPx(context, 25));
            } else if (!stopProfitEnabled && stopLossEnabled) {
                flayoutStopProfit.setVisibility(View.GONE);
                flayoutStopLoss.setVisibility(View.VISIBLE);
                setViewHeight(lineStopLoss, (int) DensityUtils.dpToPx(context, 25));
            } else {
                flayoutStopProfit.setVisibility(View.VISIBLE);
                flayoutStopLoss.setVisibility(View.VISIBLE);
                setViewHeight(lineStopProfit, ViewGroup.LayoutParams.MATCH_PARENT);
                setViewHeight(lineStopLoss, (int) DensityUtils.dpToPx(context, 25));
            }
        } else {
            llayoutStopProfitLoss.setVisibility(View.GONE);
        }
        if (stopProfitEnabled) {
            tvStopProfit.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivStopProfit.setImageResource(R.drawable.order_bg_checkbox_selected);
        } else {
            tvStopProfit.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivStopProfit.setImageResource(R.drawable.order_bg_checkbox);
        }

        if (stopLossEnabled) {
            tvStopLoss.setTextColor(ResourceUtils.getColor(R.color.FtSelected));
            ivStopLoss.setImageResource(R.drawable.order_bg_checkbox_selected);
        } else {
            tvStopLoss.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivStopLoss.setImageResource(R.drawable.order_bg_checkbox);
        }
        updateStopTips();
    }

    /**
     * Builds the text under each enabled stop row. For stop profit the distance is stop minus
     * limit on BUY and limit minus stop on SELL; stop loss uses the opposite. A negative distance
     * shows the matching tips1 or tips2 string and resets the tick count to the stored pnlDiff
     * value. Otherwise the distance is shown as price text and converted to ticks. Parse errors,
     * such as empty lots text, are logged and leave that tip unchanged.
     */
    private void updateStopTips() {
        if (stopProfitEnabled) {
            try {
                double limitPriceValue;
                if (contractEntity.getContract().isInterestContract()) {
                    limitPriceValue = Contract.getInterestPriceNumber(limitPrice);
                } else {
                    limitPriceValue = Double.parseDouble(limitPrice);
                }

                double stopPriceValue;
                if (contractEntity.getContract().isInterestContract()) {
                    stopPriceValue = Contract.getInterestPriceNumber(stopProfitPrice);
                } else {
                    stopPriceValue = Double.parseDouble(stopProfitPrice);
                }

                int lotsValue = Integer.parseInt(lots);

                double diff;
                String diffText;
                if ("BUY".equals(side)) {
                    diff = stopPriceValue - limitPriceValue;
                    if (diff < 0) {
                        diffText = ResourceUtils.getString(R.string.place_order_profit_tips1);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            diffText = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(),
                                    contractEntity.getPriceOffset(), false);
                        }
                        // Example: a distance of 2.5 with increment 0.25 gives 10 ticks. A
                        // distance that rounds to 0 ticks keeps the stored default, so this path
                        // never sets profitDiff to 0.
                        profitDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) profitDiff = pnlDiff.getProfitDiff();
                    }
                } else {
                    diff = limitPriceValue - stopPriceValue;
                    if (diff < 0) {
                        diffText = ResourceUtils.getString(R.string.place_order_profit_tips2);
                        profitDiff = pnlDiff.getProfitDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            diffText = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(),
                                    contractEntity.getPriceOffset(), false);
                        }
                        profitDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (profitDiff == 0) profitDiff = pnlDiff.getProfitDiff();
                    }
                }

                // Money amount = lots × distance × contract multiplier × trade multiplier,
                // formatted to two decimals. For example, 2 lots × 2.5 × 50 × 1 gives 250.00. The
                // amount is coloured with the up-trend colour and inserted into an HTML string
                // together with the contract currency.
                String pnlLossText = NumberUtils.formatNumber(lotsValue * diff * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);

                if (diff < 0) {
                    tvStopProfitTips.setText(diffText);
                } else {
                    String text = ResourceUtils.getFormattedString(R.string.place_order_profit_total,
                            diffText, TextViewUtils.colorTextWithHex(TrendColors.getUpColorHex(), pnlLossText), contractEntity.getContract().getCurrency());
                    tvStopProfitTips.setText(TextViewUtils.fromHtml(text));
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        if (stopLossEnabled) {
            try {
                double limitPriceValue;
                if (contractEntity.getContract().isInterestContract()) {
                    limitPriceValue = Contract.getInterestPriceNumber(limitPrice);
                } else {
                    limitPriceValue = Double.parseDouble(limitPrice);
                }

                double stopPriceValue;
                if (contractEntity.getContract().isInterestContract()) {
                    stopPriceValue = Contract.getInterestPriceNumber(stopLossPrice);
                } else {
                    stopPriceValue = Double.parseDouble(stopLossPrice);
                }

                int lotsValue = Integer.parseInt(lots);

                double diff;
                String diffText;
                if ("BUY".equals(side)) {
                    // For BUY the loss distance is limit minus stop, so a stop-loss price above
                    // the limit takes the negative branch.
                    diff = limitPriceValue - stopPriceValue;
                    if (diff < 0) {
                        diffText = ResourceUtils.getString(R.string.place_order_loss_tips1);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            diffText = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(),
                                    contractEntity.getPriceOffset(), false);
                        }
                        // Example: limit 100 and stop 98.75 with increment 0.25 gives 1.25 / 0.25
                        // = 5 ticks.
                        lossDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) lossDiff = pnlDiff.getLossDiff();
                    }
                } else {
                    diff = stopPriceValue - limitPriceValue;
                    if (diff < 0) {
                        diffText = ResourceUtils.getString(R.string.place_order_loss_tips2);
                        lossDiff = pnlDiff.getLossDiff();
                    } else {
                        if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else if (contractEntity.getContract().isInterestContract()) {
                            diffText = Contract.getInterestDisplayPriceText(diff);
                        } else {
                            diffText = NumberUtils.formatNumber(diff, contractEntity.getPriceOffset(),
                                    contractEntity.getPriceOffset(), false);
                        }
                        lossDiff = NumberUtils.roundToInt(diff / contractEntity.getPriceIncrement());
                        if (lossDiff == 0) lossDiff = pnlDiff.getLossDiff();
                    }
                }

                // The stop-loss amount uses the same formula as stop profit, but with the
                // down-trend colour.
                String pnlLossText = NumberUtils.formatNumber(lotsValue * diff * contractEntity.getMultiplier() * contractEntity.getTradeMultiplierNumber(), 2, 2, false);

                if (diff < 0) {
                    tvStopLossTips.setText(diffText);
                } else {
                    String text = ResourceUtils.getFormattedString(R.string.place_order_loss_total,
                            diffText, TextViewUtils.colorTextWithHex(TrendColors.getDownColorHex(), pnlLossText), contractEntity.getContract().getCurrency());
                    tvStopLossTips.setText(TextViewUtils.fromHtml(text));
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    /**
     * Entry point of submission. Each value is parsed and checked, and a negative result from
     * getLotsValue or parsePrice ends the attempt before orderInProgress is set. While
     * orderInProgress is true, further calls return at once until one of the chain's cancel
     * callbacks resets it.
     */
    @Override
    public void setOrderPlaceListener(PlaceOrderPanel.OrderPlaceListener listener) {
        if (orderInProgress) return;

        int lotsValue = getLotsValue();
        if (lotsValue < 0) return;

        double conditionPriceValue = parsePrice(conditionPrice, 3);
        if (conditionPriceValue < 0) return;

        double limitPriceValue;
        if ("LIMIT".equals(orderType)) {
            limitPriceValue = parsePrice(limitPrice, 0);
        } else {
            // Market orders skip parsing the limit price. The value 1 only passes the negative
            // check below, and buildOrderRequest sends no price for non-LIMIT orders.
            limitPriceValue = 1;
        }
        if (limitPriceValue < 0) return;

        double stopProfitPriceValue;
        if (stopProfitEnabled) {
            stopProfitPriceValue = parsePrice(stopProfitPrice, 4);
            if (stopProfitPriceValue < 0) return;
        } else {
            stopProfitPriceValue = 0;
        }

        // When editing, a child LIMIT order with shownCode 0 turns stop profit on and supplies its
        // price, converted by getDisplayPriceByTrade, overriding the input. The loop does not stop
        // early, so the last matching child wins.
        if (orderMode == 1) {
            if (!CollectionUtils.isEmpty(orderResponse.getChildren())) {
                TradeOrderResponse tmp = null;
                for (TradeOrderResponse child : orderResponse.getChildren()) {
                    if ("LIMIT".equals(child.getOrderType())
                            && child.getShownCode() == 0) {
                        tmp = child;
                    }
                }
                if (tmp != null) {
                    stopProfitEnabled = true;
                    double price = tmp.getPriceNumber();
                    stopProfitPriceValue = contractEntity.getContract().getDisplayPriceByTrade(price);
                }
            }
        }


        double stopLossPriceValue;
        if (stopLossEnabled) {
            stopLossPriceValue = parsePrice(stopLossPrice, 1);
            if (stopLossPriceValue < 0) return;
        } else {
            stopLossPriceValue = 0;
        }

        // Same for stop loss, using the stop price of a STOP child with shownCode 0.
        if (orderMode == 1) {
            if (!CollectionUtils.isEmpty(orderResponse.getChildren())) {
                TradeOrderResponse tmp = null;
                for (TradeOrderResponse child : orderResponse.getChildren()) {
                    if ("STOP".equals(child.getOrderType())
                            && child.getShownCode() == 0) {
                        tmp = child;
                    }
                }
                if (tmp != null) {
                    stopLossEnabled = true;
                    double price = tmp.getStopPriceNumber();
                    stopLossPriceValue = contractEntity.getContract().getDisplayPriceByTrade(price);
                }
            }
        }

        // Set before the dialog chain so repeated taps are ignored. Each left-button callback in
        // the chain resets it to false.
        orderInProgress = true;
        Logger.debug("requestOrder: " + profitDiff + "," + lossDiff);
        checkPriceTrigger(listener, lotsValue, conditionPriceValue, limitPriceValue, stopProfitPriceValue, stopLossPriceValue);
    }

    /**
     * First step of the chain. It warns when the operand is LTOE and the last price is at or below
     * the condition, or when the operand is MTOE and the last price is at or above it. The right
     * button continues to the next step, and the left button cancels.
     */
    private void checkPriceTrigger(OrderPlaceListener listener, int lots, double condition, double limit,
                                   double stopProfit, double stopLoss) {
        if (("LTOE".equals(operand) && contractEntity.getLastPrice() <= condition) ||
                ("MTOE".equals(operand) && contractEntity.getLastPrice() >= condition)) {
            showWarningDialog(ResourceUtils.getString(R.string.trade_price_trigger_hint),
                    new CustomWarningDialog.WarningListener() {
                        @Override
                        public void onLeft() {
                            orderInProgress = false;
                        }

                        @Override
                        public void onRight() {
                            checkModifyExplain(listener, lots, condition, limit, stopProfit, stopLoss);
                        }
                    });
        } else {
            checkModifyExplain(listener, lots, condition, limit, stopProfit, stopLoss);
        }
    }

    /**
     * Second step, for orderMode 1 only. It shows the modify explanation unless the user turned it
     * off. setNotRemind ties the dialog's do-not-remind option to the same tools preference key
     * read above.
     */
    private void checkModifyExplain(OrderPlaceListener listener, int lots, double condition, double limit,
                                    double stopProfit, double stopLoss) {
        if (orderMode == 1 &&
                SpUtils.getBoolean("tools", "show_modify_condition_order_explain", true)) {
            CustomHintDialog hintDialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    checkTriggerWarning(listener, lots, condition, limit, stopProfit, stopLoss);
                }

                @Override
                public void onCenter() {
                }
            });
            hintDialog.setTexts(null, ResourceUtils.getString(R.string.place_condition_modify_explain),
                    ResourceUtils.getString(R.string.think),
                    ResourceUtils.getString(R.string.iknew), null);
            hintDialog.setNotRemind(true, "tools", "show_modify_condition_order_explain");
            hintDialog.show();
        } else {
            checkTriggerWarning(listener, lots, condition, limit, stopProfit, stopLoss);
        }
    }

    /**
     * Third step. When buildTriggerWarning returns text, the user must confirm it before
     * validation. A null or empty result continues directly.
     */
    private void checkTriggerWarning(OrderPlaceListener listener, int lots, double condition,
                                     double limit, double stopProfit, double stopLoss) {
        String warning = buildTriggerWarning(limit, stopProfit, stopLoss);
        if (!TextUtils.isEmpty(warning)) {
            CustomHintDialog customHintDialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    validateThenPlace(listener, lots, condition, limit, stopProfit, stopLoss);
                }

                @Override
                public void onCenter() {
                }
            });
            customHintDialog.setTexts(ResourceUtils.getString(R.string.warning), warning,
                    ResourceUtils.getString(R.string.think),
                    ResourceUtils.getString(R.string.iknew), null);
            customHintDialog.show();
        } else {
            validateThenPlace(listener, lots, condition, limit, stopProfit, stopLoss);
        }
    }

    /**
     * Collects every problem between the enabled stops and the limit price, then appends
     * fail_to_trade_hint once at the end. BUY flags stop profit below, or stop loss above, the
     * limit; SELL flags the reverse. Equal prices, and stop profit equal to stop loss, add their
     * own messages. Example: BUY at limit 100 with stop profit 99 gives profit_lower_then_limit
     * followed by fail_to_trade_hint. Returns null when no stop is enabled or nothing is found.
     */
    private String buildTriggerWarning(double limit, double stopProfit, double stopLoss) {
        if (!stopProfitEnabled && !stopLossEnabled) return null;

        StringBuilder warning = new StringBuilder();

        if ("BUY".equals(side)) {
            if (stopProfitEnabled && stopLossEnabled && stopProfit == stopLoss) {
                warning.append(ResourceUtils.getString(R.string.profit_loss_same_price_hint));
            }

            if (stopProfitEnabled) {
                if (stopProfit < limit) {
                    warning.append(ResourceUtils.getString(R.string.profit_lower_then_limit));
                } else if (stopProfit == limit) {
                    warning.append(ResourceUtils.getString(R.string.profit_same_price_hint));
                }
            }

            if (stopLossEnabled) {
                if (stopLoss > limit) {
                    warning.append(ResourceUtils.getString(R.string.loss_higher_then_limit));
                } else if (stopLoss == limit) {
                    warning.append(ResourceUtils.getString(R.string.loss_same_price_hint));
                }
            }
        } else {
            if (stopProfitEnabled && stopLossEnabled && stopProfit == stopLoss) {
                warning.append(ResourceUtils.getString(R.string.profit_loss_same_price_hint));
            }

            if (stopProfitEnabled) {
                if (stopProfit > limit) {
                    warning.append(ResourceUtils.getString(R.string.profit_higher_then_limit));
                } else if (stopProfit == limit) {
                    warning.append(ResourceUtils.getString(R.string.profit_same_price_hint));
                }
            }

            if (stopLossEnabled) {
                if (stopLoss < limit) {
                    warning.append(ResourceUtils.getString(R.string.loss_lower_then_limit));
                } else if (stopLoss == limit) {
                    warning.append(ResourceUtils.getString(R.string.loss_same_price_hint));
                }
            }
        }

        if (warning.length() != 0) {
            warning.append(ResourceUtils.getString(R.string.fail_to_trade_hint));
            return warning.toString();
        }
        return null;
    }

    /**
     * Shows loading and asks the server for the current position on this contract and side before
     * sending. closeOut is true when the side sign (+1 BUY, -1 SELL) times the position is below
     * zero. For example, SELL against a long position of 3 gives -3. Edited orders and non-closing
     * orders go straight on without auto-cancel.
     */
    private void validateThenPlace(OrderPlaceListener listener, int lots, double condition, double limit,
                                   double stopProfit, double stopLoss) {
        showLoading2();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        ValidateBeforePlaceResponse response = (ValidateBeforePlaceResponse) data;
                        hideLoading();
                        // A zero position gives 0, which is not below zero, so it is never treated
                        // as closing.
                        boolean closeOut = ("BUY".equals(side) ? 1 : -1) * response.getPosition() < 0;
                        if (orderMode == 1 || !closeOut) {
                            submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), false);
                        } else if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                            if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                CustomWarningDialog warningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                    @Override
                                    public void onLeft() {
                                        // Like the other dialogs, the left button abandons the
                                        // order and resets orderInProgress.
                                        orderInProgress = false;
                                    }

                                    @Override
                                    public void onRight() {
                                        submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), true);
                                    }
                                });
                                warningDialog.setMessage(ResourceUtils.getString(R.string.sure_place_condition_order_plat));
                                warningDialog.setLeftText(ResourceUtils.getString(R.string.think));
                                warningDialog.setRightText(ResourceUtils.getString(R.string.place_condition_order));
                                warningDialog.show();
                            } else {
                                submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), true);
                            }
                        } else if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true)) {
                            if (response.getInProcessCount() > 0) {
                                CustomWarningDialog warningDialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                    @Override
                                    public void onLeft() {
                                        orderInProgress = false;
                                    }

                                    @Override
                                    public void onRight() {
                                        submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), false);
                                    }
                                });
                                warningDialog.setMessage(ResourceUtils.getString(R.string.reverse_order_auto_cancel_hint));
                                warningDialog.show();
                            } else {
                                submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), false);
                            }
                        } else {
                            submitWithPosition(listener, lots, condition, limit, stopProfit, stopLoss, response.getPosition(), false);
                        }
                    }
                });
    }

    /**
     * Builds the request and sets autoCancel to All or None. If the order opposes the position and
     * its lots exceed the position size, for example SELL 5 against a long of 2, the user must
     * confirm before placeOrder. Otherwise the order is placed at once.
     */
    private void submitWithPosition(OrderPlaceListener listener, int lots, double condition, double limit,
                                    double stopProfit, double stopLoss, int position, boolean autoCancel) {
        TradeSingleOrderPlaceRequest orderPlaceRequest = buildOrderRequest(lots, condition, limit, stopProfit, stopLoss);
        orderPlaceRequest.setAutoCancel(autoCancel ? "All" : "None");
        boolean reverseOrder = (position > 0 && "SELL".equals(side)) ||
                (position < 0 && "BUY".equals(side));
        // Lots equal to the position size do not trigger the confirmation; only a quantity beyond
        // it does.
        if (position != 0 && reverseOrder && lots > Math.abs(position)) {
            showConfirmDialog(position, lots, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    placeOrder(orderPlaceRequest, listener);
                }

                @Override
                public void onCenter() {

                }
            });
        } else {
            placeOrder(orderPlaceRequest, listener);
        }
    }

    /**
     * 构建下单请求
     */
    private TradeSingleOrderPlaceRequest buildOrderRequest(int lots, double condition, double limit,
                                                           double stopProfit, double stopLoss) {
        // The order id is null for a new order with no orderResponse. A LIMIT order sends its
        // limit as a trade price, and other types send a null price.
        String realOrderContractId = contractEntity.getRealOrderContractId();
        String id = orderResponse == null ? null : orderResponse.getOrderId();
        FTDecimal price = "LIMIT".equals(orderType)
                ? contractEntity.getTradePrice(limit) : null;

        TradeSingleOrderPlaceRequest orderPlaceRequest = new TradeSingleOrderPlaceRequest(
                AccountModel.getAccountId2(), realOrderContractId, id,
                orderType, side, lots, price, null, timeInForce, null, null);
        // The trigger is added as a single condition on the same contract, with its price
        // converted by getTradePrice and the chosen operand. Each stop price is attached only when
        // its flag is on.
        orderPlaceRequest.addCondition(new ReqOrderCondition(realOrderContractId,
                contractEntity.getTradePrice(condition), operand));
        if (stopProfitEnabled) {
            orderPlaceRequest.setAttachedLimitPrice(contractEntity.getTradePrice(stopProfit));
        }
        if (stopLossEnabled) {
            orderPlaceRequest.setAttachedStopPrice(contractEntity.getTradePrice(stopLoss));
        }
        return orderPlaceRequest;
    }

    /**
     * After the base handling, stores the current profitDiff and lossDiff for this exchange and
     * product. The call is subscribed without handling its result.
     */
    @Override
    protected void onOrderPlaced() {
        super.onOrderPlaced();
        Logger.debug("updatePnlDiff: " + profitDiff + "," + lossDiff);
        PnlDiffModel.updateDiff(contractEntity.getContract().getExchangeId(), pnlDiff.getProductId(), profitDiff, lossDiff).subscribe();
    }

}
