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

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CandleDataTest {

    private static final long MINUTE = 60000L;
    private static final long OPEN = 1700000000000L;

    private static CandleEntry bar(long time, float close) {
        return new CandleEntry(0, time, time, close, close, close, close, close, 10, 0);
    }

    @Test
    public void ticksWithinFiveMinutesOfTheLastBarUpdateItAndLaterOnesOpenANewBar() {
        Contract contract = new Contract();
        Exchange exchange = new Exchange();
        exchange.setZoneId("Asia/Shanghai");
        contract.setExchange(exchange);
        CandleData data = CandleData.newInstance(new ContractEntity(contract), ChartPeriod.fiveMinutes, Right.DEFAULT);
        data.setEntries(Collections.singletonList(bar(OPEN, 100)));

        // 3 minutes after the bar's start: still the same five-minute bar, which takes the new close
        data.addEntriesAtEnd(Collections.singletonList(bar(OPEN + 3 * MINUTE, 101)), ChartPeriod.fiveMinutes, 0);
        assertEquals(1, data.getEntries().size());
        assertEquals(101f, data.getEntries().get(0).getClose(), 0f);

        // 5 minutes after it: the next bar, at x-index 1
        data.addEntriesAtEnd(Collections.singletonList(bar(OPEN + 5 * MINUTE, 102)), ChartPeriod.fiveMinutes, 0);
        assertEquals(2, data.getEntries().size());
        assertEquals(1, data.getEntries().get(1).getXIndex());
        assertEquals(2, data.getXLabelCount());
    }
}
