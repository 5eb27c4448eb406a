/*
 * Shows a read-only summary of one order request against a contract: type, prices, lots, side and
 * expiry, plus up to three numbered tips. A confirm can chain into further dialogs. Each step
 * dismisses itself and opens a new instance in the next mode with the same order, contract and
 * listener, and only the last step calls onConfirm. updateViews fills everything from mode and
 * order fields. tipCount is shared between the tips added synchronously and the currency-shortage
 * tip that arrives later from a network call.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.ReqOrderCondition;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;
import unnamed.ResourceUtils;

import unnamed.CollectionUtils;
import unnamed.ApiManager;
import unnamed.AccountModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import unnamed.ErrorLogger;

public class OrderDetailDialog extends Dialog {
    @BindView(R.id.tvOrderType)
    TextView tvOrderType;
    @BindView(R.id.tvContractName)
    TextView tvContractName;
    @BindView(R.id.tvContractCode)
    TextView tvContractCode;
    @BindView(R.id.flayoutCondition)
    FrameLayout flayoutCondition;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.flayoutStopPrice)
    FrameLayout flayoutStopPrice;
    @BindView(R.id.tvStopPriceTitle)
    TextView tvStopPriceTitle;
    @BindView(R.id.tvStopPrice)
    TextView tvStopPrice;
    @BindView(R.id.tvAgencyPrice)
    TextView tvAgencyPrice;
    @BindView(R.id.tvLots_order_detail_dialog)
    TextView tvLots;
    @BindView(R.id.tvBuySell)
    TextView tvBuySell;
    @BindView(R.id.tvExpiryDate)
    TextView tvExpiryDate;
    @BindView(R.id.llayoutTips)
    LinearLayout llayoutTips;
    @BindView(R.id.tvTips1)
    TextView tvTips1;
    @BindView(R.id.tvTips2)
    TextView tvTips2;
    @BindView(R.id.tvTips3)
    TextView tvTips3;

    private static final String TAG = "OrderDetailDialog";

    /**
     * mode selects both what updateViews shows and where clickConfirm goes next. The ATTACHED
     * modes show the stop-profit and stop-loss legs of a parent order. The GROUP modes show the
     * group order's limit leg and then the first group order's stop.
     */
    private static final int MODE_PARENT = 0;
    private static final int MODE_ATTACHED_LIMIT = 1;
    private static final int MODE_ATTACHED_STOP = 2;
    public static final int MODE_GROUP_LIMIT = 3;
    public static final int MODE_GROUP_STOP = 4;
    private int mode;
    private Context hostContext;
    private OrderDetailDialog.OrderDetailListener listener;
    private TradeSingleOrderPlaceRequest order;
    private ContractEntity contract;

    /**
     * Counts the tips shown so far. It numbers each tip text and picks which of the three tip
     * views it fills.
     */
    private int tipCount = 0;
    /**
     * Never reset, so each instance accepts one confirm; further clicks are ignored.
     */
    private boolean confirmClicked = false;

    public OrderDetailDialog(Context context, ContractEntity contract, TradeSingleOrderPlaceRequest order, OrderDetailListener listener) {
        super(context, R.style.CustomDialog);
        hostContext = context;
        this.listener = listener;
        this.contract = contract;
        this.order = order;

        // A null or empty group list gives a plain parent order; any group orders start the chain
        // at the group limit step.
        if (CollectionUtils.isEmpty(order.getGroupOrders())) {
            this.mode = MODE_PARENT;
        } else {
            this.mode = MODE_GROUP_LIMIT;
        }
    }

    /**
     * Used by clickConfirm to open the next step of a chain. The mode is taken as given, with no
     * check against the order's contents.
     */
    public OrderDetailDialog(Context context, ContractEntity contract, TradeSingleOrderPlaceRequest order, OrderDetailListener listener, int specificMode) {
        super(context, R.style.CustomDialog);
        hostContext = context;
        this.listener = listener;
        this.contract = contract;
        this.order = order;
        mode = specificMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_detail);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        updateViews();
    }

    /**
     * Requires a real order contract and the fields each mode reads; a GROUP_STOP dialog also
     * needs at least one group order.
     */
    private void updateViews() {
        String name = contract.getRealOrderContract().getName();
        String code = contract.getRealOrderContract().getShowContractCode();
        // order type, prices, lots and expiry
        if (mode == MODE_ATTACHED_LIMIT) {
            tvOrderType.setText(R.string.order_type_stop_profit);
            tvAgencyPrice.setText(contract.getDisplayPriceTextByTrade(order.getStopProfitPrice()));
            tvLots.setText(((int) order.getQuantity()) + "");
            tvExpiryDate.setText(R.string.good_till_cancelled);
        } else if (mode == MODE_ATTACHED_STOP) {
            tvOrderType.setText(R.string.stop_order);
            flayoutStopPrice.setVisibility(View.VISIBLE);
            tvStopPriceTitle.setText(R.string.order_detail_stop_price);
            tvStopPrice.setText(contract.getDisplayPriceTextByTrade(order.getStopLossPrice()));
            tvAgencyPrice.setText(R.string.market_price);
            tvLots.setText(((int) order.getQuantity()) + "");
            tvExpiryDate.setText(R.string.good_till_cancelled);
        } else if (mode == MODE_GROUP_LIMIT) {
            tvOrderType.setText(R.string.order_type_stop_profit);
            tvAgencyPrice.setText(contract.getDisplayPriceTextByTrade(order.getPrice()));
            tvLots.setText(((int) order.getQuantity()) + "");
            if ("DAY".equals(order.getTimeInForce())) {
                tvExpiryDate.setText(R.string.expiry_today);
            } else {
                tvExpiryDate.setText(R.string.good_till_cancelled);
            }
        } else if (mode == MODE_GROUP_STOP) {
            tvOrderType.setText(R.string.stop_order);
            flayoutStopPrice.setVisibility(View.VISIBLE);
            tvStopPriceTitle.setText(R.string.order_detail_stop_price);
            // Stop price and lots come from the first group order, not the parent; get(0) throws
            // on an empty list.
            tvStopPrice.setText(contract.getDisplayPriceTextByTrade(order.getGroupOrders().get(0).getStopPrice()));
            tvAgencyPrice.setText(R.string.market_price);
            tvLots.setText(((int) order.getGroupOrders().get(0).getQuantity()) + "");
            if ("DAY".equals(order.getTimeInForce())) {
                tvExpiryDate.setText(R.string.expiry_today);
            } else {
                tvExpiryDate.setText(R.string.good_till_cancelled);
            }
        } else {
            // Parent mode chooses labels from the order type string. CONDITION and any unlisted
            // type leave the type and price views as the layout defines them.
            switch (order.getOrderType()) {
                case "LIMIT":
                    // With conditions, only the first is shown, as its operand text followed by
                    // the formatted trigger price.
                    if (CollectionUtils.isEmpty(order.getConditions())) {
                        tvOrderType.setText(R.string.limit_price_order);
                    } else {
                        tvOrderType.setText(R.string.condition_order);
                        flayoutCondition.setVisibility(View.VISIBLE);
                        ReqOrderCondition condition = order.getConditions().get(0);
                        tvCondition.setText(condition.getCondOperandText() + " " + contract.getDisplayPriceTextByTrade(condition.getTriggerPrice()));
                    }
                    tvAgencyPrice.setText(contract.getDisplayPriceTextByTrade(order.getPrice()));
                    break;
                case "MARKET":
                    if (CollectionUtils.isEmpty(order.getConditions())) {
                        tvOrderType.setText(R.string.market_price_order);
                    } else {
                        tvOrderType.setText(R.string.condition_order);
                        flayoutCondition.setVisibility(View.VISIBLE);
                        ReqOrderCondition condition = order.getConditions().get(0);
                        tvCondition.setText(condition.getCondOperandText() + " " + contract.getDisplayPriceTextByTrade(condition.getTriggerPrice()));
                    }
                    tvAgencyPrice.setText(R.string.market_price);
                    break;
                case "STOP":
                    tvOrderType.setText(R.string.stop_order);
                    flayoutStopPrice.setVisibility(View.VISIBLE);
                    tvStopPriceTitle.setText(R.string.order_detail_stop_price);
                    tvStopPrice.setText(contract.getDisplayPriceTextByTrade(order.getStopPrice()));
                    tvAgencyPrice.setText(R.string.market_price);
                    break;
                case "STOP_LIMIT":
                    tvOrderType.setText(R.string.stop_limit_order);
                    flayoutStopPrice.setVisibility(View.VISIBLE);
                    tvStopPriceTitle.setText(R.string.order_detail_stop_price);
                    tvStopPrice.setText(contract.getDisplayPriceTextByTrade(order.getStopPrice()));
                    tvAgencyPrice.setText(contract.getDisplayPriceTextByTrade(order.getPrice()));
                    break;
                // Trailing orders reuse the stop-price row, retitled, to show the trail
                // difference.
                case "TRAIL":
                    tvOrderType.setText(R.string.follow_stop_order);
                    flayoutStopPrice.setVisibility(View.VISIBLE);
                    tvStopPriceTitle.setText(R.string.order_detail_trail_difference);
                    tvStopPrice.setText(contract.getDisplayPriceTextByTrade(order.getTrailDifference()));
                    tvAgencyPrice.setText(R.string.market_price);
                    break;
                case "CONDITION": //Do nothing
                    break;
            }
            tvLots.setText(((int) order.getQuantity()) + "");
            if ("DAY".equals(order.getTimeInForce())) {
                tvExpiryDate.setText(R.string.expiry_today);
            } else {
                tvExpiryDate.setText(R.string.good_till_cancelled);
            }
        }
        // contract name and code
        tvContractName.setText(name);
        tvContractCode.setText(code);
        // buy sell
        if ("BUY".equals(order.getSide())) {
            if (mode == MODE_ATTACHED_LIMIT || mode == MODE_ATTACHED_STOP) {
                tvBuySell.setText(R.string.sell2);
                tvBuySell.setTextColor(ResourceUtils.getColor(R.color.textSell));
            } else {
                tvBuySell.setText(R.string.buy2);
                tvBuySell.setTextColor(ResourceUtils.getColor(R.color.textBuy));
            }
        } else {
            if (mode == MODE_ATTACHED_LIMIT || mode == MODE_ATTACHED_STOP) {
                tvBuySell.setText(R.string.buy2);
                tvBuySell.setTextColor(ResourceUtils.getColor(R.color.textBuy));
            } else {
                tvBuySell.setText(R.string.sell2);
                tvBuySell.setTextColor(ResourceUtils.getColor(R.color.textSell));
            }
        }
        // tips
        if (contract.getTradeStatus() != 2) {
            tipCount++;
            String tipText = contract.getTradeStatusText();
            llayoutTips.setVisibility(View.VISIBLE);
            tvTips1.setVisibility(View.VISIBLE);
            tvTips1.setText(ResourceUtils.getFormattedString(R.string.order_tip_item,
                    tipCount, tipText));
        }
        ContractMarginResponse marginResponse = contract.getMarginResponse();
        if (marginResponse != null
                && !TextUtils.isEmpty(marginResponse.getDiscountStartTime())
                && !TextUtils.isEmpty(marginResponse.getDiscountEndTime())) {
            tipCount++;
            llayoutTips.setVisibility(View.VISIBLE);
            // The count picks the slot. With a status tip already shown, tipCount is 2 and the
            // discount text goes to tvTips2.
            switch (tipCount) {
                case 1:
                    tvTips1.setVisibility(View.VISIBLE);
                    tvTips1.setText(ResourceUtils.getFormattedString(R.string.order_tip_margin_discount,
                            tipCount,
                            contract.getRealOrderContract().getName(),
                            contract.getContract().getExchange().getZone(),
                            marginResponse.getDiscountStartTime(),
                            marginResponse.getDiscountEndTime()));
                    break;
                case 2:
                    tvTips2.setVisibility(View.VISIBLE);
                    tvTips2.setText(ResourceUtils.getFormattedString(R.string.order_tip_margin_discount,
                            tipCount,
                            contract.getRealOrderContract().getName(),
                            contract.getContract().getExchange().getZone(),
                            marginResponse.getDiscountStartTime(),
                            marginResponse.getDiscountEndTime()));
                    break;
            }
        }
        // check if currency shortage,when the contract currency is not base currency
        try {
            TradeAssetResponse tradeAssetResponse = AccountModel.getAssetResponse();
            if (marginResponse != null
                    && tradeAssetResponse != null
                    && !tradeAssetResponse.getCurrency().equals(contract.getContract().getCurrency())) {
                int qty = (int) order.getQuantity();
                showCurrencyShortageTip(qty, marginResponse);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @OnClick(R.id.btn_cancel)
    void clickCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        // The listener runs first; dismissal is posted 100 ms later on the handler from
        // ResourceUtils.
        ResourceUtils.getHandler().postDelayed(this::dismiss, 100);
    }

    @OnClick(R.id.btn_confirm_order_detail_dialog)
    void clickConfirm() {
        if (confirmClicked) {
            return;
        }
        confirmClicked = true;
        // Parent with no attached prices confirms now. A limit price leads to ATTACHED_LIMIT,
        // otherwise a stop price leads to ATTACHED_STOP. With both prices set, the user sees three
        // dialogs and onConfirm fires once, on the third.
        if (mode == MODE_PARENT) {
            if (order.getAttachedLimitPrice() == null && order.getAttachedStopPrice() == null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                ResourceUtils.getHandler().postDelayed(this::dismiss, 100);
            } else if (order.getAttachedLimitPrice() != null) {
                ResourceUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        // Dismisses this instance before showing its successor inside the same
                        // delayed runnable; the successor has its own confirmClicked flag.
                        new OrderDetailDialog(hostContext, contract, order, listener, MODE_ATTACHED_LIMIT).show();
                    }
                }, 100);
            } else if (order.getAttachedStopPrice() != null) {
                ResourceUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        new OrderDetailDialog(hostContext, contract, order, listener, MODE_ATTACHED_STOP).show();
                    }
                }, 100);
            }
        } else if (mode == MODE_ATTACHED_LIMIT) {
            // After the limit leg, a stop price adds one more step; without one the chain ends
            // here.
            if (order.getAttachedStopPrice() == null) {
                if (listener != null) {
                    listener.onConfirm();
                }
                ResourceUtils.getHandler().postDelayed(this::dismiss, 100);
            } else {
                ResourceUtils.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        new OrderDetailDialog(hostContext, contract, order, listener, MODE_ATTACHED_STOP).show();
                    }
                }, 100);
            }
        } else if (mode == MODE_ATTACHED_STOP) {
            if (listener != null) {
                listener.onConfirm();
            }
            ResourceUtils.getHandler().postDelayed(this::dismiss, 100);
        } else if (mode == MODE_GROUP_LIMIT) {
            // The group limit step never confirms on its own; it always moves on to the group stop
            // step.
            ResourceUtils.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    new OrderDetailDialog(hostContext, contract, order, listener, MODE_GROUP_STOP).show();
                }
            }, 100);
        } else if (mode == MODE_GROUP_STOP) {
            if (listener != null) {
                listener.onConfirm();
            }
            ResourceUtils.getHandler().postDelayed(this::dismiss, 100);
        }
    }

    /**
     * Fetches the cash balance in the contract's currency on an io thread and handles the reply on
     * the main thread. A shortage is flagged when overnight initial margin times qty exceeds the
     * total cash balance. For example, 1500 × 2 = 3000 > 2500 adds a tip. The reply can arrive
     * after the synchronous tips, so it takes the next free number.
     */
    private void showCurrencyShortageTip(int qty, ContractMarginResponse marginResponse) {
        ApiManager.getInstance().getTradeService().getCurrencyAsset(AccountModel.getAccountId2(),
                contract.getContract().getCurrency())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc("OrderDetailDialog_getAccountAssetByCurrency"))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(@NonNull Object responseData) {
                        // Starts as true, so a successful reply that is not a currency asset
                        // response still shows the shortage tip.
                        boolean shortage = true;
                        if (responseData instanceof TradeCurrencyAssetResponse) {
                            TradeCurrencyAssetResponse currencyAssetResponse = (TradeCurrencyAssetResponse) responseData;
                            double totalBalance = currencyAssetResponse.getTotalCashBalance();
                            shortage = marginResponse.getOvernightInitialMargin() * qty > totalBalance;
                        }
                        if (shortage) {
                            tipCount++;
                            llayoutTips.setVisibility(View.VISIBLE);
                            // Count at arrival picks the slot; after both earlier tips it is 3 and
                            // goes to tvTips3. A count above 3 shows nothing.
                            switch (tipCount) {
                                case 1:
                                    tvTips1.setVisibility(View.VISIBLE);
                                    tvTips1.setText(ResourceUtils.getFormattedString(R.string.order_tip_currency_shortage,
                                            tipCount, contract.getContract().getCurrencyName()));
                                    break;
                                case 2:
                                    tvTips2.setVisibility(View.VISIBLE);
                                    tvTips2.setText(ResourceUtils.getFormattedString(R.string.order_tip_currency_shortage,
                                            tipCount, contract.getContract().getCurrencyName()));
                                    break;
                                case 3:
                                    tvTips3.setVisibility(View.VISIBLE);
                                    tvTips3.setText(ResourceUtils.getFormattedString(R.string.order_tip_currency_shortage,
                                            tipCount, contract.getContract().getCurrencyName()));
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMsg) {
                        // Errors go only to the base observer; no tip is added.
                        super.onError(errorCode, errorMsg);
                    }
                });
    }

    /**
     * onConfirm fires once, from the last dialog in a chain; onCancel can come from any step.
     */
    public interface OrderDetailListener {
        void onConfirm();

        void onCancel();
    }
}
