/*
 * Runs a quick-order trading screen for one contract. The screen shows a scrollable list of price
 * rows: tapping a row's buy or sell cell places a limit order at that row's price, and tapping a
 * row's order area cancels resting orders there. A header shows the current position and its
 * profit or loss. The presenter loads the contract, then calls initLightingOrderSuccess, which
 * sets the two shared fields contractEntity and portfolioAccountResponse; resume, broadcasts and
 * the refresh button then re-query orders and portfolio. The order, close-out and cancel flows
 * read those fields. Some of them ask through a dialog before passing a request to the presenter.
 * When a call fails, its failure callback shows a password keyboard and retries the same call.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.trade.LightingOrderItem;
import com.quaroza.data.data.trade.LightingOrderList;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.LightingOrderAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.LightingOrderMaskWindow;
import com.quaroza.futures.ui.widget.LightingOrderWindow;
import com.quaroza.futures.ui.widget.NetChangeWindow;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.LightingOrderModule;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ErrorLogger;
import unnamed.FractionTable;
import unnamed.LightingOrderActivityComponent;
import unnamed.LightingOrderContract;
import unnamed.LightingOrderModel;
import unnamed.LightingOrderPresenter;
import unnamed.LongPressRepeater;
import unnamed.NetObserver;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;
import unnamed.TrendColors;

/**
 * Acts as the presenter's view through the LightingOrderView callbacks, and as the tap listener of
 * the mask window shown over the list.
 */
