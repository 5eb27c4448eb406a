/*
 * Hosts an intraday time chart, a candlestick chart and a trade-detail panel in one frame, showing
 * the time chart only for the hourMinute period and the candle chart for every other period.
 * setDataProvider must run before switchPeriod, resume or the quote methods, because they read the
 * contract and period from the provider. resume reloads chart data, starts two timers and
 * subscribes to live quotes, and pause undoes the subscriptions and timers. Live messages arrive
 * through onMessage: candle and trend updates share one three-second throttle and are posted to
 * the UI thread, while tick items are buffered under this object's lock and flushed to the trade
 * panel by a 200 ms timer.
 */
package com.quaroza.chart.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import base.stock.chart.CandleIndexChart;
import base.stock.chart.TimeIndexChart;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartIndex;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.data.TimeEntry;
import base.stock.chart.utils.ChartDataContainer;
import base.stock.chart.utils.IndexType;
import base.stock.common.ui.widget.quote.MarketTradeGroupLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.MarketCommon;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.DisposableManager;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CollectionUtils;
import unnamed.IntentUtils;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TradeOrderActions;
import unnamed.QuoteModel;
import unnamed.MarketSubscriptions;
import unnamed.MessageChannel;
import unnamed.QuoteMessage;
import unnamed.Logger;

/**
 * Implements the quote message callback so that, once subscribeQuotes registers it with
 * MarketSubscriptions.addDataReceiver, live K-line, trend and tick messages reach onMessage.
 */
public class TimeCandleChartCombo extends FrameLayout implements MessageChannel.MessageCallback<QuoteMessage> {
    private Context context;
    @BindView(R.id.layout_stock_detail_time_index_chart)
    TimeIndexChart timeIndexChart;
    @BindView(R.id.layout_stock_detail_candle_index_chart)
    CandleIndexChart candleIndexChart;
    @BindView(R.id.stock_market_trade_data)
    MarketTradeGroupLayout layoutMarketTradeGroup;
    @BindView(R.id.progress_container_solid)
    View chartProgress;

    /**
     * Supplies contract, period, orientation and parent views; it is null until setDataProvider,
     * and methods such as hasHighlight2, clearCrosshair and setIndexShown read it directly, so
     * they need setDataProvider to have run first.
     */
    private DataProvider2 dataProvider;
    public static final String CHART_PERIOD_KEY = "chart_period";
    public static final String CHART_HEIGHT_KEY = "chart_height";
    /**
     * When true, switchPeriod leaves the second chart and the combo height alone, and the flag is
     * passed on to both charts' portfolio, order and line-order overlays.
     */
    private boolean lineOrderPage = false;

    private Timer flushTimer;
    private Timer marketRefreshTimer;
    /**
     * Ticks received on the message thread wait here until a flush copies and clears them on the
     * UI thread; adding and the copy-and-clear both hold this object's monitor.
     */
    private List<QuotesMessage.TickItem> tickBuffer = new ArrayList<>();
    /**
     * Millis of the last accepted candle or trend update; both message kinds share it, so an
     * accepted candle update also blocks a trend update arriving within the next three seconds.
     * Starting at 0 lets the first message through.
     */
    private long lastRefreshTime = 0;
    /**
     * Set when bufferTicks adds a non-empty batch and cleared when a flush takes the buffer; the
     * flush timer only posts a flush while it is set.
     */
    private boolean hasPendingTicks = false;
    /**
     * True while a posted flush is running on the UI thread, so the timer skips posting another
     * one during that time.
     */
    private boolean flushingTicks = false;

    //settings
    private boolean trendTickEnabled = true;
    /**
     * Both tick settings are overwritten from preferences in initView and again in resume, where
     * the preference defaults are trend false and time true.
     */
    private boolean timeTickEnabled = false;


    public TimeIndexChart getTimeIndexChart() {
        return timeIndexChart;
    }

    public CandleIndexChart getCandleIndexChart() {
        return candleIndexChart;
    }

