/*
 * Builds the minute-by-minute intraday chart data for one contract from a sparse list of time
 * entries. setEntries and addEntriesAtEnd hand the list to reviewEntries. It walks every minute
 * index, fills gaps by repeating the previous minute, and records each point in timeEntryMap. It
 * then appends the point through addEntryAtEnd, which adds the x label and widens the price and
 * average ranges. Minute indices map to exchange times by counting one slot per minute across the
 * contract's trading sessions in order.
 */
package base.stock.chart.data;

import com.quaroza.data.data.market.ExChangeTime;
import com.quaroza.data.data.market.IContract;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import lombok.Data;
import lombok.EqualsAndHashCode;
import unnamed.DateUtils;
import android.support.annotation.NonNull;
import unnamed.Logger;

@Data
@EqualsAndHashCode(callSuper = true)
public class TimeData extends BaseChartData<TimeDataset<TimeEntry>> {

    /**
     * Index-to-entry record of every point built so far, gap fills included; addEntriesAtEnd keeps
     * it, so earlier fills are reused.
     */
    private ConcurrentSkipListMap<Integer, TimeEntry> timeEntryMap = new ConcurrentSkipListMap<>();
    private double baseY;
    private float avgMin; // max & min of avgPrice
    private float avgMax;

    private TimeData(IContract contract, ChartPeriod chartPeriod) {
        super(contract, chartPeriod, null);
    }

    public static TimeData newInstance(IContract contract, ChartPeriod chartPeriod) {
        TimeData chartData = new TimeData(contract, chartPeriod);
        TimeDataset<TimeEntry> dataset = TimeDataset.newInstance();
        chartData.addDataSet(dataset);
        return chartData;
    }

    @Override
    protected void initMinMax() {
        super.initMinMax();
        avgMin = Float.MAX_VALUE;
        avgMax = Float.MIN_VALUE;
    }

    private void reviewEntries(List<TimeEntry> entries, double preClose) {
        // Requires a non-empty list sorted by xIndex; the series runs up to the last xIndex, but
        // never shrinks below the points already in timeEntryMap.
        int entrySize = entries.get(entries.size() - 1).getXIndex() + 1;
        if (entrySize < timeEntryMap.size()) {
            entrySize = timeEntryMap.size();
        }
        Logger.d("reviewEntries: 分时图补点" + entries.size() + "," + entrySize);

        int nextPos = -1;
        for (int i = 0; i < entrySize; i++) {
            int tempPos = getEntryByIndex(entries, i, nextPos);
            TimeEntry entry;
            if (tempPos == -1) {
                // 不在数据列表内
                if (timeEntryMap.get(i) == null) {
                    // 不在补点列表内
                    float price;
                    float avgPrice;
                    if (i == 0) {
                        price = (float) preClose;
                        avgPrice = (float) preClose;
                    } else {
                        // 新建补点数据
                        price = timeEntryMap.get(i - 1).getPrice();
                        avgPrice = timeEntryMap.get(i - 1).getAvgPrice();
                    }
                    // Fill points built here carry zero volume and isRise true.
                    entry = new TimeEntry(i, getTimeByIndex(i), 0, price, avgPrice, true);
                } else {
                    // 已在补点列表内
                    entry = timeEntryMap.get(i);
                    if (i == 0) {
                        // A reused point gets its rise flag recomputed, since the previous minute
                        // may have changed.
                        entry.isRise = entry.getPrice() >= preClose;
                    } else {
                        entry.isRise = entry.getPrice() >= timeEntryMap.get(i - 1).getPrice();
                    }
                }
            } else {
                entry = entries.get(tempPos);
                nextPos = tempPos;
                if (i == 0) {
                    // The first minute compares with the previous close, later ones with the
                    // previous minute's price; ties count as rising.
                    entry.isRise = entry.getPrice() >= preClose;
                } else {
                    entry.isRise = entry.getPrice() >= timeEntryMap.get(i - 1).getPrice();
                }

            }
            timeEntryMap.put(i, entry);
            addEntryAtEnd(entry);
            if (i == entrySize - 1) {
                endTime = entry.time;
            }
        }
    }

