/*
 * Walks a chart's x-axis labels and yields (index, label) pairs that mark where axis ticks go.
 * getInstance keeps one static iterator and swaps in a period-specific subclass from BaseChartData
 * when the period changes. reset then loads the chart's entries, labels and higher labels. Every
 * caller gets the same object back, so only one iteration can run at a time, and starting another
 * resets the first.
 */
package base.stock.chart.data;

import android.util.Pair;

import com.github.mikephil.charting.mod.data.Entry;

import java.util.Iterator;
import java.util.List;

import unnamed.DateUtils;

public class AbstractChartDataIterator implements Iterator<Pair<Integer, String>> {
    /**
     * Shared by all calls to getInstance. The iteration state lives in its fields, so the object
     * is reused and reloaded rather than rebuilt.
     */
    protected static AbstractChartDataIterator instance;
    protected int index = 0;
    protected List<Entry> entries;
    protected List<String> xVals;
    protected List<String> xValsHigher;
    protected int currentDate = 0;
    /**
     * Scratch buffer that the subclasses fill through DateUtils.parseDatePartsInto; each parse
     * overwrites it.
     */
    protected int[] date = new int[3];
    protected ChartPeriod period;
    protected int end;

    public static Iterator<Pair<Integer, String>> getInstance(BaseChartData t, int startIndex, int endIndex) {
        // A new iterator is built only on the first call or when the period differs from the one
        // last loaded. Several periods map to the same subclass and so share its stepping rule.
        if (instance == null || instance.period != t.getPeriod()) {

            switch (t.getPeriod()) {
                case trend:
                    instance = new BaseChartData.TrendIterator();
                    break;
                case oneMinute:
                    instance = new BaseChartData.OneMinIterator();
                    break;
                case fiveMinutes:
                    instance = new BaseChartData.FiveMinIterator();
                    break;
                case fifteenMinutes:
                    instance = new BaseChartData.FiveMinIterator();
                    break;
                case thirtyMinutes:
                    instance = new BaseChartData.ThirtyMinIterator();
                    break;
                case sixtyMinutes:
                    instance = new BaseChartData.SixtyMinIterator();
                    break;
                case dayK:
                    instance = new BaseChartData.DayKIterator();
                    break;
                case weekK:
                    instance = new BaseChartData.WeekKIterator();
                    break;
                case monthK:
                    instance = new BaseChartData.MonthKIterator();
                    break;
                case threeMinutes:
                    instance = new BaseChartData.FiveMinIterator();
                    break;
                case tenMinutes:
                    instance = new BaseChartData.FiveMinIterator();
                    break;
                case fortyFiveMinutes:
                    instance = new BaseChartData.ThirtyMinIterator();
                    break;
                case twoHour:
                    instance = new BaseChartData.SixtyMinIterator();
                    break;
                case threeHour:
                    instance = new BaseChartData.SixtyMinIterator();
                    break;
                case fourHour:
                    instance = new BaseChartData.SixtyMinIterator();
                    break;
                case sixHour:
                    instance = new BaseChartData.SixtyMinIterator();
                    break;
                default:
                    // other periods keep the current iterator
                    break;
            }

        }

        return instance.reset(t, startIndex, endIndex);
    }

    public Iterator<Pair<Integer, String>> reset(BaseChartData t, int startIndex, int endIndex) {
        this.initData(t, startIndex, endIndex);
        return this;
    }

    protected void initData(BaseChartData t, int startIndex, int endIndex) {
        entries = t.getEntries();
        xVals = t.getXVals();
        xValsHigher = t.getXValsHigher();
        period = t.getPeriod();
        // startIndex is clamped to at least 0 and endIndex to the entry count, so hasNext never
        // lets the iteration run past the entries.
        index = Math.max(startIndex, 0);
        end = Math.min(endIndex, entries.size());
        // Reads the first label, so xVals must not be empty.
        currentDate = DateUtils.parseDateParts(xVals.get(0)).second;
    }

    /**
     * Parses the characters from position 3 onward as decimal digits. For an "HH:mm" label such as
     * "09:35" this reads '3' and '5' and returns 35, the minute.
     */
    protected int getMin(String s) {
        int result = 0;
        for (int i = 3; i < s.length(); i++) {
            result *= 10;
            result += (s.charAt(i) - '0');
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Pair<Integer, String> next() {
        // Default stepping: returns the current index with its label, then advances by one.
        return new Pair<>(index, xVals.get(index ++));
    }

    @Override
    public void remove() {
        throw new RuntimeException("don't support this operation");
    }
}
