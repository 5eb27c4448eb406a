package base.stock.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.View;

import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartIndex;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.data.Right;
import base.stock.chart.utils.IndexType;

import com.activeandroid.ActiveAndroid;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseDimens;
import unnamed.ChartColorProvider;
import unnamed.ChartIndexRepository;
import unnamed.ChartProviderRegistry;
import unnamed.GsonUtils;
import unnamed.IndicatorCache;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CandleChartTest {

    @Test
    public void fallingCandleBodiesAreDrawnInTheFallColourWhereTheirPricesMap() {
        Application app = RuntimeEnvironment.getApplication();
        CandleChart chart = risingMarketOfFallingDays(app);
        Bitmap bitmap = frame(chart);

        // the middle of the bars in view: the centre of its body, mapped to pixels
        Pair<Integer, Integer> visible = chart.getIndexBoundary();
        int index = (visible.first + visible.second) / 2;
        float[] centre = {index + 0.5f, 104 + 10 * index};
        chart.transformPointArray(centre);
        int fall = ChartProviderRegistry.getInstance().getTextHeight(app, false);
        assertEquals(Integer.toHexString(fall), Integer.toHexString(bitmap.getPixel((int) centre[0], (int) centre[1])));
    }

    /** SAR's dots stand at its values, one in each bar's slot, in the rise colour (filled, as the rise marks are out of colour-blind mode) */
    @Test
    public void sarDotsAreDrawnAtTheirValues() {
        Application app = RuntimeEnvironment.getApplication();
        CandleChart chart = risingMarketOfFallingDays(app);
        chart.setIndexType(IndexType.SAR);
        chart.setColorBlindMode(false);
        Bitmap bitmap = frame(chart);

        Pair<Integer, Integer> visible = chart.getIndexBoundary();
        int index = (visible.first + visible.second) / 2;
        float[] sar = IndicatorCache.getInstance().calculate(IndexType.SAR, chart.getData().getEntries()).get(0).getValues();
        float[] dot = {index + 0.5f, sar[index]};
        chart.transformPointArray(dot);
        int rise = ChartProviderRegistry.getInstance().getTextHeight(app, true);
        assertEquals(Integer.toHexString(rise), Integer.toHexString(bitmap.getPixel((int) dot[0], (int) dot[1])));
    }

    /** with the position and working-order lines switched off in the chart settings, the chart handed both draws as without them */
    @Test
    public void positionAndOrderLinesSwitchedOffInTheSettingsAreNotDrawn() {
        CandleChart chart = risingMarketOfFallingDays(RuntimeEnvironment.getApplication());
        frame(chart); // the first frame differs from those after it
        Bitmap without = frame(chart);
        SpUtils.putBoolean("tools", "chart_show_position_chart", false);
        SpUtils.putBoolean("tools", "chart_show_processing_chart", false);
        // both at the price in the middle of the view, as the detail screen hands them on
        long middle = (long) ((chart.getYChartMin() + chart.getYChartMax()) / 2);
        TradePortfolioAccountResponse portfolio = new TradePortfolioAccountResponse(2);
        portfolio.averagePrice = new FTDecimal(middle, 0);
        TradeOrderResponse order = GsonUtils.fromJson("{orderType:2,side:1,quantity:1,leavesQuantity:1,price:{value:" + middle + ",offset:0}}", TradeOrderResponse.class);
        chart.setPositionData(true, false, portfolio);
        chart.setProcessingData(true, false, Collections.singletonList(order));
        assertTrue(without.sameAs(frame(chart)));
    }

    /** 100 day bars laid out on a 720 x 480 chart */
    static CandleChart risingMarketOfFallingDays(Application app) {
        app.setTheme(R.style.AppTheme);
        BaseDimens.init(app);
        ActiveAndroid.initialize(app);
        ChartIndex.init();
        ChartProviderRegistry.setIndexDataProvider(new ChartIndexRepository());
        ChartProviderRegistry.setColorProvider(new ChartColorProvider());

        Contract contract = new Contract();
        Exchange exchange = new Exchange();
        exchange.setZoneId("Asia/Shanghai");
        contract.setExchange(exchange);
        ContractEntity entity = new ContractEntity(contract);
        // a rising market of falling days: each bar opens 8 above its close, the next gaps up 10,
        // so the moving averages stay below the bodies
        List<CandleEntry> bars = new ArrayList<>();
        long day = 86400000L;
        for (int i = 0; i < 100; i++) {
            float close = 100 + 10 * i;
            bars.add(new CandleEntry(i, 1700000000000L + i * day, 1700000000000L + i * day,
                    close + 8, close, close, close + 9, close - 1, 1000, 0));
        }
        CandleData data = CandleData.newInstance(entity, ChartPeriod.dayK, Right.DEFAULT);
        data.setEntries(bars);

        CandleChart chart = new CandleChart(app, null);
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 480);
        chart.setData(data);
        return chart;
    }

    static Bitmap frame(CandleChart chart) {
        Bitmap bitmap = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }
}
