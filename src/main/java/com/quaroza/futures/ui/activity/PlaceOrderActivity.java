/*
 * Screen for placing a new futures order or editing an existing one, set up from intent extras
 * that give the contract, the starting order type, whether the order is new or a change, and where
 * the user came from. The presenter loads the contract and quotes. initContractEntitySuccess sets
 * the title and a custom keyboard, and getPortfolioPositionSuccess builds the order-type picker
 * and shows the matching order panel. Each order type has its own panel, built lazily, cached, and
 * swapped into flayoutContainer, and currentOrderType is the key every switch reads. Confirm hands
 * the current panel a listener that sends its request as a new or replacement order; a password
 * failure opens a password keyboard that resends it, and success closes the screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.activity.order.PlaceOrderConditionView;
import com.quaroza.futures.ui.activity.order.PlaceOrderGroupView;
import com.quaroza.futures.ui.activity.order.PlaceOrderLimitView;
import com.quaroza.futures.ui.activity.order.PlaceOrderMarketView;
import com.quaroza.futures.ui.activity.order.PlaceOrderStopView;
import com.quaroza.futures.ui.activity.order.PlaceOrderTrailView;
import com.quaroza.futures.ui.widget.BottomSelectWindow;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.keyboard.CustomKeyboard;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.ContractTradePresenter;
import unnamed.ErrorLogger;
import unnamed.Logger;
import unnamed.PlaceOrderActivityComponent;
import unnamed.PlaceOrderPanel;
import unnamed.PortfolioOrderPlaceContract;
import unnamed.PlaceOrderModule;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.TrendColors;

/**
 * Description: 新增/修改订单
 */

