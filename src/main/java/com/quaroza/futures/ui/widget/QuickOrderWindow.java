/*
 * Runs a bottom popup for placing one futures order on a single contract, with its own numeric
 * keypad feeding a price field and a lots field. The keypad and step buttons edit priceText and
 * lotsText according to focusTarget. orderType and priceType decide whether the buy and sell
 * labels show live quotes, a typed price or the market label. A buy or sell tap checks lots and
 * the label price, sets orderInProgress, then walks an asynchronous chain: a server pre-check, an
 * optional reverse-position or pending-order warning, an optional price-deviation warning and an
 * optional order-detail confirmation. Only then is the built request handed to the
 * OrderPlaceListener, and the cancel and hand-off ends of that chain clear orderInProgress. Keypad
 * visibility is saved on dismiss and restored on the next show.
 */
package com.quaroza.futures.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountModel;
import unnamed.ResourceUtils;
import unnamed.EditTextUtils;
import unnamed.LongPressRepeater;
import unnamed.NumberUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;
import unnamed.SpUtils;
import unnamed.FractionTable;
import unnamed.TradeModel;
import unnamed.ActivityNavigator;
import io.reactivex.annotations.NonNull;
import unnamed.ErrorLogger;

/**
 * The bound views below are injected by ButterKnife inside initView, which the constructor calls,
 * so they are ready once construction returns.
 */
public class QuickOrderWindow extends PopupWindow {

