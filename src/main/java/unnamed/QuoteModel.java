/*
 * Loads chart data for a contract, turns it into chart entries and announces the result as Intents
 * posted on an EventBus. Trend periods go through loadTrendChart, buildTimeEntries,
 * fillTimeEntries and getIndexByTime, and the result is stored in the portrait ChartDataContainer.
 * K-line periods go through a chain of RxJava stages. For weekly and daily bars, these stages
 * fetch extra series (COT, gold, silver, CBOE and SKEW values) and write them onto the bar items
 * before buildCandleEntries runs. Requests run on the io scheduler and results are handled on the
 * Android main thread. Calls share static state: two loading flags, the last K-line response and a
 * one-symbol COT cache.
 */
package unnamed;

import android.content.Intent;

import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.data.TimeEntry;
import base.stock.chart.utils.ChartDataContainer;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.market.ExChangeTime;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.base.DisposableManager;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.KLineRequest;
import com.quaroza.data.network.rest.request.market.PricePointsRequest;
import com.quaroza.data.network.rest.request.market.TickRequest;
import com.quaroza.data.network.rest.request.market.TrendRequest;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.market.KItem;
import com.quaroza.data.network.rest.response.market.KLineResponse;
import com.quaroza.data.network.rest.response.market.PricePointsResponse;
import com.quaroza.data.network.rest.response.market.TickResponse;
import com.quaroza.data.network.rest.response.market.TrendItem;
import com.quaroza.data.network.rest.response.market.TrendResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.annotations.NonNull;
import retrofit2.Response;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public class QuoteModel {

    private static final String TAG = "QuoteModel";

    /**
     * Number of bars asked for per K-line request, passed to KLineRequest with the contract id,
     * the period alias and the end time.
     */
    private static final int K_LINE_LIMIT = 300;
    /**
     * 分时是否正在加载
     */
    public static boolean trendLoading = false;
    /**
     * K线是否正在加载
     */
    public static boolean kLineLoading = false;

    /**
     * 请求K线时，生成图表数据
     *
     * @param contract 合约
     * @param period   周期
     * @param endTime  结束时间
     */
    public static void loadKLine(IContract contract, ChartPeriod period, int endTime) {
        // History paging passes initRequest false. The result is then posted as
        // CONTRACT_CHART_DATA_HISTORICAL together with the candle list, instead of being stored in
        // the ChartDataContainer. An error on this path posts no event at all.
        loadKLineChart(contract, period, endTime, false);
    }

    /**
     * 加载图表数据，K线周期走K线接口，否则走分时接口
     *
     * @param contract 合约
     * @param period   周期
     */
    public static void loadChart(IContract contract, ChartPeriod period) {
        // K-line periods start from endTime 0 with initRequest true, so the result replaces the
        // stored candles and one CONTRACT_CHART_DATA_NEW event reports success or failure. Every
        // other period uses the trend endpoint.
        if (ChartPeriod.isKLine(period)) {
            loadKLineChart(contract, period, 0, true);
        } else {
            loadTrendChart(contract, period);
        }
    }

    /**
     * 加载分时图数据
     *
     * @param contract 合约
     * @param period   周期
     */
    private static void loadTrendChart(IContract contract, ChartPeriod period) {
        Logger.w("loadTrendChartData: 加载分时数据" + contract.getContractId() + "," + period);
        // The map stage emits either the TrendResponse or a plain Object, and the observer treats
        // anything that is not a TrendResponse as failure, so the chain never has to emit null.
        ApiManager.getInstance()
                .getQuotesService()
                .getTrend(new TrendRequest(contract.getContractId()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Set when the request is subscribed. doFinally clears it on completion,
                        // error or disposal, and the observer clears it again after posting its
                        // event.
                        trendLoading = true;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        trendLoading = false;
                    }
                })
                .map(new Function<Response<BaseResponse<TrendResponse>>, Object>() {
                    @Override
                    public Object apply(@NonNull Response<BaseResponse<TrendResponse>> responseWrapper) throws Exception {
                        // The payload is accepted only when the HTTP status is successful, the
                        // body is non-null, the business code equals "60000000" and data is
                        // non-null. Any other combination yields new Object(), which onNext
                        // reports as failure.
                        if (responseWrapper.isSuccessful()) {
                            BaseResponse<TrendResponse> response = responseWrapper.body();
                            if (response != null) {
                                TrendResponse trendResponse = response.getData();
                                // http协议正常返回
                                if ("60000000".equals(response.getCode()) && trendResponse != null) {
                                    return trendResponse;
                                }
                            }
                        }
                        return new Object();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc("QuoteModel_loadTrendChartData"))
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object object) {
                        boolean success = false;
                        if (object instanceof TrendResponse) {
                            try {
                                // success is set before the work, so an exception anywhere in the
                                // block falls into the catch and reports false.
                                success = true;
                                TrendResponse trendResponse = (TrendResponse) object;
                                int pOffset = trendResponse.getPriceOffset();
                                int aPOffset = trendResponse.getAvgPriceOffset();
                                double preClose = ScaleUtils.divideByPow10(trendResponse.getPreClose(), pOffset);
                                double closePrice = preClose;
                                // When the previous close is missing (NaN or zero) and there are
                                // items, the last item's price, scaled by the same price offset,
                                // becomes the reference close. The items are not sorted yet at
                                // this point, so this is the last item in server order;
                                // fillTimeEntries sorts them afterwards.
                                if ((Double.isNaN(preClose) || preClose == 0)
                                        && !CollectionUtils.isEmpty(trendResponse.getItems())) {
                                    closePrice = ScaleUtils
                                            .divideByPow10(
                                                    trendResponse
                                                            .getItems()
                                                            .get(trendResponse.getItems().size() - 1)
                                                            .getPrice(),
                                                    trendResponse.getPriceOffset());
                                } else {
                                    closePrice = preClose;
                                }
                                double displayPreClose = contract.getDisplayPrice(closePrice);
                                // buildTimeEntries sorts trendResponse's own item list in place
                                // and drops points that fall outside every trading session.
                                List<TimeEntry> timeEntries = buildTimeEntries(contract, trendResponse.getItems(), pOffset, aPOffset);
                                // The entries are stored even when the list is empty; only the
                                // posted event reports the failure.
                                ChartDataContainer.getPortraitInstance().setTimeEntries(contract, period, timeEntries, displayPreClose);
                                // An empty result counts as failure. This covers both no items and
                                // all items outside the sessions.
                                if (timeEntries.size() <= 0) {
                                    success = false;
                                }
                            } catch (Exception e) {
                                success = false;
                                Logger.e("onNext: %s", e.getMessage());
                            }
                        }
                        // One CONTRACT_CHART_DATA_NEW event per response, carrying the period,
                        // which listeners read back with getPeriodFromIntent.
                        sendChartEvent(Event.CONTRACT_CHART_DATA_NEW, success, contract, period);
                        trendLoading = false;
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Network or server errors post the same event with success false, so
                        // listeners see exactly one outcome per load.
                        sendChartEvent(Event.CONTRACT_CHART_DATA_NEW, false, contract, period);
                        trendLoading = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Both chart loaders register their subscriptions with DisposableManager
                        // under the same key 0.
                        DisposableManager.add(0, disposable);
                    }
                });
    }

    /**
     * Most recent K-line response from any call. It is written in the first flatMap and shared by
     * all calls, unlike the per-call kLineHolder.
     */
    private static KLineResponse lastKLineResponse;
    /**
     * One-entry COT cache: cotData is the last COT list stored by a weekly load, and cotSymbol is
     * the symbol it belongs to. It is reused only when the symbol matches and the list is
     * non-empty.
     */
    private static String cotSymbol;
    private static List<InfoCOTData> cotData;

    private static void loadKLineChart(IContract contract, ChartPeriod period, int endTime, boolean initRequest) {
        // One-slot array because the anonymous stage classes can only capture effectively final
        // locals. Each call gets its own slot, so later stages see the response of this request
        // and not another call's.
        final KLineResponse[] kLineHolder = new KLineResponse[1];
        // After ServerResultFunc, each stage passes forward a dummy value: an empty list, an empty
        // map or a "success"/"fail" string. The real payload is the KLineResponse in kLineHolder,
        // whose items the stages change in place. The observer ignores the strings.
        ApiManager.getInstance()
                .getQuotesService()
                .getKLine(new KLineRequest(contract.getContractId(), period.getAlias(), endTime, K_LINE_LIMIT))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        kLineLoading = true;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        kLineLoading = false;
                    }
                })
                .flatMap(new Function<KLineResponse, Observable<List<InfoCOTData>>>() {
                    @Override
                    public Observable<List<InfoCOTData>> apply(KLineResponse kLineResponse) {
                        // Every later stage and the observer read the response held for this
                        // call rather than their own input.
                        lastKLineResponse = kLineResponse;
                        kLineHolder[0] = kLineResponse;
                        // COT values are attached only to weekly bars. Other periods forward an
                        // empty list, which the next stage turns into "fail" without touching the
                        // cache.
                        if (period != ChartPeriod.weekK) {
                            return Observable.just(new ArrayList<>(0));
                        } else {
                            // Futures symbols and spot contracts reuse the cached COT list when it
                            // belongs to the same symbol and is non-empty. Otherwise the list is
                            // fetched, and a failed fetch becomes an empty list, so the K-line
                            // chart still loads without COT data.
                            if (MaIndexConfig.isFuturesSymbol(contract.getSymbol()) || contract.isSpot()) {
                                if (contract.getSymbol().equals(cotSymbol) && !CollectionUtils
                                        .isEmpty(cotData)) {
                                    return Observable.just(cotData);
                                } else {
                                    return ApiManager.getInstance().getEconDataService()
                                            .getCotInfo(contract.getSymbol())
                                            .subscribeOn(Schedulers.io())
                                            .map(new ServerResultFunc())
                                            .onErrorReturn(throwable -> new ArrayList<>(0));
                                }
                            } else {
                                return Observable.just(new ArrayList<>(0));
                            }
                        }
                    }
                })
                .map(new Function<List<InfoCOTData>, String>() {
                    @Override
                    public String apply(List<InfoCOTData> infoCOTBeans) {
                        if (kLineHolder[0] == null) {
                            return "fail";
                        }
                        if (period != ChartPeriod.weekK) {
                            return "fail";
                        }
                        // The cache is overwritten with whatever arrived, including an empty list.
                        // An empty list makes the next weekly load for that symbol fetch again.
                        cotData = infoCOTBeans;
                        cotSymbol = contract.getSymbol();
                        List<KItem> kItems = kLineHolder[0].getItems();
                        if (!CollectionUtils.isEmpty(infoCOTBeans) && !CollectionUtils.isEmpty(kItems)) {
                            // Each COT entry and each bar are reduced to
                            // DateUtils.formatWeekOfYear strings and compared as strings. The
                            // inner scan stops at the first equal week, copying the COT index onto
                            // that bar. It also stops at the first bar whose week string sorts
                            // below the entry's, so bars after that point are not checked for this
                            // entry.
                            for (InfoCOTData data : infoCOTBeans) {
                                String dataDate = DateUtils.formatWeekOfYear(data.getTimestamp());
                                for (KItem item : kItems) {
                                    String kItemDate = DateUtils.formatWeekOfYear(item.getTime());
                                    Logger.w("匹配COT " + dataDate + "," + kItemDate + "," + data.getCotIndex());
                                    if (dataDate.equals(kItemDate)) {
                                        Logger.w("匹配COT成功: %s", item.getVolume());
                                        item.setCotIndex(data.getCotIndex());
                                        break;
                                    } else if (dataDate.compareTo(kItemDate) > 0) {
                                        break;
                                    }
                                }
                            }
                        }
                        return "success";
                    }
                })
                .flatMap(new Function<String, Observable<HashMap<String, Double>>>() {
                    @Override
                    public Observable<HashMap<String, Double>> apply(String s) {
                        if (kLineHolder[0] == null) {
                            return Observable.just(new HashMap<>(0));
                        }
                        // Gold, silver and CBOE put/call values are attached only to daily bars.
                        // Any other period, or no items, gives an empty map that the next stage
                        // skips.
                        if (period != ChartPeriod.dayK) {
                            return Observable.just(new HashMap<>(0));
                        }
                        List<KItem> kItems = kLineHolder[0].getItems();
                        if (CollectionUtils.isEmpty(kItems)) {
                            return Observable.just(new HashMap<>(0));
                        }
                        // 请求黄金白银指数数据
                        String goldSilverCboeType = null;
                        // The request range runs from the last item's date to the first item's
                        // date, both formatted yyyyMMdd in the contract's time zone, so the items
                        // are taken as newest first.
                        String startTime = DateUtils.formatInZone(kItems.get(kItems.size() - 1).getTime(), "yyyyMMdd", contract.getTimeZone());
                        String endTime = DateUtils.formatInZone(kItems.get(0).getTime(), "yyyyMMdd", contract.getTimeZone());
                        // Symbols outside the three groups leave the type null and fall through to
                        // an empty map.
                        switch (contract.getSymbol()) {
                            case "GC":
                            case "MGC":
                            case "GOLD":
                                goldSilverCboeType = "GOLD";
                                break;
                            case "SI":
                            case "SILVER":
                                goldSilverCboeType = "SILVER";
                                break;
                            case "YM":
                            case "ES":
                            case "NQ":
                                goldSilverCboeType = "PCRATIO";
                                break;
                        }
                        if (goldSilverCboeType != null) {
                            return ApiManager.getInstance()
                                    .getEconDataService()
                                    .getDayData(goldSilverCboeType, startTime, endTime)
                                    .subscribeOn(Schedulers.io())
                                    .map(new ServerResultFunc())
                                    .onErrorReturn(new Function<Throwable, HashMap<String, Double>>() {
                                        @Override
                                        public HashMap<String, Double> apply(Throwable throwable) {
                                            return new HashMap<>(0);
                                        }
                                    });
                        }
                        return Observable.just(new HashMap<>(0));
                    }
                })
                .map(new Function<HashMap<String, Double>, String>() {
                    @Override
                    public String apply(HashMap<String, Double> stringDoubleHashMap) {
                        if (kLineHolder[0] == null) {
                            return "fail";
                        }
                        if (period != ChartPeriod.dayK) {
                            return "fail";
                        }
                        List<KItem> kItems = kLineHolder[0].getItems();
                        // Each bar's date, formatted exactly like the request range, is the key
                        // into the returned map. Bars with no entry keep their current value. The
                        // same symbol grouping as the request decides which field receives the
                        // value.
                        if (stringDoubleHashMap.size() != 0 && !CollectionUtils.isEmpty(kItems)) {
                            for (int i = kItems.size() - 1; i >= 0; i--) {
                                KItem item = kItems.get(i);
                                String kItemDate = DateUtils.formatInZone(item.getTime(), "yyyyMMdd", contract.getTimeZone());
                                Double kItemDouble = stringDoubleHashMap.get(kItemDate);
                                if (kItemDouble != null) {
                                    switch (contract.getSymbol()) {
                                        case "GC":
                                        case "MGC":
                                        case "GOLD":
                                            item.setGoldValue(kItemDouble);
                                            break;
                                        case "SI":
                                        case "SILVER":
                                            item.setSilverValue(kItemDouble);
                                            break;
                                        case "YM":
                                        case "ES":
                                        case "NQ":
                                            item.setCboeValue(kItemDouble);
                                            break;
                                    }
                                }
                            }
                        }
                        return "success";
                    }
                })
                .flatMap(new Function<String, Observable<HashMap<String, Double>>>() {
                    @Override
                    public Observable<HashMap<String, Double>> apply(String s) {
                        if (kLineHolder[0] == null) {
                            return Observable.just(new HashMap<>(0));
                        }
                        if (period != ChartPeriod.dayK) {
                            return Observable.just(new HashMap<>(0));
                        }
                        // The SKEW series is fetched only for YM, ES and NQ daily charts, over the
                        // same date range as the gold, silver and CBOE request.
                        if (!contract.getSymbol().equals("YM")
                                && !contract.getSymbol().equals("ES")
                                && !contract.getSymbol().equals("NQ")) {
                            return Observable.just(new HashMap<>(0));
                        }
                        List<KItem> kItems = kLineHolder[0].getItems();
                        if (CollectionUtils.isEmpty(kItems)) {
                            return Observable.just(new HashMap<>(0));
                        }
                        // 请求SKEW指数数据
                        String startTime = DateUtils.formatInZone(kItems.get(kItems.size() - 1).getTime(), "yyyyMMdd", contract.getTimeZone());
                        String endTime = DateUtils.formatInZone(kItems.get(0).getTime(), "yyyyMMdd", contract.getTimeZone());
                        return ApiManager.getInstance()
                                .getEconDataService()
                                .getDayData("SKEW", startTime, endTime)
                                .subscribeOn(Schedulers.io())
                                .map(new ServerResultFunc())
                                .onErrorReturn(new Function<Throwable, HashMap<String, Double>>() {
                                    @Override
                                    public HashMap<String, Double> apply(Throwable throwable) {
                                        return new HashMap<>(0);
                                    }
                                });
                    }
                })
                .map(new Function<HashMap<String, Double>, String>() {
                    @Override
                    public String apply(HashMap<String, Double> stringDoubleHashMap) {
                        if (kLineHolder[0] == null) {
                            return "fail";
                        }
                        if (period != ChartPeriod.dayK) {
                            return "fail";
                        }
                        List<KItem> kItems = kLineHolder[0].getItems();
                        // Same date-key lookup as the previous enrichment stage, but every match
                        // goes to the skew field regardless of symbol.
                        if (stringDoubleHashMap.size() != 0 && !CollectionUtils.isEmpty(kItems)) {
                            for (int i = kItems.size() - 1; i >= 0; i--) {
                                KItem item = kItems.get(i);
                                String kItemDate = DateUtils.formatInZone(item.getTime(), "yyyyMMdd", contract.getTimeZone());
                                Double kItemDouble = stringDoubleHashMap.get(kItemDate);
                                if (kItemDouble != null) {
                                    item.setSkewValue(kItemDouble);
                                }
                            }
                        }
                        return "success";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc("QuoteModel_loadKLineChartData"))
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onNext(@NonNull String s) {
                        List<CandleEntry> candleEntries = null;
                        boolean success = false;
                        try {
                            // success is set first so that any exception, including a null
                            // response, turns it back to false. candleEntries then stays
                            // null, and a history page is posted with a null list.
                            success = true;
                            int pOffset = kLineHolder[0].getPriceOffset();
                            List<KItem> kItems = kLineHolder[0].getItems();
                            if (initRequest) {
                                // An empty first page posts failure right away and returns before
                                // padding. doFinally still clears kLineLoading.
                                if (CollectionUtils.isEmpty(kItems)) {
                                    sendChartEvent(Event.CONTRACT_CHART_DATA_NEW, false, contract, period);
                                    return;
                                }
                                // Adds placeholder bars: 40 for the trend period, 6 otherwise,
                                // each flagged null with time and lastTime set to Long.MAX_VALUE.
                                // They go in at the head of kItems, and buildCandleEntries
                                // reverses the order, so they end up at the tail of the candle
                                // list. Example: bars [b0, b1, b2] plus 6 placeholders give kItems
                                // [p×6, b0, b1, b2] and candles [b2, b1, b0, p×6], with x indices
                                // 8, 7, 6, then 5 down to 0.
                                int emptyCount = period == ChartPeriod.trend ? 40 : 6;
                                for (int i = 0; i < emptyCount; i++) {
                                    KItem item = new KItem();
                                    item.setNull(true);
                                    item.setTime(Long.MAX_VALUE);
                                    item.setLastTime(Long.MAX_VALUE);
                                    kItems.add(0, item);
                                }
                                candleEntries = buildCandleEntries(contract, kItems, pOffset);
                                // The padded first page replaces the stored candles for this
                                // contract and period under Right.DEFAULT.
                                ChartDataContainer.getPortraitInstance().setCandleEntries(contract, period, Right.DEFAULT, candleEntries);
                            } else {
                                candleEntries = buildCandleEntries(contract, kItems, pOffset);
                                // A history page that converts to no bars is reported as failure,
                                // but the empty list is still sent with the event.
                                if (candleEntries.size() <= 0) {
                                    success = false;
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(e);
                            success = false;
                        }
                        // First pages post only a status, because their data is already in the
                        // container. History pages carry their candles inside the Intent.
                        if (initRequest) {
                            sendChartEvent(Event.CONTRACT_CHART_DATA_NEW, success, contract, period);
                        } else {
                            sendHistoricalChart(success, contract, period, candleEntries);
                        }
                        kLineLoading = false;
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Only first-page loads report errors. A failed history page posts no
                        // event.
                        if (initRequest) {
                            sendChartEvent(Event.CONTRACT_CHART_DATA_NEW, false, contract, period);
                        }
                        kLineLoading = false;
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        DisposableManager.add(0, disposable);
                    }
                });
    }

    /**
     * Converts protobuf trend items to TrendItem and reuses buildTimeEntries, so pushed data gets
     * the same sorting, scaling and session filtering as loaded data. Unlike toCandleEntries, it
     * does not catch exceptions.
     */
    public static List<TimeEntry> toTimeEntries(List<QuotesMessage.TrendItem> trendItems,
                                                int priceOffset, int avgOffset, IContract contract, ChartPeriod period) {
        List<TrendItem> trendItemList = new ArrayList<>();
        for (QuotesMessage.TrendItem item : trendItems) {
            TrendItem trendItem = new TrendItem(item);
            trendItemList.add(trendItem);
        }
        List<TimeEntry> timeEntries = buildTimeEntries(contract, trendItemList, priceOffset, avgOffset);
        return timeEntries;
    }

    private static List<TimeEntry> buildTimeEntries(IContract contract,
                                                    List<TrendItem> items,
                                                    int priceOffset,
                                                    int avgOffset) {
        // The result holds only points inside a trading session, in ascending time order.
        List<TimeEntry> timeEntries = new LinkedList<>();
        fillTimeEntries(contract, items, timeEntries, priceOffset, avgOffset);
        return timeEntries;
    }

    /**
     * 转换成客户端界面需要的蜡烛图数据实体类
     *
     * @param contract     合约
     * @param kItemList    K线数据
     * @param priceOffset  量化系数
     * @return 蜡烛图数据
     */
    public static List<CandleEntry> toCandleEntries(IContract contract,
                                                    List<QuotesMessage.KItem> kItemList,
                                                    int priceOffset) {
        // Wraps each protobuf bar in a KItem. Any exception during conversion is logged and the
        // method returns null instead of a list.
        List<KItem> kItems = new ArrayList<>();
        for (QuotesMessage.KItem kItem : kItemList) {
            KItem showKItem = new KItem(kItem);
            kItems.add(showKItem);
        }
        try {
            return buildCandleEntries(contract, kItems, priceOffset);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * 转化蜡烛图，结果按倒序排列
     */
    private static List<CandleEntry> buildCandleEntries(IContract contract, List<KItem> kItemList, int priceOffset)
            throws NullPointerException {
        // Each entry is inserted at index 0, so the output order is the reverse of kItemList,
        // while the x index i keeps the input position. LinkedList makes each head insertion
        // constant time.
        List<CandleEntry> candleEntries = new LinkedList<>();

        for (int i = 0; i < kItemList.size(); i++) {
            KItem kItem = kItemList.get(i);

            long time = kItem.getTime();
            long lastTime = kItem.getLastTime();
            long volume = kItem.getVolume();
            long position = kItem.getPosition();
            double openPrice = ScaleUtils.divideByPow10(kItem.getOpen(), priceOffset);
            double closePrice = ScaleUtils.divideByPow10(kItem.getClose(), priceOffset);
            double preClose = ScaleUtils.divideByPow10(kItem.getSettlement(), priceOffset);
            double highPrice = ScaleUtils.divideByPow10(kItem.getHigh(), priceOffset);
            double lowPrice = ScaleUtils.divideByPow10(kItem.getLow(), priceOffset);
            long cotIndex = kItem.getCotIndex();
            // 指数点
            double goldIndex = kItem.getGoldValue();
            double silverIndex = kItem.getSilverValue();
            double cboeIndex = kItem.getCboeValue();
            double skewIndex = kItem.getSkewValue();

            // Fixes inconsistent bars: a high below the low is raised to the low, then open, close
            // and settlement are clamped into [low, high]. Example: high 10.2, low 10.0, open
            // 10.5, close 9.8 gives open 10.2 and close 10.0.
            if (highPrice < lowPrice) {
                highPrice = lowPrice;
            }
            openPrice = clamp(openPrice, highPrice, lowPrice);
            closePrice = clamp(closePrice, highPrice, lowPrice);
            preClose = clamp(preClose, highPrice, lowPrice);

            // Prices are passed through the contract's display conversion only after clamping, so
            // the bounds are checked on the scaled values.
            double disOpen = contract.getDisplayPrice(openPrice);
            double disClose = contract.getDisplayPrice(closePrice);
            double disSettle = contract.getDisplayPrice(preClose);
            double disHigh = contract.getDisplayPrice(highPrice);
            double disLow = contract.getDisplayPrice(lowPrice);

            boolean isNull = kItem.isNull();
            CandleEntry candleEntry = new CandleEntry(
                    i,
                    time,
                    lastTime,
                    (float) disOpen,
                    (float) disClose,
                    (float) disSettle,
                    (float) disHigh,
                    (float) disLow,
                    volume,
                    position).setNullType(isNull);
            // The index values are whatever the K-line stages wrote onto the item. Bars no stage
            // matched carry the item's own values.
            candleEntry.setCotIndex(cotIndex);
            candleEntry.setGoldValue((float) goldIndex);
            candleEntry.setSilverValue((float) silverIndex);
            candleEntry.setCboeValue((float) cboeIndex);
            candleEntry.setSkewValue((float) skewIndex);
            candleEntries.add(0, candleEntry);
        }
        return candleEntries;
    }

    public static final String CANDLE_ENTRY_KEY = "candle_entry";
    public static final String TREND_ENTRY_KEY = "trend_entry";
    public static final String PERIOD_TYPE_KEY = "period_type";

    private static void sendChartEvent(Event event, boolean success, IContract contract, ChartPeriod period) {
        // The Intent carries only the event, the success flag and the period, and no chart data.
        Intent intent = IntentUtils.createIntent(event, success, "");
        putPeriod(intent, contract, period);
        EventBus.post(intent);
    }

    /**
     * 历史K线数据，需要传递过去
     *
     * @param success       是否成功
     * @param contract      合约
     * @param candleEntries 数据实体
     */
    private static void sendHistoricalChart(boolean success, IContract contract, ChartPeriod period, List<CandleEntry> candleEntries) {
        // candleEntries may be null here when conversion threw, and it is sent as null in that
        // case.
        Intent intent = IntentUtils.createIntent(Event.CONTRACT_CHART_DATA_HISTORICAL, success);
        putCandleData(intent, contract, period, candleEntries);
        EventBus.post(intent);
    }

    private static void putPeriod(Intent intent, IContract contract, ChartPeriod period) {
        // Stores the period as a Serializable extra under PERIOD_TYPE_KEY, where
        // getPeriodFromIntent reads it back.
        intent.putExtra(PERIOD_TYPE_KEY, period);
    }

    private static void putCandleData(Intent intent, IContract contract, ChartPeriod period,
                                      List<CandleEntry> candleEntries) {
        putPeriod(intent, contract, period);
        // The cast works for the LinkedList that buildCandleEntries returns, which implements
        // Serializable. A null list is stored as null.
        intent.putExtra(CANDLE_ENTRY_KEY, (Serializable) candleEntries);
    }

    /**
     * 处理分时数据
     *
     * @param contract    合约
     * @param items       接口数据
     * @param timeEntries 图表数据实体类
     * @param priceOffset 价格offset
     * @param avgOffset   均价offset
     */
    private static void fillTimeEntries(
            IContract contract,
            List<TrendItem> items,
            List<TimeEntry> timeEntries,
            int priceOffset,
            int avgOffset) {

        // An empty list returns at once without sorting, which leaves timeEntries empty.
        if (items.size() == 0) {
            return;
        }

        // 按时间排序
        Collections.sort(items, new Comparator<TrendItem>() {
            @Override
            public int compare(TrendItem itemLeft, TrendItem itemRight) {
                long leftTime = itemLeft.getTime();
                long rightTime = itemRight.getTime();

                if (leftTime < rightTime) {
                    return -1;
                }

                if (leftTime == rightTime) {
                    return 0;
                }
                return 1;
            }
        });

        // Each point is scaled by its own offset (price or average), converted for display, and
        // placed by minute index. Points that getIndexByTime rejects with -1 are dropped.
        for (int i = 0; i < items.size(); i++) {
            TrendItem item = items.get(i);
            double price = ScaleUtils.divideByPow10(item.getPrice(), priceOffset);
            double avgPrice = ScaleUtils.divideByPow10(item.getAvg(), avgOffset);
            double disPrice = contract.getDisplayPrice(price);
            double disAvg = contract.getDisplayPrice(avgPrice);

            TimeEntry timeEntry = new TimeEntry(
                    getIndexByTime(contract, item.getTime()),
                    item.getTime(),
                    item.getVolume(),
                    (float) disPrice,
                    (float) disAvg,
                    false);

            if (timeEntry.getXIndex() != -1) {
                timeEntries.add(timeEntry);
            }
        }
    }

    /**
     * 将时间戳转换成timeEntry里的xIndex，即，转换成当天交易时段内的第N分钟(第几个数据)
     *
     * @param contract     合约
     * @param timestampSec 时间戳
     * @return 是第几个数据，不在交易时段内时为-1
     */
    private static int getIndexByTime(IContract contract, long timestampSec) {
        // The sessions are walked in list order. Each earlier session adds its length in
        // 60000-unit steps (one minute in milliseconds) plus one, because both end points count.
        // Inside the matching session, the offset from its start is added. Example: sessions
        // 09:00–11:30 and 13:00–15:00 give 09:00 → 0, 11:30 → 150, and 13:05 → 151 + 5 = 156.
        List<ExChangeTime> exChangeTime = contract.getExchangeTime();
        int index = 0;
        for (int i = 0; i < exChangeTime.size(); i++) {
            if (exChangeTime.get(i).getMStartTime() <= timestampSec && timestampSec <= exChangeTime.get(i).getMEndTime()) {
                index += (int) ((timestampSec - exChangeTime.get(i).getMStartTime()) / 60000L);
                return index;
            }
            index += (int) ((exChangeTime.get(i).getMEndTime() - exChangeTime.get(i).getMStartTime()) / 60000L + 1);
        }
        Logger.e("getIndexByTime: 分时数据不在交易时段%s", timestampSec);
        // Reached when the time is in no session, or when the contract has no sessions.
        return -1;
    }

    //--------------------------------------
    //          通过intent获取数据的
    //--------------------------------------

    /**
     * 从intent中取出周期
     */
    public static ChartPeriod getPeriodFromIntent(Intent intent) {
        // Reads back what putPeriod stored. getSerializableExtra returns null when the extra is
        // missing.
        return (ChartPeriod) intent.getSerializableExtra(PERIOD_TYPE_KEY);
    }


    //--------------------------------------
    //          以下Tick和价格点接口
    //--------------------------------------

    public static Observable<TickResponse> getTick(String contract, long time, int limit) {
        Logger.w("QuoteModel getTick: %s", contract);
        // Returns a cold Observable, so nothing is requested until the caller subscribes. The
        // request runs on io, results arrive on the main thread, and errors go through
        // HttpResultFunc under the QuoteModel_getTick tag.
        return ApiManager.getInstance()
                .getQuotesService()
                .getTick(new TickRequest(contract, time, limit, 1))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc("QuoteModel_getTick"));
    }

    public static Observable<PricePointsResponse> getPricePoints(String contract) {
        Logger.w("QuoteModel getPricePoints: %s", contract);
        // Same pipeline as getTick, for the price points of one contract id, tagged
        // QuoteModel_getPricePoints.
        return ApiManager.getInstance()
                .getQuotesService()
                .getPricePoints(new PricePointsRequest(contract))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc("QuoteModel_getPricePoints"));
    }

    // 限制范围
    private static double clamp(double pPrice, double max, double min) {
        // The upper bound is checked first, so if min exceeds max the result is max.
        // buildCandleEntries raises the high to the low before calling this, so that case does not
        // arise there.
        double newPrice = pPrice;
        if (pPrice > max) {
            newPrice = max;
        } else if (pPrice < min) {
            newPrice = min;
        }

        return newPrice;
    }
}