public class PlaceOrderActivity extends FuturesBaseActivity<ContractTradePresenter>
        implements PortfolioOrderPlaceContract.PortfolioOrderPlaceView,
        PlaceOrderPanel.LotsSideChangeListener,
        PlaceOrderPanel.OrderTypeChangeListener {

    /**
     * Values of the from extra, also passed to each panel through setFrom. With FROM_CLOSE_OUT and
     * a starting type of MARKET or LIMIT, a new order's picker holds only market and limit. With
     * FROM_STOP and a starting type of STOP, STOP_LIMIT, TRAIL or GROUP, it holds stop, trailing
     * stop and group. Other combinations, including the default 0, fall through to the full list
     * built at the end of initOrderSwitchWindow.
     */
    public final static int FROM_NORMAL_ORDER = 0;
    public final static int FROM_STOP = 1;
    public final static int FROM_CLOSE_OUT = 2;

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_last_price)
    TextView tvLasePrice;
    @BindView(R.id.tv_price_change)
    TextView tvPriceChange;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.tv_bid_vol)
    TextView tvBidVol;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.tv_ask_vol)
    TextView tvAskVol;
    @BindView(R.id.tv_change_range)
    TextView tvChangeRange;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.flayout_container)
    FrameLayout flayoutContainer;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_type_tips)
    TextView tvOrderTypeTips;
    @BindView(R.id.iv_order_type_arc)
    ImageView ivOrderTypeArc;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Bottom picker for changing the order type. It stays null when an order is edited and its
     * type can't change, so switchOrderType then does nothing.
     */
    private BottomSelectWindow orderSwitchWindow;
    /**
     * Created in initContractEntitySuccess and passed to each panel when the panel is constructed.
     * It is null until the contract has loaded.
     */
    private CustomKeyboard customKeyboard;
    /**
     * Panel now shown in flayoutContainer. confirm, updateOrderTips, lotsSideChanged and
     * orderSuccess all act on it and do nothing while it is null.
     */
    private PlaceOrderPanel currentPlaceOrderView;
    /**
     * One cached panel per order type. updateOrderType builds each on first use and reuses it on
     * later switches instead of rebuilding it; STOP and STOP_LIMIT share placeOrderStopView.
     */
    private PlaceOrderMarketView placeOrderMarketView;
    private PlaceOrderLimitView placeOrderLimitView;
    private PlaceOrderStopView placeOrderStopView;
    private PlaceOrderTrailView placeOrderTrailView;
    private PlaceOrderConditionView placeOrderConditionView;
    private PlaceOrderGroupView placeOrderGroupView;


    private String contractId;
    /**
     * Holds one of MARKET, LIMIT, STOP, STOP_LIMIT, TRAIL, CONDITION or GROUP. It must be non-null
     * before initOrderSwitchWindow or showOrderTypeTips switch on it.
     */
    private String currentOrderType;  //重要，表明当前使用的是哪一个

    private int orderIntent;  //0 新增  1 改单
    private int from;   //来源标识符

    private ContractEntity contractEntity;
    /**
     * The order being edited, read from the intent. It is checked for getOrderDiff when a LIMIT
     * order is edited and is passed to every panel.
     */
    private TradeOrderResponse tradeOrderResponse;
    /**
     * Latest position from the presenter. Null counts as a position of 0, both for the picker list
     * and for the confirm button text.
     */
    private TradePortfolioAccountResponse portfolioAccountResponse;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the screen's component from the app component and a module that receives this
        // activity, then injects into this activity.
        PlaceOrderActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new PlaceOrderModule(this))
                .build()
                .injectPlaceOrderActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // Missing int extras default to 0, so an intent without them opens a new order with from
        // equal to FROM_NORMAL_ORDER. Missing string or parcelable extras leave their fields null.
        orderIntent = getIntent().getIntExtra("orderIntent", 0);

        contractId = getIntent().getStringExtra("contractId");
        tradeOrderResponse = getIntent().getParcelableExtra("tradeOrderResponse");
        currentOrderType = getIntent().getStringExtra("orderType");


        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before initToolbar, because initToolbar works on futuresToolbar from
        // that layout.
        setContentView(R.layout.activity_place_order);
        initToolbar();
    }

    private void initToolbar() {
        // The left action reads "cancel" and closes the screen with the same transition as the
        // back button.
        futuresToolbar.getTvActionLeft().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionLeft().setText(R.string.cancel);

        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);

        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {

            @Override
            public void onTextLeftClick() {
                super.onTextLeftClick();
                ActivityNavigator.finishWithTransition(PlaceOrderActivity.this);
            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();
                // Until initContractEntitySuccess has stored the contract, a refresh tries to load
                // it again; after that, a refresh only updates prices. Each tap also logs an
                // analytics event.
                if (contractEntity == null) {
                    presenter.loadContract(contractId);
                } else {
                    presenter.refreshMarketPrice(contractEntity);
                }
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_condition_refresh");
            }
        });
    }

    //根据当前的orderIntent和from的值，决定orderSwitchWindow中显示的内容
    private void initOrderSwitchWindow() {
        // Each case sets the label, colour and tip for the starting type. When editing
        // (orderIntent 1), most cases hide the arrow and create no picker, so the type stays
        // fixed.
        switch (currentOrderType) {
            case "MARKET":
                tvOrderType.setText(R.string.market_price_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.bluePrimary));

                tvOrderTypeTips.setText(R.string.tv_tips_market);
                if (orderIntent == 1) {
                    ivOrderTypeArc.setVisibility(View.GONE);
                } else {
                    if (from == FROM_CLOSE_OUT) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.market_price_order);
                        orderSwitchWindow.addItemFromResource(R.string.limit_price_order);
                    }
                }
                break;
            case "LIMIT":
                tvOrderType.setText(R.string.limit_price_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

                tvOrderTypeTips.setText(R.string.tv_tips_limit);
                if (orderIntent == 1) {
                    // For an edited LIMIT order, getOrderDiff 0 allows a switch between market and
                    // limit. Any other value relabels the order as a split order and hides the
                    // arrow. tradeOrderResponse must be non-null on this path.
                    if (tradeOrderResponse.getOrderDiff() == 0) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.market_price_order);
                        orderSwitchWindow.addItemFromResource(R.string.limit_price_order);
                    } else {
                        tvOrderType.setText(R.string.tv_tips_ruler_split);
                        tvOrderTypeTips.setText(R.string.tv_tips_ruler_split_detail);
                        ivOrderTypeArc.setVisibility(View.GONE);
                    }
                } else {
                    if (from == FROM_CLOSE_OUT) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.market_price_order);
                        orderSwitchWindow.addItemFromResource(R.string.limit_price_order);
                    }
                }
                break;
            case "STOP":
                tvOrderType.setText(R.string.stop_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

                tvOrderTypeTips.setText(R.string.tv_tips_stop);
                if (orderIntent == 1) {
                    ivOrderTypeArc.setVisibility(View.GONE);
                } else {
                    if (from == FROM_STOP) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.follow_stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.group_order);
                    }
                }
                break;
            case "STOP_LIMIT":
                tvOrderType.setText(R.string.stop_limit_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

                tvOrderTypeTips.setText(R.string.tv_tips_stop);
                if (orderIntent == 1) {
                    ivOrderTypeArc.setVisibility(View.GONE);
                } else {
                    if (from == FROM_STOP) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.follow_stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.group_order);
                    }
                }
                break;
            case "TRAIL":
                tvOrderType.setText(R.string.follow_stop_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.bluePrimary));

                tvOrderTypeTips.setText(R.string.tv_tips_trail);
                if (orderIntent == 1) {
                    ivOrderTypeArc.setVisibility(View.GONE);
                } else {
                    if (from == FROM_STOP) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.follow_stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.group_order);
                    }
                }
                break;
            // A new CONDITION order creates no picker in this case, so it falls through to the
            // full list below.
            case "CONDITION":
                tvOrderType.setText(R.string.condition_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

                tvOrderTypeTips.setText(R.string.tv_tips_condition);
                if (orderIntent == 1) {
                    ivOrderTypeArc.setVisibility(View.GONE);
                }
                break;
            case "GROUP":
                tvOrderType.setText(R.string.group_order);
                tvOrderType.setTextColor(ResourceUtils.getColor(R.color.colorWhite));

                tvOrderTypeTips.setText(R.string.tv_tips_group);
                // Only a new GROUP order coming from FROM_STOP gets the short list. An edited
                // group order gets no picker, but its arrow is not hidden.
                if (orderIntent == 0) {
                    if (from == FROM_STOP) {
                        orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
                        orderSwitchWindow.addItemFromResource(R.string.stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.follow_stop_order);
                        orderSwitchWindow.addItemFromResource(R.string.group_order);
                    }
                }
                break;
        }

        //如果orderIntent为 0 （新增订单），且orderSwitchWindow未赋值
        if (orderIntent == 0 && orderSwitchWindow == null) {
            orderSwitchWindow = new BottomSelectWindow(PlaceOrderActivity.this);
            // The group item is listed only when the position is non-zero, which gives six items
            // instead of five.
            if (portfolioAccountResponse == null || portfolioAccountResponse.getPosition() == 0) {
                orderSwitchWindow.setItems(Arrays.asList(ResourceUtils.getString(R.string.market_price_order),
                        ResourceUtils.getString(R.string.limit_price_order), ResourceUtils.getString(R.string.stop_order),
                        ResourceUtils.getString(R.string.follow_stop_order), ResourceUtils.getString(R.string.condition_order)));
            } else {
                orderSwitchWindow.setItems(Arrays.asList(ResourceUtils.getString(R.string.market_price_order),
                        ResourceUtils.getString(R.string.limit_price_order), ResourceUtils.getString(R.string.stop_order),
                        ResourceUtils.getString(R.string.follow_stop_order), ResourceUtils.getString(R.string.group_order),
                        ResourceUtils.getString(R.string.condition_order)));
            }
        }

        //orderSwitchWindow初始化好了，再设置选择事件
        if (orderSwitchWindow != null) {
            // Tapping the label already shown returns early, so updateOrderType doesn't run again.
            // Any other label is mapped back to its type key. STOP_LIMIT can't be chosen here, so
            // picking stop always gives STOP.
            orderSwitchWindow.setOnItemSelectedListener(item -> {
                if (item.equals(tvOrderType.getText().toString())) {
                    return;
                }
                if (item.equals(ResourceUtils.getString(R.string.market_price_order))) {
                    currentOrderType = "MARKET";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_market);
                    updateOrderType();
                } else if (item.equals(ResourceUtils.getString(R.string.limit_price_order))) {
                    currentOrderType = "LIMIT";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_limit);
                    updateOrderType();
                } else if (item.equals(ResourceUtils.getString(R.string.stop_order))) {
                    currentOrderType = "STOP";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_stop);
                    updateOrderType();
                } else if (item.equals(ResourceUtils.getString(R.string.follow_stop_order))) {
                    currentOrderType = "TRAIL";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_trail);
                    updateOrderType();
                } else if (item.equals(ResourceUtils.getString(R.string.condition_order))) {
                    currentOrderType = "CONDITION";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_condition);
                    updateOrderType();
                } else if (item.equals(ResourceUtils.getString(R.string.group_order))) {
                    currentOrderType = "GROUP";
                    tvOrderType.setText(item);
                    tvOrderTypeTips.setText(R.string.tv_tips_group);
                    updateOrderType();
                }
            });
            orderSwitchWindow.populateItems();
        }
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Only the contract is requested here. The picker and panels are built later, in
        // getPortfolioPositionSuccess.
        presenter.loadContract(contractId);
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // The quote subscription and refresh timer start on every resume and are paired with the
        // teardown in onPause.
        presenter.subscribeQuotes();
        presenter.startRefreshTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribeQuotes();
        presenter.cancelRefresh();
        presenter.stopRefreshTimer();
    }

    @Override
    public void onBackPressed() {
        // Closes with the same transition as the toolbar's cancel action, instead of the default
        // back behaviour.
        ActivityNavigator.finishWithTransition(this);
    }

    @OnClick(R.id.flayout_order_type)
    void switchOrderType() {
        // When the custom keyboard is open, the first tap only closes it; a second tap opens the
        // picker.
        if (customKeyboard != null && customKeyboard.isShowing()) {
            customKeyboard.dismiss();
            return;
        }
        if (orderSwitchWindow != null) {
            orderSwitchWindow.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    @OnClick(R.id.tv_order_type_tips)
    void showOrderTypeTips() {
        CustomHintDialog customHintDialog = new CustomHintDialog(this, null);
        // LIMIT follows initOrderSwitchWindow: a non-zero getOrderDiff shows the split-order
        // explanation. STOP_LIMIT shares the stop text.
        switch (currentOrderType) {
            case "MARKET":
                customHintDialog.setTexts(ResourceUtils.getString(R.string.market_price_order), ResourceUtils.getString(R.string.market_order_tips_detail),
                        null, null, ResourceUtils.getString(R.string.i_konw_it));
                break;
            case "LIMIT":
                if (tradeOrderResponse != null && tradeOrderResponse.getOrderDiff() != 0) {
                    customHintDialog.setTexts(ResourceUtils.getString(R.string.tv_tips_ruler_split), ResourceUtils.getString(R.string.tv_tips_ruler_split_detail_pop),
                            null, null, ResourceUtils.getString(R.string.i_konw_it));
                } else {
                    customHintDialog.setTexts(ResourceUtils.getString(R.string.limit_price_order), ResourceUtils.getString(R.string.limit_order_tips_detail),
                            null, null, ResourceUtils.getString(R.string.i_konw_it));
                }
                break;
            case "STOP":
            case "STOP_LIMIT":
                customHintDialog.setTexts(ResourceUtils.getString(R.string.stop_order), ResourceUtils.getString(R.string.stop_order_tips_detail),
                        null, null, ResourceUtils.getString(R.string.i_konw_it));
                break;
            case "TRAIL":
                customHintDialog.setTexts(ResourceUtils.getString(R.string.follow_stop_order), ResourceUtils.getString(R.string.follow_stop_order_tips_detail),
                        null, null, ResourceUtils.getString(R.string.i_konw_it));
                break;
            case "CONDITION":
                customHintDialog.setTexts(ResourceUtils.getString(R.string.condition_order), ResourceUtils.getString(R.string.condition_order_tips_detail),
                        null, null, ResourceUtils.getString(R.string.i_konw_it));
                break;
            case "GROUP":
                customHintDialog.setTexts(ResourceUtils.getString(R.string.group_order), ResourceUtils.getString(R.string.group_order_tips_detail),
                        null, null, ResourceUtils.getString(R.string.i_konw_it));
                break;
        }
        customHintDialog.show();
    }

    /**
     * 由currentPlaceOrderView回调下单请求，根据orderIntent进行下单或改单
     */
    @OnClick(R.id.tv_confirm)
    void confirm() {
        // The tap doesn't send anything itself. It attaches a listener to the current panel, and
        // the request arrives when the panel calls submit. orderIntent 0 goes to placeOrder and
        // any other value to replaceOrder. The attempt is then tracked with success false;
        // orderSuccess tracks the true case. Nothing happens if no panel is shown yet.
        if (currentPlaceOrderView != null) {
            currentPlaceOrderView.setOrderPlaceListener(new PlaceOrderPanel.OrderPlaceListener() {
                @Override
                public void submit(TradeSingleOrderPlaceRequest request) {
                    Logger.d("placeOrder: %s", request.toString());
                    if (orderIntent == 0) {
                        presenter.placeOrder(request);
                    } else {
                        presenter.replaceOrder(request);
                    }
                    if (currentPlaceOrderView != null) {
                        //事件追踪
                        currentPlaceOrderView.trackOrderEvent(false, currentOrderType);
                    }
                }
            });
        }
    }

    //关于下单
    //orderIntent 0 新增  1 更改
    private void updateOrderType() {
        // Each panel is built with the contractEntity, customKeyboard and tradeOrderResponse held
        // at its first use and is not rebuilt later, so the contract and keyboard should be set
        // before the first call. Only the MARKET and LIMIT panels register for changeOrderType. A
        // key that matches no case leaves the previous panel selected.
        switch (currentOrderType) {
            case "MARKET":
                if (placeOrderMarketView == null) {
                    placeOrderMarketView = new PlaceOrderMarketView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                    placeOrderMarketView.setOnOrderTypeChangeListener(this);
                }
                currentPlaceOrderView = placeOrderMarketView;
                break;
            case "LIMIT":
                if (placeOrderLimitView == null) {
                    placeOrderLimitView = new PlaceOrderLimitView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                    placeOrderLimitView.setOnOrderTypeChangeListener(this);
                }
                currentPlaceOrderView = placeOrderLimitView;
                break;
            case "STOP":
            case "STOP_LIMIT":
                if (placeOrderStopView == null) {
                    placeOrderStopView = new PlaceOrderStopView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                }
                currentPlaceOrderView = placeOrderStopView;
                break;
            case "TRAIL":
                if (placeOrderTrailView == null) {
                    placeOrderTrailView = new PlaceOrderTrailView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                }
                currentPlaceOrderView = placeOrderTrailView;
                break;
            case "CONDITION":
                if (placeOrderConditionView == null) {
                    placeOrderConditionView = new PlaceOrderConditionView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                }
                currentPlaceOrderView = placeOrderConditionView;
                break;
            case "GROUP":
                if (placeOrderGroupView == null) {
                    placeOrderGroupView = new PlaceOrderGroupView(this, contractEntity, orderIntent, customKeyboard,
                            llayoutContainer, tradeOrderResponse);
                }
                currentPlaceOrderView = placeOrderGroupView;
                break;
        }
        // On every switch, the position, listeners, scroll view and from value are applied again
        // and onContractChanged is called. The panel then becomes the container's only child, and
        // the confirm text is recomputed for the new panel.
        if (currentPlaceOrderView != null) {
            if (portfolioAccountResponse != null) {
                //更新布局显示
                currentPlaceOrderView.updatePosition(portfolioAccountResponse);
            }
            //设置买卖监听与滚动视图
            currentPlaceOrderView.setOnLotsSideChangeListener(this);
            currentPlaceOrderView.setScrollView(scrollView);
            currentPlaceOrderView.setFrom(from);
            currentPlaceOrderView.onContractChanged();
            //更换布局
            flayoutContainer.removeAllViews();
            flayoutContainer.addView(currentPlaceOrderView);
            updateOrderTips();
        }
    }

    //刷新合约行情显示
    private void updateContractData() {
        // Nothing is drawn until the contract has loaded. Last price, change and change ratio
        // share the contract's side colour; ask and bid are coloured by their own sides.
        if (contractEntity == null) {
            return;
        }
        tvLasePrice.setText(contractEntity.getLastPriceText());
        tvLasePrice.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));

        tvPriceChange.setText(contractEntity.getPriceChangeText());
        tvPriceChange.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));

        tvChangeRange.setText(contractEntity.getPriceChangeRatioText());
        tvChangeRange.setTextColor(TrendColors.getChangeTextColor(contractEntity.getSide()));

        tvAsk.setText(contractEntity.getAskText());
        tvAsk.setTextColor(TrendColors.getChangeTextColor(contractEntity.getAskSide()));
        tvAskVol.setText(contractEntity.getAskVolText());

        tvBid.setText(contractEntity.getBidText());
        tvBid.setTextColor(TrendColors.getChangeTextColor(contractEntity.getBidSide()));
        tvBidVol.setText(contractEntity.getBidVolText());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void startRefreshLoading() {
        futuresToolbar.startRefresh();
    }

    @Override
    public void stopRefreshLoading() {
        futuresToolbar.stopRefresh();
    }

    @Override
    public void initContractEntitySuccess(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
        // The title reads as name(symbol). The keyboard is created here because it needs the
        // loaded contract.
        futuresToolbar.getTvTitle().setText(contractEntity.getContract().getName() + "(" + contractEntity.getContract().getSymbol() + ")");
        customKeyboard = new CustomKeyboard(this, contractEntity);
    }

    @Override
    public void updateMarketPrice() {
        // Posts the redraw to the UI thread, so the views are updated there whichever thread calls
        // this method.
        runOnUiThread(() -> {
            updateContractData();
        });
    }

    @Override
    public void getPortfolioPositionSuccess(TradePortfolioAccountResponse tradePortfolioAccountResponse) {
        // The position is stored first because both the picker list and the panel's position
        // display read it. Every call runs initOrderSwitchWindow and updateOrderType again.
        this.portfolioAccountResponse = tradePortfolioAccountResponse;
        //建orderSwitchWindow
        initOrderSwitchWindow();
        //显示持仓信息,以及下单类型
        updateOrderType();
    }

    /**
     * 下单成功或改单成功
     */
    @Override
    public void orderSuccess() {
        // The type is saved and the success is tracked before the screen closes, while the panel
        // is still available.
        if (currentPlaceOrderView != null) {
            //保存上一次订单类型
            currentPlaceOrderView.saveOrderType(currentOrderType);
            //事件追踪
            currentPlaceOrderView.trackOrderEvent(true, currentOrderType);
        }
        ActivityNavigator.finishWithTransition(this);
    }

    @Override
    public void placeOrderFail(boolean needPassword, TradeSingleOrderPlaceRequest request, String token) {
        // Only a failure that needs a password is handled here. The static isShowing flag stops a
        // second password keyboard from stacking on the first. After login succeeds, the same
        // request is sent again through placeOrder; cancelling or entering the password does
        // nothing here.
        if (needPassword) {
            if (PwdKeyboard.isShowing) {
                return;
            }
            PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
            pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(String password) {

                }

                @Override
                public void onLoginSuccess() {
                    //再发一次
                    presenter.placeOrder(request);
                }
            });
            pwdKeyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void replaceOrderFail(boolean needPassword, TradeSingleOrderPlaceRequest request, String token) {
        // Same flow as placeOrderFail, except that the retry goes through replaceOrder, so an edit
        // stays an edit.
        if (needPassword) {
            if (PwdKeyboard.isShowing) {
                return;
            }
            PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
            pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(String password) {

                }

                @Override
                public void onLoginSuccess() {
                    //再发一次
                    presenter.replaceOrder(request);
                }
            });
            pwdKeyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 买入卖出合约方向改变之后，下单区域要更新提交按钮显示
     */
    @Override
    public void lotsSideChanged() {
        // Called by the panel when lots or side change, so the confirm text follows the input.
        if (currentPlaceOrderView != null) {
            updateOrderTips();
        }
    }

    /**
     * 根据现有持仓、买卖方向和手数更新提交按钮文字；
     * 手数为 0 或无持仓时显示普通的下单/改单文字
     */
    private void updateOrderTips() {
        try {
            // GROUP or empty lots count as 0. Lots that are not a number throw, and the catch
            // below logs the error and leaves the button text unchanged.
            int lots = "GROUP".equals(currentOrderType) || TextUtils.isEmpty(currentPlaceOrderView.getLots())
                    ? 0 : Integer.parseInt(currentPlaceOrderView.getLots());
            int position = portfolioAccountResponse == null ? 0 : portfolioAccountResponse.getPosition();
            // No position or no lots gives the plain place-order or revise-order text.
            if (position == 0 || lots == 0) {
                if (orderIntent == 1) {
                    tvConfirm.setText(R.string.revise_order);
                } else {
                    tvConfirm.setText(R.string.order);
                }
            } else {
                // Selling against a long position: with position 3 and 5 lots, 5 > 3 gives tips_1
                // with (3, 2), closing 3 and opening 2. With 1 lot, the text is tips_3 with 1.
                if (position > 0 && "SELL".equals(currentPlaceOrderView.getSide())) {
                    if (lots > position) {
                        if (orderIntent == 1) {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_revise_order_tips_1, position, lots - position));
                        } else {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_order_tips_1, position, lots - position));
                        }
                    } else {
                        if (orderIntent == 1) {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_revise_order_tips_3, lots));
                        } else {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_order_tips_3, lots));
                        }
                    }
                } else if (position < 0 && "BUY".equals(currentPlaceOrderView.getSide())) {
                    position = -position;
                    if (lots > position) {
                        if (orderIntent == 1) {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_revise_order_tips_2, position, lots + (-position)));
                        } else {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_order_tips_2, position, lots + (-position)));
                        }
                    } else {
                        if (orderIntent == 1) {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_revise_order_tips_3, lots));
                        } else {
                            tvConfirm.setText(ResourceUtils.getFormattedString(R.string.label_order_tips_3, lots));
                        }
                    }
                } else {
                    if (orderIntent == 1) {
                        tvConfirm.setText(R.string.revise_order);
                    } else {
                        tvConfirm.setText(R.string.order);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void changeOrderType(String orderType) {
        // Only the MARKET and LIMIT panels call this, and any other type string is ignored. The
        // label and tip are updated the same way as a pick in the picker, and updateOrderType then
        // swaps the panel.
        if ("MARKET".equals(orderType)) {
            currentOrderType = "MARKET";
            tvOrderType.setText(ResourceUtils.getString(R.string.market_price_order));
            tvOrderTypeTips.setText(R.string.tv_tips_market);
            updateOrderType();
        } else if ("LIMIT".equals(orderType)) {
            currentOrderType = "LIMIT";
            tvOrderType.setText(ResourceUtils.getString(R.string.limit_price_order));
            tvOrderTypeTips.setText(R.string.tv_tips_limit);
            updateOrderType();
        }
    }

}
