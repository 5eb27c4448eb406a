/*
 * Chart data model that adds the instrument contract, the period, a right value, the newest entry
 * time and a second list of coarser x labels to the library's BarLineScatterData. Its nested
 * iterators decide which label positions get axis text. The intraday ones either jump a fixed
 * number of bars and then snap to a minute divisible by ten, or wait for a date part of the higher
 * label to change. The K-line ones group bars by date parts. iterator() hands all of them out
 * through the shared instance in AbstractChartDataIterator, which reads entries, xVals and
 * xValsHigher from this object.
 */
package base.stock.chart.data;

import android.util.Pair;

import com.github.mikephil.charting.mod.data.BarLineScatterData;
import com.github.mikephil.charting.mod.data.Entry;
import com.quaroza.data.data.market.IContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import unnamed.DateUtils;

@EqualsAndHashCode(callSuper = true)
@ToString
@Setter
public class BaseChartData<T extends BaseDataset<? extends Entry>> extends BarLineScatterData<T> {
    /**
     * Marks that no entry time has been recorded yet; any real time compares greater.
     */
    public static final long INVALID_END_TIME = -1;
    @Getter
    protected IContract contract;
    @Getter
    protected ChartPeriod period;
    @Getter
    protected Right right;
    @Getter
    protected long endTime = INVALID_END_TIME;
    @Getter
    protected int drawMode;
    /**
     * Runs parallel to xLabels: position i holds a coarser label for the same entry, which the
     * thirty- and sixty-minute iterators parse for group boundaries.
     */
    @Getter
    protected List<String> xValsHigher = new ArrayList<>();

    public BaseChartData(IContract contract, ChartPeriod period, Right right) {
        this.contract = contract;
        this.period = period;
        this.right = right;
        setDrawModeByPeriod(period);
    }

    /**
     * Only hourMinute, fiveDays and ALL get distinct mode values; every other period shares one.
     */
    private void setDrawModeByPeriod(ChartPeriod period) {
        if (period == ChartPeriod.hourMinute) {
            drawMode = 1;
        } else if (period == ChartPeriod.fiveDays) {
            drawMode = 2;
        } else if (period == ChartPeriod.ALL) {
            drawMode = 7;
        } else {
            drawMode = 3;
        }
    }

    /**
     * Empties both label lists and the data set's entries, then recomputes min/max so stale bounds
     * do not survive.
     */
    protected void clear() {
        xLabels.clear();
        xValsHigher.clear();
        getDataSet().clear();
        initMinMax();
    }

    public boolean matchKey(IContract t) {
        // A null own contract gives a null id, which no String id equals, so matching fails. A
        // null argument also returns false.
        String lastContractId = contract != null ? contract.getContractId() : null;
        return t != null && t.getContractId().equals(lastContractId);
    }

    /**
     * Returns the shared iterator, so this call resets any iterator obtained earlier from any
     * chart data.
     */
    public Iterator<Pair<Integer, String>> iterator(int start, int end) {
        return AbstractChartDataIterator.getInstance(this, start, end);
    }

    public List<? extends Entry> getEntries() {
        return getDataSet().getEntries();
    }

    public static class TrendIterator extends AbstractChartDataIterator {

        List<Integer> mOpenIndexs = new ArrayList<>();

        public List<Integer> getMOpenIndexs() {
            return mOpenIndexs;
        }

        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            // Iteration always starts at 0, whatever startIndex was.
            index = 0;
        }

