/*
 * Holds, for each chart indicator type, the allowed range of each numbered parameter and the
 * labels shown beside those parameters. The constructor fills both maps. setLabels copies labels
 * into text views, and findInvalidRange checks a value against the range for one parameter slot.
 */
package unnamed;

import android.util.Pair;
import android.widget.TextView;

import base.stock.chart.utils.IndexType;

import com.github.mikephil.charting.mod.R;

import java.util.HashMap;
import java.util.Map;

public class IndexParamConfig {

    /**
     * Resolved once when the class loads, so these labels keep the resource text as it was at that
     * moment.
     */
    public static final String mvpLabel = ResourceUtils.getString(R.string.MVP);
    public static final String spLabel = ResourceUtils.getString(R.string.SP);
    public static final String lpLabel = ResourceUtils.getString(R.string.LP);
    public static final String cpLabel = ResourceUtils.getString(R.string.CP);
    public static final String scpLabel = ResourceUtils.getString(R.string.SCP);
    /**
     * Per indicator, an array indexed by parameter slot holding inclusive (min, max) pairs; a null
     * slot has no range checked.
     */
    private Map<IndexType, Pair<Integer, Integer>[]> indexParams = new HashMap<>();
    /**
     * Per indicator, labels by slot. An array may be shorter than its range array: WR has one
     * label but three slots.
     */
    private Map<IndexType, String[]> indexLabels = new HashMap<>();

    // MA
    private String[] maLabels = new String[]{mvpLabel, mvpLabel, mvpLabel, mvpLabel, mvpLabel, mvpLabel, mvpLabel, mvpLabel, mvpLabel};
    private String[] macdLabels = new String[]{spLabel, lpLabel, mvpLabel};
    private String[] kdjLabels = new String[]{cpLabel, mvpLabel, mvpLabel};
    private String[] rsiLabels = new String[]{mvpLabel, mvpLabel, mvpLabel};
    private String[] wrLabels = new String[]{cpLabel};
    private String[] arbrLabels = new String[]{cpLabel};
    private String[] dmaLabels = new String[]{spLabel, lpLabel, mvpLabel};
    private String[] bollLabels = new String[]{cpLabel, scpLabel};
    private String[] emvLabels = new String[]{mvpLabel, mvpLabel};
    private String[] emaLabels = new String[]{mvpLabel, mvpLabel, mvpLabel};
    private String[] dmiLabels = new String[]{mvpLabel, scpLabel};
    private String[] atrLabels = new String[]{mvpLabel};
    private String[] trixLabels = new String[]{mvpLabel, mvpLabel};

    public IndexParamConfig() {
        // Raw Pair arrays are used because Java cannot create generic arrays; each of the nine MA
        // slots accepts 1 to 300.
        indexParams.put(IndexType.MA, new Pair[]{
                new Pair<>(1, 300), new Pair<>(1, 300), new Pair<>(1, 300),
                new Pair<>(1, 300), new Pair<>(1, 300), new Pair<>(1, 300),
                new Pair<>(1, 300), new Pair<>(1, 300), new Pair<>(1, 300)
        });
        indexLabels.put(IndexType.MA, maLabels);
        indexParams.put(IndexType.KDJ, new Pair[]{
                new Pair<>(1, 100), new Pair<>(2, 40), new Pair<>(2, 40)
        });
        indexLabels.put(IndexType.KDJ, kdjLabels);
        indexParams.put(IndexType.RSI, new Pair[]{
                new Pair<>(2, 100), new Pair<>(2, 100), new Pair<>(2, 100)
        });
        indexLabels.put(IndexType.RSI, rsiLabels);
        indexParams.put(IndexType.WR, new Pair[]{
                new Pair<>(2, 100), new Pair<>(2, 100), null
        });
        indexLabels.put(IndexType.WR, wrLabels);
        indexParams.put(IndexType.EMV, new Pair[]{
                new Pair<>(1, 60), new Pair<>(1, 60), null
        });
        indexLabels.put(IndexType.EMV, emvLabels);
        indexParams.put(IndexType.MACD, new Pair[]{
                new Pair<>(5, 60), new Pair<>(10, 100), new Pair<>(2, 60)
        });
        indexLabels.put(IndexType.MACD, macdLabels);
        // Only slot 0 has a range for ARBR.
        indexParams.put(IndexType.ARBR, new Pair[]{new Pair<>(1, 100), null, null});
        indexLabels.put(IndexType.ARBR, arbrLabels);
        indexParams.put(IndexType.DMA, new Pair[]{
                new Pair<>(1, 60), new Pair<>(1, 250), null
        });
        indexLabels.put(IndexType.DMA, dmaLabels);
        indexParams.put(IndexType.BOLL, new Pair[]{new Pair<>(5, 100), new Pair<>(1, 10), null});
        indexLabels.put(IndexType.BOLL, bollLabels);
        indexParams.put(IndexType.EMA, new Pair[]{
                new Pair<>(1, 300), new Pair<>(1, 300), new Pair<>(1, 300)
        });
        indexLabels.put(IndexType.EMA, emaLabels);
        // The DMI, ATR and TRIX arrays are shorter than three, so findInvalidRange returns null
        // for slots past their length.
        indexParams.put(IndexType.DMI, new Pair[]{
                new Pair<>(1, 100), new Pair<>(1, 100)
        });
        indexLabels.put(IndexType.DMI, dmiLabels);
        indexParams.put(IndexType.ATR, new Pair[]{
                new Pair<>(1, 300)
        });
        indexLabels.put(IndexType.ATR, atrLabels);
        indexParams.put(IndexType.TRIX, new Pair[]{
                new Pair<>(1, 300), new Pair<>(1, 300)
        });
        indexLabels.put(IndexType.TRIX, trixLabels);
    }

    /**
     * Sets tvs[i] for each label index, so tvs needs at least as many views as there are labels.
     * Extra views are left alone, and a type with no labels changes nothing.
     */
    public void setLabels(IndexType indexType, TextView[] tvs) {
        String[] labels = indexLabels.get(indexType);
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            tvs[i].setText(labels[i]);
        }
    }

    /**
     * Returns null when the period is within the range or when no range applies; otherwise it
     * returns the violated (min, max) pair. For example, MACD slot 0 is (5, 60): period 3 returns
     * (5, 60) and period 12 returns null. A slot past the array or a null slot, such as WR slot 2,
     * returns null. A negative equation is not checked and throws.
     */
    public Pair<Integer, Integer> findInvalidRange(IndexType type, int equation, int period) {
        Pair<Integer, Integer>[] pairs = indexParams.get(type);
        if (pairs == null || equation >= pairs.length || pairs[equation] == null) {
            return null;
        }
        if (period >= pairs[equation].first && period <= pairs[equation].second) {
            return null;
        } else {
            return pairs[equation];
        }
    }
}
