/*
 * Candlestick chart data built on BaseChartData with one data set. Entries arrive either as a
 * batch at the front through addEntriesAtStart or as live updates through addEntriesAtEnd. A live
 * update either appends a bar or replaces the last one when isSameEntry puts it in the same
 * period. Each insert goes through addEntry, which writes a base label and a coarser higher label
 * at the entry's x index, widens min/max and bumps entryCount. endTime tracks the newest time
 * added.
 */
package base.stock.chart.data;

import com.quaroza.data.data.market.IContract;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils;

public class CandleData extends BaseChartData<CandleDataset<CandleEntry>> {

    /**
     * Private, so instances come only from newInstance, which attaches the data set that every
     * other method reads through getDataSet.
     */
    private CandleData(IContract contract, ChartPeriod period, Right right) {
        super(contract, period, right);
    }

    public static CandleData newInstance(IContract contract, ChartPeriod period, Right right) {
        CandleData data = new CandleData(contract, period, right);
        data.addDataSet(CandleDataset.newInstance(contract));
        return data;
    }

    /**
     * Replaces all entries. clear() does not reset endTime, so it is reset here.
     */
    public void setEntries(List<CandleEntry> list) {
        clear();
        endTime = INVALID_END_TIME;
        addEntriesAtStart(list);
    }

    @Override
    public List<CandleEntry> getEntries() {
        return getDataSet().getEntries();
    }

    public void addEntriesAtStart(List<CandleEntry> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Entries take x indices 0..n-1 in list order, each inserted ahead of whatever already
        // held that slot, so the list is expected in time order.
        for (int i = 0; i < list.size(); i++) {
            CandleEntry entry = list.get(i);
            long time = entry.time;
            addEntry(i, entry);
            // endTime only rises to a newer time and never takes Long.MAX_VALUE, though such an
            // entry is still added, with an empty label.
            if (endTime < time && time != Long.MAX_VALUE) {
                endTime = time;
            }
        }
        getDataSet().updateAtStart(list.size());
    }

