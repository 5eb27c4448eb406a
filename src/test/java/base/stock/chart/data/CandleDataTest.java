/*
 * Tests that ChartDataContainer folds a live tick into the last real bar when the tick falls
 * inside that bar's period, and otherwise inserts a new bar right after it, ahead of the
 * placeholders. Each test builds a contract whose exchange is in the Shanghai zone and loads seven
 * bars, of which only the first is real. It then appends one tick at a time through
 * appendCandleEntries. The second set of asserts reads the CandleData fetched after the first
 * append, so they pass only if the container changes that object's entries in place.
 */
package base.stock.chart.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.contract.Exchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import base.stock.chart.utils.ChartDataContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CandleDataTest {

    private static final long MINUTE = 60000L;
    private static final long OPEN = 1700000000000L;

    /**
     * All four prices equal close, so a bar's close alone shows which tick it has taken; both time
     * fields hold the same moment.
     */
    private static CandleEntry bar(long time, float close) {
        return new CandleEntry(0, time, time, close, close, close, close, close, 10, 0);
    }

    @Test
    public void ticksWithinFiveMinutesOfTheLastBarUpdateItAndLaterOnesOpenANewBar() {
        Contract contract = new Contract();
        contract.setContractId("CL1");
        Exchange exchange = new Exchange();
        exchange.setZoneId("Asia/Shanghai");
        contract.setExchange(exchange);
        ContractEntity entity = new ContractEntity(contract);
        // as QuoteModel loads them: the real bars, then 6 placeholder bars after the last one
        List<CandleEntry> bars = new ArrayList<>(Collections.nCopies(7, bar(Long.MAX_VALUE, 0)));
        // nCopies fills all seven slots with one shared placeholder, and only slot 0 is replaced,
        // giving 1 real bar and 6 placeholders.
        bars.set(0, bar(OPEN, 100));
        ChartDataContainer container = ChartDataContainer.getPortraitInstance();
        container.setCandleEntries(entity, ChartPeriod.fiveMinutes, Right.DEFAULT, bars);

        // 3 minutes after the bar's start: still the same five-minute bar, which takes the new close
        container.appendCandleEntries(entity, ChartPeriod.fiveMinutes, Right.DEFAULT, Collections.singletonList(bar(OPEN + 3 * MINUTE, 101)));
        CandleData data = container.getCandleData(entity, ChartPeriod.fiveMinutes);
        // The count stays at 7: the tick 3 minutes in merged into bar 0 instead of adding an
        // entry.
        assertEquals(7, data.getEntries().size());
        assertEquals(101f, data.getEntries().get(0).getClose(), 0f);

        // 5 minutes after it: the next bar, at x-index 1, ahead of the placeholders
        container.appendCandleEntries(entity, ChartPeriod.fiveMinutes, Right.DEFAULT, Collections.singletonList(bar(OPEN + 5 * MINUTE, 102)));
        // 7 entries plus the new bar gives 8, and the new bar sits at index 1, before the six
        // placeholders rather than after them.
        assertEquals(8, data.getEntries().size());
        assertEquals(1, data.getEntries().get(1).getXIndex());
        assertEquals(102f, data.getEntries().get(1).getClose(), 0f);
    }

    @Test
    public void aWeeklyBarAcrossNewYearTakesTheTicksOfItsWeekAndTheNextMondayOpensANewBar() {
        Contract contract = new Contract();
        contract.setContractId("CL1");
        Exchange exchange = new Exchange();
        exchange.setZoneId("Asia/Shanghai");
        contract.setExchange(exchange);
        ContractEntity entity = new ContractEntity(contract);
        // the week of Monday 2025-12-29 09:00 in Shanghai, which holds New Year, then 6 placeholders
        long monday = 1766970000000L;
        List<CandleEntry> bars = new ArrayList<>(Collections.nCopies(7, bar(Long.MAX_VALUE, 0)));
        bars.set(0, bar(monday, 100));
        ChartDataContainer container = ChartDataContainer.getPortraitInstance();
        container.setCandleEntries(entity, ChartPeriod.weekK, Right.DEFAULT, bars);

        // Friday 2026-01-02: the same week, so the bar takes the new close
        container.appendCandleEntries(entity, ChartPeriod.weekK, Right.DEFAULT, Collections.singletonList(bar(1767337200000L, 101)));
        CandleData data = container.getCandleData(entity, ChartPeriod.weekK);
        // As in the five-minute case, a merged tick leaves the count at 7.
        assertEquals(7, data.getEntries().size());
        assertEquals(101f, data.getEntries().get(0).getClose(), 0f);

        // Monday 2026-01-05: the next week, a new bar at x-index 1
        container.appendCandleEntries(entity, ChartPeriod.weekK, Right.DEFAULT, Collections.singletonList(bar(1767574800000L, 102)));
        assertEquals(8, data.getEntries().size());
        // Bar 0 keeps the Friday close of 101, so the next week's tick did not overwrite the
        // earlier bar.
        assertEquals(101f, data.getEntries().get(0).getClose(), 0f);
        assertEquals(102f, data.getEntries().get(1).getClose(), 0f);
    }
}
