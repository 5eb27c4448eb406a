/*
 * Market-order entry panel: the user sets a lot count with the custom keyboard or the plus/minus
 * icons, picks buy or sell and a DAY or GTC duration, or taps the limit box to ask the owner to
 * switch to a limit order. Working state lives in inherited fields (lots, side, timeInForce,
 * orderInProgress), which the click handlers change and the refresh methods redraw from. The
 * constructor inflates and binds the views, then onContractChanged fills in the initial values and
 * installs the keyboard listeners, so it must run before the keyboard is used. Submitting goes
 * through a server validation, then optional warning and confirmation dialogs, then placeOrder
 * with a MARKET request.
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
import unnamed.PlaceOrderPanel;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TradeModel;

public class PlaceOrderMarketView extends PlaceOrderPanel {

    @BindView(R.id.iv_lots_minus)
    ImageView ivLotsMinus;
    @BindView(R.id.iv_lots_plus)
    ImageView ivLotsPlus;
    @BindView(R.id.edt_lots)
    EditText edtLots;
    @BindView(R.id.tv_lots_tips)
    TextView tvLotsTips;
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

    @BindView(R.id.flayout_limit)
    FrameLayout flayoutLimit;
    @BindView(R.id.iv_limit)
    ImageView ivLimit;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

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

    /**
     * Told "LIMIT" when the limit box is tapped; while null, that tap does nothing.
     */
    private OrderTypeChangeListener orderTypeListener;

    public void setOnOrderTypeChangeListener(OrderTypeChangeListener orderTypeListener) {
        this.orderTypeListener = orderTypeListener;
    }

    /**
     * Inherited state is stored before inflating, and initView runs only after inflation because
     * binding needs the inflated children.
     */
    public PlaceOrderMarketView(Context context, ContractEntity contractEntity, int orderMode,
                                CustomKeyboard keyboard, LinearLayout container, TradeOrderResponse orderResponse) {
        super(context);
        this.context = context;
        this.contractEntity = contractEntity;
        this.orderMode = orderMode;
        this.keyboard = keyboard;
        this.container = container;
        this.orderResponse = orderResponse;
        LayoutInflater.from(context).inflate(R.layout.view_place_order_market, this);
        initView();
    }

    private void initView() {
        // The view is both the binding target and the root searched for ids; the annotated fields
        // are usable only after this call.
        ButterKnife.bind(this, this);
        setUpListeners();
    }


    private void setUpListeners() {

        /** 手数 */
        EditTextUtils.disableSoftInput(edtLots);
        // The system soft input is disabled just above, so gaining focus opens the custom keyboard
        // instead, in mode 2.
        edtLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(2, edtLots);
            }
        });
        edtLots.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // lots always mirrors the field, including text set by code in onContractChanged
                // and the plus/minus handlers, and the listener hears of every change.
                lots = edtLots.getText().toString();
                if (lotsSideChangeListener != null) {
                    lotsSideChangeListener.lotsSideChanged();
                }
            }
        });

        // Holding a plus or minus icon repeats its click.
        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);
    }

    /**
     * Called at the end of each onContractChanged, so the shared keyboard's listeners are set
     * again to drive this panel's lots field.
     */
    private void setUpKeyboard() {

        keyboard.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                keyboard.restoreTranslation(container);
                // Making the field unfocusable drops its focus; focusability comes back 100 ms
                // later, so the next tap fires the focus listener again and reopens the keyboard.
                edtLots.setFocusable(false);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edtLots.setFocusable(true);
                        edtLots.setFocusableInTouchMode(true);
                    }
                }, 100);
            }
        });
        // Only digits and delete act, since lots are whole numbers and market orders carry no
        // price; dot and the price keys are ignored.
        keyboard.setKeyboardListener(new CustomKeyboard.KeyboardListener() {
            @Override
            public void onDot() {

            }

            @Override
            public void onDigit(String digit) {
                insertDigit(digit, lots, edtLots);
            }

            @Override
            public void onDelete() {
                deleteChar(edtLots);
            }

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

    @Override
    public void onContractChanged() {

        // orderMode 0 builds a new order; any other mode pre-fills from orderResponse, which must
        // then be non-null.
        if (orderMode == 0) {
            if (isCloseOutFrom()) {
                // Close-out pre-fills the held size on the opposite side: position -3 gives lots
                // "3" and BUY, position 4 gives "4" and SELL, position 0 gives "1" and SELL.
                lots = position == 0 ? "1" : "" + Math.abs(position);
                side = position >= 0 ? "SELL" : "BUY";
                /** 可点限价按钮 */
                flayoutLimit.setEnabled(true);
                // Switching to a limit order is allowed only in the close-out case of a new order.
                ivLimit.setImageResource(R.drawable.ic_empty_checkbox);
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.textPrice));
            } else {
                lots = "1";
                side = "BUY";
                /** 不可点限价按钮 */
                flayoutLimit.setEnabled(false);
                ivLimit.setImageResource(R.drawable.ic_empty_checkbox_gray);
                tvLimit.setTextColor(ResourceUtils.getColor(R.color.cursor));
            }

            timeInForce = "DAY";
            // setText fires the text watcher, which copies the same value back into lots and
            // notifies the listener.
            edtLots.setText(lots);

            // refresh buy/sell side color & icon
            refreshSideButtons();
            // refresh duration checkbox color & icon
            refreshDurationButtons();

        } else {
            // Editing keeps the existing quantity and direction; side code 1 is BUY and any other
            // code is SELL. The limit box is always locked here.
            lots = "" + orderResponse.getQuantity();
            side = orderResponse.getSide() == 1 ? "BUY" : "SELL";

            /** 不可点限价按钮 */
            flayoutLimit.setEnabled(false);
            ivLimit.setImageResource(R.drawable.ic_empty_checkbox_gray);
            tvLimit.setTextColor(ResourceUtils.getColor(R.color.cursor));

            // Taken from orderResponse as is, so anything other than "GTC" goes to the else branch
            // and is drawn as DAY by refreshDurationButtons.
            timeInForce = orderResponse.getDuration();
            edtLots.setText(lots);
            // refresh buy/sell side color & icon
            refreshSideButtons();

            // An existing GTC order cannot change duration: both boxes are disabled and GTC is
            // drawn checked in grey.
            if ("GTC".equals(timeInForce)) {
                // 长期生效都被禁用，无法选择，所以只有一种情况。
                tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.cursor));
                tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.textNormal));
                ivExpiryToday.setImageResource(R.drawable.ic_empty_checkbox_gray);
                ivGoodTillCancelled.setImageResource(R.drawable.ic_checkbox_gray);
                flayoutExpiryToday.setEnabled(false);
                flayoutGoodTillCancelled.setEnabled(false);
            } else {
                flayoutExpiryToday.setEnabled(true);
                flayoutGoodTillCancelled.setEnabled(true);
                // refresh duration checkbox color & icon
                refreshDurationButtons();
            }
        }

        /** 初始化键盘屬性 */
        setUpKeyboard();
    }

    @Override
    public void updatePosition(TradePortfolioAccountResponse p) {
        // The superclass runs first. A flat position shows the open-lots tip with "0"; otherwise
        // the tip shows the signed position and the average price as the contract formats it.
        super.updatePosition(p);

        if (p.getPosition() == 0) {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.text_lots_open, "0"));
        } else {
            tvLotsTips.setText(ResourceUtils.getFormattedString(R.string.lots_tips_position_avg, "" + p.getPosition(), contractEntity.getPositionAveragePriceText(p.getAveragePrice())));
        }
    }

    @OnClick(R.id.iv_lots_minus)
    void clickLotsMinus() {
        // adjustLots with false decrements from the current text. The result is written back, and
        // if the keyboard is open the cursor moves to the end so typing continues after the new
        // value.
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

    @OnClick(R.id.flayout_buy)
    void clickBuy() {
        // Re-tapping the chosen side changes nothing and does not notify. The buy and sell boxes
        // are disabled unless refreshSideButtons enabled them, so locked orders never reach here.
        if (!"BUY".equals(side)) {
            side = "BUY";
            refreshSideButtons();

            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
        }
    }

    @OnClick(R.id.flayout_sell)
    void clickSell() {
        if (!"SELL".equals(side)) {
            side = "SELL";
            refreshSideButtons();

            if (lotsSideChangeListener != null) {
                lotsSideChangeListener.lotsSideChanged();
            }
        }
    }

    @OnClick(R.id.flayout_limit)
    void clickLimit() {
        // Only reports the request; the owner decides whether to swap panels.
        if (orderTypeListener != null) {
            orderTypeListener.changeOrderType("LIMIT");
        }
    }

    @OnClick(R.id.flayout_expiry_today)
    void clickExpiryToday() {
        // timeInForce must already be set, which onContractChanged does.
        if (!timeInForce.equals("DAY")) {
            timeInForce = "DAY";
            refreshDurationButtons();
        }
    }

    @OnClick(R.id.flayout_good_till_cancelled)
    void clickGoodTillCancelled() {
        if (!timeInForce.equals("GTC")) {
            timeInForce = "GTC";
            refreshDurationButtons();
        }
    }

    /**
     * Side buttons are selectable only for a new order outside close-out. The chosen side gets the
     * checked grey box and normal text. The other side gets an empty box with minor text when it
     * is selectable, and a grey empty box with the cursor colour when it is locked.
     */
    private void refreshSideButtons() {

        if (orderMode == 0 && !isCloseOutFrom()) {
            flayoutBuy.setEnabled(true);
            flayoutSell.setEnabled(true);
        } else {
            flayoutBuy.setEnabled(false);
            flayoutSell.setEnabled(false);
        }

        if ("BUY".equals(side)) {
            tvBuy.setTextColor(ResourceUtils.getColor(R.color.textNormal));
            ivBuy.setImageResource(R.drawable.ic_checkbox_gray);

            if (orderMode == 0 && !isCloseOutFrom()) {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.textMinor));
                ivSell.setImageResource(R.drawable.ic_empty_checkbox);
            } else {
                tvSell.setTextColor(ResourceUtils.getColor(R.color.cursor));
                ivSell.setImageResource(R.drawable.ic_empty_checkbox_gray);
            }

        } else {
            tvSell.setTextColor(ResourceUtils.getColor(R.color.textNormal));
            ivSell.setImageResource(R.drawable.ic_checkbox_gray);

            if (orderMode == 0 && !isCloseOutFrom()) {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.textMinor));
                ivBuy.setImageResource(R.drawable.ic_empty_checkbox);
            } else {
                tvBuy.setTextColor(ResourceUtils.getColor(R.color.cursor));
                ivBuy.setImageResource(R.drawable.ic_empty_checkbox_gray);
            }
        }
    }

    private void refreshDurationButtons() {
        // Only "DAY" checks the today box; any other value checks the good-till-cancelled box, and
        // the unchecked label is drawn in white.
        if (timeInForce.equals("DAY")) {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.textNormal));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            ivExpiryToday.setImageResource(R.drawable.ic_checkbox_gray);
            ivGoodTillCancelled.setImageResource(R.drawable.ic_empty_checkbox);
        } else {
            tvExpiryToday.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
            tvGoodTillCancelled.setTextColor(ResourceUtils.getColor(R.color.textNormal));
            ivExpiryToday.setImageResource(R.drawable.ic_empty_checkbox);
            ivGoodTillCancelled.setImageResource(R.drawable.ic_checkbox_gray);
        }
    }

    /**
     * Despite its name, this submits the order. While orderInProgress is set, repeated taps are
     * dropped. A negative value from getLotsValue aborts before the flag is set, so the user can
     * retry; zero is not rejected here.
     */
    @Override
    public void setOrderPlaceListener(OrderPlaceListener l) {
        // 防止重复提交
        if (orderInProgress) {
            return;
        }

        int quantity = getLotsValue();
        if (quantity < 0) {
            return;
        }
        orderInProgress = true;
        validateAndPlace(l, quantity);
    }

    private void validateAndPlace(OrderPlaceListener l, int quantity) {
        // The loading indicator is hidden only in onSuccess.
        showLoading2();
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), side).subscribe(new HttpObserver<ValidateBeforePlaceResponse>() {

            @Override
            public void onSuccess(ValidateBeforePlaceResponse response) {

                hideLoading();
                // The server position is signed by the order side. With position 5 and SELL,
                // placePosition is -5, so the order closes. With position -2 and SELL it is 2, so
                // it opens. With position -2 and BUY it is -2, so it closes.
                int placePosition = ("BUY".equals(side) ? 1 : -1) * response.getPosition();
                boolean isClose = placePosition < 0;
                boolean isEdit = orderMode == 1;

                // Dialogs are shown only when a new order reduces a position; edits and opening
                // orders go straight to confirmAndPlace with auto-cancel off.
                if (!isEdit && isClose) {
                    // 设置-平仓自动撤单
                    boolean isAutoCancel = SpUtils.getBoolean("setting", "cancel_order_when_close_out", false);


                    if (isAutoCancel) {
                        // 设置-常规委托询问
                        if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                            CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {

                                @Override
                                public void onLeft() {
                                    confirmAndPlace(l, quantity, response.getPosition(), false);
                                }

                                @Override
                                public void onRight() {
                                    confirmAndPlace(l, quantity, response.getPosition(), true);
                                }
                            });
                            dialog.setMessage(ResourceUtils.getString(R.string.warn_normal_order));
                            dialog.setLeftText(ResourceUtils.getString(R.string.common_normal));
                            dialog.setRightText(ResourceUtils.getString(R.string.common_close_out));
                            dialog.show();
                        } else {
                            confirmAndPlace(l, quantity, response.getPosition(), isClose);
                        }
                    } else {
                        // 设置-提示正在处理委托的常规平仓委托
                        if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true) && response.getInProcessCount() > 0) {

                            CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {

                                @Override
                                public void onLeft() {
                                    // Backing out must clear the guard, or setOrderPlaceListener
                                    // would ignore every later submit.
                                    orderInProgress = false;
                                }

                                @Override
                                public void onRight() {
                                    confirmAndPlace(l, quantity, response.getPosition(), false);
                                }
                            });
                            dialog.setMessage(ResourceUtils.getString(R.string.warn_in_process_order));
                            dialog.show();
                        } else {
                            confirmAndPlace(l, quantity, response.getPosition(), false);
                        }
                    }
                } else {
                    confirmAndPlace(l, quantity, response.getPosition(), false);
                }
            }

        });
    }

    /** 显示确认弹窗：下单 */
    private void confirmAndPlace(OrderPlaceListener l, int quantity, int localPosition, boolean autoCancel) {

        // The request is built before any confirmation, so values changed while the dialog is open
        // are not picked up.
        TradeSingleOrderPlaceRequest request = showPriceError(quantity);
        // The server receives "All" or "None", not a boolean.
        request.setAutoCancel(autoCancel ? "All" : "None");

        /** true(反向开仓)||false(无)。如果反向开仓是越过了零轴，则是反向开仓 */
        boolean switchDirection;

        // A confirmation is needed only when the order runs against the held position and is
        // larger than it. With localPosition 3, SELL 5 crosses zero and asks; SELL 3 is placed
        // directly.
        if (localPosition > 0 && "SELL".equals(side) || localPosition < 0 && "BUY".equals(side)) {

            /** count上次的持仓，与下单的数量进行对比。下单的数量大于持仓的数量，则提醒主要是反向开仓 */
            switchDirection = quantity > Math.abs(localPosition);
            if (localPosition != 0 && switchDirection) {

                showConfirmDialog(localPosition, quantity, new CustomHintDialog.HintListener() {
                    @Override
                    public void onLeft() {
                        // Declining clears the guard so the user can submit again.
                        orderInProgress = false;
                    }

                    @Override
                    public void onRight() {
                        placeOrder(request, l);
                    }

                    // The centre button has no action here.
                    @Override
                    public void onCenter() {

                    }
                });
            } else {
                placeOrder(request, l);
            }

        } else {
            placeOrder(request, l);
        }
    }

    /**
     * Builds the request rather than showing anything. orderId is null for a new order and taken
     * from orderResponse when editing; the type is fixed to "MARKET", and the other nullable
     * arguments are passed as null.
     */
    private TradeSingleOrderPlaceRequest showPriceError(int quantity) {
        String contractId = contractEntity.getRealOrderContractId();
        String orderId = orderResponse == null ? null : orderResponse.getOrderId();

        TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(
                AccountModel.getAccountId2(),
                contractId,
                orderId,
                "MARKET",
                side,
                quantity,
                null,
                null,
                timeInForce,
                null,
                null
        );

        return request;
    }
}