public class LightingOrderActivity extends FuturesBaseActivity<LightingOrderPresenter> implements LightingOrderContract.LightingOrderView, LightingOrderMaskWindow.MaskClickListener {
    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.progress_view)
    CircularProgressView progressView;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position_title)
    TextView tvPositionTitle;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_profit_loss_title)
    TextView tvProfitLossTitle;
    @BindView(R.id.tv_profit_loss)
    TextView tvProfitLoss;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_mius)
    ImageView ivMius;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_lots)
    TextView tvLots;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;


    /**
     * The adapter holds the LightingOrderList; the centering, cancel-all and load-more code read
     * the list back from it.
     */
    private LightingOrderAdapter lightingOrderAdapter;
    /**
     * True while auto-centering is on: each list update then scrolls the ask row back to the
     * middle.
     */
    private boolean isCenter = false;
    /**
     * Taken from the launching intent and passed to loadContract and quick close-out; it is not
     * changed after onCreate.
     */
    private String contractId;
    /**
     * Lots used by every new limit order; clickMinus never lets it go below 1.
     */
    private int orderLots = 1;
    /**
     * Null until initLightingOrderSuccess runs. The scroll loader, the refresh button, the mask
     * and updatePortfolio all check it before use.
     */
    private ContractEntity contractEntity;
    /**
     * Replaced by each portfolio result. When it is null, order flows treat the position as 0.
     */
    private TradePortfolioAccountResponse portfolioAccountResponse;

    /**
     * Created once, on the first showMask call after the contract has loaded, and then reused.
     */
    private LightingOrderMaskWindow maskWindow;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the injection component with a module that wraps this activity, then injects the
        // presenter field used throughout.
        LightingOrderActivityComponent.builder().setAppComponent(appComponent)
                .setModule(new LightingOrderModule(this))
                .build()
                .injectLightingOrderActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        contractId = getIntent().getStringExtra("contractId");
        // The stored default lot count from the "setting" preferences, falling back to 1.
        // onNewIntent reads the same key again.
        orderLots = SpUtils.getInt("setting", "lighting_order_default", 1);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_lighting_order);

        initToolbar();

        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.str_lighting_order);
        TextViewUtils.setDrawableAt(futuresToolbar.getTvTitle(), R.drawable.arrow_down_dark_shape, 2);
        // Tapping the title only shows an explanatory dialog with a single OK button; it does not
        // change the screen's state.
        futuresToolbar.getTvTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomHintDialog hintDialog = new CustomHintDialog(LightingOrderActivity.this, null);
                hintDialog.setTexts(ResourceUtils.getString(R.string.str_lighting_order),
                        ResourceUtils.getString(R.string.str_lighting_order_hint),
                        null,
                        null,
                        ResourceUtils.getString(R.string.str_ok));
                hintDialog.show();
            }
        });
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.common_arrow_leftd_dark_shape);
        futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight1().setImageResource(R.drawable.topnav_setting_dark_shape);
        // The left toolbar icon closes the screen and the right one opens the quick-order settings
        // screen.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();
                ActivityNavigator.openLightingOrderSetting(LightingOrderActivity.this);
            }
        });
    }

    private void initUI() {
        // Lets holding the minus and plus icons repeat their clicks, so the lot count changes
        // quickly.
        LongPressRepeater.bindAcceleratedClick(ivMius);
        LongPressRepeater.bindAcceleratedClick(ivPlus);
        tvLots.setText("" + orderLots);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lightingOrderAdapter = new LightingOrderAdapter();
        recyclerView.setAdapter(lightingOrderAdapter);
        // Handles the four tappable cells of a row: the buy and sell cells place orders and the
        // two order areas cancel orders.
        lightingOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LightingOrderItem orderItem = lightingOrderAdapter.getItem(position);
                switch (view.getId()) {
                    // The price is turned into text here and parsed back into a number in
                    // placeOrder, so both steps must use the same format.
                    case R.id.tvBuyInvest:
                        String buyPrice;
                        if (contractEntity.getContract().isInterestContract()) {
                            buyPrice = Contract.getInterestDisplayPriceText(orderItem.getPrice());
                        } else {
                            // Non-interest prices are formatted with the contract's price offset
                            // as both digit arguments. placeOrder then parses the text with
                            // Double.parseDouble.
                            buyPrice = NumberUtils.formatNumber(orderItem.getPrice(), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        placeOrder(buyPrice, "BUY");
                        break;
                    case R.id.tvSellInvest:
                        String sellPrice;
                        if (contractEntity.getContract().isInterestContract()) {
                            sellPrice = Contract.getInterestDisplayPriceText(orderItem.getPrice());
                        } else {
                            sellPrice = NumberUtils.formatNumber(orderItem.getPrice(), contractEntity.getPriceOffset(), contractEntity.getPriceOffset(), false);
                        }
                        placeOrder(sellPrice, "SELL");
                        break;
                    // This area cancels only buy-side orders (side 1) resting at this row's price.
                    // If the row has no orders, nothing happens.
                    case R.id.llyInvestArea:
                        if (!CollectionUtils.isEmpty(orderItem.getOrderResponses())) {
                            cancelOrder(orderItem.getOrderResponses(), true);
                        }
                        break;
                    // This cell cancels only sell-side orders (side 2) at this row's price.
                    case R.id.tvSellScalper:
                        if (!CollectionUtils.isEmpty(orderItem.getOrderResponses())) {
                            cancelOrder(orderItem.getOrderResponses(), false);
                        }
                        break;
                }
            }
        });
        // When scrolling stops at either end of the list, asks the presenter to extend the list in
        // that direction. The ends are only checked after the contract has loaded.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && contractEntity != null) {
                    LinearLayoutManager layoutmanager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItem = layoutmanager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutmanager.findLastVisibleItemPosition();
                    // The top check wins: when every row fits on screen, the first row is visible
                    // too, so only an upward load is requested.
                    if (firstVisibleItem == 0) {
                        presenter.loadMoreOrders(true);
                    } else if (lastVisibleItem == lightingOrderAdapter.getItemCount() - 1) {
                        presenter.loadMoreOrders(false);
                    }
                }
                // Reports on every scroll-state change whether the list is moving, not just when
                // it stops.
                if (presenter != null) {
                    presenter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //首先更新手数
        orderLots = SpUtils.getInt("setting", "lighting_order_default", 1);
        // contractId is not re-read from the new intent, so the screen stays on its original
        // contract and only the lot count is refreshed.
        tvLots.setText("" + orderLots);
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Starting point of the data flow; success ends in initLightingOrderSuccess and failure in
        // initLightingOrderFail.
        presenter.loadContract(contractId);
    }

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();
        // An order message re-queries only the order list.
        registerEvent(Event.INFO_MESSAGE_ORDER, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    presenter.queryOrders();
                }
            }
        });
        // A fill changes the position too, so both orders and portfolio are re-queried.
        registerEvent(Event.INFO_MESSAGE_DEAL_SUCCESS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    presenter.queryOrders();
                    presenter.queryPortfolio();
                }
            }
        });
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // On the first resume the contract is not loaded yet, so no mask appears;
        // initLightingOrderSuccess shows it later.
        showMask();
        presenter.queryPortfolio();
        presenter.queryOrders();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the refresh that a mask tap starts, so after each resume refreshing begins only
        // when the mask is tapped again.
        presenter.stopRefresh();
    }

    @OnClick(R.id.flayout_refresh)
    void clickRefreshView() {
        // A visible spinner blocks repeated taps. Only updatePortfolioByAccountSuccess swaps the
        // spinner back for the refresh icon.
        if (progressView.getVisibility() != View.VISIBLE && contractEntity != null) {
            ivRefresh.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            presenter.queryPortfolio();
            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_refresh");
        }
    }

    @OnClick(R.id.tv_close_out)
    void clickCloseOut() {
        // Only the right button goes on to quickCloseOut; the left and center buttons just close
        // the dialog.
        CustomHintDialog warningHintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                quickCloseOut(contractId);
            }

            @Override
            public void onCenter() {
            }
        });
        warningHintDialog.setTexts(null,
                ResourceUtils.getString(R.string.str_confirm_to_close),
                ResourceUtils.getString(R.string.str_cancel),
                ResourceUtils.getString(R.string.str_ok),
                null);
        warningHintDialog.show();
        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_positiongclose");
    }

    @OnClick(R.id.tv_all_recall)
    void clickAllRecall() {
        // The analytics event is sent even if cancelAll finds no orders or the user declines its
        // dialog.
        cancelAll();
        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_cancel");
    }

    @OnClick(R.id.tv_lots)
    void clickLots() {
        LightingOrderWindow orderWindow = new LightingOrderWindow(this);
        orderWindow.setListener(new LightingOrderWindow.OrderSelectListener() {
            @Override
            public void onOrderSelected(int orderLots) {
                // Choosing the value already set changes nothing. The window's choice replaces the
                // lot count for this screen only and is not saved to preferences.
                if (LightingOrderActivity.this.orderLots != orderLots) {
                    LightingOrderActivity.this.orderLots = orderLots;
                    tvLots.setText("" + LightingOrderActivity.this.orderLots);
                }
            }
        });
        // The overload with a gravity argument exists only from KitKat (API 19) onward, so older
        // devices use the plain offset form. The popup is shifted 112dp left and 11dp up from the
        // lot label.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            orderWindow.showAsDropDown(tvLots, (int) -DensityUtils.dp2px(LightingOrderActivity.this, 112), (int) -DensityUtils.dp2px(LightingOrderActivity.this, 11), Gravity.BOTTOM);
        } else {
            orderWindow.showAsDropDown(tvLots, (int) -DensityUtils.dp2px(LightingOrderActivity.this, 112), (int) -DensityUtils.dp2px(LightingOrderActivity.this, 11));
        }
    }

    @OnClick(R.id.iv_mius)
    void clickMinus() {
        // Keeps at least one lot; at 1 the tap does nothing.
        if (orderLots > 1) {
            orderLots--;
            tvLots.setText("" + orderLots);
        }
    }

    @OnClick(R.id.iv_plus)
    void clickPlus() {
        // No upper limit is applied here.
        orderLots++;
        tvLots.setText("" + orderLots);
    }

    @OnClick(R.id.tv_center)
    void clickCenter() {
        // Toggles centering. The presenter gets the new state either way, but only switching it on
        // scrolls right away.
        if (isCenter) {
            isCenter = false;
            TextViewUtils.setDrawableAt(tvCenter, R.drawable.ic_center_nor, 0);
            tvCenter.setTextColor(ResourceUtils.getColor(R.color.dr7));

            presenter.setRefreshing(isCenter);
        } else {
            isCenter = true;
            TextViewUtils.setDrawableAt(tvCenter, R.drawable.ic_center_sel, 0);
            tvCenter.setTextColor(ResourceUtils.getColor(R.color.text_orange));

            presenter.setRefreshing(isCenter);
            try {
                // Rows are taken as 40dp tall. For example, with a 440dp-tall list, 11 rows fit;
                // that is odd, so the target index is 11/2 = 5. With an ask position of 50, the
                // list scrolls to row 45, which puts the ask in the sixth, middle slot. With 10
                // rows the index is 10/2 - 1 = 4.
                int mItemVisibleCount = (int) (recyclerView.getHeight() / DensityUtils.dp2px(getApplicationContext(), 40));
                int mDeisiteIndex = mItemVisibleCount % 2 == 0 ? (mItemVisibleCount / 2 - 1) : mItemVisibleCount / 2;
                int askPosition = lightingOrderAdapter.getLightingOrderList().getAskPosition() - mDeisiteIndex;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Any failure here, such as the adapter having no list yet, is caught and logged,
                // and the scroll is skipped.
                layoutManager.scrollToPositionWithOffset(askPosition, 0);
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    private void updatePortfolio() {
        // Both the contract and the portfolio are needed; until both have arrived the header keeps
        // its layout defaults.
        if (contractEntity == null || portfolioAccountResponse == null) {
            return;
        }

        tvName.setText(contractEntity.getContract().getShowContractCode());
        tvPositionTitle.setVisibility(View.VISIBLE);
        tvProfitLossTitle.setVisibility(View.VISIBLE);
        // A flat position shows the "none" text for both position and profit, in the plain bold
        // color.
        if (portfolioAccountResponse.getPosition() == 0) {
            tvPosition.setText(ResourceUtils.getString(R.string.str_none));
            tvProfitLoss.setText(ResourceUtils.getString(R.string.str_none));
            tvProfitLoss.setTextColor(ResourceUtils.getColor(R.color.bold_text_color));
        } else {
            // Long positions get an explicit plus sign, for example +3; short ones already carry
            // their minus, for example -3. The average entry price follows after "@".
            String position = portfolioAccountResponse.getPosition() > 0 ? "+" + portfolioAccountResponse.getPosition() : "" + portfolioAccountResponse.getPosition();
            String colorPosition = TextViewUtils.colorTextWithHex("fe741d", position);
            String averPrice = "@" + contractEntity.getPositionAveragePriceText(portfolioAccountResponse.getAveragePrice());
            tvPosition.setText(TextViewUtils.fromHtml(colorPosition + averPrice));

            // Profit is (last price − average entry in display units) × position × multiplier. For
            // example, last 101.5, average 100, position −2 and multiplier 10 give −30. Because
            // the position's sign is in the product, shorts gain when the price falls.
            double profit = (contractEntity.getLastPrice() - contractEntity.getDisplayPriceByTrade(portfolioAccountResponse.getAveragePrice())) * portfolioAccountResponse.getPosition() * contractEntity.getMultiplier();
            // The result is scaled by the contract's trade multiplier number, and its sign picks
            // the rise or fall color.
            String profitPrice = NumberUtils.formatNumber(contractEntity.getTradeMultiplierNumber() * profit, 2, 2, false);
            tvProfitLoss.setText(profitPrice);
            tvProfitLoss.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(profit)));
        }
    }

    private void showMask() {
        // The mask waits for the contract, because its height is measured from the laid-out
        // container.
        if (contractEntity != null) {
            if (maskWindow == null) {
                // The mask covers the area from the toolbar's bottom to the container's bottom,
                // measured once when the window is created.
                maskWindow = new LightingOrderMaskWindow(LightingOrderActivity.this, llayoutContainer.getBottom() - futuresToolbar.getBottom());
                maskWindow.setListener(this);
            }
            // The same window is reused, so later calls on resume do not stack copies.
            if (!maskWindow.isShowing()) {
                maskWindow.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public void onClickMask() {
        if (presenter != null) {
            presenter.startRefresh();
        }
    }

    //倒火-市价全平
    private void quickCloseOut(final String targetContractId) {
        // With no portfolio or a flat position, the close-out goes straight to the presenter with
        // cancel false. Otherwise the "setting" preferences choose the path.
        int position = portfolioAccountResponse != null ? portfolioAccountResponse.getPosition() : 0;
        if (Math.abs(position) > 0) {
            // When the cancel-on-close-out option is on, the close-out may also cancel resting
            // orders. The ask option (default true) lets the user pick: left sends cancel false,
            // right sends cancel true.
            if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                if (SpUtils.getBoolean("setting", "ask_when_lighting_order", true)) {
                    CustomWarningDialog warningDialog = new CustomWarningDialog(LightingOrderActivity.this, new CustomWarningDialog.WarningListener() {
                        @Override
                        public void onLeft() {
                            presenter.quickCloseOut(targetContractId, false);
                        }

                        @Override
                        public void onRight() {
                            presenter.quickCloseOut(targetContractId, true);
                        }
                    });
                    warningDialog.setMessage(ResourceUtils.getString(R.string.str_have_pending_order));
                    warningDialog.setLeftText(ResourceUtils.getString(R.string.str_cancel));
                    warningDialog.setRightText(ResourceUtils.getString(R.string.str_order_off));
                    warningDialog.show();
                } else {
                    presenter.quickCloseOut(targetContractId, true);
                }
            } else {
                // Otherwise the user is only warned when the reverse-order reminder is on and
                // LightingOrderModel's shared processingOrderCount is above zero. The right button
                // then closes out without cancelling, and the left button aborts.
                if (SpUtils.getBoolean("setting", "reverse_order_remind_lighting", true)
                        && LightingOrderModel.processingOrderCount > 0) {
                    CustomWarningDialog warningDialog = new CustomWarningDialog(LightingOrderActivity.this, new CustomWarningDialog.WarningListener() {
                        @Override
                        public void onLeft() {

                        }

                        @Override
                        public void onRight() {
                            presenter.quickCloseOut(targetContractId, false);
                        }
                    });
                    warningDialog.setMessage(ResourceUtils.getString(R.string.str_pending_order_reverse));
                    warningDialog.show();
                } else {
                    presenter.quickCloseOut(targetContractId, false);
                }
            }
        } else {
            presenter.quickCloseOut(targetContractId, false);
        }
    }

    //倒火-限价单
    private void placeOrder(String price, final String type) {
        try {
            final String contractID = contractEntity.getContractId();
            double limitPrice;
            if (contractEntity.getContract().isInterestContract()) {
                // Interest prices come back as two parts joined by an apostrophe. The integer
                // before it and FractionTable's value for the part after it are added. Text
                // without an apostrophe throws, and the catch below logs it without placing an
                // order.
                String subCodes[] = price.split("'");
                double limit1 = Integer.parseInt(subCodes[0]);

                double limit2 = FractionTable.fractionValue(subCodes[1]);
                limitPrice = limit1 + limit2;
            } else {
                limitPrice = Double.parseDouble(price);
            }
            // A day limit order on the current account for orderLots lots. The display price is
            // converted with getTradePrice before it goes into the request.
            final TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(
                    AccountModel.getAccountId2(),
                    contractID,
                    null,
                    "LIMIT",
                    type,
                    orderLots,
                    contractEntity.getTradePrice(limitPrice),
                    null,
                    "DAY",
                    null,
                    null);

            int position = portfolioAccountResponse != null ? portfolioAccountResponse.getPosition() : 0;
            // A product below zero means the order opposes the held position. For example, BUY
            // with position −3 gives 1 × −3 = −3, and SELL with +2 gives −2. A flat position gives
            // 0 and skips all prompts.
            int sign = "BUY".equals(type) ? 1 : -1;
            if (sign * position < 0) {
                // This branch asks the same questions as quickCloseOut, but its result becomes the
                // auto-cancel choice on the limit order instead.
                if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {//修改过默认选择
                    if (SpUtils.getBoolean("setting", "ask_when_lighting_order", true)) {
                        CustomWarningDialog warningDialog = new CustomWarningDialog(this, new CustomWarningDialog.WarningListener() {
                            @Override
                            public void onLeft() {
                                realPlaceOrder(request, false);
                            }

                            @Override
                            public void onRight() {
                                realPlaceOrder(request, true);
                            }
                        });
                        warningDialog.setMessage(ResourceUtils.getString(R.string.str_have_pending_order));
                        warningDialog.setLeftText(ResourceUtils.getString(R.string.str_cancel));
                        warningDialog.setRightText(ResourceUtils.getString(R.string.str_order_off));
                        warningDialog.show();
                    } else {
                        realPlaceOrder(request, true);
                    }
                } else {
                    // Without the cancel option, the user is warned only when orders are pending
                    // and the reminder is on. Declining aborts the order.
                    if (SpUtils.getBoolean("setting", "reverse_order_remind_lighting", true)//倒火反向挂单提示
                            && LightingOrderModel.processingOrderCount > 0) {
                        CustomWarningDialog warningDialog = new CustomWarningDialog(this, new CustomWarningDialog.WarningListener() {
                            @Override
                            public void onLeft() {

                            }

                            @Override
                            public void onRight() {
                                realPlaceOrder(request, false);
                            }
                        });
                        warningDialog.setMessage(ResourceUtils.getString(R.string.str_pending_order_reverse));
                        warningDialog.show();
                    } else {
                        realPlaceOrder(request, false);
                    }
                }
            } else {
                // Orders in the position's own direction, or with no position, go ahead without
                // auto-cancel.
                realPlaceOrder(request, false);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void realPlaceOrder(final TradeSingleOrderPlaceRequest request, boolean cancel) {
        // The chosen path becomes the request's auto-cancel value, "All" or "None", so the flag
        // must be set before the request is shown or sent.
        if (cancel) {
            request.setAutoCancel("All");
        } else {
            request.setAutoCancel("None");
        }
        // The "tools" preference (default true) shows a confirmation dialog with the order
        // details. Only its confirm button sends the request; cancel drops it.
        if (SpUtils.getBoolean("tools", "show_lighting_order_detail_dialog", true)) {
            new OrderDetailDialog(LightingOrderActivity.this, contractEntity, request, new OrderDetailDialog.OrderDetailListener() {
                @Override
                public void onConfirm() {
                    presenter.placeOrder(request);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else {
            presenter.placeOrder(request);
        }
        // The lot-count analytics event is sent as soon as the request is prepared, whether or not
        // it is confirmed later.
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_trade_lightning_times", "手数", String.valueOf(orderLots));
    }

    private void cancelOrder(List<TradeOrderResponse> orders, boolean isBuy) {
        final List<String> orderIds = new ArrayList<>();
        for (TradeOrderResponse order : orders) {
            // Keeps only the ids on the requested side: side 1 for buy and side 2 for sell. Orders
            // with any other side value are ignored.
            if (order.getSide() == 1 && isBuy) {
                orderIds.add(order.getOrderId());
            } else if (order.getSide() == 2 && !isBuy) {
                orderIds.add(order.getOrderId());
            }
        }
        // When no order matches the side, no dialog appears and nothing is sent.
        if (orderIds.size() > 0) {
            if (SpUtils.getBoolean("tools", "show_lighting_order_detail_dialog", true)) {
                CustomHintDialog warningDialog = new CustomHintDialog(LightingOrderActivity.this, new CustomHintDialog.HintListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        presenter.cancelOrders(orderIds);
                    }

                    @Override
                    public void onCenter() {

                    }
                });
                warningDialog.setTexts(null,
                        ResourceUtils.getString(R.string.str_confirm_to_recall),
                        ResourceUtils.getString(R.string.str_cancel),
                        ResourceUtils.getString(R.string.str_ok),
                        null);
                warningDialog.show();
            } else {
                presenter.cancelOrders(orderIds);
            }
        }
    }

    //一键撤回
    private void cancelAll() {
        // Returns quietly before any list has been loaded into the adapter.
        LightingOrderList lightingOrderList = lightingOrderAdapter.getLightingOrderList();
        if (lightingOrderList == null) {
            return;
        }
        List<TradeOrderResponse> datas = lightingOrderList.getTradeOrderResponses();
        if (!CollectionUtils.isEmpty(datas)) {
            final List<String> orderIds = new ArrayList<>();
            // Unlike cancelOrder, this takes every order in the list, whatever its side or price.
            for (TradeOrderResponse order : datas) {
                orderIds.add(order.getOrderId());
            }
            if (SpUtils.getBoolean("tools", "show_lighting_order_detail_dialog", true)) {
                CustomHintDialog warningDialog = new CustomHintDialog(LightingOrderActivity.this, new CustomHintDialog.HintListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        presenter.cancelOrders(orderIds);
                    }

                    @Override
                    public void onCenter() {

                    }
                });
                warningDialog.setTexts(null,
                        ResourceUtils.getString(R.string.str_confirm_to_recall),
                        ResourceUtils.getString(R.string.str_cancel),
                        ResourceUtils.getString(R.string.str_ok),
                        null);
                warningDialog.show();
            } else {
                presenter.cancelOrders(orderIds);
            }
        }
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
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void initLightingOrderSuccess(ContractEntity contract, final TradePortfolioAccountResponse portfolio, LightingOrderList lightingOrder) {
        // These two fields gate the other flows, so they are set before the header and list are
        // refreshed.
        this.contractEntity = contract;
        this.portfolioAccountResponse = portfolio;

        updatePortfolio();
        lightingOrderAdapter.setDirectly(lightingOrder);

        // The 100ms delay gives the list time to lay out, because the centering divides its
        // height. The mask is then shown here, since the first resume ran before the contract
        // existed.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    int mItemVisibleCount = (int) (recyclerView.getHeight() / DensityUtils.dp2px(getApplicationContext(), 40));
                    int mDeisiteIndex = mItemVisibleCount % 2 == 0 ? (mItemVisibleCount / 2 - 1) : mItemVisibleCount / 2;
                    int askPosition = lightingOrderAdapter.getLightingOrderList().getAskPosition() - mDeisiteIndex;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(askPosition, 0);

                    showMask();
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }
        }, 100);
    }

    @Override
    public void initLightingOrderFail(String message) {
        // A failed load only reveals the empty-state text; the contract stays null, so the order
        // and refresh actions stay inert.
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void updatePortfolioByAccountSuccess(TradePortfolioAccountResponse response) {
        // Besides redrawing the header, this ends the spinner started by clickRefreshView.
        portfolioAccountResponse = response;
        updatePortfolio();
        ivRefresh.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void updateListSuccess(LightingOrderList list) {
        // runOnUiThread makes the adapter and view changes run on the main thread, whichever
        // thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list argument is not read; the adapter is only told to redraw from the list
                // it already holds.
                lightingOrderAdapter.notifyDataSetChanged();
                if (isCenter) {
                    try {
                        int mItemVisibleCount = (int) (recyclerView.getHeight() / DensityUtils.dp2px(getApplicationContext(), 40));
                        int mDeisiteIndex = mItemVisibleCount % 2 == 0 ? (mItemVisibleCount / 2 - 1) : mItemVisibleCount / 2;
                        int askPosition = lightingOrderAdapter.getLightingOrderList().getAskPosition() - mDeisiteIndex;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(askPosition, 0);
                    } catch (Exception e) {
                        try {
                            ErrorLogger.logError(e);
                        } catch (Exception ex) {
                            ErrorLogger.logError(ex);
                        }
                    }
                }
                // Redraws the header too, so the profit figure follows the contract's latest
                // price.
                updatePortfolio();
            }
        });

    }

    @Override
    public void loadMoreLightingOrderSuccess(boolean isUp) {
        if (lightingOrderAdapter != null) {
            // Passes the direction from the scroll listener's request to the adapter.
            lightingOrderAdapter.addAll(isUp);
        }
    }

    @Override
    public void placeOrderFail(final TradeSingleOrderPlaceRequest request){
        // PwdKeyboard.isShowing is shared by all keyboards, so when several calls fail at once
        // only one keyboard opens. Calls that find a keyboard already open are dropped.
        if (PwdKeyboard.isShowing) {
            return;
        }
        PwdKeyboard keyboard = new PwdKeyboard(LightingOrderActivity.this);
        keyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
            @Override
            public void onLoginSuccess() {
                // After the password succeeds, the same request object is sent again, keeping its
                // auto-cancel value.
                presenter.placeOrder(request);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete(String pwd) {

            }
        });
        keyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void cancelOrderFail(final List<String> orderIds){
        if (PwdKeyboard.isShowing) {
            return;
        }
        PwdKeyboard keyboard = new PwdKeyboard(LightingOrderActivity.this);
        keyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
            @Override
            public void onLoginSuccess() {
                // Retries with the same list of ids that failed.
                presenter.cancelOrders(orderIds);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete(String key) {

            }
        });
        keyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void quickCloseOutFail(final String targetContractId, final boolean cancelOrder){
        if (PwdKeyboard.isShowing) {
            return;
        }
        PwdKeyboard keyboard = new PwdKeyboard(LightingOrderActivity.this);
        keyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
            @Override
            public void onLoginSuccess() {
                // Retries the close-out with the original contract and cancel choice.
                presenter.quickCloseOut(targetContractId, cancelOrder);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete(String key) {

            }
        });
        keyboard.showAtLocation(llayoutContainer, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onNetChanged(NetObserver.NetStatus netStatus) {
        super.onNetChanged(netStatus);
        // The banner window is created once and reused for every network change.
        if (netChangeWindow == null) {
            netChangeWindow = new NetChangeWindow(LightingOrderActivity.this);
        }
        netChangeWindow.showNetStatus(netStatus.isConnected());
        // The banner is not shown once the activity is finishing; showNetStatus has already
        // updated its content. The gravity form is used from API 19, and the banner is shifted
        // 25dp up against the container's bottom.
        if (!isFinishing()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                netChangeWindow.showAsDropDown(llayoutContainer, 0, -(int) DensityUtils.dp2px(getApplicationContext(), 25), Gravity.BOTTOM);
            } else {
                netChangeWindow.showAsDropDown(llayoutContainer, 0, -(int) DensityUtils.dp2px(getApplicationContext(), 25));
            }
        }
    }
}
