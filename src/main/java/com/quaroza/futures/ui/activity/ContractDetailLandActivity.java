/*
 * Shows one contract's chart in landscape, with a period switch, an index list, a hover info bar
 * and a search drawer for switching contracts. The contract id comes from the intent, and the
 * presenter then loads the contract and calls back initContractEntitySuccess, which stores the
 * entity, wires the chart and resumes it. contractId, contractEntity and currentPeriod are shared
 * by the chart's data provider, the broadcast receivers, the period switch and the lifecycle
 * methods. New and historical chart data arrive as events. Leaving through back or the close
 * button returns the contract id that is current at that moment, including one picked in the
 * drawer.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import base.stock.chart.CandleIndexChart;
import base.stock.chart.data.ChartIndex;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.utils.ChartDataContainer;
import base.stock.chart.utils.IndexType;
import base.stock.chart.widget.StockChartInfoBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesLandBaseActivity;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandChartSwitch;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;
import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandToolbar;
import com.quaroza.futures.ui.widget.mask.DetailLandMaskView;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.ResourceUtils;
import unnamed.ContractDetailLandModule;
import unnamed.ChartIndexAdapter;
import unnamed.ChartPeriodManager;
import unnamed.DaggerContractDetailLandActivityComponent;
import unnamed.ContractDetailPresenter;
import unnamed.ContractPortfolioContract;
import unnamed.GuideOverlayHelper;
import unnamed.IndicatorCache;
import android.support.annotation.NonNull;
import unnamed.IntentUtils;
import unnamed.Logger;
import unnamed.SpUtils;
import unnamed.ActivityNavigator;
import unnamed.StockChartBase;
import unnamed.ToastUtils;

/**
 * 合约详情.横屏
 */