    /**
     * Appends entries at the end, updating the last entry in place when a new one falls into the same period.
     * @param list entries to be added
     * @param period current period
     * @param totalEntryCount offset subtracted from the data set's entry count to get the x index
     */
    public void addEntriesAtEnd(List<CandleEntry> list, ChartPeriod period, int totalEntryCount) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (CandleEntry entry : list) {
            long time = entry.time;
            int entryCount = getDataSet().getEntryCount();
            // Ends the whole batch, skipping updateAtEnd, once the data set holds fewer entries
            // than totalEntryCount, since the x index would turn negative.
            if (entryCount < totalEntryCount) {
                return;
            }
            // An entry at or before endTime, or within the same period, replaces the last bar and
            // leaves endTime unchanged. Example: for fiveMinutes with endTime at 10:00, a 10:03
            // entry is 3 minutes later, under 5, and replaces the bar. A 10:05 entry is 5 minutes
            // later and is appended.
            if (endTime == time || isSameEntry(endTime, time, period)) {
                updateMinMax(entry);
                // same period as the last entry: replace it
                entry.setXIndex(entryCount - 1 - totalEntryCount);
                // The replacement takes the last bar's x index: 120 entries with offset 0 give
                // 119. updateMinMax only widens the bounds, so the replaced bar's old extremes
                // remain.
                getDataSet().updateEntry(entry);
            } else if (endTime < time && time != Long.MAX_VALUE) {
                // Appended just past the last bar, shifted by the offset. An entry timed
                // Long.MAX_VALUE that is not judged the same period is dropped.
                addEntry(entryCount - totalEntryCount, entry);
                endTime = time;
            }
        }
        getDataSet().updateAtEnd(list.size());
    }

    private boolean isSameEntry(long lastTimestamp, long nextTimestamp, ChartPeriod period) {
        // Any timestamp earlier than the last counts as the same bar, so late entries overwrite
        // the last bar instead of being inserted.
        if (nextTimestamp < lastTimestamp) {
            return true;
        }
        // Trend and one-minute compare the times formatted to the minute in the contract's time
        // zone. The other minute and hour periods compare the gap with their length. Day, week,
        // month and year compare formatted calendar strings. Unlisted periods return false.
        switch (period) {
            case trend:
                String format = "yyyy-MM-dd HH:mm";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            case oneMinute:
                format = "yyyy-MM-dd HH:mm";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            case fiveMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 5;
            case fifteenMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 15;
            case thirtyMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 30;
            case sixtyMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 60;
            case threeMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 3;
            case tenMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 10;
            case fortyFiveMinutes:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 45;
            case twoHour:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 120;
            case threeHour:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 180;
            case fourHour:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 240;
            case sixHour:
                return DateUtils.minutesBetween(lastTimestamp, nextTimestamp) < 360;
            case dayK:
                format = "yyyy-MM-dd";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            case weekK:
                // Compares the week-based year and the week number.
                format = "xxxx-ww";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            case monthK:
                format = "yyyy/MM";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            case yearK:
                format = "yyyy";
                return DateUtils.formatInZone(lastTimestamp, format, contract.getTimeZone())
                               .equals(DateUtils.formatInZone(nextTimestamp, format, contract.getTimeZone()));
            default:
                return false;
        }
    }

    private void addEntry(int xIndex, CandleEntry entry) {
        entry.setXIndex(xIndex);
        long timestamp = entry.time;
        String xValue = getTimeLabelBase(timestamp);
        String higherLantitudeTimeLable = getTimeLabelHigh(timestamp);
        getDataSet().getEntryCount();

        // Inserts at xIndex in both label lists. An index beyond the end appends instead, since
        // List.add throws for an index past the size. Both lists must stay aligned with the data
        // set's entries.
        if (xIndex > xLabels.size()) {
            xLabels.add(xValue);
        } else {
            xLabels.add(xIndex, xValue);
        }

        if (xIndex > xValsHigher.size()) {
            xValsHigher.add(higherLantitudeTimeLable);
        } else {
            xValsHigher.add(xIndex, higherLantitudeTimeLable);
        }

        // entryCount is the inherited total, kept in step with the label lists.
        entryCount += 1;
        calcXValAverageLength(xValue);
        updateMinMax(entry);
        getDataSet().addEntry(xIndex, entry);
    }

    /**
     * Keeps the longest label length seen, not an average; an empty label list resets it to 1.
     */
    private void calcXValAverageLength(String xValue) {
        if (xLabels.size() == 0) {
            xLabelAvgLength = 1;
        } else {
            xLabelAvgLength = Math.max(xLabelAvgLength, xValue.length());
        }
    }

    /**
     * Only widens the range: min falls to a lower low and max rises to a higher high, and nothing
     * here narrows them.
     */
    private void updateMinMax(CandleEntry entry) {
        float high = entry.high;
        float low = entry.low;
        if (min > low) {
            min = low;
        }
        if (max < high) {
            max = high;
        }
    }

    /**
     * Intraday base labels use "HH:mm", the form getMin in the iterators reads minutes from. Day
     * and year K use the full date, week and month "yyyy/MM", and other periods "MM/dd HH:mm". A
     * Long.MAX_VALUE time gives an empty label.
     */
    private String getTimeLabelBase(long timestamp) {
        String format;
        String timeZone = contract.getTimeZone();
        if (timestamp == Long.MAX_VALUE) {
            return "";
        }
        switch (period) {
            case trend:
            case oneMinute:
            case fiveMinutes:
            case fifteenMinutes:
            case thirtyMinutes:
            case sixtyMinutes:
            case threeMinutes:
            case tenMinutes:
            case fortyFiveMinutes:
            case twoHour:
            case threeHour:
            case fourHour:
            case sixHour:
                format = "HH:mm";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case dayK:
            case yearK:
                format = "yyyy/MM/dd";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case weekK:
                format = "yyyy/MM";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case monthK:
                format = "yyyy/MM";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            default:
                format = "MM/dd HH:mm";
                return DateUtils.formatInZone(timestamp, format, timeZone);
        }
    }

    /**
     * Higher labels carry the date for intraday periods, which gives the thirty- and sixty-minute
     * iterators a date part to group on. Here yearK falls to the default "MM/dd HH:mm", unlike its
     * base label.
     */
    private String getTimeLabelHigh(long timestamp) {
        String format;
        String timeZone = contract.getTimeZone();
        if (timestamp == Long.MAX_VALUE) {
            return "";
        }
        switch (period) {
            case trend:
            case oneMinute:
            case fiveMinutes:
            case fifteenMinutes:
            case thirtyMinutes:
            case sixtyMinutes:
            case threeMinutes:
            case tenMinutes:
            case fortyFiveMinutes:
            case twoHour:
            case threeHour:
            case fourHour:
            case sixHour:
                format = "yyyy/MM/dd";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case dayK:
                format = "yyyy/MM/dd";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case weekK:
                format = "yyyy/MM";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            case monthK:
                format = "yyyy/MM";
                return DateUtils.formatInZone(timestamp, format, timeZone);
            default:
                format = "MM/dd HH:mm";
                return DateUtils.formatInZone(timestamp, format, timeZone);
        }
    }

    /**
     * Start time and index come from the data set, not from endTime or the labels.
     */
    public long getStartTime() {
        return getDataSet().getStartTime();
    }

    public int getStartIndex() {
        return getDataSet().getStartIndex();
    }

    public boolean isMinuteKLine() {
        return ChartPeriod.isMinuteK(period);
    }
}