    public TimeCandleChartCombo(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Constructor used for layout inflation; both constructors inflate and bind the children
     * before returning, so the chart fields are usable right after construction.
     */
    public TimeCandleChartCombo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setLineOrderPage(boolean lineOrderPage) {
        this.lineOrderPage = lineOrderPage;
    }

    /**
     * Tells the candle chart's price pane and both index panes to recompute from their current
     * data; the time chart is not touched, so this suits only K-line entries appended in place.
     */
    public void notifyChartsChanged(){
        candleIndexChart.getPriceChart().notifyDataSetChanged();
        candleIndexChart.getIndexChart().notifyDataSetChanged();
        candleIndexChart.getIndexChart2().notifyDataSetChanged();
    }


    private void initView() {
        // Passing this as root attaches the inflated layout to the frame, and binding must follow
        // immediately because every later call uses the bound chart fields.
        View view = View.inflate(context, R.layout.layout_time_candle_chart_combo, this);
        ButterKnife.bind(this, view);

        // When the candle chart asks for older history, a K-line load is requested for its
        // contract and period starting at the index it supplies.
        candleIndexChart.setOnLoadHistoryDataListener(data ->
                QuoteModel.loadKLine(data.getContract(), data.getPeriod(), data.getStartIndex()));

        ChartIndex.init();

        // Preferences live in the "tools" store; the same two keys are re-read on every resume so
        // setting changes take effect without rebuilding the view.
        trendTickEnabled = SpUtils.getBoolean("tools", "trend_chart_show_tick", false);
        timeTickEnabled = SpUtils.getBoolean("tools", "time_chart_show_tick", true);
    }

    /**
     * Wires the provider's contract and parent views into both charts and the trade panel and sets
     * orientation-specific modes; it loads no data and subscribes to nothing, which switchPeriod
     * and resume do.
     */
    public void setDataProvider(DataProvider2 dataProvider) {
        this.dataProvider = dataProvider;
        candleIndexChart.setDataProvider(dataProvider);
        candleIndexChart.setContract(dataProvider.getContract());
        timeIndexChart.setDataProvider(dataProvider);
        timeIndexChart.setContract(dataProvider.getContract());
        layoutMarketTradeGroup.setContract(dataProvider.getContract());

        boolean isLandscape = dataProvider.isLandscape();
        // Both branches set the same zoom flags, leaving horizontal zoom only on the candle chart;
        // they differ in landscape mode and in showing the index-type switchers, which happens
        // only in portrait.
        if (isLandscape) {
            candleIndexChart.setLandscapeMode(true);
            timeIndexChart.setLandscapeMode(true);

            timeIndexChart.setZoomVerticalEnable(false);//横屏下分时不支持缩放
            candleIndexChart.setZoomVerticalEnable(false);
            timeIndexChart.setZoomHorizontalEnable(false);
            candleIndexChart.setZoomHorizontalEnable(true);
        } else {
            candleIndexChart.setLandscapeMode(false);
            timeIndexChart.setLandscapeMode(false);

            timeIndexChart.setZoomVerticalEnable(false);//竖屏下分时不支持缩放
            candleIndexChart.setZoomVerticalEnable(false);
            timeIndexChart.setZoomHorizontalEnable(false);
            candleIndexChart.setZoomHorizontalEnable(true);

            candleIndexChart.showIndexTypeSwitcher(candleIndexChart, null);
            timeIndexChart.showIndexTypeSwitcher(timeIndexChart, null);
        }

        layoutMarketTradeGroup.setParentView(dataProvider.getParentView());
        layoutMarketTradeGroup.setPullToRefreshLayout(dataProvider.getPullToRefreshLayout());
        // The charts take the pull-to-refresh layout as their parent view, while the trade panel
        // above also receives the RecyclerView.
        candleIndexChart.setParentView(dataProvider.getPullToRefreshLayout());
        timeIndexChart.setParentView(dataProvider.getPullToRefreshLayout());
    }

    /**
     * Scales a base height by the stored percentage and, when the second chart is on and the
     * period allows it, by 1.2 first. Example: 600 px with the second chart shown becomes 720, and
     * a setting of 80 gives 576. It needs layout params already assigned by a parent.
     */
    private void setChartComboHeight(int originalHeight) {
        int percent = SpUtils.getInt("tools", "chart_height_setting", 100);
        boolean showSecondChart = SpUtils.getBoolean("tools",
                "chart_show_second_chart", false);
        if (showSecondChart && ChartPeriod.showSecondChart(dataProvider.getPeriod())) {
            originalHeight = (int) (originalHeight * 1.2);
        }
        int height = (int) (originalHeight * (percent / 100.0));

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    /**
     * The period is stored on the provider first because visibility, data refresh and
     * isTickEnabled all read the provider's period rather than the argument.
     */
    public void switchPeriod(ChartPeriod newPeriod, ChartPeriod oldPeriod, boolean needProgress) {
        if (needProgress) {
            chartProgress.setVisibility(VISIBLE);
        }
        dataProvider.setPeriod2(newPeriod);
        updateChartVisibility();

        //更新 chart
        if (!lineOrderPage&&!dataProvider.isLandscape()) {
            candleIndexChart.updateSecondChart(newPeriod == ChartPeriod.trend);
            int chartOriginalHeight = ResourceUtils.getDimenPixelSize(R.dimen.candle_index_chart_portrait_origin_height);
            setChartComboHeight(chartOriginalHeight);
        }
        // The MA index visibility is driven by whether the new period is trend, together with the
        // current orientation.
        candleIndexChart.setMAIndexVisibility(newPeriod == ChartPeriod.trend, dataProvider.isLandscape());
        //刷新 chart
        refreshChartData(newPeriod, oldPeriod);
        //订阅 chart
        if (oldPeriod != null) {
            // A null old period means the initial load from resume; resume subscribes afterwards,
            // so no unsubscribe of a previous stream is needed.
            switchSubscription(newPeriod, oldPeriod);
        }
    }

    /**
     * Resets the chart that matches the provider's current period, requests a fresh load for it,
     * and refreshes the trade panel's current tab when ticks go from hidden to shown. With
     * oldPeriod null, isTickEnabled returns false, so the tab is refreshed whenever the new period
     * shows ticks.
     */
    private void refreshChartData(ChartPeriod newPeriod, ChartPeriod oldPeriod) {
        Logger.d("TimeCandleChartCombo refreshChartData");
        if (ChartPeriod.isKLine(dataProvider.getPeriod())) {
            candleIndexChart.refreshAll();
        } else {
            timeIndexChart.resetCharts();
        }
        DisposableManager.clear(0);
        QuoteModel.loadChart(dataProvider.getContract(), dataProvider.getPeriod());
        if (!isTickEnabled(oldPeriod) && isTickEnabled(newPeriod)) {
            layoutMarketTradeGroup.refreshCurrentTab();
        }
    }

    /**
     * The trade panel is visible only when isTickEnabled holds; only hourMinute uses the time
     * chart, while trend and all K-line periods use the candle chart.
     */
    private void updateChartVisibility() {
        if (isTickEnabled(dataProvider.getPeriod())) {
            layoutMarketTradeGroup.setVisibility(VISIBLE);
        } else {
            layoutMarketTradeGroup.setVisibility(GONE);
        }
        if (dataProvider.getPeriod() != ChartPeriod.hourMinute) {
            candleIndexChart.setVisibility(VISIBLE);
            timeIndexChart.setVisibility(GONE);
        } else {
            candleIndexChart.setVisibility(GONE);
            timeIndexChart.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns early before setDataProvider has run. On success it draws data for the provider's
     * current period, not the period in the intent; on failure it resets the chart for the
     * intent's period.
     */
    public void onLoadChartDataComplete(Intent result) {
        Logger.d("TimeCandleChartCombo onLoadChartDataComplete: ");
        if (dataProvider == null) return;

        ChartPeriod period = QuoteModel.getPeriodFromIntent(result);

        boolean success = IntentUtils.checkResultAndToastOnce(result);
        if (success) {
            setChartData(dataProvider.getContract(), dataProvider.getPeriod());
        } else {
            if (ChartPeriod.isKLine(period)) {
                candleIndexChart.onReset();
            } else {
                timeIndexChart.onReset();
            }
        }

        if (ChartPeriod.isKLine(dataProvider.getPeriod())) {
            if (dataProvider.getPeriod() == ChartPeriod.trend) {
                // The trend period always uses the volume index, ignoring the stored index
                // preferences.
                candleIndexChart.setIndexType(ChartIndex.getChartIndex(IndexType.VOLUME));
            } else {
                // The main index, then the first sub-chart index, are restored from preferences
                // with defaults MA and VOLUME, and validateIndexTypes runs after both are set.
                String mainIndexType = SpUtils.getString("tools", "chart_main_chart_index_type", IndexType.MA.getLabel());
                candleIndexChart.setIndexType(ChartIndex.getChartIndex(IndexType.fromLabel(mainIndexType)));

                String indexType = SpUtils.getString("tools", "chart_first_chart_index_type", IndexType.VOLUME.getLabel());
                candleIndexChart.setIndexType(ChartIndex.getChartIndex(IndexType.fromLabel(indexType)));
                candleIndexChart.validateIndexTypes();
            }
        }

        // The progress overlay is hidden whatever the outcome, once a provider exists.
        chartProgress.setVisibility(GONE);
    }

    private void setChartData(IContract contract, ChartPeriod period) {
        // Data is always read from the portrait container, whatever the orientation.
        ChartDataContainer container = (ChartDataContainer.getPortraitInstance());
        if (ChartPeriod.isKLine(period)) {
            candleIndexChart.setData(container.getCandleData(contract, period));
        } else {
            // The time chart's cache is cleared before the new data is set, so every redraw starts
            // from the full container data.
            timeIndexChart.clearChartCache();
            timeIndexChart.setData(container.getTimeData(contract, period));
        }
    }

    /**
     * Subscribes the stream that matches the current period, subscribes ticks only when they are
     * enabled and the tick tab is selected, then registers this view to receive messages. Does
     * nothing without a provider.
     */
    public void subscribeQuotes() {
        if (dataProvider != null) {
            ChartPeriod period = dataProvider.getPeriod();
            if (period == ChartPeriod.hourMinute) {
                MarketSubscriptions.subscribeTrend(dataProvider.getContract());
            } else {
                // The period alias must be a KPeriod number; protobuf's forNumber returns null for
                // any other value.
                MarketCommon.KPeriod kPeriod = MarketCommon.KPeriod.forNumber(dataProvider.getPeriod().getAlias());
                MarketSubscriptions.subscribeKline(QuotesMessage.KRequestItem
                        .newBuilder()
                        .setContractId(dataProvider.getContract().getContractId())
                        .setPeriod(kPeriod)
                        .build());
            }
            if (isTickEnabled(period) && layoutMarketTradeGroup.isTickTabSelected()) {
                MarketSubscriptions.subscribeTick(dataProvider.getContract());
            }
            MarketSubscriptions.addDataReceiver(this);
        }
    }

    /**
     * Mirrors subscribeQuotes, except that ticks are unsubscribed whenever the period enables
     * them, whatever tab is selected.
     */
    private void unsubscribeQuotes() {
        if (dataProvider != null) {
            ChartPeriod period = dataProvider.getPeriod();
            if (period == ChartPeriod.hourMinute) {
                MarketSubscriptions.unsubscribeTrend(dataProvider.getContract());
            } else {
                MarketCommon.KPeriod kPeriod = MarketCommon.KPeriod.forNumber(dataProvider.getPeriod().getAlias());
                MarketSubscriptions.unsubscribeKline(QuotesMessage.KRequestItem
                        .newBuilder()
                        .setContractId(dataProvider.getContract().getContractId())
                        .setPeriod(kPeriod)
                        .build());
            }
            if (isTickEnabled(period)) {
                MarketSubscriptions.unsubscribeTick(dataProvider.getContract());
            }
            MarketSubscriptions.removeDataReceiver(this);
        }
    }

    /**
     * Unsubscribes the old period's stream before subscribing the new one. Tick subscription
     * changes only when visibility flips: hidden to shown subscribes if the tick tab is selected,
     * and shown to hidden unsubscribes. Example: going from trend with trend ticks on to
     * hourMinute with time ticks on leaves ticks untouched.
     */
    private void switchSubscription(ChartPeriod newPeriod, ChartPeriod oldPeriod) {
        if (oldPeriod == ChartPeriod.hourMinute) {
            MarketSubscriptions.unsubscribeTrend(dataProvider.getContract());
        } else {
            MarketCommon.KPeriod oldKPeriod = MarketCommon.KPeriod.forNumber(oldPeriod.getAlias());
            MarketSubscriptions.unsubscribeKline(QuotesMessage.KRequestItem
                    .newBuilder()
                    .setContractId(dataProvider.getContract().getContractId())
                    .setPeriod(oldKPeriod)
                    .build());
        }
        if (newPeriod == ChartPeriod.hourMinute) {
            MarketSubscriptions.subscribeTrend(dataProvider.getContract());
        } else {
            MarketCommon.KPeriod newKPeriod = MarketCommon.KPeriod.forNumber(newPeriod.getAlias());
            MarketSubscriptions.subscribeKline(QuotesMessage.KRequestItem
                    .newBuilder()
                    .setContractId(dataProvider.getContract().getContractId())
                    .setPeriod(newKPeriod)
                    .build());
        }
        if (!isTickEnabled(oldPeriod) && isTickEnabled(newPeriod)) {
            if (layoutMarketTradeGroup.isTickTabSelected()) {
                MarketSubscriptions.subscribeTick(dataProvider.getContract());
            }
        } else if (isTickEnabled(oldPeriod) && !isTickEnabled(newPeriod)) {
            MarketSubscriptions.unsubscribeTick(dataProvider.getContract());
        }
    }

    /**
     * 判断是否需要刷新
     * 3秒内最多刷新一次
     */
    private boolean shouldRefresh() {
        // Example: if the last accepted update was at 10,000 ms, a message at 12,500 ms is refused
        // and dropped, not deferred, while one at 13,000 ms passes and becomes the new stamp.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastRefreshTime >= 3000) {
            lastRefreshTime = currentTimeMillis;
            return true;
        }
        return false;
    }

    @Override
    public void onMessage(final QuoteMessage message) {
        // K-line and trend updates are skipped while QuoteModel's matching loading flag is set,
        // and are posted to the UI thread. Ticks are only buffered on the calling thread, and
        // messages with any other code are ignored.
        switch (message.getCode()) {
            case 8: // K线
                if (!QuoteModel.kLineLoading) {
                    if (shouldRefresh()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onHistoryKResponse(message);
                            }
                        });
                    }
                }
                break;
            case 10: // 分时
                if (!QuoteModel.trendLoading) {
                    if (shouldRefresh()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onTrendResponse(message);
                            }
                        });
                    }
                }
                break;
            case 12: // Tick
                onTickResponse(message);
                break;
        }

    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }


    public void onDestroy() {

    }


    /**
     * 长连接 K线数据
     *
     * @param message
     */
    private void onHistoryKResponse(QuoteMessage message) {
        // Applies the update only when both contract id and period number match the current view.
        // Converted entries go into the portrait container under Right.DEFAULT, and the candle
        // panes are notified only if at least one entry was produced.
        boolean refresh = false;
        QuotesMessage.KResponse kResponse = (QuotesMessage.KResponse) message.getPayload();
        if (kResponse != null && !CollectionUtils.isEmpty(kResponse.getItemsList())) {
            if (kResponse.getContractId().equals(dataProvider.getContract().getContractId())
                    && kResponse.getPeriod().getNumber() == dataProvider.getPeriod().getAlias()) {
                try {
                    List<CandleEntry> data = QuoteModel.toCandleEntries(dataProvider.getContract(), kResponse.getItemsList(), kResponse.getPriceOffset());
                    ChartDataContainer.getPortraitInstance()
                            .appendCandleEntries(dataProvider.getContract(), dataProvider.getPeriod(), Right.DEFAULT, data);
                    refresh = !CollectionUtils.isEmpty(data);
                } catch (Exception e) {
                    refresh = false;
                    Logger.e("onDataReceiver: %s", e.getMessage());
                }
            }
        }
        //1.更新数据
        //2.通知是否能更新
        if (refresh) {
            Logger.info("onDataReceiver: 长连接更新K线");
            notifyChartsChanged();
        }
    }

    /**
     * 长连接 分时数据
     *
     * @param message
     */
    private void onTrendResponse(QuoteMessage message) {
        // Matches on contract id only, not on period, and redraws by setting the whole time data
        // again rather than notifying in place.
        boolean refresh = false;
        QuotesMessage.TrendResponse trendResponse = (QuotesMessage.TrendResponse) message.getPayload();
        if (trendResponse != null && !CollectionUtils.isEmpty(trendResponse.getItemsList())) {
            if (trendResponse.getContractId().equals(dataProvider.getContract().getContractId())) {
                try {
                    int priceOffset = trendResponse.getPriceOffset();
                    int avgPriceOffset = trendResponse.getAvgPriceOffset();
                    List<TimeEntry> data = QuoteModel.toTimeEntries(trendResponse.getItemsList(), priceOffset, avgPriceOffset,
                            dataProvider.getContract(), dataProvider.getPeriod());
                    ChartDataContainer.getPortraitInstance().appendTimeEntries(dataProvider.getContract(), dataProvider.getPeriod(), data);
                    refresh = !CollectionUtils.isEmpty(data);
                } catch (Exception e) {
                    refresh = false;
                    Logger.e("receiveTrendData: %s", e.getMessage());
                }
            }
        }
        //1.更新数据
        //2.通知是否能更新
        if (refresh) {
            Logger.info("receiveTrendData: 长连接更新分时");
            setChartData(dataProvider.getContract(), dataProvider.getPeriod());
        }
    }

    /**
     * 长连接 Tick数据
     *
     * @param message
     */
    private void onTickResponse(QuoteMessage message) {
        Logger.d("QuoteModel receiveHistoryDealData");
        QuotesMessage.TickResponse tickResponse = (QuotesMessage.TickResponse) message.getPayload();
        // A null payload or a different contract is ignored; only matching ticks reach the buffer.
        if (tickResponse != null && tickResponse.getContractId().equals(dataProvider.getContract().getContractId())) {
            bufferTicks(tickResponse.getItemsList());
        }
    }

    /**
     * 缓存 交易明细
     *
     * @param items
     */
    private synchronized void bufferTicks(List<QuotesMessage.TickItem> items) {
        // Empty batches leave the pending flag unset, so the timer never posts a flush with
        // nothing to show.
        if (!CollectionUtils.isEmpty(items)) {
            tickBuffer.addAll(items);
            hasPendingTicks = true;
        }
    }

    /**
     * 传递 交易明细 到ui
     */
    private synchronized void flushTicks() {
        // Posts to the UI thread; inside, the buffer is copied and cleared under the lock, and
        // setTickItems runs outside it so the message thread can keep buffering. Example: three
        // buffered ticks become a three-item copy, the buffer empties and the pending flag clears.
        post(new Runnable() {
            @Override
            public void run() {
                List<QuotesMessage.TickItem> items;
                synchronized (TimeCandleChartCombo.this) {
                    flushingTicks = true;
                    items = new ArrayList<>(tickBuffer);
                    tickBuffer.clear();
                    hasPendingTicks = false;
                }
                layoutMarketTradeGroup.setTickItems(items);
                flushingTicks = false;
            }
        });
    }


    /**
     * Preferences are re-read before switchPeriod so isTickEnabled sees the current settings;
     * passing null as the old period skips the subscription switch, because subscribeQuotes then
     * subscribes the current period.
     */
    public void resume(boolean refreshData, boolean needProgress) {
        trendTickEnabled = SpUtils.getBoolean("tools", "trend_chart_show_tick", false);
        timeTickEnabled = SpUtils.getBoolean("tools", "time_chart_show_tick", true);
        if (refreshData && dataProvider != null) {
            switchPeriod(dataProvider.getPeriod(), null, needProgress);
        }
        startTimers();
        subscribeQuotes();
    }

    public void pause() {
        // Unsubscribes before stopping the timers, so no further ticks are buffered once flushing
        // stops.
        unsubscribeQuotes();
        stopTimers();
    }

    /**
     * Both tasks start with no delay and run on their Timer threads: the flush check every 200 ms
     * posts any flush to the UI thread, and the price-point tab refresh every 1500 ms is called
     * directly from the timer thread.
     */
    private void startTimers() {
        if (flushTimer == null) {
            flushTimer = new Timer();
        }
        flushTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (hasPendingTicks && !flushingTicks) {
                    flushTicks();
                }
            }
        }, 0, 200);

        if (marketRefreshTimer == null) {
            marketRefreshTimer = new Timer();
        }
        marketRefreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (layoutMarketTradeGroup != null) {
                    layoutMarketTradeGroup.refreshPricePointTab();
                }
            }
        }, 0, 1500);
    }

    /**
     * Each Timer is cancelled and set to null, since a cancelled java.util.Timer rejects new tasks
     * and startTimers must create a fresh one.
     */
    private void stopTimers() {
        if (flushTimer != null) {
            flushTimer.cancel();
            flushTimer = null;
        }
        if (marketRefreshTimer != null) {
            marketRefreshTimer.cancel();
            marketRefreshTimer = null;
        }
    }


    /**
     * Spot contracts never show ticks. hourMinute follows the time setting and trend follows the
     * trend setting; any other period, including null, returns false.
     */
    private boolean isTickEnabled(ChartPeriod period) {
        if (dataProvider.getContract().isSpot()) return false;
        if (period == ChartPeriod.hourMinute && timeTickEnabled) {
            return true;
        }
        return period == ChartPeriod.trend && trendTickEnabled;
    }


    /**
     * 判断图表是否有高亮/ 十字架
     */
    public boolean hasHighlight2(){
         // Checks only the price pane of the chart that the current period displays.
         return ChartPeriod.isKLine(dataProvider.getPeriod())
                ?candleIndexChart!=null&&candleIndexChart.getPriceChart().hasHighlight()
                :timeIndexChart!=null&&timeIndexChart.getPriceChart().hasHighlight();
    }

    /**
     * 图表 清除 所有颗粒高亮 , 十字架取消
     */
    public void clearHighlight(){
        // Passing null to highlightValues clears the highlights; both charts are cleared whatever
        // the current period.
        if(timeIndexChart!=null){
            timeIndexChart.getPriceChart().highlightValues(null);
            timeIndexChart.getIndexChart().highlightValues(null);
        }
        if(candleIndexChart!=null){
            candleIndexChart.getPriceChart().highlightValues(null);
            candleIndexChart.getIndexChart().highlightValues(null);
            candleIndexChart.getIndexChart2().highlightValues(null);
        }
    }

    /**
     * 开关持仓
     */
    public void updatePortfolio(boolean isLandscape,TradePortfolioAccountResponse tradePortfolio) {
        // Forwarded to both charts together with lineOrderPage, so the chart that is hidden stays
        // in step for a later period switch.
        if(candleIndexChart!=null){
            candleIndexChart.showPortfolio(lineOrderPage,isLandscape,tradePortfolio);
        }
        if(timeIndexChart!=null){
            timeIndexChart.showPortfolio(lineOrderPage,isLandscape,tradePortfolio);
        }
    }

    /**
     * 开关订单
     *
     * @param isLandscape
     */
    public void updateOrders(boolean isLandscape,List<TradeOrderResponse> tradeOrders) {
        // Forwarded to both charts together with lineOrderPage and the orientation flag.
        if(candleIndexChart!=null){
            candleIndexChart.showOrders(lineOrderPage,isLandscape,tradeOrders);
        }
        if(timeIndexChart!=null){
            timeIndexChart.showOrders(lineOrderPage,isLandscape,tradeOrders);
        }
    }

    public void setOnLineOrderListener(TradeOrderActions tradeOrderActions) {
        if(candleIndexChart!=null){
            candleIndexChart.setOnLineOrderListener(tradeOrderActions);
        }
        if(timeIndexChart!=null){
            timeIndexChart.setOnLineOrderListener(tradeOrderActions);
        }
    }

    /**
     * 设置 所有文图表 真实的宽和高
     *
     * @param width
     * @param height
     */
    public void setChartSize(int width, int height) {
        // Both charts receive the same size, so switching period does not need a second call.
        if(candleIndexChart!=null){
            candleIndexChart.setChartSize(width, height);
        }
        if(timeIndexChart!=null){
            timeIndexChart.setChartSize(width, height);
        }
    }

    public void setIndexShown(boolean b) {
        // Only the chart for the current period is changed.
        if(ChartPeriod.isKLine(dataProvider.getPeriod())){
            if( candleIndexChart!=null){
                candleIndexChart.setIndexShown(b);
            }
        }else {
            if (timeIndexChart!=null){
                timeIndexChart.setIndexShown(b);
            }
        }
    }

    /**
     * Contract and period source that the combo reads at every step; setPeriod2 is called by
     * switchPeriod before any period-dependent work.
     */
    public interface DataProvider2 {

        ContractEntity getContract();

        void setPeriod2(ChartPeriod period);

        ChartPeriod getPeriod();

        boolean isLandscape();

        void refresh();

        RecyclerView getParentView();

        ViewGroup getPullToRefreshLayout();
    }

    public boolean isCrosshairShown(){
        // Returns false when no provider is set or when the chart for the current period is
        // missing.
        if (dataProvider == null) return false;
        if (ChartPeriod.isKLine(dataProvider.getPeriod())){
            if( candleIndexChart!=null){
                return candleIndexChart.isCrosshairShown();
            }
        }else{
            if( timeIndexChart!=null){
                return timeIndexChart.isCrosshairShown();
            }
        }
        return false;
    }

    public void clearCrosshair(){
        // Only the chart for the current period is cleared.
        if (ChartPeriod.isKLine(dataProvider.getPeriod())){
            if( candleIndexChart!=null){
                candleIndexChart.clearCrosshair();
            }
        }else{
            if( timeIndexChart!=null){
                timeIndexChart.clearCrosshair();
            }
        }
    }
}
