/*
 * Maps each indicator type to a formula-based calculator and remembers the last result per type.
 * calculate turns a candle list into named float series (high, open, close, low, vol), hands them
 * to that type's calculator, and stores the output under a key built from the type label, list
 * size and a hash of the candles. A later call with the same key returns the stored list without
 * recomputing. Each type has a single cache slot, so a different candle list for the same type
 * replaces it; clear empties every slot.
 */
package unnamed;

import base.stock.chart.data.CandleEntry;
import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.data.Entry;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import android.support.annotation.NonNull;

public class IndicatorCache {
    /**
     * Pairs a result list with the key it was computed for, so a lookup can tell whether the
     * stored result matches the current candles.
     */
    class CacheEntry {
        List<IndicatorValue> results;
        String key;

        public CacheEntry(List<IndicatorValue> results, String key) {
            this.results = results;
            this.key = key;
        }
    }

    /**
     * One slot per indicator type; storing a new result for a type overwrites the previous one.
     */
    private Map<IndexType, CacheEntry> cache = new HashMap<>();
    /**
     * Filled once in the constructor; calculate and refresh look up the function here.
     */
    private Map<IndexType, IndicatorFunction> calculators = new HashMap<>();

    /**
     * Registers one calculator per supported type; a type not registered here cannot be
     * calculated.
     */
    public IndicatorCache() {
        calculators.put(IndexType.MACD, new MacdIndicator());
        calculators.put(IndexType.EMA, new EmaIndicator());
        calculators.put(IndexType.BOLL, new BollIndicator());
        calculators.put(IndexType.KDJ, new KdjIndicator());
        calculators.put(IndexType.RSI, new RsiIndicator());
        calculators.put(IndexType.OBV, new ObvIndicator());
        calculators.put(IndexType.WR, new WrIndicator());
        calculators.put(IndexType.ARBR, new ArbrIndicator());
        calculators.put(IndexType.EMV, new EmvIndicator());
        calculators.put(IndexType.DMA, new DmaIndicator());
        calculators.put(IndexType.DMI, new DmiIndicator());
        calculators.put(IndexType.MA, new MaIndicator());
        calculators.put(IndexType.MACDKDJ, new MacdKdjIndicator());
        calculators.put(IndexType.VR, new VrIndicator());
        calculators.put(IndexType.TPXH, new TpxhIndicator());
        calculators.put(IndexType.SAR, new SarIndicator());
        calculators.put(IndexType.CCI, new CciIndicator());
        calculators.put(IndexType.TREND, new TrendIndicator());
        calculators.put(IndexType.ATR, new AtrIndicator());
        calculators.put(IndexType.TRIX, new TrixIndicator());
    }

    private static IndicatorCache instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static IndicatorCache getInstance() {
        if (instance == null) instance = new IndicatorCache();
        return instance;
    }


    /**
     * The type must have a calculator registered in the constructor, since the looked-up function
     * is called directly.
     */
    public List<IndicatorValue> calculate(IndexType type, List<CandleEntry> candleList) {
        // Null or empty input returns an empty list and leaves the cache untouched.
        if (candleList == null || candleList.isEmpty()) return Collections.EMPTY_LIST;
        String key = buildKey(type, candleList);
        CacheEntry entry = cache.get(type);
        // A matching key returns the very list stored earlier, so repeated callers share one list
        // object.
        if (entry != null && entry.key.equals(key)) {
            return entry.results;
        }

        // Each call builds a fresh variable map, so parameters a calculator adds do not carry into
        // later calls.
        List<IndicatorValue> results = calculators.get(type).calculate(buildVariables(candleList));
        cache.put(type, new CacheEntry(results, key));
        return results;
    }

    public void clear() {
        cache.clear();
    }

    public String buildKey(IndexType type, List<? extends Entry> entries) {
        int hashCode = 1;
        // For long lists only the last ten entries are hashed, keeping the cost fixed; for earlier
        // entries only their count enters the key. Example: with 25 entries, indices 15 to 24 are
        // folded as h = 31*h + entry hash, starting from h = 1.
        if (entries.size() > 10) {
            for (int i = entries.size() - 10; i < entries.size(); i++) {
                Object obj = entries.get(i);
                hashCode = 31 * hashCode + (obj == null ? 0 : obj.hashCode());
            }
        } else {
            // With ten or fewer entries the list's own hashCode covers all of them.
            hashCode = entries.hashCode();
        }
        // The key is the label, the size and the hash concatenated as text.
        return type.getLabel() + entries.size() + hashCode;
    }

    /**
     * 构建公式变量
     **/
    @NonNull
    private Map<String, FloatSeries> buildVariables(List<CandleEntry> candleList) {
        // LinkedHashMap keeps the series in insertion order.
        Map<String, FloatSeries> args = new LinkedHashMap<>();
        float[] highValues = new float[candleList.size()];
        // Cloning the zero-filled array gives four more independent arrays of the same length,
        // each filled in the loop below.
        float[] openValues = highValues.clone();
        float[] closeValues = highValues.clone();
        float[] lowValues = highValues.clone();
        float[] volumeValues = highValues.clone();
        // Each array slot holds the value of the candle at the same index.
        for (int i = 0; i < candleList.size(); i++) {
            CandleEntry e = candleList.get(i);
            highValues[i] = e.getHigh();
            openValues[i] = e.getOpen();
            closeValues[i] = e.getClose();
            lowValues[i] = e.getLow();
            volumeValues[i] = e.getVolume();
        }
        args.put("high", new FloatSeries(highValues));
        args.put("open", new FloatSeries(openValues));
        args.put("close", new FloatSeries(closeValues));
        args.put("low", new FloatSeries(lowValues));
        args.put("vol", new FloatSeries(volumeValues));
        return args;
    }

    /**
     * Recomputes the type's indicator from the candle list without reading or writing the cache;
     * an unregistered type does nothing, and any exception goes to the logger instead of
     * propagating.
     */
    public void refresh(IndexType type, List<CandleEntry> mCandleList, int leftCount, int rightCount) {
        if (calculators.containsKey(type)) {
            try {
                calculators.get(type).calculate(buildVariables(mCandleList));
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Contract for one indicator: it receives the named input series, may add its own parameters
     * to that same map, and returns the formula's output values.
     */
    public interface IndicatorFunction {
        List<IndicatorValue> calculate(Map<String, FloatSeries> variables);
    }
}
