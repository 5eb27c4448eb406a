/*
 * Shows one futures contract in portrait: a toolbar, a price and ask/bid header, a time and candle
 * chart, a position and pending-order panel, and a tabbed list of news, COT data, related quotes
 * or base data, all in one RecyclerView under a pull-to-refresh frame. The activity is the view
 * for the presenter: it asks for the contract by contractId, and once initContractEntitySuccess
 * stores contractEntity it sets up the chart, title, notice bar and the current tab's data. Quote
 * pushes and chart refresh run between loadDataOnResume and onPause, and are also stopped while
 * the right drawer is open. Each trading action first goes through presenter.validateAccountStatus
 * and returns to validateAccountStatusSuccess, which shows a dialog, a password keyboard, or runs
 * the action. Every contract switch, from the drawer, a related-quote row or the landscape result,
 * goes through resetContract, which changes contractId and reloads.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.utils.ChartDataContainer;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractBaseData;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.ContractDetailPortAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.NetChangeWindow;
import com.quaroza.futures.ui.widget.QuickOrderWindow;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortInfoBar;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortSwitch;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitAskBid;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitBasicPrice;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitChartSwitch;
import com.quaroza.futures.ui.widget.detail.ContractDetailPortraitPositionPending;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.quaroza.futures.ui.widget.mask.DetailChartMaskView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import unnamed.ResourceUtils;

import unnamed.NetObserver;
import unnamed.CollectionUtils;
import unnamed.TrendColors;
import unnamed.IntentUtils;
import unnamed.AnalyticsEvents;
import unnamed.StringUtils;
import unnamed.AppInfo;
import unnamed.DateUtils;
import unnamed.ToastUtils;
import unnamed.DensityUtils;
import unnamed.SpUtils;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.DaggerContractDetailPortActivityComponent;
import unnamed.ContractDetailPortModule;
import unnamed.AccountModel;
import unnamed.ChartPeriodManager;
import unnamed.NoticeRecord;
import unnamed.ShareHelper;
import unnamed.ContractDetailContract;
import unnamed.ContractDetailPortPresenter;
import unnamed.PortfolioCenter;
import unnamed.CustomLoadMoreView;
import unnamed.ActivityNavigator;
import unnamed.GuideOverlayHelper;
import unnamed.PermissionHelper;
import unnamed.Logger;
import unnamed.StockChartBase;

public class ContractDetailPortActivity extends FuturesBaseActivity<ContractDetailPortPresenter> implements ContractDetailContract.ContractDetailView {
    /**
     * Operation codes carried through presenter.validateAccountStatus and back into
     * validateAccountOk, which switches on them, so each value must stay distinct.
     */
    private static final int OPERATE_TYPE_ORDER = 0;
    private static final int OPERATE_TYPE_MODIFY = 1;
    private static final int OPERATE_TYPE_RECALL = 2;
    private static final int OPERATE_TYPE_CLOSE_OUT = 3;
    private static final int OPERATE_TYPE_STOP = 4;
    private static final int OPERATE_TYPE_BACKHAND = 5;

    @BindView(R.id.ll_layout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.ptr_container)
    CustomPtrFrameLayout customPtrFrameLayout;
    @BindView(R.id.rv_contract_detail_port)
    RecyclerView recyclerView;
    @BindView(R.id.dl_drawer_container)
    DrawerLayout drawerContainer;
    @BindView(R.id.dl_layout_right)
    ContractDetailPortDrawer portDrawer;
    @BindView(R.id.content_contract_detail_port_futures_toolbar)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.ll_layout_notice)
    LinearLayout llayoutNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.btn_close_notice)
    Button btnNotice;

    @BindView(R.id.iv_option_dl)
    ImageView ivOptional;
    @BindView(R.id.iv_alarm_dl)
    ImageView ivAlarm;
    @BindView(R.id.iv_dealer_dl)
    ImageView ivDeal;

    /**
     * Built once in initRecyclerView and reused for every tab; each load callback replaces or
     * extends its data.
     */
    private ContractDetailPortAdapter contractDetailPortAdapter;
    /**
     * Null until the first initContractEntitySuccess, and after resetContract it still holds the
     * old contract until the new one loads, which is why several methods compare its id with
     * contractId.
     */
    private ContractEntity contractEntity;
    /**
     * Contract list for the drawer, taken from the launching intent; it is null when the intent
     * has no such extra.
     */
    private ArrayList<ContractEntity> drawerSource = null;
    /**
     * Id of the contract the screen should show; resetContract changes it before the matching
     * contractEntity arrives.
     */
    private String contractId;

    private View headerView;
    private ContractDetailPortraitBasicPrice basicPriceView;
    private ContractDetailPortraitAskBid askBidView;
    private ContractDetailPortraitPositionPending positionPendingView;
    private ContractDetailPortInfoBar chartInfoBar;
    private TimeCandleChartCombo timeCandleChartCombo;
    private QuickOrderWindow quickOrderWindow;
    private ContractDetailPortraitChartSwitch chartSwitch;
    private View dividerChart;
    private ContractDetailPortSwitch contractDetailPortSwitch;
    private View emptyView;
    private TextView tvEmptyView;

    /**
     * True once the list has scrolled past the price header, making the toolbar subtitle show the
     * live quote instead of the contract subtitle.
     */
    private boolean showSubTitleQuote = false;
    /**
     * True while the list is dragging or settling; updateMarketPriceSubTitle skips header and
     * subtitle redraws during that time.
     */
    private boolean isScrolling = false;
    /**
     * Set by resetContract and read once by initContractEntitySuccess to scroll to the top and
     * toast the switch, then cleared there.
     */
    private boolean isReset = false;

    /**
     * Chart period, restored from the index saved per contract and changed by the chart switch or
     * the chart itself through setPeriod2.
     */
    private ChartPeriod currentPeriod = ChartPeriod.hourMinute;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injects the presenter through a component whose module receives this activity as the
        // view, so it must run before any presenter call.
        DaggerContractDetailPortActivityComponent.builder().setAppComponent(appComponent)
                .setModule(new ContractDetailPortModule(this)).build().inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        contractId = getIntent().getStringExtra("contractId");
        // Handed to the drawer unchanged in initDrawer.
        drawerSource = getIntent().getParcelableArrayListExtra("drawerSource");

        // The stored key is "chart_period" plus the contract id in the "market" store, default
        // index 0; the same key is read in initChart, loadDataOnResume and resetContract and
        // written by the chart switch, so its format must match in all of them.
        currentPeriod = ChartPeriodManager.getChartPeriod(SpUtils.getInt(
                "market", "chart_period" + contractId, 0));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_contract_detail_port);

        // Order matters: initRecyclerView inflates the header and finds the chart that initGuide
        // measures later; initChart is not called here because it needs a loaded contract.
        initUI();
        initRecyclerView();
        initDrawer();

        initGuide();
    }

    private void initUI() {
        // Only on API 19 exactly are the container and drawer pushed down by the status bar
        // height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            llayoutContainer.setPadding(0, AppInfo.getStatusBarHeight(this), 0, 0);
            portDrawer.setPadding(0, AppInfo.getStatusBarHeight(this), 0, 0);
        }

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
        futuresToolbar.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        futuresToolbar.getIvActionRight2().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight2().setImageResource(R.mipmap.ic_toolbar_more);
        // Left image goes back, the refresh button reloads through onRefresh, and the right "more"
        // image opens the contract drawer from the end edge.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                onBackPressed();
            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();
                onRefresh();
            }

            @Override
            public void onImageRight2Click() {
                super.onImageRight2Click();
                drawerContainer.openDrawer(Gravity.END);
            }
        });

        customPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the RecyclerView itself can no longer scroll
                // up, so a pull in mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefresh();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        contractDetailPortAdapter = new ContractDetailPortAdapter(this);
        recyclerView.setAdapter(contractDetailPortAdapter);

        // header
        headerView = getLayoutInflater().inflate(R.layout.header_contract_detail_port, recyclerView, false);

        // emptyView

        emptyView = getLayoutInflater().inflate(R.layout.empty_contract_detail_port, recyclerView, false);
        // The empty view is a footer, not the adapter's empty view, so the header stays visible;
        // every tab callback toggles it and sets its text.
        tvEmptyView = emptyView.findViewById(R.id.tv_empty_view);
        contractDetailPortAdapter.addHeaderView(headerView);
        contractDetailPortAdapter.addFooterView(emptyView);
        emptyView.setVisibility(View.GONE);

        // 添加滑动listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // totalDy adds the negated dy, so scrolling the content up drives it negative; only
            // its size is compared with 78dp, the price header height used here.
            private int totalDy = 0;
            private int priceHeight = (int) DensityUtils.dp2px(getApplicationContext(), 78);

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalDy += -dy;
                // Example: after scrolling 80dp worth of pixels down the list, totalDy is -80dp
                // and abs meets 78dp, so the subtitle switches to the quote; scrolling back above
                // 78dp switches it back, and the flag check animates only on these crossings.
                if (Math.abs(totalDy) >= priceHeight) {
                    // 显示行情
                    if (!showSubTitleQuote) {
                        showSubTitleQuote = true;
                        updateToolbarSubtitle(true);
                    }
                } else {
                    // 显示合约信息
                    if (showSubTitleQuote) {
                        showSubTitleQuote = false;
                        updateToolbarSubtitle(true);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state other than idle, dragging or settling, counts as scrolling.
                super.onScrollStateChanged(recyclerView, newState);
                // 是否在滑动
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

        });

        // item click
        contractDetailPortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of item type 3 carry a NewsItem and type 4 carry a ContractEntity, as built
                // in getNewsListSuccess and getRelateQuoteSuccess; a related-quote click switches
                // this screen to that contract instead of opening a new one.
                ContractBaseData baseData = (ContractBaseData) adapter.getItem(position);
                if (baseData.getItemType() == 3 && baseData.getNewsItem() != null) {
                    ActivityNavigator.openNewsDetail(ContractDetailPortActivity.this, baseData.getNewsItem());
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_news_open_details");
                } else if (baseData.getItemType() == 4 && baseData.getContractEntity() != null) {
                    // 切换到点击的合约
                    resetContract(baseData.getContractEntity().getContractId(), true);
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_related_quotes_details");
                }
            }
        });

        // load more
        contractDetailPortAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Asks for the next page when five items remain below; loadNews gets false here, unlike
        // the true passed when the tab is chosen or the contract loads.
        contractDetailPortAdapter.setPreLoadNumber(5);
        contractDetailPortAdapter.setOnLoadMoreListener(() -> {
            if (contractEntity != null && presenter != null) {
                presenter.loadNews(contractEntity.getContract().getSymbolId(), false);
            }
        }, recyclerView);

        // These widgets live in the inflated header, not the activity layout, so they are looked
        // up from headerView rather than bound.
        basicPriceView = headerView.findViewById(R.id.cp_basic_price);
        askBidView = headerView.findViewById(R.id.ca_ask_bid);
        positionPendingView = headerView.findViewById(R.id.cp_position_pending);
        chartInfoBar = headerView.findViewById(R.id.ci_info_bar);
        timeCandleChartCombo = headerView.findViewById(R.id.tc_candle_chart);
        chartSwitch = headerView.findViewById(R.id.cs_chart_switch);
        dividerChart = headerView.findViewById(R.id.divider_chart);
        contractDetailPortSwitch = headerView.findViewById(R.id.cs_contract_switch);

        // Every order action first validates the account; the same type and order id come back in
        // validateAccountStatusSuccess, and only cancel carries an id.
        positionPendingView.setListener(new ContractDetailPortraitPositionPending.OnOrderActionListener() {
            @Override
            public void onModifyOrder() {
                presenter.validateAccountStatus(OPERATE_TYPE_MODIFY, null);
            }

            @Override
            public void onCancelOrder(String orderId) {
                presenter.validateAccountStatus(OPERATE_TYPE_RECALL, orderId);
            }

            @Override
            public void onQuickCloseOut() {
                presenter.validateAccountStatus(OPERATE_TYPE_CLOSE_OUT, null);
            }

            @Override
            public void onBackhand() {
                presenter.validateAccountStatus(OPERATE_TYPE_BACKHAND, null);
            }

            @Override
            public void onStopProfitLoss() {
                presenter.validateAccountStatus(OPERATE_TYPE_STOP, null);
            }
        });
        contractDetailPortSwitch.setListener(new ContractDetailPortSwitch.TabListener() {
            @Override
            public void onTabChanged(int pos) {
                // Tab index maps to a loader: 0 news, 1 COT, 2 related quotes, 3 base data;
                // initContractEntitySuccess uses the same mapping and each result callback drops
                // data when the tab has changed since, so the three places must agree.
                switch (pos) {
                    // 资讯
                    case 0:
                        if (contractEntity != null) {
                            presenter.loadNews(contractEntity.getContract().getSymbolId(), true);
                        }
                        break;
                    case 1:
                        if (contractEntity != null) {
                            presenter.loadCOT(contractEntity.getSymbol());
                        }
                        break;
                    case 2:
                        if (contractEntity != null) {
                            presenter.loadRelateQuotes(contractEntity.getContract().getSymbolId(), contractEntity.getContractId(), contractEntity.isSpot());
                        }
                        break;
                    case 3:
                        if (contractEntity != null) {
                            presenter.loadContractBaseData();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs on every successful contract load; the provider reads the fields live, so after a
     * switch the chart sees the new contractEntity and currentPeriod without being rebuilt.
     */
    private void initChart() {
        timeCandleChartCombo.setDataProvider(new TimeCandleChartCombo.DataProvider2() {
            @Override
            public ContractEntity getContract() {
                return contractEntity;
            }

            @Override
            public ChartPeriod getPeriod() {
                return currentPeriod;
            }

            @Override
            public void setPeriod2(ChartPeriod period) {
                currentPeriod = period;
            }

            @Override
            public void refresh() {
                if (contractEntity != null) {
                    // Opens the landscape detail screen for a result, only when a contract is
                    // loaded.
                    ActivityNavigator.openContractDetailLandForResult(ContractDetailPortActivity.this, contractEntity.getContractId());
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_vertical_horizontal");
                }
            }

            @Override
            public RecyclerView getParentView() {
                return recyclerView;
            }

            @Override
            public ViewGroup getPullToRefreshLayout() {
                return customPtrFrameLayout;
            }

            @Override
            public boolean isLandscape() {
                return false;
            }
        });

        // info信息条同步
        timeCandleChartCombo.getCandleIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> info) {
                chartInfoBar.setVisibility(View.VISIBLE);
                chartInfoBar.showMainLayout();
                chartInfoBar.setInfo(info);
            }

            @Override
            public void onHighlightShown() {
                chartInfoBar.setVisibility(View.GONE);
            }
        });

        // 分时的highlightListener也要管一次拖动的事件
        timeCandleChartCombo.getTimeIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> info) {
                chartInfoBar.setVisibility(View.VISIBLE);
                chartInfoBar.showCompactLayout();

                chartInfoBar.setInfo(info);
            }

            @Override
            public void onHighlightShown() {
                chartInfoBar.setVisibility(View.GONE);
            }
        });

        // The switch shows the saved period index for this contract, read from the same key as
        // initVariables.
        chartSwitch.setContractId(contractId);
        chartSwitch.setPeriod(SpUtils.getInt("market", "chart_period" + contractId, 0));
        chartSwitch.setListener(new ContractDetailPortraitChartSwitch.OnPeriodChangedListener() {
            @Override
            public void onPeriodChanged(ChartPeriod period, int which) {
                // switchPeriod receives the new period and the old one, so currentPeriod must be
                // overwritten only after this call; then the selected index is saved for this
                // contract.
                timeCandleChartCombo.switchPeriod(period, currentPeriod, true);
                currentPeriod = period;

                SpUtils.putInt("market", "chart_period" + contractId, which);
                // 单独发个统计事件，需要有分时周期
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_vertical_chart_period", "竖屏周期", currentPeriod.getName());
            }
        });
    }

    private void initDrawer() {
        // The drawer gets its layout, the current contract id to mark, and the list from the
        // intent.
        portDrawer.setDrawerLayout(drawerContainer);
        portDrawer.setContractId(contractId);
        portDrawer.setContracts(drawerSource);
        portDrawer.setListener(new ContractDetailPortDrawer.OnContractSelectedListener() {
            @Override
            public void onContractSelected(String contractId) {
                // 切换到选中的合约
                resetContract(contractId, true);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_vertical_switch_contract");
                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_quotes_details_vertical_switch_success");
            }
        });

        // 左滑
        drawerContainer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening loads the drawer list, closes the quick order window, and stops quote
                // pushes and chart refresh; closing restarts both, so these must stay balanced
                // with onPause and loadDataOnResume.
                portDrawer.loadData();

                if (quickOrderWindow != null && quickOrderWindow.isShowing()) {
                    quickOrderWindow.dismiss();
                }

                // 停止推送
                presenter.stop();
                // 停止图表刷新
                timeCandleChartCombo.pause();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                portDrawer.refresh();
                // 开始推送
                presenter.start();
                // 开始图表刷新
                timeCandleChartCombo.resume(false, false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initGuide() {
        // The idle handler runs once the main queue is empty, after the first layout, so
        // getLocationOnScreen gives real coordinates; returning false removes it, so the guide is
        // tried once per creation with the chart's top y as the mask position.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                int[] location = new int[2];
                timeCandleChartCombo.getLocationOnScreen(location);
                GuideOverlayHelper.showGuide(1, ContractDetailPortActivity.this,
                        new DetailChartMaskView(ContractDetailPortActivity.this, location[1]));
                return false;
            }
        });
    }

    /**
     * 更新自选图标状态
     */
    private void updateOptionState() {
        // Checks contractId rather than contractEntity, so it works before the contract has
        // loaded.
        if (PortfolioCenter.isInGroup(contractId, "all")) {
            ivOptional.setImageResource(R.mipmap.ic_optional_added);
        } else {
            ivOptional.setImageResource(R.mipmap.ic_optional_add);
        }
    }

    /**
     * 更新期货提醒
     */
    private void updateAlarmState() {
        // The alarm icon needs a loaded contract, sign info and a non-empty user key; when any is
        // missing the icon is left as it is.
        if (contractEntity == null) {
            return;
        }

        if (AccountModel.getSignInfo() == null) {
            return;
        }

        String userKey = AccountModel.getSignInfo().getUserKey();
        if (TextUtils.isEmpty(userKey)) {
            return;
        }

        // The key joins contract id and user key, so each signed-in user has a separate alarm flag
        // per contract, default off.
        boolean isOpen = SpUtils.getBoolean("market", "alarm_setting" + contractEntity.getContractId() + userKey, false);
        if (isOpen) {
            ivAlarm.setImageResource(R.mipmap.ic_alarm_on);
        } else {
            ivAlarm.setImageResource(R.mipmap.ic_alarm_off);
        }
    }

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();

        registerEvent(Event.CONTRACT_CHART_DATA_NEW, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The chart reads the new data straight from the broadcast intent.
                timeCandleChartCombo.onLoadChartDataComplete(intent);
            }
        });

        // 处理K线获取历史数据监听
        registerEvent(Event.CONTRACT_CHART_DATA_HISTORICAL, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 历史数据
                if (!IntentUtils.isSuccess(intent)) {
                    return;
                }

                if (contractEntity == null) {
                    return;
                }

                List candleEntries = (List) intent.getSerializableExtra("candle_entry");
                ChartDataContainer.getPortraitInstance().prependCandleEntries(contractEntity, currentPeriod, Right.DEFAULT, candleEntries);

                // candleChart notifyData
                timeCandleChartCombo.notifyChartsChanged();
            }
        });

        // 下单成功监听
        registerEvent(Event.INFO_MESSAGE_DEAL_SUCCESS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A deal success reloads the position; an order push reloads the pending orders.
                presenter.loadPortfolio();
            }
        });

        //推送消息
        registerEvent(Event.INFO_MESSAGE_ORDER, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                presenter.loadProcessingOrders();
            }
        });
    }

    /**
     * 刷新合约信息
     */
    private void onRefresh() {
        // Before injection or after teardown there is no presenter, so nothing is loaded.
        if (presenter == null) {
            return;
        }

        // A full load is needed when no contract is loaded or the loaded one is not contractId;
        // example: after a switch from A to B, contractEntity is still A, so loadContract(B) runs
        // instead of a quote refresh.
        if (contractEntity == null || !contractId.equals(contractEntity.getContract().getContractId())) {
            presenter.loadContract(contractId);
        } else {
            // 刷新行情
            presenter.refreshQuotes(true);
        }
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();

        // The first load of the contract; initContractEntitySuccess does the rest of the setup.
        presenter.loadContract(contractId);
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();

        // 一些图表相关的请求需要在contractInfo初始化完成之后进行
        if (contractEntity != null && contractEntity.getContractId().equals(contractId)) {
            int periodIndex = SpUtils.getInt("market", "chart_period" + contractId, 0);
            chartSwitch.setPeriod(periodIndex);
            currentPeriod = ChartPeriodManager.getChartPeriod(periodIndex);
            timeCandleChartCombo.resume(true, true);
        }

        // 开始推送
        presenter.start();

        // 只有在相关行情tab才需要订阅
        boolean isRelatedQuoteNeed = contractDetailPortSwitch.getCurrentTab() == 2;
        if (isRelatedQuoteNeed) {
            presenter.subscribeRelateQuotes();
        }

        updateAlarmState();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors the condition in loadDataOnResume, so the chart is paused only when it was
        // resumed for this contract.
        if (contractEntity != null) {
            if (contractEntity.getContractId().equals(contractId)) {
                timeCandleChartCombo.pause();
            }
        }

        // 停止推送。
        presenter.stop();

        // 取消行情订阅
        presenter.unsubscribeRelateQuotes();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Closes the quick order popup so it does not stay on screen after the activity is hidden.
        if (quickOrderWindow != null && quickOrderWindow.isShowing()) {
            quickOrderWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chart may never have been found if setup stopped early, so it is released only when
        // present.
        if (timeCandleChartCombo != null) {
            timeCandleChartCombo.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // When this screen is the task root, back opens the main screen and clears the task
        // instead of finishing into an empty task.
        if (isTaskRoot()) {
            ActivityNavigator.openMainClearTask((Context) this);
        } else {
            finish();
        }
    }

    /**
     * Refuses while no contract is loaded or a previous switch is still loading; example: after
     * tapping B, contractId is B but contractEntity is still A, so a tap on C is ignored until B
     * arrives. The same id is also ignored.
     */
    private void resetContract(String newContractId, boolean needRefresh) {
        if (contractEntity == null || !contractId.equals(contractEntity.getContractId())) {
            return;
        }

        if (newContractId.equals(contractId)) {
            return;
        }

        contractId = newContractId;
        // True from the drawer and related quotes, false from the landscape result, so only those
        // two scroll to the top and toast.
        isReset = needRefresh;

        // 设置周期
        currentPeriod = ChartPeriodManager.getChartPeriod(SpUtils.getInt("market", "chart_period" + newContractId, 0));

        // 切换合约时收起快捷下单窗口
        if (quickOrderWindow != null && quickOrderWindow.isShowing()) {
            quickOrderWindow.dismiss();
        }
        // The window was built for the old contract; showQuickOrderWindow creates a new one for
        // the next order.
        quickOrderWindow = null;

        // 重新加载合约信息
        onRefresh();

        // 切换到这个合约
        portDrawer.setContractId(contractId);

    }

    /**
     * 主力合约转仓通知栏
     */
    private void updateContractNotice() {
        // A main contract with an update-time notice shows the switched text, naming the refer
        // contract's month, when NoticeRecord allows it, and returns early so the status notices
        // below are skipped.
        if (contractEntity.getContract().isMain() && contractEntity.isShowUpdateTimeNotice()) {
            if (NoticeRecord.isMainUpdateNoticeAllowed(contractEntity.getContractId(), contractEntity.getReferContract().getContractId())) {
                llayoutNotice.setVisibility(View.VISIBLE);
                tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_main_contract_switched, new Object[]{contractEntity.getContract().getName(),
                        contractEntity.getReferContract().getContractMonth()}));
                btnNotice.setVisibility(View.VISIBLE);
            } else {
                llayoutNotice.setVisibility(View.GONE);
            }
            return;
        }

        Contract referContract =contractEntity.getReferContract();
        // Status comes from the refer contract: 1 and 2 show its first notice date, 3 and 4 its
        // last trading date, and any other value hides the bar.
        int status = contractEntity.getContractStatus(referContract);
        switch (status) {
            case 1:
                // Each of statuses 1 to 3 is shown only when its NoticeRecord check allows it;
                // main contracts add the refer contract's name to the text.
                if (NoticeRecord.isBeforeFirstNoticeAllowed(contractEntity.getContractId())) {
                    llayoutNotice.setVisibility(View.VISIBLE);

                    // 主力合约提醒
                    if (contractEntity.getContract().isMain()) {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_main_first_notice, new Object[]{referContract.getName(),
                                DateUtils.formatSlashDateString(referContract.getFirstNoticeDate())}));
                    } else {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_first_notice_date_move, new Object[]{DateUtils.formatSlashDateString(referContract.getFirstNoticeDate())}));
                    }
                    btnNotice.setVisibility(View.VISIBLE);
                } else {
                    llayoutNotice.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (NoticeRecord.isAfterFirstNoticeAllowed(contractEntity.getContractId())) {
                    llayoutNotice.setVisibility(View.VISIBLE);

                    // 主力合约提醒
                    if (contractEntity.getContract().isMain()) {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_main_first_notice_passed, new Object[]{referContract.getName(),
                                DateUtils.formatSlashDateString(referContract.getFirstNoticeDate())}));
                    } else {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_first_notice_passed, new Object[]{DateUtils.formatSlashDateString(referContract.getFirstNoticeDate())}));
                    }
                    btnNotice.setVisibility(View.VISIBLE);
                } else {
                    llayoutNotice.setVisibility(View.GONE);
                }
                break;

            case 3:
                if (NoticeRecord.isBeforeLastTradingAllowed(contractEntity.getContractId())) {
                    llayoutNotice.setVisibility(View.VISIBLE);

                    // 主力合约提醒
                    if (contractEntity.getContract().isMain()) {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_main_last_trading, new Object[]{referContract.getName(),
                                DateUtils.formatSlashDateString(referContract.getLastTradingDate())}));
                    } else {
                        tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_last_trading_date_move, new Object[]{DateUtils.formatSlashDateString(referContract.getLastTradingDate())}));
                    }
                    btnNotice.setVisibility(View.VISIBLE);
                } else {
                    llayoutNotice.setVisibility(View.GONE);
                }
                break;

            case 4:
                // Status 4 is shown with no allow check and without the close button.
                llayoutNotice.setVisibility(View.VISIBLE);

                // 主力合约提醒
                if (contractEntity.getContract().isMain()) {
                    tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_main_last_trading_passed, new Object[]{referContract.getName(),
                            DateUtils.formatSlashDateString(referContract.getLastTradingDate())}));
                } else {
                    tvNotice.setText(ResourceUtils.getFormattedString(R.string.notice_last_trading_passed, new Object[]{DateUtils.formatSlashDateString(referContract.getLastTradingDate())}));
                }

                // 此状态不允许关闭提醒
                btnNotice.setVisibility(View.GONE);
                break;

            default:
                llayoutNotice.setVisibility(View.GONE);
                break;
        }
    }

    // 初始化标题
    private void initTitle() {
        if (contractEntity == null || futuresToolbar == null) {
            return;
        }

        // Example: name "Gold" and symbol "GC" give the title "Gold(GC)".
        futuresToolbar.getTvTitle().setText(contractEntity.getContract().getName() + "(" + contractEntity.getContract().getSymbol() + ")");
        futuresToolbar.getIvRegion().setImageResource(contractEntity.getRegionIcon());
        futuresToolbar.getTvSubTitle().setVisibility(View.VISIBLE);
    }

    private void updateMarketPriceSubTitle() {
        // While the list moves, the subtitle and header are not redrawn; the first push after
        // scrolling stops redraws them, while the quick order window's prices update on every
        // push.
        if (!isScrolling) {
            // 更新合约信息or合约实时行情
            updateToolbarSubtitle(false);
            // 更新头部信息
            basicPriceView.updateBasicData(contractEntity);
            askBidView.updateQuote(contractEntity);
        }

        if (quickOrderWindow != null) {
            quickOrderWindow.refreshQuotePrices();
        }
    }

    private void updateToolbarSubtitle(boolean animate) {
        if (futuresToolbar == null) {
            return;
        }

        // Animation is used only when the scroll threshold is crossed; push updates pass false so
        // the text changes in place.
        if (animate) {
            if (showSubTitleQuote) {
                futuresToolbar.setSubTitleAnimations(R.anim.push_up_in, R.anim.push_up_out);
            } else {
                futuresToolbar.setSubTitleAnimations(R.anim.push_down_in, R.anim.push_down_out);
            }
        } else {
            futuresToolbar.setSubTitleAnimations(null, null);
        }

        if (showSubTitleQuote) {
            futuresToolbar.getTvSubTitle().setText(getSubtitleText(true));
        } else {
            futuresToolbar.getTvSubTitle().setText(getSubtitleText(false));
        }
    }

    private CharSequence getSubtitleText(boolean showQuote) {
        if (showQuote) {
            // The quote subtitle is last price, change and change ratio, each pair split by two
            // spaces, colored by the trend color of the side.
            return StringUtils.colorText(
                    contractEntity.getLastPriceText() + "  " + contractEntity.getPriceChangeText() +
                            "  " + contractEntity.getPriceChangeRatioText(),
                    TrendColors.getChangeTextColor(contractEntity.getSide()),
                    false);
        } else {
            return StringUtils.colorText(contractEntity.getContractSubtitle(), R.color.colorWhite);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1111 switches contract, using the id returned in the
        // extras and without the reset toast.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String newContractId = bundle.getString("contractId");
            resetContract(newContractId, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Two-finger gestures are offered to the chart first, so pinch works wherever the fingers
        // land; when the chart consumes the event, normal dispatch is skipped.
        return (dispatchEvent(ev) || super.dispatchTouchEvent(ev));
    }

    private boolean dispatchEvent(MotionEvent ev) {
        if (ev.getPointerCount() >= 2) {
            // Single-pointer events fall through to the normal dispatch.
            return timeCandleChartCombo.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    @OnClick(R.id.btn_close_notice)
    void closeNotice() {
        llayoutNotice.setVisibility(View.GONE);
        // Recording the closed notice lets the NoticeRecord allow checks hide it on later loads.
        NoticeRecord.showContractNotice(contractEntity);
    }

    @OnClick(R.id.content_contract_detail_port_llayout_optional)
    void clickOptional() {
        if (contractEntity == null) {
            return;
        }

        // Toggles the watchlist; the icon changes in addOptionSuccess or removeOptionSuccess, and
        // analytics is sent only on adding.
        if (PortfolioCenter.isInGroup(contractEntity.getContractId(), "all")) {
            // 设置为未加入自选
            presenter.removeOption(contractEntity);
            return;
        }

        // 设置为加入自选
        presenter.addOption(contractEntity);

        // 添加自选合约
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_collection", "添加自选合约",
                contractEntity.getContract().getContractCode());
    }

    @OnClick(R.id.iv_share_dl)
    void clickShare() {
        // Storage write permission is asked first; on grant, the toolbar's back, refresh and more
        // items are hidden around the call that composes the share image from the header, chart
        // and toolbar views.
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // 隐藏不参与截屏的view
                futuresToolbar.getIvActionLeft1().setVisibility(View.GONE);
                futuresToolbar.getRefreshLoadingView().setVisibility(View.GONE);
                futuresToolbar.getIvActionRight2().setVisibility(View.GONE);

                addAsyncTasks(ShareHelper.composeShareImageWithOverlay(ContractDetailPortActivity.this, futuresToolbar,askBidView, chartSwitch, timeCandleChartCombo,
                        basicPriceView, dividerChart));

                // show 不参与截屏的view
                futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
                futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
                futuresToolbar.getIvActionRight2().setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {
            }
        }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});

        MobclickAgent.onEvent(this, "click_quotes_details_share");
    }

    @OnClick(R.id.content_contract_detail_port_llayout_alarm)
    void clickAlarm() {
        // Needs a signed-in user and a loaded contract before anything else.
        if (!AccountModel.ensureSignedIn(this)) {
            return;
        }

        if (contractEntity == null) {
            return;
        }

        // With app notifications disabled, a dialog offers the system settings through its right
        // button, and the alarm screen is not opened.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            CustomHintDialog hintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {

                }

                @Override
                public void onRight() {
                    Intent intent = new Intent("android.settings.SETTINGS");
                    startActivity(intent);
                }

                @Override
                public void onCenter() {

                }
            });
            hintDialog.setTexts(ResourceUtils.getString(R.string.dialog_title_notice),
                    ResourceUtils.getString(R.string.alarm_notifications_off),
                    ResourceUtils.getString(R.string.dialog_btn_cancel),
                    ResourceUtils.getString(R.string.dialog_btn_go_settings), null);
            hintDialog.show();
            return;
        }

        ActivityNavigator.openMarketAlarm(this, contractEntity.getContractId());
        MobclickAgent.onEvent(this, "click_quotes_details_setting_warning");
    }

    @OnClick(R.id.iv_setting_dl)
    void clickSetting() {
        ActivityNavigator.openKLineChartSetting(this);
        MobclickAgent.onEvent(this, "click_quotes_details_setting");
    }

    @OnClick(R.id.iv_dealer_dl)
    void clickDeal() {
        if (!AccountModel.ensureSignedIn(this)) {
            return;
        }
        // Account state 5 goes straight to the quick order window; any other state goes through
        // validation with the order code.
        if (AccountModel.loadAccountState() == 5) {
            showQuickOrderWindow();
        } else {
            presenter.validateAccountStatus(OPERATE_TYPE_ORDER, null);
            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_trade");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Also ends a pull-to-refresh, so the refresh header does not stay open after a load.
        customPtrFrameLayout.refreshComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void startRefreshLoading() {
        futuresToolbar.startRefresh();
    }

    @Override
    public void stopRefreshLoading() {
        futuresToolbar.stopRefresh();
        customPtrFrameLayout.refreshComplete();
    }

    @Override
    public void initContractEntitySuccess(ContractEntity contractEntity) {
        // Stored first, because the views below and the chart provider read this field.
        this.contractEntity = contractEntity;

        positionPendingView.setContract(contractEntity);
        basicPriceView.updateSpotState(contractEntity);
        contractDetailPortSwitch.setSimpleMode(contractEntity.isSpot());

        // An offline contract gets a dialog whose center button leaves the screen, and the method
        // returns before the chart, title and tab data are set up.
        if (!contractEntity.isOnline()) {
            CustomHintDialog hintDialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                }

                @Override
                public void onCenter() {
                    onBackPressed();
                }
            });
            hintDialog.setTexts(null, ResourceUtils.getFormattedString(R.string.detail_contract_not_trade, new Object[]{contractEntity.getContract().getName()}),
                    null, null, ResourceUtils.getString(R.string.dialog_btn_ok));
            hintDialog.show();
            return;
        }

        // 加载当前tab数据
        switch (contractDetailPortSwitch.getCurrentTab()) {
            case 0:
                presenter.loadNews(contractEntity.getContract().getSymbolId(), true);
                break;
            case 1:
                presenter.loadCOT(contractEntity.getSymbol());
                break;
            case 2:
                presenter.loadRelateQuotes(contractEntity.getContract().getSymbolId(), contractEntity.getContractId(), contractEntity.isSpot());
                break;
            case 3:
                presenter.loadContractBaseData();
                break;
            default:
                break;
        }

        // 初始化chart
        initChart();
        // 重新开始timeCandleChartCombo的刷新任务
        timeCandleChartCombo.resume(true, true);
        // 初始化标题
        initTitle();
        // 更新自选
        updateOptionState();
        // 更新提醒
        updateAlarmState();
        // 通知栏
        updateContractNotice();

        // The deal button is usable only when the contract can be traded.
        if (contractEntity.isTrade()) {
            ivDeal.setImageResource(R.mipmap.ic_deal_enabled);
            ivDeal.setEnabled(true);
        } else {
            ivDeal.setImageResource(R.mipmap.ic_deal_disabled);
            ivDeal.setEnabled(false);
        }

        // 置顶
        if (isReset) {
            // Only a user-started switch scrolls to the top and shows the switched toast; the flag
            // is cleared in every case.
            recyclerView.scrollToPosition(0);

            ToastUtils.showShortToast(ResourceUtils.getFormattedString(R.string.toast_contract_switched, new Object[]{contractEntity.getContract().getName()}));
        }
        isReset = false;
    }

    @Override
    public void getContractBaseDataSuccess(List<ContractBaseData> dataList) {
        // Dropped when the user left tab 3 while loading; base data has no paging, so load more is
        // turned off.
        if (contractDetailPortSwitch.getCurrentTab() != 3) {
            return;
        }
        contractDetailPortAdapter.setDirectly(dataList);
        contractDetailPortAdapter.setEnableLoadMore(false);
        contractDetailPortAdapter.loadMoreComplete();
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void updateMarketPrice() {
        // Posted to the UI thread; the null check runs inside because quotes can arrive before the
        // contract has loaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (contractEntity != null) {
                    updateMarketPriceSubTitle();
                }
            }
        });
    }

    @Override
    public void updateRelateQuote() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Related quote rows read their entities live, so a full redraw shows the new
                // prices.
                if (contractDetailPortAdapter != null) {
                    Logger.d("updateRelateQuote");
                    contractDetailPortAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void getPortfolioByContractSuccess(TradePortfolioAccountResponse data) {
        // A non-zero position shows the panel and its data; zero clears the position but leaves
        // the panel visibility to the pending orders.
        if (data.getPosition() != 0) {
            positionPendingView.setVisibility(View.VISIBLE);
            positionPendingView.setPortfolioAccount(data);

            if (quickOrderWindow != null) {
                quickOrderWindow.updatePosition(data.getPosition());
            }
        } else {
            positionPendingView.setPortfolioAccount(null);
            if (quickOrderWindow != null) {
                quickOrderWindow.updatePosition(0);
            }
        }

        // The chart's position line is refreshed in both cases.
        timeCandleChartCombo.updatePortfolio(contractEntity.getContract().isInterestContract(), data);
    }

    @Override
    public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> data) {
        // The panel is shown for a non-empty list and given the list even when empty or null; the
        // chart's order lines are updated only for a non-null list.
        if (!CollectionUtils.isEmpty(data)) {
            positionPendingView.setVisibility(View.VISIBLE);
        }
        positionPendingView.setPendingOrders(data);

        // 更新K线挂单线
        if (data != null) {
            timeCandleChartCombo.updateOrders(contractEntity.getContract().isInterestContract(), data);
        }
    }

    @Override
    public void addOptionSuccess() {
        ivOptional.setImageResource(R.mipmap.ic_optional_added);
    }

    @Override
    public void removeOptionSuccess() {
        ivOptional.setImageResource(R.mipmap.ic_optional_add);
    }

    @Override
    public void validateAccountStatusSuccess(final int operateType, final String orderId) {
        // State mapping: -3 shows login, -2 to 2 open the account web page, 3 shows the not-opened
        // dialog, 4 and 6 ask for the password first, 5 runs the action at once, and any other
        // value does nothing.
        switch (AccountModel.loadAccountState()) {
            case -3:
                AccountModel.showLoginDialog(this);
                break;
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
                // 账户不可用
                ActivityNavigator.openHtml5(this, ApiEndpoints.getWebPageUrl(0), ResourceUtils.getString(R.string.open_account_title));
                break;
            case 3:
                AccountModel.showAccountNotOpenedDialog(this);
                break;
            case 4:
            case 6:
                // 拉起密码输入框
                if (PwdKeyboard.isShowing) {
                    return;
                }
                PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
                pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                    @Override
                    public void onComplete(String password) {
                    }

                    @Override
                    public void onLoginSuccess() {
                        // The action runs only after the password login succeeds; cancel and
                        // complete do nothing here.
                        validateAccountOk(operateType, orderId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                pwdKeyboard.showAtLocation(drawerContainer, Gravity.BOTTOM, 0, 0);
                break;
            case 5:
                validateAccountOk(operateType, orderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void orderSuccess() {
        if (quickOrderWindow != null) {
            quickOrderWindow.dismiss();
        }
    }

    @Override
    public void orderFail(boolean needPwd, final TradeSingleOrderPlaceRequest request, String msg) {
        // When a password is needed, the same request is placed again after login succeeds.
        if (needPwd) {
            // 拉起密码输入框
            if (PwdKeyboard.isShowing) {
                return;
            }
            PwdKeyboard pwdKeyboard = new PwdKeyboard(this);
            pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                @Override
                public void onComplete(String password) {
                }

                @Override
                public void onLoginSuccess() {
                    presenter.placeSingleOrder(request);
                }

                @Override
                public void onCancel() {
                }
            });
            pwdKeyboard.showAtLocation(drawerContainer, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void recallOrderSuccess() {
        // 撤单埋点
        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_pending_cancel_success");
    }

    @Override
    public void getNewsListSuccess(int page, boolean canLoad, List<NewsItem> newsItems) {
        // 如果在获取路上切换了Tab，过滤
        if (contractDetailPortSwitch.getCurrentTab() != 0) {
            return;
        }
        // 有下一页
        if (canLoad) {
            contractDetailPortAdapter.setEnableLoadMore(true);
        } else {
            contractDetailPortAdapter.setEnableLoadMore(false);
        }

        List<ContractBaseData> contractBaseDataList = new ArrayList<>();

        // Each news item becomes a row of item type 3, the type the click listener opens as news.
        for (NewsItem newsItem : newsItems) {
            contractBaseDataList.add(new ContractBaseData(3, newsItem));
        }

        if (page == 1) {
            contractDetailPortAdapter.setDirectly(contractBaseDataList);
        } else {
            contractDetailPortAdapter.addAll(contractBaseDataList);
        }

        contractDetailPortAdapter.loadMoreComplete();


        // The empty text shows only when no rows remain after the update.
        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_news);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNewsListFail(int page, String msg) {
        // On failure, rows already shown stay and the empty text appears only when none are shown;
        // load-more failure is reported only when paging was on.
        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_news);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        if (contractDetailPortAdapter.isLoadMoreEnable()) {
            contractDetailPortAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCOTSuccess(List<InfoCOTData> cotData) {
        if (contractDetailPortSwitch.getCurrentTab() != 1) {
            return;
        }


        // The whole COT list becomes one row of item type 5; an empty or null list gives no rows,
        // so the empty view shows.
        if (CollectionUtils.isEmpty(cotData)) {
            contractDetailPortAdapter.setDirectly(Collections.<ContractBaseData>emptyList());
        } else {
            contractDetailPortAdapter.setDirectly(Collections.singletonList(new ContractBaseData(5, cotData)));
        }
        contractDetailPortAdapter.setEnableLoadMore(false);
        contractDetailPortAdapter.loadMoreComplete();

        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_data);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCOTFail(String msg) {
        // A COT failure with no rows shows the load-failed text instead of the empty-data text.
        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_load_failed);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        if (contractDetailPortAdapter.isLoadMoreEnable()) {
            contractDetailPortAdapter.loadMoreFail();
        }
    }

    @Override
    public void getRelateQuoteSuccess(List<ContractEntity> relateQuotes) {
        if (contractDetailPortSwitch.getCurrentTab() != 2) {
            return;
        }
        List<ContractBaseData> contractBaseDataList = new ArrayList<>();

        // Each related contract becomes a row of item type 4, which the click listener turns into
        // a contract switch.
        for (ContractEntity contractEntity : relateQuotes) {
            contractBaseDataList.add(new ContractBaseData(4, contractEntity));
        }

        contractDetailPortAdapter.setDirectly(contractBaseDataList);
        contractDetailPortAdapter.setEnableLoadMore(false);
        contractDetailPortAdapter.loadMoreComplete();

        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_related);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRelateQuoteFail(String msg) {
        // A related-quote failure keeps any rows shown and shows the empty-related text only when
        // none are shown.
        if (contractDetailPortAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            tvEmptyView.setText(R.string.empty_related);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void singleOppositePlace(final boolean cancelPending) {
        // The side is the opposite of the held position: example, a position of -3 gives BUY and a
        // shown quantity of 6, while 0 gives SELL.
        int position = positionPendingView.getTradePortfolioAccount().getPosition();
        // 反向下单，数量为持仓的两倍
        String side = position >= 0 ? "SELL" : "BUY";
        // This market DAY request is only shown in the detail dialog; confirming sends an
        // opposite-place request with the contract id and auto-cancel set from cancelPending.
        TradeSingleOrderPlaceRequest placeOrderRequest = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), contractEntity.getRealOrderContractId(),
                null, "MARKET", side, (Math.abs(position)) * 2, null, null, "DAY", null, null);
        placeOrderRequest.setAutoCancel(cancelPending ? "All" : "None");

        // The detail dialog is on by default; when turned off, the opposite-place request is sent
        // at once.
        if (SpUtils.getBoolean("tools", "show_order_detail_dialog", true)) {
            OrderDetailDialog orderDetailDialog = new OrderDetailDialog(this, contractEntity, placeOrderRequest, new OrderDetailDialog.OrderDetailListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    presenter.singleOppositePlace2(new TradeSingleOppositePlaceRequest(AccountModel.getAccountId2(), contractEntity.getRealOrderContractId(),
                            cancelPending ? "All" : "None"));
                }
            });
            orderDetailDialog.show();
        } else {
            presenter.singleOppositePlace2(new TradeSingleOppositePlaceRequest(AccountModel.getAccountId2(), contractEntity.getRealOrderContractId(),
                    cancelPending ? "All" : "None"));
        }
    }

    @Override
    public void singleOppositePlaceSuccess() {
        ToastUtils.showShortToastRes(R.string.toast_reverse_order_placed);
    }

    @Override
    public void singleOppositePlaceFail(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * Runs an action that passed validation; every case needs contractEntity, and cancel needs the
     * order id passed in.
     */
    private void validateAccountOk(final int operateType, final String orderId) {
        switch (operateType) {
            case OPERATE_TYPE_ORDER:
                showQuickOrderWindow();
                break;
            case OPERATE_TYPE_MODIFY:
                positionPendingView.modifyOrder();
                break;
            case OPERATE_TYPE_RECALL:
                presenter.recallOrder(orderId);
                break;
            case OPERATE_TYPE_CLOSE_OUT: {
                // Close-out and stop orders open the order screen with the last used order type,
                // by default "LIMIT" or "GROUP".
                String orderTypeValue = SpUtils.getString("tools", "last_close_out_order_type", "LIMIT");
                ActivityNavigator.openPlaceOrder(this, 0, contractEntity.getRealOrderContractId(), null,
                        orderTypeValue, 2);
            }
            break;
            case OPERATE_TYPE_STOP: {
                String orderTypeValue = SpUtils.getString("tools", "last_stop_loss_profit_order_type", "GROUP");
                // 拉起下单
                ActivityNavigator.openPlaceOrder(this, 0, contractEntity.getRealOrderContractId(), null, orderTypeValue, 1);
            }
            break;
            case OPERATE_TYPE_BACKHAND:
                // Reverse needs the panel's position; the side is the opposite of it and the
                // presenter validates before placing.
                if (positionPendingView != null && positionPendingView.getTradePortfolioAccount() != null) {
                    int position = positionPendingView.getTradePortfolioAccount().getPosition();
                    // 反手
                    String side = position >= 0 ? "SELL" : "BUY";
                    presenter.validateBeforeSingleOppositePlace(this, contractEntity, side);
                }
                break;
            default:
                break;
        }
    }

    private void showQuickOrderWindow() {
        if (contractEntity == null) {
            return;
        }

        // A finishing activity cannot show a popup window, so the window is skipped.
        if (isFinishing()) {
            return;
        }

        // The window is created once per contract and reused; its first position comes from the
        // panel, and later ones come through getPortfolioByContractSuccess.
        if (quickOrderWindow == null) {
            quickOrderWindow = new QuickOrderWindow(this, contractEntity);
            quickOrderWindow.setOrderListener(new QuickOrderWindow.OrderPlaceListener() {
                @Override
                public void onOrderPlace(TradeSingleOrderPlaceRequest request) {
                    // 确认下单
                    presenter.placeSingleOrder(request);
                }
            });
            quickOrderWindow.updatePosition(positionPendingView.getContractPosition());
        }
        quickOrderWindow.showAtLocation(drawerContainer, Gravity.BOTTOM, 0, 0);

        // 如果有通告栏，追加偏移量
        int offset = askBidView.getWindowOffset(llayoutNotice.getVisibility() == View.VISIBLE);
        if (offset != 0) {
            recyclerView.smoothScrollBy(0, offset);
        }
    }

    /**
     * 网络状态切换
     *
     * @param netStatus
     */
    @Override
    protected void onNetChanged(NetObserver.NetStatus netStatus) {
        super.onNetChanged(netStatus);
        // 展示网络
        if (netChangeWindow == null) {
            // One network window is created lazily and reused; its status text is set even when
            // the activity is finishing, but it is shown only when not.
            netChangeWindow = new NetChangeWindow(this);
        }
        netChangeWindow.showNetStatus(netStatus.getStatus());
        if (isFinishing()) {
            return;
        }
        // The gravity overload of showAsDropDown exists only from API 19, so older versions use
        // the three-argument form; both lift the window 74dp up from the container's bottom.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            netChangeWindow.showAsDropDown(llayoutContainer, 0, -(int) DensityUtils.dp2px(getApplicationContext(), 74), Gravity.BOTTOM);
        } else {
            netChangeWindow.showAsDropDown(llayoutContainer, 0, -(int) DensityUtils.dp2px(getApplicationContext(), 74));
        }
    }
}