public class ContractDetailLandActivity extends FuturesLandBaseActivity<ContractDetailPresenter> implements ContractPortfolioContract.ContractPortfolioView {
    @BindView(R.id.toolbar)
    ContractDetailLandToolbar toolbar;
    @BindView(R.id.chartSwitch)
    ContractDetailLandChartSwitch chartSwitch;
    @BindView(R.id.infoBar)
    StockChartInfoBar infoBar;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.landDrawer)
    ContractDetailLandDrawer landDrawer;
    @BindView(R.id.indexList)
    ListView indexList;
    @BindView(R.id.rlayoutIndex)
    RelativeLayout rlayoutIndex;
    @BindView(R.id.timeCandleChartCombo)
    TimeCandleChartCombo timeCandleChartCombo;

    private String contractId;
    private ChartIndexAdapter indexAdapter;
    private ContractEntity contractEntity;

    /**
     * Only a starting value; initVariables and resetContract replace it with the period stored for
     * the contract.
     */
    private ChartPeriod currentPeriod = ChartPeriod.hourMinute;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);

        DaggerContractDetailLandActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ContractDetailLandModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        contractId = getIntent().getStringExtra("contractId");
        // The period is stored per contract under "chart_period" plus the id, so contract "ABC"
        // reads "chart_periodABC", and index 0 is used when nothing is stored.
        currentPeriod = ChartPeriodManager.getChartPeriod(SpUtils.getInt("market", "chart_period" + contractId, 0));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_contract_detail_land);

        initView();

        initDrawer();

        initGuide();
    }

    private void initView() {

        indexAdapter = new ChartIndexAdapter(this);
        indexList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are counted without list headers, so with one header, tapping row 3 gives
                // adapter position 2, and a tap on a header gives a negative value and is ignored.
                int pos = position - indexList.getHeaderViewsCount();
                if (pos < 0) {
                    return;
                }
                indexAdapter.selectPosition(pos);
                ChartIndex chartIndex = indexAdapter.getItem(pos);
                timeCandleChartCombo.getCandleIndexChart().setIndexType(chartIndex);
                // Sub-chart indexes are saved under the first-chart key and main-chart indexes
                // under the main-chart key; initChart reads both keys back to restore the
                // selection.
                if (!chartIndex.isMain()) {
                    SpUtils.putString("tools", "chart_first_chart_index_type", chartIndex.getIndexType().getLabel());
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_chart_main_index",
                            "横屏主图指标", chartIndex.getIndexType().getLabel());
                } else {
                    SpUtils.putString("tools", "chart_main_chart_index_type", chartIndex.getIndexType().getLabel());
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_chart_index",
                            "横屏幅图指标", chartIndex.getIndexType().getLabel());
                }
            }
        });
        indexList.setAdapter(indexAdapter);

        // Sets the index panel's visibility for the period read in initVariables, before any
        // contract has loaded.
        showLayoutIndex();

        toolbar.setListener(new ContractDetailLandToolbar.ToolbarListener() {
            @Override
            public void onPopup() {
                drawerLayout.openDrawer(Gravity.START);
            }

            @Override
            public void onClose() {
                finishResult();
            }
        });

        timeCandleChartCombo.getCandleIndexChart().setOnIndexChangeListener(new CandleIndexChart.IndexChangeListener() {
            @Override
            public void onIndexChanged(int position, IndexType indexType) {
                // Keeps the list selection in step when the index is changed from the chart itself
                // rather than from the list.
                indexAdapter.selectPosition(position);
            }
        });
        timeCandleChartCombo.getCandleIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> highlightInfo) {
                // Both price charts share the one info bar; this one switches it to the candle
                // layout, and the time chart's listener below switches it to the time layout.
                infoBar.setVisibility(View.VISIBLE);
                infoBar.showCandleInfoBar();
                infoBar.setInfo(highlightInfo);
            }

            @Override
            public void onHighlightShown() {
                infoBar.setVisibility(View.GONE);
            }
        });
        timeCandleChartCombo.getTimeIndexChart().getPriceChart().setShowHighlightListener(new StockChartBase.HighlightListener() {
            @Override
            public void onHighlightInfo(LinkedHashMap<String, Pair<String, Integer>> highlightInfo) {
                infoBar.setVisibility(View.VISIBLE);
                infoBar.showTimeInfoBar();
                infoBar.setInfo(highlightInfo);
            }

            @Override
            public void onHighlightShown() {
                infoBar.setVisibility(View.GONE);
            }
        });
        timeCandleChartCombo.getCandleIndexChart().setLandscapeMode(true);
        timeCandleChartCombo.getTimeIndexChart().setLandscapeMode(true);
    }

    private void initDrawer() {
        landDrawer.setDrawerLayout(drawerLayout);
        landDrawer.setListener(new ContractDetailLandDrawer.SearchListener() {
            @Override
            public void onSearch(String code) {
                // Switches to the contract found in the search drawer; resetContract does nothing
                // if it is already the current one.
                resetContract(code);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_switch_contract");
                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_quotes_details_horizontal_switch_contract_success");
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // These drawer callbacks can still fire after unbind has nulled the bound views,
                // so each one returns early in that case.
                if (landDrawer == null) {
                    return;
                }
                landDrawer.refresh();
                presenter.startUpdates();
                // The chart is paused while the drawer covers it and resumed when the drawer
                // closes.
                timeCandleChartCombo.pause();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (landDrawer == null) {
                    return;
                }
                landDrawer.onVisible();
                presenter.refresh();
                timeCandleChartCombo.resume(false, false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                if (landDrawer == null) {
                    return;
                }
                // A search is submitted on every drawer state change, not only when the drawer
                // closes.
                landDrawer.submitSearch();
            }
        });
    }

    /**
     * Runs after each successful contract load, so it installs the data provider and the period
     * listener again for every contract switched to.
     */
    private void initChart() {

        // The provider reads the activity's fields on every call, so changes to contractEntity and
        // currentPeriod reach the chart without installing it again.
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
            public void setPeriod2(ChartPeriod chartPeriod) {
                currentPeriod = chartPeriod;
            }

            @Override
            public boolean isLandscape() {
                return true;
            }

            @Override
            public void refresh() {
            }

            @Override
            public RecyclerView getParentView() {
                return null;
            }

            @Override
            public ViewGroup getPullToRefreshLayout() {
                return null;
            }
        });

        chartSwitch.setContractId(contractId);
        // Selects the same stored period index that initVariables or resetContract used to set
        // currentPeriod.
        chartSwitch.selectPeriod(SpUtils.getInt("market", "chart_period" + contractId, 0), true);
        chartSwitch.setListener(new ContractDetailLandChartSwitch.PeriodListener() {
            @Override
            public void onPeriodChanged(ChartPeriod chartPeriod, int position) {
                // The new and the old period are both passed before currentPeriod is overwritten;
                // if the order were swapped, the old value would already be lost.
                timeCandleChartCombo.switchPeriod(chartPeriod, currentPeriod, true);
                currentPeriod = chartPeriod;
                showLayoutIndex();

                AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_chart_period",
                        "横屏周期", currentPeriod.getName());
            }
        });

        String mainChartIndexType = SpUtils.getString("tools", "chart_main_chart_index_type", IndexType.MA.getLabel());
        int mPos = indexAdapter.findPosition(ChartIndex.getChartIndex(IndexType.fromLabel(mainChartIndexType)));
        // A negative position from the lookup falls back to the first row; MA and VOLUME are the
        // defaults when nothing is stored.
        indexAdapter.selectPosition(Math.max(0, mPos));
        String firstChartIndexType = SpUtils.getString("tools", "chart_first_chart_index_type", IndexType.VOLUME.getLabel());
        int fPos = indexAdapter.findPosition(ChartIndex.getChartIndex(IndexType.fromLabel(firstChartIndexType)));
        indexAdapter.selectPosition(Math.max(0, fPos));
    }

    private void initGuide() {
        // The idle handler runs once the main queue has no pending messages, after the first
        // layout work, and returning false removes it so the guide is requested only once per
        // creation.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                GuideOverlayHelper.showGuide(2, ContractDetailLandActivity.this, new DetailLandMaskView(ContractDetailLandActivity.this));
                return false;
            }
        });

    }

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();
        registerEvent(Event.CONTRACT_CHART_DATA_NEW, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                timeCandleChartCombo.onLoadChartDataComplete(intent);
            }
        });
        registerEvent(Event.CONTRACT_CHART_DATA_HISTORICAL, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!IntentUtils.isSuccess(intent)) {
                    return;
                }
                // Historical data is dropped when the request failed or when no contract has
                // loaded yet, because the cache is keyed by the entity.
                if (contractEntity == null) {
                    return;
                }
                // Older candles are put in front of the cached ones for the current contract,
                // period and default right, and then the charts are told to redraw.
                List candleEntries = (List) intent.getSerializableExtra("candle_entry");
                ChartDataContainer.getPortraitInstance().prependCandleEntries(contractEntity, currentPeriod, Right.DEFAULT, candleEntries);
                timeCandleChartCombo.notifyChartsChanged();
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        presenter.loadContract(contractId);
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Resumes only when the loaded entity matches contractId; after a drawer switch,
        // contractId changes before the new entity arrives, so a stale chart is not resumed.
        if (contractEntity != null && contractEntity.getContractId().equals(contractId)) {
            timeCandleChartCombo.resume(true, true);
        }
        presenter.refresh();
        indexAdapter.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contractEntity != null && contractEntity.getContractId().equals(contractId)) {
            timeCandleChartCombo.pause();
        }
        presenter.startUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where unbind has already cleared the view.
        if (timeCandleChartCombo != null) {
            timeCandleChartCombo.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishResult so the caller gets the current contract id, and
        // returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1112 clears the shared indicator cache.
        if (resultCode == RESULT_OK && requestCode == 1112) {
            IndicatorCache.getInstance().clear();
        }
    }

    private void finishResult() {
        Intent intent = new Intent(this, ContractDetailPortActivity.class);
        Bundle bundle = new Bundle();
        // The id may differ from the one the activity was opened with if the user switched
        // contracts in the drawer.
        bundle.putString("contractId", contractId);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void resetContract(String code) {
        // code must not be null here; loading the same contract again is skipped.
        if (!code.equals(contractId)) {
            contractId = code;
            // The stored period for the new contract is set before the load, so the provider and
            // showLayoutIndex already see it when the entity arrives.
            currentPeriod = ChartPeriodManager.getChartPeriod(SpUtils.getInt("market", "chart_period" + contractId, 0));
            presenter.loadContract(code);
            showLayoutIndex();
        }
    }

    @OnClick(R.id.ivSetting)
    void clickSetting() {
        ActivityNavigator.openKLineIndexLandForResult(this);
        MobclickAgent.onEvent(this, "click_quotes_details_horizontal_setting");
    }

    private void showLayoutIndex() {
        // The index panel is shown only for K-line periods other than trend, and it is hidden when
        // no period is set.
        if (currentPeriod != null && ChartPeriod.isKLine(currentPeriod) && currentPeriod != ChartPeriod.trend) {
            rlayoutIndex.setVisibility(View.VISIBLE);
        } else {
            rlayoutIndex.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void initContractEntitySuccess(ContractEntity contractEntity) {

        this.contractEntity = contractEntity;

        initChart();

        timeCandleChartCombo.resume(true, true);

    }

    @Override
    public void updateMarketPrice() {
        // Runs the title update on the UI thread, whichever thread calls this method.
        runOnUiThread(() -> updateMarketPriceTitle());
    }

    @Override
    public void getPortfolioByContractSuccess(TradePortfolioAccountResponse data) {
        Logger.d("ContractDetailLandActivity getPortfolioByContractSuccess");

        // Relies on contractEntity having been loaded already, since it is dereferenced without a
        // check.
        timeCandleChartCombo.updatePortfolio(contractEntity.getContract().isInterestContract(), data);
    }

    @Override
    public void getProcessingOrderByContractSuccess(List<TradeOrderResponse> data) {
        Logger.d("ContractDetailLandActivity getProcessingOrderByContractSuccess");

        // A null order list is ignored, leaving the orders that are already shown.
        if (data != null) {
            timeCandleChartCombo.updateOrders(contractEntity.getContract().isInterestContract(), data);
        }
    }

    private void updateMarketPriceTitle() {
        // toolbar is null once unbind has run, so late price updates are skipped.
        if (toolbar != null)
            toolbar.bindEntity(contractEntity);
    }
}
