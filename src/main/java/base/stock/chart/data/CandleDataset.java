/*
 * Keeps candle entries in the base dataset's list and updates running aggregates as bars arrive:
 * the earliest nonzero bar time, the lowest low, the highest high and a total of the entries'
 * sums. addEntry inserts a bar at a position and adds it to all three aggregates. updateEntry
 * replaces the bar at that bar's own x index, shifts the total by the difference and copies the
 * replaced bar's extra indicator values onto the new one. After bars are inserted ahead of
 * existing ones, updateAtStart renumbers x indexes to match list positions.
 */
package base.stock.chart.data;

import com.github.mikephil.charting.mod.data.DataSet;
import com.quaroza.data.data.market.IContract;

/**
 * K线的数据集
 */
public class CandleDataset<T extends CandleEntry> extends BaseDataset<T> {

    public final static String LABEL_NAME = "candle_data";
    /**
     * Long.MAX_VALUE marks that no bar time has been seen yet, so the first nonzero timestamp
     * replaces it; clear restores this marker.
     */
    private long startTime = Long.MAX_VALUE;
    private IContract contract;

    private CandleDataset(String label, IContract contract) {
        super(label);
        this.contract = contract;
    }

    private CandleDataset(String label, long startTime, IContract contract) {
        this(label, contract);
        this.startTime = startTime;
    }

    public static CandleDataset newInstance(IContract contract) {
        return new CandleDataset(LABEL_NAME, contract);
    }

    @Override
    public void clear() {
        super.clear();
        startTime = Long.MAX_VALUE;
    }

    public void addEntry(int xIndex, T newBar) {
        // An index equal to the size appends and a smaller one inserts; a larger one drops the bar
        // without touching any aggregate. Example: with 5 entries, xIndex 5 appends and xIndex 6
        // is ignored.
        if (xIndex > entries.size()) {
            return;
        }
        updateStartTime(newBar);
        updateMinAndMax(newBar);
        updateYValueSum(newBar);
        entries.add(xIndex, newBar);
    }

    public void updateEntry(T newBar) {
        int xIndex = newBar.getXIndex();
        // Only an existing slot can be replaced, so here an index equal to the size is rejected,
        // unlike in addEntry.
        if (xIndex >= entries.size()) {
            return;
        }
        updateStartTime(newBar);
        // min and max can only widen, so replacing the bar that held an extreme leaves that
        // extreme in place.
        updateMinAndMax(newBar);
        CandleEntry oldBar = entries.get(xIndex);
        float oldSum = oldBar.getSum();
        float newSum = newBar.getSum();
        // Example: an old sum of 10 and a new sum of 12 raise the total by 2.
        sum += (newSum - oldSum);

        // 保留旧bar上的附加指标值
        newBar.setCotIndex(oldBar.getCotIndex());
        newBar.setHasCotIndex(oldBar.isHasCotIndex());
        newBar.setGoldValue(oldBar.getGoldValue());
        newBar.setHasGoldValue(oldBar.isHasGoldValue());
        newBar.setSilverValue(oldBar.getSilverValue());
        newBar.setHasSilverValue(oldBar.isHasSilverValue());
        newBar.setCboeValue(oldBar.getCboeValue());
        newBar.setHasCboeValue(oldBar.isHasCboeValue());
        newBar.setSkewValue(oldBar.getSkewValue());
        newBar.setHasSkewValue(oldBar.isHasSkewValue());
        entries.set(xIndex, newBar);
    }

    public void updateAtStart(int number) {
        updateXIndexAfter(number);
    }

    public void updateAtEnd(int number) {

    }

    private void updateXIndexAfter(int fromXIndex) {
        // Renumbers from fromXIndex to the end so each entry's x index equals its list position.
        // Example: after three bars are inserted at the front, calling with 0 gives them 0, 1 and
        // 2 and moves the rest up by three.
        for (int i = fromXIndex; i < entries.size(); i++) {
            entries.get(i).setXIndex(i);
        }
    }

    private void updateStartTime(CandleEntry newBar) {
        long timestamp = newBar.time;
        // Bars with time 0, such as those from the value-only CandleEntry constructor, never set
        // the start time.
        if (timestamp < startTime && timestamp != 0) {
            startTime = timestamp;
        }
    }

    private void updateMinAndMax(CandleEntry newBar) {
        float high = newBar.high;
        float low = newBar.low;
        if (min > low) {
            min = low;
        }
        if (max < high) {
            max = high;
        }
    }

    private void updateYValueSum(CandleEntry newBar) {
        sum += newBar.getSum();
    }

    @Override
    public DataSet copy() {
        // The copy keeps label, startTime and contract, and carries the entries, min, max and sum.
        CandleDataset<T> candleDataset = new CandleDataset<>(label, startTime, contract);
        candleDataset.entries.addAll(entries);
        candleDataset.min = min;
        candleDataset.max = max;
        candleDataset.sum = sum;
        return candleDataset;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStartIndex() {
        return entries.size();
    }
}