        /**
         * Returns the current index, jumps 28 bars ahead, then moves on to the first later bar
         * whose minute is a multiple of ten. Example: from 0 the jump lands on 28. If bar 29 reads
         * "09:59" and bar 30 reads "10:00", the scan stops at i=2 and the next tick is 30. With no
         * such bar before end, index stays at 28 and may end the iteration.
         */
        @Override
        public Pair<Integer, String> next() {
            int result = index;
            index += 28;
            for (int i = 1; index + i < end; i++) {
                if (getMin(xVals.get(index + i)) % 10 == 0) {
                    index += i;
                    break;
                }
            }
            return new Pair<>(result, xVals.get(result));
        }
    }

    public static class OneMinIterator extends AbstractChartDataIterator {
        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            index = 0;
        }

        /**
         * Same stepping as TrendIterator: a jump of 28 bars, then a snap to the next minute that
         * is a multiple of ten.
         */
        @Override
        public Pair<Integer, String> next() {
            int result = index;
            index += 28;
            for (int i = 1; index + i < end; i++) {
                if (getMin(xVals.get(index + i)) % 10 == 0) {
                    index += i;
                    break;
                }
            }
            return new Pair<>(result, xVals.get(result));
        }
    }

    public static class FiveMinIterator extends AbstractChartDataIterator {
        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            index = 0;
        }

        @Override
        public Pair<Integer, String> next() {
            int result = index;
            // Jumps 16 bars before snapping. This subclass also serves the three-, ten- and
            // fifteen-minute periods.
            index += 16;
            for (int i = 1; index + i < end; i++) {
                if (getMin(xVals.get(index + i)) % 10 == 0) {
                    index += i;
                    break;
                }
            }
            return new Pair<>(result, xVals.get(result));
        }
    }

    public static class ThirtyMinIterator extends AbstractChartDataIterator {
        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            // Starts from the third part of the first higher label (the day in a yyyy/MM/dd
            // label), so the bars of that first group produce no tick.
            currentDate = DateUtils.parseDateParts(xValsHigher.get(0)).third;
        }

        @Override
        public Pair<Integer, String> next() {
            int result = 0;
            String key = "";
            // Loops up to entries.size() rather than end, skipping bars whose third part equals
            // currentDate. The first bar that differs becomes the tick, keyed "part2-part3", and
            // its value becomes the new currentDate. If none differs, (0, "") is returned and
            // index reaches the size.
            while (index < entries.size()) {
                DateUtils.parseDatePartsInto(xValsHigher.get(index), date);
                if (date[2] == currentDate) {
                    index += 1;
                } else {
                    result = index;
                    key = date[1] + "-" + date[2];
                    currentDate = date[2];
                    break;
                }
            }
            return new Pair<>(result, key);
        }
    }

    public static class SixtyMinIterator extends AbstractChartDataIterator {

        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            currentDate = DateUtils.parseDateParts(xValsHigher.get(0)).third;
        }

        @Override
        public Pair<Integer, String> next() {
            int result = 0;
            String key = "";
            while (index < entries.size()) {
                DateUtils.parseDatePartsInto(xValsHigher.get(index), date);
                // Skips bars whose third part is currentDate or currentDate+1. Example: with
                // currentDate 3, parts 3 and 4 are skipped and the first 5 becomes the tick. Any
                // drop below currentDate also starts a new tick.
                if (date[2] - currentDate < 2 && date[2] >= currentDate) {
                    index += 1;
                } else {
                    result = index;
                    key = date[1] + "-" + date[2];
                    currentDate = date[2];
                    break;
                }
            }
            return new Pair<>(result, key);
        }
    }

    public static class DayKIterator extends AbstractChartDataIterator {
        @Override
        public Pair<Integer, String> next() {
            // The first bar always gets a tick. This path is reached only when iteration began at
            // index 0.
            if (index == 0) {
                DateUtils.parseDatePartsInto(xVals.get(index++), date);
                String key = date[0] + "-" + date[1];
                return new Pair<>(0, key);
            } else {
                int tempMonth = DateUtils.parseDatePartsInto(xVals.get(index), date)[1];
                int result = index;
                // Scans runs of bars that share the second date part. A run that ends with fewer
                // than five bars is dropped, and the tick moves to the first bar of the following
                // run. Index steps past that bar, so it is not counted in the new run. Example: a
                // 3-bar run at 10-12 makes result 13. Once five or more further bars of that run
                // have passed, the next differing bar ends the loop with tick 13.
                do {
                    int count = 0;
                    while (hasNext()) {
                        DateUtils.parseDatePartsInto(xVals.get(index), date);
                        if (date[1] == tempMonth) {
                            index += 1;
                            count += 1;
                        } else {
                            if (count >= 5) {
                                break;
                            } else {
                                tempMonth = DateUtils.parseDatePartsInto(xVals.get(index), date)[1];
                                result = index++;
                                break;
                            }
                        }
                    }
                    // stop at the end of the data or after a month with at least five entries
                    if (!hasNext() || count >= 5) {
                        // The tick is result, the first bar of the kept run, keyed "part1-part2".
                        // Index stays where the scan stopped, which is where the next call begins.
                        DateUtils.parseDatePartsInto(xVals.get(result), date);
                        String key = date[0] + "-" + date[1];
                        return new Pair<>(result, key);
                    }
                } while (true);
            }
        }
    }

    /**
     * Overrides next entirely, so none of DayKIterator's run logic applies. Each tick spans six
     * changes of the second date part. The first five changes are stepped over, and the sixth
     * stops the scan on the bar where it occurs, which the next call starts from.
     */
    public static class WeekKIterator extends DayKIterator {
        @Override
        public Pair<Integer, String> next() {
            if (index == 0) {
                DateUtils.parseDatePartsInto(xVals.get(index++), date);
                String key = date[0] + "-" + date[1];
                return new Pair<>(0, key);
            } else {
                int tempMonth = DateUtils.parseDatePartsInto(xVals.get(index), date)[1];
                int result = index;
                int count = 0;
                while (hasNext()) {
                    DateUtils.parseDatePartsInto(xVals.get(index), date);
                    if (date[1] == tempMonth) {
                        index += 1;
                    } else {
                        count += 1;
                        tempMonth = date[1];
                        if (count < 6)
                            index += 1;
                        else break;
                    }
                }
                DateUtils.parseDatePartsInto(xVals.get(result), date);
                String key = date[0] + "-" + date[1];
                return new Pair<>(result, key);
            }
        }
    }

    public static class MonthKIterator extends AbstractChartDataIterator {
        @Override
        protected void initData(BaseChartData t, int startIndex, int endIndex) {
            super.initData(t, startIndex, endIndex);
            // currentDate holds the first date part of the starting label.
            currentDate = DateUtils.parseDatePartsInto(xVals.get(index), date)[0];
        }

        @Override
        public Pair<Integer, String> next() {
            if (index == 0) {
                DateUtils.parseDatePartsInto(xVals.get(index++), date);
                String key = date[0] + "-" + date[1];
                return new Pair<>(0, key);
            }
            int result = 0;
            String key = "";
            while (index < entries.size()) {
                DateUtils.parseDatePartsInto(xVals.get(index), date);
                // Only a first part exactly two above currentDate starts a tick, for example the
                // first bar reading 12 after 10. The matching bar is not consumed, but on the next
                // call its difference is 0, so the scan moves past it. If nothing matches, (0, "")
                // is returned and the iteration ends.
                if (date[0] - currentDate == 2) {
                    key = date[0] + "-" + date[1];
                    currentDate = date[0];
                    result = index;
                    break;
                }
                index += 1;
            }
            return new Pair<>(result, key);
        }
    }
}
