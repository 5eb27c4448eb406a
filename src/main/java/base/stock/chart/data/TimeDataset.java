/*
 * Dataset of intraday points that tracks the price range as points are added or replaced.
 */
package base.stock.chart.data;

import com.github.mikephil.charting.mod.data.DataSet;

/**
 * 分时图数据集
 */
public class TimeDataset<T extends TimeEntry> extends BaseDataset<T> {

    private static final String DATASET_NAME_TIME = "time_sharing";


    public static TimeDataset newInstance() {
        return new TimeDataset<>(DATASET_NAME_TIME);
    }

    public TimeDataset(String label) {
        super(label);
    }


    @Override
    public void addEntry(T e) {
        entries.add(e);
        updateMinAndMax(e);
    }

    public void updateEntry(T e) {
        int index = e.getXIndex();
        // Replaces the item at position xIndex, so xIndex must equal the list position; min and
        // max only widen, never shrink after a replacement.
        entries.set(index, e);
        updateMinAndMax(e);
    }

    private void updateMinAndMax(TimeEntry e) {
        float price = e.getPrice();
        if (min > price) {
            min = price;
        }
        if (max < price) {
            max = price;
        }
    }

    @Override
    public DataSet copy() {
        TimeDataset<T> copy = new TimeDataset<>(label);
        // Entry objects are shared with the copy; only the list is new.
        copy.entries.addAll(entries);
        copy.min = min;
        copy.max = max;
        return copy;
    }
}