    @BindView(R.id.layout_top)
    FrameLayout flayoutTopBar;
    @BindView(R.id.layout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.layout_operate)
    LinearLayout llayoutOperate;
    @BindView(R.id.et_price)
    EditText edtPrice;
    @BindView(R.id.iv_price_minus)
    ImageView ivPriceMinus;
    @BindView(R.id.iv_price_plus)
    ImageView ivPricePlus;
    @BindView(R.id.et_lots)
    EditText edtLots;
    @BindView(R.id.iv_lots_minus)
    ImageView ivLotsMinus;
    @BindView(R.id.iv_lots_plus)
    ImageView ivLotsPlus;
    @BindView(R.id.layout_strategy)
    LinearLayout llayoutStrategy;
    @BindView(R.id.layout_keyboard)
    LinearLayout llayoutKeyboard;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.ibtn_delete)
    ImageButton ibtnDelete;

    @BindView(R.id.layout_asset)
    LinearLayout llayoutAsset;
    @BindView(R.id.tv_rights_and_interests)
    TextView tvRightsInterests;
    @BindView(R.id.tv_exchange_liquidity)
    TextView tvLiquidity;
    @BindView(R.id.tv_risk)
    TextView tvRisk;

    /**
     * tvBuyPrice and tvSalePrice are more than display: submitOrder reads its limit price back
     * from whichever of them matches the chosen side.
     */
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.layout_tips)
    RelativeLayout rlayoutTips;
    @BindView(R.id.tv_increment)
    TextView tvIncrenment;
    @BindView(R.id.tv_refer_name)
    TextView tvReferName;

    /**
     * Blocks a second buy or sell tap while an order is still in validation or dialogs; set just
     * before validateThenPlace and cleared by the cancel and send callbacks.
     */
    private boolean orderInProgress = false;

    private ContractEntity contractEntity;
    private Context context;
    private OrderPlaceListener orderListener;
    private Drawable backgroundDrawable;

    /**
     * Chooses which field the keypad writes to; changed by field focus, the step buttons and
     * showKeyboard, and read by inputKey and clickDelete.
     */
    private int focusTarget = TARGET_PRICE;
    public static final int TARGET_PRICE = 0;
    public static final int TARGET_LOTS = 1;

    /**
     * Price sources: ASK puts the ask on buy and the bid on sell, BID the reverse, LAST the last
     * price on both, MANUAL the typed priceText on both.
     */
    public static final int PRICE_TYPE_ASK = 0;
    public static final int PRICE_TYPE_BID = 1;
    public static final int PRICE_TYPE_LAST = 2;
    public static final int PRICE_TYPE_MANUAL = 4;


    /**
     * Signed position in lots as last passed to updatePosition: positive long, negative short,
     * zero flat.
     */
    private int position = 0;

    public static final int MAX_PRICE_LENGTH = 10; //最大长度
    /**
     * Eight typed digits can never exceed MAX_LOTS, and MAX_LOTS also bounds the step buttons, so
     * lots stay within int range.
     */
    public static final int MAX_LOTS_LENGTH = 8;
    public static final int MAX_LOTS = 99999999;

    /**
     * Tracks whether the keypad is visible; loaded from preferences on each show and written back
     * on dismiss.
     */
    private boolean keyboardShown = true;

    public static final int ORDER_TYPE_LIMIT = 0;
    public static final int ORDER_TYPE_MARKET = 1;

    /**
     * In market mode priceType is left untouched, and submitOrder sends price 0 with type MARKET.
     */
    private int orderType = ORDER_TYPE_LIMIT;
    private int priceType = PRICE_TYPE_ASK;
    private String priceText = ""; //手打价格
    /**
     * Starts at one lot and is kept equal to edtLots by inputKey, clickDelete and the step
     * buttons.
     */
    private String lotsText = "1";

    /**
     * The contract entity is stored before initView, because initView reads it for the increment
     * and refer-contract labels.
     */
    public QuickOrderWindow(Context context, ContractEntity contractEntity) {
        super(context);
        this.contractEntity = contractEntity;
        this.context = context;
        initView();
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getLotsText() {
        return lotsText;
    }

    public void setOrderListener(OrderPlaceListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Making the content view focusable lets it receive key events, so the back key dismisses the
     * popup; a null view is ignored rather than passed on.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null) {
            super.setContentView(contentView);
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * Pairs outside touchability with a background: a transparent ColorDrawable is created once
     * and reused while touchable, and the background is cleared otherwise.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (backgroundDrawable == null) {
                backgroundDrawable = new ColorDrawable(0x00000000);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Ignores calls while already showing, restores the keypad visibility saved at the last
     * dismiss (shown by default), then requests fresh account assets once the popup is up.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isShowing()) return;
        if (SpUtils.getBoolean("tools", "quick_order_window_show_keyboard", true)) {
            keyboardShown = true;
            llayoutKeyboard.setVisibility(View.VISIBLE);
        } else {
            keyboardShown = false;
            llayoutKeyboard.setVisibility(View.GONE);
        }

        super.showAtLocation(parent, gravity, x, y);

        // The result is cast to TradeAssetResponse and cached in AccountModel before the labels
        // are redrawn; a failed cast or update is logged instead of crashing the popup.
        AccountModel.fetchAccountAsset().subscribe(new HttpObserver<Object>() {

            @Override
            public void onNext(@NonNull Object object) {
                try {
                    AccountModel.setAssetResponse((TradeAssetResponse) object);
                    updateAssetInfo();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }

            @Override
            protected void onError(String code, String message) {
                super.onError(code, message);
            }
        });

    }

    /**
     * Order matters: the content view is set first, ButterKnife binds fields from that same
     * inflated view, and only then can initListeners touch those fields. The window starts
     * non-focusable and without outside touches.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_quick_order, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PopupAnimBottom);
        setFocusable(false);
        setOutsideTouchable(false);
        ButterKnife.bind(this, view);

        initListeners();
    }

    //监听
    private void initListeners() {

        // Saves whether the keypad was visible so the next showAtLocation opens it the same way.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                SpUtils.putBoolean("tools", "quick_order_window_show_keyboard", keyboardShown);
            }
        });


        //禁用输入框键盘
        EditTextUtils.disableSoftInput(edtPrice, edtLots);
        // Focusing a field points the keypad at it, restyles the strategy row and separator key,
        // and reopens the keypad if it was hidden.
        edtPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusTarget = TARGET_PRICE;
                updateFocusUi();
                showKeyboard(TARGET_PRICE);
            }
        });
        edtLots.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                focusTarget = TARGET_LOTS;
                updateFocusUi();
                showKeyboard(TARGET_LOTS);
            }
        });


        // These two labels are filled once here and are not refreshed later.
        tvIncrenment.setText(ResourceUtils.getFormattedString(R.string.quick_order_price_increment, contractEntity.getPriceIncrementText()));
        tvReferName.setText(ResourceUtils.getFormattedString(R.string.quick_order_refer_contract, contractEntity.getRealOrderContract().getName()));

        //绑定长按事件
        LongPressRepeater.bindAcceleratedClick(ivPricePlus);
        LongPressRepeater.bindAcceleratedClick(ivPriceMinus);
        LongPressRepeater.bindAcceleratedClick(ivLotsPlus);
        LongPressRepeater.bindAcceleratedClick(ivLotsMinus);
        LongPressRepeater.bindAcceleratedClick(ibtnDelete);

        // Initial state: one lot, a limit order at the ask price source, and whatever asset
        // response AccountModel already holds.
        edtLots.setText(lotsText);
        updatePriceDisplay();
        updateAssetInfo();
    }

    /**
     * Redraws the price field and both side labels from orderType and priceType. In limit mode the
     * step buttons are enabled, and the field shows either a quote-source label or priceText. In
     * market mode both step buttons are disabled and all three price texts show the market label.
     */
    private void updatePriceDisplay() {
        if (orderType == ORDER_TYPE_LIMIT) {
            ivPriceMinus.setImageResource(R.mipmap.ic_lots_minus);
            ivPricePlus.setImageResource(R.mipmap.ic_lots_plus);
            ivPriceMinus.setEnabled(true);
            ivPricePlus.setEnabled(true);
            switch (priceType) {
                case PRICE_TYPE_LAST:
                    edtPrice.setText(R.string.price_text_last);
                    tvBuyPrice.setText(contractEntity.getLastPriceText());
                    tvSalePrice.setText(contractEntity.getLastPriceText());
                    break;
                case PRICE_TYPE_BID:
                    edtPrice.setText(R.string.price_text_queue);
                    tvBuyPrice.setText(contractEntity.getBidText());
                    tvSalePrice.setText(contractEntity.getAskText());
                    break;
                // ASK example: buying takes the ask and selling takes the bid, so each side
                // crosses the spread; BID instead leaves each side at its own queue price.
                case PRICE_TYPE_ASK:
                    edtPrice.setText(R.string.price_text_rival);
                    tvBuyPrice.setText(contractEntity.getAskText());
                    tvSalePrice.setText(contractEntity.getBidText());
                    break;
                case PRICE_TYPE_MANUAL:
                    edtPrice.setText(priceText);
                    tvBuyPrice.setText(priceText);
                    tvSalePrice.setText(priceText);
                    break;
            }
        } else if (orderType == ORDER_TYPE_MARKET) {
            edtPrice.setText(R.string.price_text_market);
            ivPriceMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
            ivPricePlus.setImageResource(R.mipmap.ic_lots_plus_disabled);
            ivPriceMinus.setEnabled(false);
            ivPricePlus.setEnabled(false);
            tvBuyPrice.setText(R.string.price_text_market);
            tvSalePrice.setText(R.string.price_text_market);
        }
    }

    /**
     * Does nothing until an asset response has been cached; both amounts are formatted to two
     * digits and greyed through HTML, and the risk text takes the colour TradeAssetResponse gives
     * its degree.
     */
    private void updateAssetInfo() {
        TradeAssetResponse assetResponse = AccountModel.getAssetResponse();
        if (assetResponse != null) {
            String rights = ResourceUtils.getFormattedString(
                    R.string.asset_current_rights_interests,
                    TextViewUtils.grayText(NumberUtils.formatWithDigits(assetResponse.getNetLiquidation(), 2, true)));
            String liquidity = ResourceUtils.getFormattedString(
                    R.string.asset_liquidity_fund,
                    TextViewUtils.grayText(NumberUtils.formatWithDigits(assetResponse.getExcessLiquidityFull(), 2, true)));
            tvRightsInterests.setText(TextViewUtils.fromHtml(rights));
            tvLiquidity.setText(TextViewUtils.fromHtml(liquidity));

            tvRisk.setText(assetResponse.getRiskDegreeText());
            tvRisk.setTextColor(TradeAssetResponse.getRiskDegreeColor(assetResponse.getRiskDegree()));
        }
    }

    //更新持仓显示
    public void updatePosition(int position) {
        // Stores the position for clickCondition and relabels the side that would reduce it as
        // close: long turns sell into close, short turns buy into close, flat shows plain buy and
        // sell.
        this.position = position;

        tvPosition.setText(ResourceUtils.getFormattedString(R.string.quick_order_position_lots, "" + position));

        if(position==0){
            tvBuy.setText(R.string.buy2);
            tvSale.setText(R.string.sell2);
        } else if (position > 0) {
            tvBuy.setText(R.string.buy2);
            tvSale.setText(R.string.quick_order_close);
        } else {
            tvBuy.setText(R.string.quick_order_close);
            tvSale.setText(R.string.sell2);
        }
    }

    @OnClick(R.id.ibtn_close)
    void closeWidget() {
        this.dismiss();
    }

    @OnClick(R.id.tv_lightning)
    void clickLightingOrder() {
        // Lightning order opens on the real order contract id, while line order below uses the
        // displayed contract id.
        ActivityNavigator.openLightingOrder(context, contractEntity.getRealOrderContractId());
    }

    @OnClick(R.id.tv_line)
    void clickLineOrder() {
        ActivityNavigator.openLineOrder(context, contractEntity.getContractId());
    }

    @OnClick(R.id.tv_condition)
    void clickCondition() {
        // Reopens the order screen on the tab last used, falling back to the condition tab when
        // the saved tab needs a position and there is none.
        String defaultTab = SpUtils.getString("tools", "last_place_order_type", "CONDITION");
        if (defaultTab.equals("GROUP") && position == 0) { //持仓为0没有组合单
            defaultTab = "CONDITION";
        }
        ActivityNavigator.openPlaceOrder(context, 0, contractEntity.getRealOrderContractId(), null, defaultTab, 0);
    }


    //关闭键盘
    @OnClick(R.id.ibtn_keyboard)
    void closeKeyboard() {
        hideKeyboard();
    }

    @OnClick(R.id.iv_price_minus)
    void clickPriceMinus() {
        // A first press from a quote source copies the last price into priceText and switches to
        // manual without stepping; later presses move the manual price down one increment. All
        // three price texts are then rewritten and the cursor moved to the end, focusing the field
        // only while the keypad is visible.
        focusTarget = TARGET_PRICE;
        switch (priceType) {
            case PRICE_TYPE_ASK:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_BID:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_LAST:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_MANUAL:
                stepPrice(false);
                break;
        }
        edtPrice.setText(priceText);
        tvBuyPrice.setText(priceText);
        tvSalePrice.setText(priceText);

        if (keyboardShown) {
            EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
        } else {
            EditTextUtils.moveCursorToEnd(edtPrice);
        }
    }

    @OnClick(R.id.iv_price_plus)
    void clickPricePlus() {
        // Mirror of clickPriceMinus stepping upward; from ASK, BID or LAST the first press
        // likewise just takes the last price unchanged.
        focusTarget = TARGET_PRICE;
        switch (priceType) {
            case PRICE_TYPE_ASK:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_BID:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_LAST:
                priceText = contractEntity.getLastPriceText();
                priceType = PRICE_TYPE_MANUAL;
                break;
            case PRICE_TYPE_MANUAL:
                stepPrice(true);
                break;
        }
        edtPrice.setText(priceText);
        tvBuyPrice.setText(priceText);
        tvSalePrice.setText(priceText);

        if (keyboardShown) {
            EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
        } else {
            EditTextUtils.moveCursorToEnd(edtPrice);
        }
    }

    @OnClick(R.id.iv_lots_minus)
    void clickLotsMinus() {
        // Steps lots down by one but never below zero, shows the result, then greys the minus icon
        // for empty or zero lots. Example: 1 becomes 0 and the icon turns disabled; a further
        // press leaves 0 as it is.
        focusTarget = TARGET_LOTS;
        stepLots(false);
        edtLots.setText("" + lotsText);

        if (keyboardShown) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        } else {
            EditTextUtils.moveCursorToEnd(edtLots);
        }

        if (TextUtils.isEmpty(lotsText) || lotsText.equals("0")) {
            ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
        } else {
            ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
        }
    }

    @OnClick(R.id.iv_lots_plus)
    void clickLotsPlus() {
        // Steps lots up to at most MAX_LOTS; an empty field becomes 0 on this press rather than 1,
        // because stepLots treats empty text that way.
        focusTarget = TARGET_LOTS;
        stepLots(true);
        edtLots.setText("" + lotsText);
        if (keyboardShown) {
            EditTextUtils.focusAndMoveCursorToEnd(edtLots);
        } else {
            EditTextUtils.moveCursorToEnd(edtLots);
        }

        if (TextUtils.isEmpty(lotsText) || lotsText.equals("0")) {
            ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
        } else {
            ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
        }
    }

    @OnClick(R.id.view_buy)
    void clickBuy() {
        // Buy and sell both go through submitOrder, which reads the matching side label as the
        // price.
        submitOrder(true);
    }

    @OnClick(R.id.view_sale)
    void clickSale() {
        submitOrder(false);
    }

    //排队价
    @OnClick(R.id.tv_bid)
    void clickQueuePrice() {
        // Choosing a quote source also leaves market mode and drops any typed price, so the old
        // manual text does not come back later.
        orderType = ORDER_TYPE_LIMIT;
        priceType = PRICE_TYPE_BID;
        priceText = "";
        updatePriceDisplay();
        EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
    }

    //对手价
    @OnClick(R.id.tv_ask)
    void clickRivalPrice() {
        orderType = ORDER_TYPE_LIMIT;
        priceType = PRICE_TYPE_ASK;
        priceText = "";
        updatePriceDisplay();
        EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
    }

    //最新价
    @OnClick(R.id.tv_newest)
    void clickNewestPrice() {
        orderType = ORDER_TYPE_LIMIT;
        priceType = PRICE_TYPE_LAST;
        priceText = "";
        updatePriceDisplay();
        EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
    }

    //市价
    @OnClick(R.id.tv_marketprice)
    void clickMarketPrice() {
        // A second market tap is ignored; priceType keeps its earlier value while in market mode.
        if (orderType == ORDER_TYPE_MARKET) {
            return;
        }
        orderType = ORDER_TYPE_MARKET;
        priceText = "";
        updatePriceDisplay();
        EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
    }

    @OnClick(R.id.tv_1)
    void clickOne() {
        // Each digit key routes through inputKey, which applies the rules of the focused field.
        inputKey("1");
    }

    @OnClick(R.id.tv_2)
    void clickTwo() {
        inputKey("2");
    }

    @OnClick(R.id.tv_3)
    void clickThree() {
        inputKey("3");
    }

    @OnClick(R.id.tv_4)
    void clickFour() {
        inputKey("4");
    }

    @OnClick(R.id.tv_5)
    void clickFive() {
        inputKey("5");
    }

    @OnClick(R.id.tv_6)
    void clickSix() {
        inputKey("6");
    }

    @OnClick(R.id.tv_7)
    void clickSeven() {
        inputKey("7");
    }

    @OnClick(R.id.tv_8)
    void clickEight() {
        inputKey("8");
    }

    @OnClick(R.id.tv_9)
    void clickNine() {
        inputKey("9");
    }

    @OnClick(R.id.tv_0)
    void clickZero() {
        inputKey("0");
    }

    @OnClick(R.id.tv_dot)
    void clickDot() {
        // Interest-rate contracts separate the whole part from the fraction with an apostrophe
        // instead of a decimal point.
        if (contractEntity.getContract().isInterestContract()) {
            inputKey("'");
        } else {
            inputKey(".");
        }
    }

    @OnClick(R.id.ibtn_delete)
    void clickDelete() {
        //市价情况下 —— 删除键恢复限价单
        if (orderType == ORDER_TYPE_MARKET && focusTarget == TARGET_PRICE) {
            // Leaves market mode for an empty manual limit price and stops there, so this press
            // removes no character.
            orderType = ORDER_TYPE_LIMIT;
            priceType = PRICE_TYPE_MANUAL;
            edtPrice.setText("");
            tvBuyPrice.setText("0");
            tvSalePrice.setText("0");

            ivPriceMinus.setImageResource(R.mipmap.ic_lots_minus);
            ivPricePlus.setImageResource(R.mipmap.ic_lots_plus);
            ivPriceMinus.setEnabled(true);
            ivPricePlus.setEnabled(true);
            return;
        }

        // From a quote source the first delete clears the field to an empty manual price instead
        // of removing one character.
        if (focusTarget == TARGET_PRICE) {
            switch (priceType) {
                case PRICE_TYPE_ASK:
                case PRICE_TYPE_BID:
                case PRICE_TYPE_LAST:
                    priceType = PRICE_TYPE_MANUAL;
                    edtPrice.setText("");
                    tvBuyPrice.setText("0");
                    tvSalePrice.setText("0");
                    break;
                case PRICE_TYPE_MANUAL: {
                    // A cursor at position 0 or an absent text leaves everything unchanged;
                    // otherwise the character left of the cursor is removed and priceText is
                    // reread from the field. Side labels show 0 whenever the manual price is
                    // empty.
                    int index = edtPrice.getSelectionStart();
                    Editable editable = edtPrice.getText();
                    if (index > 0 && editable != null) {
                        editable.delete(index - 1, index);

                        priceText = editable.toString();
                        tvBuyPrice.setText(TextUtils.isEmpty(priceText) ? "0" : priceText);
                        tvSalePrice.setText(TextUtils.isEmpty(priceText) ? "0" : priceText);
                    }
                }
                break;
            }
        } else if (focusTarget == TARGET_LOTS) {
            // Any character left of the cursor can go; deleting the 1 of 10 with the cursor right
            // after it leaves 0, which greys the minus icon.
            int index = edtLots.getSelectionStart();
            Editable editable = edtLots.getText();
            if (index > 0 && editable != null) {
                editable.delete(index - 1, index);

                lotsText = editable.toString();
                if (TextUtils.isEmpty(lotsText) || lotsText.equals("0")) {
                    ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
                } else {
                    ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
                }
            }
        }
    }


    /**
     * Inserts one key at the cursor of the focused field. For price, a market or quote-source
     * state is first replaced by an empty manual limit price, and input then stops at
     * MAX_PRICE_LENGTH characters or at the allowed digits after the separator. For lots,
     * separators are refused, length is capped at MAX_LOTS_LENGTH and a zero cannot go first.
     */
    private void inputKey(String key) {
        if (focusTarget == TARGET_PRICE) {
            //非手动输入状态下 --> 清除当前价格 --> 切换为手动限价
            if (orderType == ORDER_TYPE_MARKET || priceType != PRICE_TYPE_MANUAL) {
                priceText = "";
                edtPrice.setText("");
                tvBuyPrice.setText("0");
                tvSalePrice.setText("0");

                ivPriceMinus.setImageResource(R.mipmap.ic_lots_minus);
                ivPricePlus.setImageResource(R.mipmap.ic_lots_plus);
                ivPriceMinus.setEnabled(true);
                ivPricePlus.setEnabled(true);

                orderType = ORDER_TYPE_LIMIT;
                priceType = PRICE_TYPE_MANUAL;
            }

            // The length check runs after the reset, so the first digit typed over a quote source
            // or market price passes it.
            if (priceText.length() >= MAX_PRICE_LENGTH) {
                return;
            }

            String dot = contractEntity.getContract().isInterestContract() ? "'" : ".";
            int dotIndex = priceText.lastIndexOf(dot);
            int index = edtPrice.getSelectionStart();


            // Digits after the separator are counted only when the cursor sits beyond it: decimal
            // prices allow getPriceOffset digits, interest prices 3. Example with offset 2:
            // priceText 12.34 gives dotIndex 2 and currentOffset 5 - 2 - 1 = 2, so a third decimal
            // is refused, while digits before the point can still be typed.
            int currentOffset;
            //尝试输入无效的偏移数
            if (dotIndex != -1 && index > dotIndex) {
                currentOffset = priceText.length() - dotIndex - 1;
                if (contractEntity.getContract().isInterestContract()) {
                    if (3 <= currentOffset) {
                        return;
                    }
                } else if (contractEntity.getPriceOffset() <= currentOffset) {
                    return;
                }
            }

            Editable editable = edtPrice.getText();
            // A separator is inserted only once per price; a second point or apostrophe is dropped
            // without a message.
            switch (key) {
                case ".":
                    if (!priceText.contains(".")) {
                        editable.insert(index, key);
                        priceText = editable.toString();
                    }
                    break;
                case "'":
                    if (!priceText.contains("'")) {
                        editable.insert(index, key);
                        priceText = editable.toString();
                    }
                    break;
                default:
                    if (editable != null) {
                        editable.insert(index, key);
                        priceText = editable.toString();
                    }
                    break;
            }
            // Side labels echo the typed price and show 0 while it is empty; submitOrder later
            // reads them back.
            tvBuyPrice.setText(TextUtils.isEmpty(priceText) ? "0" : priceText);
            tvSalePrice.setText(TextUtils.isEmpty(priceText) ? "0" : priceText);
        } else if (focusTarget == TARGET_LOTS) {
            if (key.equals("."))
                return;
            if (key.equals("'"))
                return;
            if (lotsText.length() >= MAX_LOTS_LENGTH) //8 digit
                return;

            int index = edtLots.getSelectionStart();
            if (key.equals("0") && index == 0) //第一位不能为0
                return;

            Editable editable = edtLots.getText();
            if (editable != null) {
                editable.insert(index, key);
                lotsText = editable.toString();
            }

            if (TextUtils.isEmpty(lotsText) || lotsText.equals("0")) {
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus_disabled);
            } else {
                ivLotsMinus.setImageResource(R.mipmap.ic_lots_minus);
            }
        }
    }


    //调整价格
    private void stepPrice(boolean step2Plus) {
        // Moves priceText one contract increment up or down. An empty price becomes the increment
        // itself. Otherwise the text is parsed, stepped, snapped by getPriceAccordToIncrement in
        // the step direction and formatted back, and a result at or below zero keeps the old text.
        // A parse failure is logged and leaves priceText as it was.
        try {
            if (TextUtils.isEmpty(priceText)) {
                priceText = contractEntity.getPriceIncrementText();
            } else {
                double price;

                if (contractEntity.getContract().isInterestContract()) {//利息合约类型
                    // A whole'fraction price adds the FractionTable value of the part after the
                    // apostrophe to the whole number; without an apostrophe the text is read as a
                    // plain double.
                    if (priceText.contains("'")) {
                        String[] splts = priceText.split("'");
                        price = Integer.parseInt(splts[0]) + (splts.length > 1 ? FractionTable.fractionValue(splts[1]) : 0);
                    } else {
                        price = Double.parseDouble(priceText);
                    }

                    //计算步长
                    double increment = contractEntity.getPriceIncrement();
                    double step =   step2Plus ? price + increment : price - increment;

                    if (step > 0) {
                        priceText = Contract.getInterestDisplayPriceText(
                                contractEntity.getPriceAccordToIncrement(step, step2Plus));
                    }
                } else {
                    // A trailing point, as in 12., gets a 0 appended so the text reads 12.0 before
                    // parsing.
                    if (priceText.endsWith(".")) {
                        priceText += "0";
                    }
                    price = Double.parseDouble(priceText);

                    //计算步长
                    double increment = contractEntity.getPriceIncrement();
                    double step =  step2Plus ? price + increment : price - increment;

                    // Example: price 12.30, increment 0.05, offset 2, plus gives step 12.35, which
                    // the contract snaps and which is printed with exactly two decimals. Minus
                    // from 0.05 gives 0, which fails the positive check and keeps 0.05.
                    if (step > 0) {
                        priceText = NumberUtils.formatNumber(contractEntity.getPriceAccordToIncrement(step, step2Plus),
                                contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    //调整手数
    private void stepLots(boolean step2Plus) {
        // Adds or removes one lot; results below 0 or above MAX_LOTS are dropped and leave
        // lotsText unchanged, and empty text becomes 0 whichever button was pressed. Example: 0
        // minus gives -1, so nothing changes.
        try {
            if (TextUtils.isEmpty(lotsText)) {
                lotsText = "0";
            } else {
                int lots = Integer.parseInt(lotsText);
                if (step2Plus) {
                    lots++;
                } else {
                    lots--;
                }
                if (lots > MAX_LOTS || lots < 0) return;
                lotsText = "" + lots;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * 刷新买价卖价
     */
    public void refreshQuotePrices() {
        // Meant for quote updates: it rewrites the side labels only in a showing popup in limit
        // mode with a quote source. Manual and market labels stay as they are, and edtPrice, which
        // shows the source name, is not touched.
        if (!isShowing()) return;

        if (orderType == ORDER_TYPE_LIMIT) {
            switch (priceType) {
                case PRICE_TYPE_ASK:
                    tvBuyPrice.setText(contractEntity.getAskText());
                    tvSalePrice.setText(contractEntity.getBidText());
                    break;
                case PRICE_TYPE_BID:
                    tvBuyPrice.setText(contractEntity.getBidText());
                    tvSalePrice.setText(contractEntity.getAskText());
                    break;
                case PRICE_TYPE_LAST:
                    tvBuyPrice.setText(contractEntity.getLastPriceText());
                    tvSalePrice.setText(contractEntity.getLastPriceText());
                    break;
                case PRICE_TYPE_MANUAL: //不变
                    break;
            }
        }
    }

    //下单
    private void submitOrder(boolean buyOrNo) {
        // A tap while an earlier order is still in its validation or dialog chain is ignored.
        if (orderInProgress) return;

        double price = 0;
        int lots = 0;
        // Lots come from edtLots rather than lotsText; empty and zero both show the invalid-lots
        // toast.
        if (TextUtils.isEmpty(edtLots.getText().toString())) {
            ToastUtils.showShortToastRes(R.string.toast_lots_invalid);
            return;
        }

        lots = Integer.parseInt(edtLots.getText().toString());
        if (lots == 0) {
            ToastUtils.showShortToastRes(R.string.toast_lots_invalid);
            return;
        }

        //限价单
        if (orderType == ORDER_TYPE_LIMIT) {
            // The price is whatever updatePriceDisplay, inputKey, the step buttons or
            // refreshQuotePrices last wrote to the side label; text ending in a separator is
            // incomplete and refused, and any parse failure ends in the catch with the
            // invalid-price toast.
            String priceString = buyOrNo ? tvBuyPrice.getText().toString() : tvSalePrice.getText().toString();

            try {

                if (TextUtils.isEmpty(priceString) || priceString.endsWith(".") || priceString.endsWith("'")) {
                    ToastUtils.showShortToastRes(R.string.toast_price_invalid);
                    return;
                }

                // Example: 101'16 splits into 101 and 16; the fraction part must be one
                // FractionTable knows, and price becomes 101 plus its value.
                if (contractEntity.getContract().isInterestContract() && priceString.contains("'")) { //"'" --> 利息合约
                    String[] splts = priceString.split("'");
                    int left = Integer.parseInt(splts[0]);

                    if (!FractionTable.hasFraction(splts[1])) {
                        ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.toast_price_increment, contractEntity.getPriceIncrementText()));
                        return;
                    }
                    price = left + FractionTable.fractionValue(splts[1]);
                } else {
                    price = Double.parseDouble(priceString);
                }

                // Whatever the format, the price must also sit on the contract's increment grid.
                if (!contractEntity.validatePriceWithIncrement(price)) {
                    ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.toast_price_increment, contractEntity.getPriceIncrementText()));
                    return;
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
                ToastUtils.showShortToastRes(R.string.toast_price_invalid);
                return;
            }
        }

        // Market orders skip the price checks and go on with price 0; the flag is set here, before
        // any asynchronous work starts.
        orderInProgress = true;

        validateThenPlace(price, lots, buyOrNo);

    }

    /**
     * Casts context to FuturesBaseActivity to show a loading dialog, then asks the server about
     * the real order contract and side. An order counts as reverse when its side opposes the
     * returned position, e.g. BUY with position -2 gives 1 * -2 < 0; other orders go straight to
     * checkReversePosition without auto-cancel.
     */
    private void validateThenPlace(final double price, final int lots, final boolean buyOrNo) {
        if (context != null) {
            ((FuturesBaseActivity) context).showLoadingDialog();
        }
        String orderSide = buyOrNo ? "BUY" : "SELL";
        final String orderSideFinal = orderSide;
        TradeModel.validateBeforePlace(contractEntity.getRealOrderContractId(), orderSide)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object object) {
                        final ValidateBeforePlaceResponse response = (ValidateBeforePlaceResponse) object;

                        if (context != null) {
                            ((FuturesBaseActivity) context).hideLoadingDialog();
                        }

                        int direction = "BUY".equals(orderSideFinal) ? 1 : -1;
                        boolean isReverseOrder = direction * response.getPosition() < 0 ? true : false;
                        if (isReverseOrder) { //反手单

                            // With the cancel-orders-on-close setting on, the user may be asked:
                            // left goes on without auto-cancel, right with it; when asking is
                            // switched off, auto-cancel is applied directly.
                            if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                                if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                    CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {
                                        @Override
                                        public void onLeft() {
                                            checkReversePosition(price, lots, buyOrNo, response.getPosition(), false);
                                        }

                                        @Override
                                        public void onRight() {
                                            checkReversePosition(price, lots, buyOrNo, response.getPosition(), true);
                                        }
                                    });
                                    dialog.setMessage(ResourceUtils.getString(R.string.msg_cancel_orders_on_close));
                                    dialog.setLeftText(ResourceUtils.getString(R.string.dialog_btn_cancel));
                                    dialog.setRightText(ResourceUtils.getString(R.string.dialog_btn_cancel_orders_and_close));
                                    dialog.show();
                                } else {
                                    checkReversePosition(price, lots, buyOrNo, response.getPosition(), true);
                                }
                            } else {
                                // Otherwise, pending orders raise a reminder when that setting is
                                // on: left abandons the order and clears orderInProgress, right
                                // continues without auto-cancel.
                                if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true)
                                        && response.getInProcessCount() > 0) {
                                    CustomWarningDialog dialog = new CustomWarningDialog(
                                            context,
                                            new CustomWarningDialog.WarningListener() {

                                                @Override
                                                public void onLeft() {
                                                    orderInProgress = false;
                                                }

                                                @Override
                                                public void onRight() {
                                                    checkReversePosition(price, lots, buyOrNo, response.getPosition(), false);
                                                }
                                            });
                                    dialog.setMessage(ResourceUtils.getString(R.string.msg_orders_in_process));
                                    dialog.show();
                                } else {
                                    checkReversePosition(price, lots, buyOrNo, response.getPosition(), false);
                                }
                            }
                        } else { // 常规单
                            checkReversePosition(price, lots, buyOrNo, response.getPosition(), false);
                        }
                    }
                });


    }

    /**
     * Warns before an order that not only closes but flips the position, i.e. the lots exceed the
     * held size on the opposite side. Example: 3 long, sell 5: -5 * 3 < 0 and 5 > 3, so afterValue
     * is 3 - 5 = -2 and the dialog shows the change from 3 long to -2 short. Closing 3 or fewer
     * goes straight on to checkLimitPrice.
     */
    private void checkReversePosition(final double price, final int lots, final boolean buyOrNo, int position, boolean autoClose) {
        int direction = buyOrNo ? 1 : -1;
        if (position != 0 &&
                (direction * lots) * position < 0 &&
                lots > Math.abs(position)) {//反手单
            String title = ResourceUtils.getString(R.string.dialog_title_warning);
            String beforePosition;
            if (position > 0) {
                beforePosition = position + ResourceUtils.getString(R.string.lots_long);
            } else {
                beforePosition = position + ResourceUtils.getString(R.string.lots_short);
            }

            // afterValue moves toward and past zero by lots: short -4 buying 6 gives -4 + 6 = 2.
            int afterValue = 0;
            if (position > 0) {
                afterValue = position - lots;
            } else {
                afterValue = position + lots;
            }

            String afterPosition;
            // afterValue is never zero here, because lots strictly exceed the position size.
            if (afterValue > 0) {
                afterPosition = afterValue + ResourceUtils.getString(R.string.lots_long);
            } else {
                afterPosition = afterValue + ResourceUtils.getString(R.string.lots_short);
            }

            String content = ResourceUtils.getFormattedString(R.string.position_change_from_to,
                    TextViewUtils.redText(beforePosition),
                    TextViewUtils.redText(afterPosition));

            // Cancel clears orderInProgress, OK continues with the same autoClose choice, and the
            // centre button does nothing.
            CustomHintDialog dialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                    orderInProgress = false;
                }

                @Override
                public void onRight() {
                    checkLimitPrice(price, lots, buyOrNo, autoClose);
                }

                @Override
                public void onCenter() {

                }
            });
            dialog.setTexts(title,
                    TextViewUtils.fromHtml(content),
                    ResourceUtils.getString(R.string.dialog_btn_cancel),
                    ResourceUtils.getString(R.string.dialog_btn_ok),
                    null);
            dialog.show();
        } else {
            checkLimitPrice(price, lots, buyOrNo, autoClose);
        }
    }

    /**
     * With the reminder on and a limit order, compares price with the last price as a percentage
     * truncated toward zero by the int cast. Example: last 100 and price 105 give 5, which meets
     * the default threshold 1; price 100.9 gives 0 and skips the dialog. Market orders and a zero
     * last price skip the check.
     */
    private void checkLimitPrice(final double price, final int lots, final boolean buyOrNo, final boolean autoClose) {
        //限价偏离最近成交价提醒
        if (SpUtils.getBoolean("tools", "show_limit_price_remind", true)
                && orderType == ORDER_TYPE_LIMIT) {
            int threshold = SpUtils.getInt("tools", "limit_price_deviate_percent", 1);
            if (contractEntity.getLastPrice() > 0) {
                int deviate = (int) ((price - contractEntity.getLastPrice())
                        / contractEntity.getLastPrice() * 100);
                if (Math.abs(deviate) >= threshold) {
                    // The red phrase picks one of two direction words by the sign of deviate and
                    // ends with the threshold percentage, not the actual deviation.
                    String content = ResourceUtils.getFormattedString(
                            R.string.order_price_deviate_confirm,
                            ResourceUtils.getString2(buyOrNo ? R.string.side_buy : R.string.side_sell),
                            TextViewUtils.redText((deviate > 0 ? "高于" : "低于")
                                    + ResourceUtils.getString2(R.string.deviate_from_last_price)
                                    + threshold
                                    + "%")
                    );
                    CustomHintDialog dialog = new CustomHintDialog(context, new CustomHintDialog.HintListener() {
                        @Override
                        public void onLeft() {
                            orderInProgress = false;
                        }

                        @Override
                        public void onRight() {
                            sendOrder(price, lots, buyOrNo, autoClose);
                        }

                        @Override
                        public void onCenter() {

                        }
                    });
                    dialog.setTexts(ResourceUtils.getString(R.string.dialog_title_price_deviate),
                            TextViewUtils.fromHtml(content),
                            ResourceUtils.getString(R.string.dialog_btn_cancel),
                            ResourceUtils.getString(R.string.dialog_btn_ok),
                            null);
                    // The dialog can turn off this reminder by writing the same preference key
                    // read above.
                    dialog.setNotRemind(true,
                            "tools",
                            "show_limit_price_remind");
                    dialog.show();
                    return;
                }
            }
        }

        sendOrder(price, lots, buyOrNo, autoClose);
    }

    /**
     * Builds a DAY order request and either passes it through the order-detail dialog or hands it
     * to the listener directly, clearing orderInProgress in both cases; with no listener set the
     * request goes nowhere.
     */
    private void sendOrder(final double price, final int lots, final boolean buyOrNo, final boolean autoClose) {
        boolean showPlaceOrderTip = SpUtils.getBoolean("tools", "show_order_detail_dialog", true);

        ContractEntity orderContractdEntity = contractEntity;
        // For a main contract the order goes to its refer contract, wrapped in a new entity that
        // reuses the current margin and trading-time responses.
        if (contractEntity.getContract().isMain()) {
            orderContractdEntity = new ContractEntity(contractEntity.getReferContract(),
                    contractEntity.getMarginResponse(),
                    contractEntity.getTradingTimeResponse());
        }
        final ContractEntity e = orderContractdEntity;
        String contractId = e.getContractId();
        String orderType = this.orderType == ORDER_TYPE_LIMIT ? "LIMIT" : "MARKET";
        String orderSide = buyOrNo ? "BUY" : "SELL";
        // getTradePrice turns the double, which is 0 for market orders, into the FTDecimal the
        // request carries.
        FTDecimal tradePrice = e.getTradePrice(price);
        final TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                contractId,
                orderType,
                orderSide,
                lots,
                tradePrice,
                "DAY");
        // The autoClose flag from the reverse-order path selects All, otherwise None.
        request.setAutoCancel(autoClose ? "All" : "None");

        if (showPlaceOrderTip) {
            OrderDetailDialog orderDetailDialog = new OrderDetailDialog(context,
                    e,
                    request, new OrderDetailDialog.OrderDetailListener() {
                @Override
                public void onCancel() {
                    orderInProgress = false;
                }

                @Override
                public void onConfirm() {
                    // The analytics event records side, lots and price only when a listener
                    // received the request.
                    if (orderListener != null) {
                        orderListener.onOrderPlace(request);
                        Map<String, String> map = new HashMap<>();
                        map.put("方向", String.valueOf(buyOrNo));
                        map.put("手数", String.valueOf(lots));
                        map.put("价位", String.valueOf(price));
                        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_setting_success", map);
                    }
                    orderInProgress = false;
                }
            });
            orderDetailDialog.show();
        } else {
            // With the detail dialog switched off, the request goes to the listener at once.
            if (orderListener != null) {
                orderListener.onOrderPlace(request);
            }
            orderInProgress = false;
        }
    }

    /**
     * Opens the keypad only when it is hidden; if the field differs from the current target, the
     * target and its styling follow it.
     */
    private void showKeyboard(int showTarget) {
        if (keyboardShown) return;

        if (focusTarget != showTarget) {
            focusTarget = showTarget;
            updateFocusUi();
        }
        llayoutKeyboard.setVisibility(View.VISIBLE);
        keyboardShown = true;
    }

    /**
     * Clearing focus on both fields means tapping a field again fires its focus listener, which
     * reopens the keypad.
     */
    private void hideKeyboard() {
        if (!keyboardShown) return;

        llayoutKeyboard.setVisibility(View.GONE);
        keyboardShown = false;
        edtPrice.clearFocus();
        edtLots.clearFocus();
    }

    /**
     * Price focus shows the price-source row and colours the separator key as selected; lots focus
     * hides the row and uses the normal colour, since inputKey refuses separators for lots.
     * Interest contracts label the key as a fraction key.
     */
    private void updateFocusUi() {
        switch (focusTarget) {
            case TARGET_PRICE:
                llayoutStrategy.setVisibility(View.VISIBLE);
                if (contractEntity.getContract().isInterestContract()) {
                    tvDot.setText(R.string.keyboard_key_fraction);
                    tvDot.setTextColor(ResourceUtils.getColor(R.color.text_dot_selected));
                } else {
                    tvDot.setText(R.string.keyboard_key_dot);
                    tvDot.setTextColor(ResourceUtils.getColor(R.color.text_dot_selected));
                }
                EditTextUtils.focusAndMoveCursorToEnd(edtPrice);
                break;
            case TARGET_LOTS:
                llayoutStrategy.setVisibility(View.GONE);
                if (contractEntity.getContract().isInterestContract()) {
                    tvDot.setText(R.string.keyboard_key_fraction);
                    tvDot.setTextColor(ResourceUtils.getColor(R.color.text_dot_normal));
                } else {
                    tvDot.setText(R.string.keyboard_key_dot);
                    tvDot.setTextColor(ResourceUtils.getColor(R.color.text_dot_normal));
                }
                EditTextUtils.focusAndMoveCursorToEnd(edtLots);
                break;
        }
    }

    /**
     * Receives each finished request; the popup builds orders but leaves sending them to this
     * listener.
     */
    public interface OrderPlaceListener {
        void onOrderPlace(TradeSingleOrderPlaceRequest request);
    }

}