    private int getEntryByIndex(List<TimeEntry> entries, int targetIndex, int nextPos) {
        // Nothing remains after the last match.
        if (nextPos == entries.size() - 1) return -1;    // 最后没找到，
        for (int i = nextPos + 1; i < entries.size(); i++) {
            TimeEntry entry = entries.get(i);
            if (entry.getXIndex() == targetIndex) {
                // 找到
                return i;
            }
            // Entries are sorted, so once xIndex passes the target the minute is absent.
            if (entry.getXIndex() > targetIndex) {
                // 没找到
                return -1;
            }
        }
        return -1;    // 到最后依然没找到
    }

    /**
     * 分时数据加载
     *
     * @param entries list of TimeEntry
     * @param preClose previous close price
     */
    public void setEntries(List<TimeEntry> entries, double preClose) {
        this.baseY = preClose;
        clear();
        timeEntryMap.clear();
        reviewEntries(entries, preClose);
        calcXLabelAvgLength();
    }

    /**
     * End添加数据
     *
     * @param entries list of TimeEntry
     */
    public void addEntriesAtEnd(List<TimeEntry> entries, ChartPeriod period) {
        // Appending is skipped until the dataset holds at least one point, as after setEntries.
        if (getDataSet().getEntryCount() == 0) return;
        clear();
        // Rebuilds from index 0 with the stored previous close, reusing timeEntryMap for minutes
        // the new list lacks.
        reviewEntries(entries, baseY);
        calcXLabelAvgLength();
    }

    @Override
    public List<TimeEntry> getEntries() {
        return getDataSet().getEntries();
    }

    /**
     * 追加点
     */
    public void addEntryAtEnd(TimeEntry entry) {
        // 横坐标X文本标签
        String xLabel = DateUtils.formatInZone(entry.time, "HH:mm", contract.getTimeZone());
        xLabels.add(xLabel);
        xValsHigher.add("");
        getDataSet().addEntry(entry);
        updateMinAndMax(entry);
        entryCount++;
    }

    private void updateMinAndMax(TimeEntry entry) {
        float price = entry.getPrice();
        if (min > price) {
            min = price;
        }
        if (max < price) {
            max = price;
        }
        float avgPrice = entry.getAvgPrice();
        if( avgMin > avgPrice){
            avgMin = avgPrice;
        }
        if( avgMax < avgPrice){
            avgMax = avgPrice;
        }
    }

    @Override
    @NonNull
    protected TimeDataset getDataSet() {
        return (TimeDataset) super.getDataSet();
    }

    private int getIndexByTime(long time) {
        List<ExChangeTime> exchanges = contract.getExchangeTime();
        int totalIndex = 0;
        for (int i = 0; i < exchanges.size(); i++) {
            if (exchanges.get(i).getMStartTime() <= time && time <= exchanges.get(i).getMEndTime()) {
                // Times are in milliseconds, one slot per whole minute from the session start.
                totalIndex += (time - exchanges.get(i).getMStartTime()) / 60000L;
                return totalIndex;
            } else {
                // An inclusive session holds (end-start)/60000+1 slots; e.g. 09:30-11:30 gives
                // 121, so 13:05 in a 13:00 session maps to 126.
                int sp_count = (int) ((exchanges.get(i).getMEndTime() - exchanges.get(i).getMStartTime()) / 60000L + 1);
                totalIndex += sp_count;
            }
        }
        return -1;
    }

    public long getTimeByIndex(int index) {
        List<ExChangeTime> exchanges = contract.getExchangeTime();
        long totalTime = 0;
        int tempSum = 0;
        for (int i = 0; i < exchanges.size(); i++) {
            int sp_count = (int) ((exchanges.get(i).getMEndTime() - exchanges.get(i).getMStartTime()) / 60000L + 1);
            if (index < tempSum + sp_count) {
                // Inverse of getIndexByTime: index 126 in that example gives 13:05.
                return exchanges.get(i).getMStartTime() + (index - tempSum) * 60000;
            } else {
                tempSum += sp_count;
            }
        }
        // Indexes past the last session return 0.
        return totalTime;
    }

}
