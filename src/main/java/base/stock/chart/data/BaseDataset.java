/*
 * Abstract chart data set that begins with an empty entry list and is identified by the label
 * passed in.
 */
package base.stock.chart.data;

import com.github.mikephil.charting.mod.data.DataSet;
import com.github.mikephil.charting.mod.data.Entry;

import java.util.ArrayList;

/**
 * 图表数据集：从空列表开始，按label区分
 */
public abstract class BaseDataset<T extends Entry> extends DataSet<T> {

    public BaseDataset(String label) {
        // Each instance gets a new list of its own, so two data sets do not start out sharing one.
        super(new ArrayList<T>(), label);
    }
}
