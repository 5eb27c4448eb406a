/*
 * Caches chart data per chart period for one contract at a time. Four lazily created shared
 * containers exist; getByType hands out three of them, and the general one is reachable only
 * directly. Each container keeps one CandleData and one TimeData per ChartPeriod. The getOrCreate
 * helpers replace that entry whenever it belongs to a different contract, so only the most recent
 * contract's data survives per period. Set, append and prepend calls all go through those helpers.
 * Readers get null or -1 instead of data that belongs to another contract.
 */
package base.stock.chart.utils;

import base.stock.chart.data.BaseChartData;
import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.data.TimeData;
import base.stock.chart.data.TimeEntry;

import com.quaroza.data.data.market.IContract;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import android.support.annotation.NonNull;
import unnamed.StringUtils;

public class ChartDataContainer {

    /**
     * Selects which shared container getByType returns; unmatched values fall through to the
     * portrait instance.
     */
    public enum ChartDataType {
        STOCK_PORTRAIT,
        STOCK_CAROUSE,
        STOCK_OVERLAY
    }

    private static ChartDataContainer portraitInstance;
    private static ChartDataContainer carouselInstance;
    private static ChartDataContainer generalInstance;
    private static ChartDataContainer overlayInstance;

    @NonNull
    public static ChartDataContainer getByType(ChartDataType chartDataType) {
        switch (chartDataType) {
            case STOCK_CAROUSE:
                return getCarouselInstance();
            case STOCK_OVERLAY:
                return getOverlayInstance();
            case STOCK_PORTRAIT:
            default:
                return getPortraitInstance();
        }
    }

    public static ChartDataContainer getPortraitInstance() {
        if (portraitInstance == null) portraitInstance = new ChartDataContainer();
        return portraitInstance;
    }

    public static ChartDataContainer getCarouselInstance() {
        if (carouselInstance == null) carouselInstance = new ChartDataContainer();
        return carouselInstance;
    }

    public static ChartDataContainer getGeneralInstance() {
        if (generalInstance == null) generalInstance = new ChartDataContainer();
        return generalInstance;
    }

    public static ChartDataContainer getOverlayInstance() {
        if (overlayInstance == null) {
            overlayInstance = new ChartDataContainer();
        }
        return overlayInstance;
    }

    /**
     * Keyed by period only; the contract is checked through matchKey on each access. LinkedHashMap
     * keeps insertion order, which is the order toString prints.
     */
    private Map<ChartPeriod, CandleData> candleDataMap = new LinkedHashMap<>();
    private Map<ChartPeriod, TimeData> timeDataMap = new LinkedHashMap<>();

    /**
     * The holder is fetched or replaced before the empty check, so an empty or null list still
     * discards data from another contract but leaves matching data untouched.
     */
    public void setTimeEntries(IContract contract, ChartPeriod chartPeriod,
                               List<TimeEntry> entries, double openPrice) {
        TimeData timeData = getOrCreateTimeData(contract, chartPeriod);
        if (!CollectionUtils.isEmpty(entries)) {
            timeData.setEntries(entries, openPrice);
        }
    }

    public void appendTimeEntries(IContract contract, ChartPeriod chartPeriod,
                                  List<TimeEntry> entries) {
        TimeData timeData = getOrCreateTimeData(contract, chartPeriod);
        if (!CollectionUtils.isEmpty(entries)) {
            timeData.addEntriesAtEnd(entries, chartPeriod);
        }
    }

    public void setCandleEntries(IContract contract, ChartPeriod chartPeriod,
                                 Right right, List<CandleEntry> entries) {
        CandleData candleData = getOrCreateCandleData(contract, chartPeriod, right);
        if (!CollectionUtils.isEmpty(entries)) {
            candleData.setEntries(entries);
        }
    }

    public void appendCandleEntries(IContract contract, ChartPeriod chartPeriod,
                                    Right right, List<CandleEntry> entries) {
        CandleData candleData = getOrCreateCandleData(contract, chartPeriod, right);
        if (entries == null || entries.size() <= 0) {
            return;
        }
        // addEntriesAtEnd receives 40 for the trend period and 6 for every other period.
        if (chartPeriod == ChartPeriod.trend) {
            candleData.addEntriesAtEnd(entries, chartPeriod, 40);
        } else {
            candleData.addEntriesAtEnd(entries, chartPeriod, 6);
        }
    }

    /**
     * Adds entries before the existing ones, for loading older history; empty input changes
     * nothing beyond the holder lookup.
     */
    public void prependCandleEntries(IContract contract, ChartPeriod chartPeriod,
                                     Right right, List<CandleEntry> entries) {
        CandleData candleData = getOrCreateCandleData(contract, chartPeriod, right);
        if (!CollectionUtils.isEmpty(entries)) {
            candleData.addEntriesAtStart(entries);
        }
    }

    private TimeData getOrCreateTimeData(IContract contract, ChartPeriod chartPeriod) {
        TimeData timeData = timeDataMap.get(chartPeriod);
        if (timeData == null || !timeData.matchKey(contract)) {
            TimeData newData = TimeData.newInstance(contract, chartPeriod);
            timeDataMap.put(chartPeriod, newData);
            return newData;
        } else {
            return timeData;
        }
    }

    /**
     * Applies right to both new and reused data, so the most recent caller's right always wins for
     * that period.
     */
    private CandleData getOrCreateCandleData(IContract contract, ChartPeriod chartPeriod,
                                             Right right) {
        CandleData chartData = candleDataMap.get(chartPeriod);
        if (chartData == null || !chartData.matchKey(contract)) {
            CandleData newData = CandleData.newInstance(contract, chartPeriod, right);
            newData.setRight(right);
            candleDataMap.put(chartPeriod, newData);
            return newData;
        } else {
            chartData.setRight(right);
            return chartData;
        }
    }

    /**
     * Read-only lookup: returns null when nothing is cached for the period or the cached data
     * belongs to another contract.
     */
    public CandleData getCandleData(IContract contract, ChartPeriod chartPeriod) {
        CandleData data = candleDataMap.get(chartPeriod);
        if (data != null && data.matchKey(contract)) {
            return data;
        }
        return null;
    }

    public TimeData getTimeData(IContract contract, ChartPeriod chartPeriod) {
        TimeData data = timeDataMap.get(chartPeriod);
        if (data != null && data.matchKey(contract)) {
            return data;
        }
        return null;
    }

    /**
     * K-line periods read candle data and other periods read time data; -1 means nothing is cached
     * for this contract and period.
     */
    public long getEndTime(IContract contract, ChartPeriod chartPeriod) {
        if (ChartPeriod.isKLine(chartPeriod)) {
            CandleData data = getCandleData(contract, chartPeriod);
            if (data != null && data.matchKey(contract)) {
                return data.getEndTime();
            }
        } else {
            TimeData data = getTimeData(contract, chartPeriod);
            if (data != null && data.matchKey(contract)) {
                return data.getEndTime();
            }
        }
        return -1;
    }

    public static boolean hasEntries(BaseChartData data) {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    public String toString() {
        return "Candle Data: " + StringUtils.objectToString(candleDataMap)
                + ", Time Data: " + StringUtils.objectToString(timeDataMap);
    }
}
