package com.quaroza.futures.market;

import static com.quaroza.futures.trade.TradeJobsTest.await;
import static com.quaroza.futures.trade.TradeJobsTest.click;
import static com.quaroza.futures.trade.TradeJobsTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.stock.chart.CandleIndexChart;
import base.stock.chart.IndexChart;
import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartIndex;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.utils.ChartDataContainer;
import base.stock.chart.utils.IndexType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractBaseData;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ContractDetailLandActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.ChartDisplaySettingActivity;
import com.quaroza.futures.ui.activity.KLineChartSettingActivity;
import com.quaroza.futures.ui.activity.KLineHeightSettingActivity;
import com.quaroza.futures.ui.activity.KLineIndexLandActivity;
import com.quaroza.futures.ui.adapter.KLineIndexLandAdapter;
import com.quaroza.futures.ui.activity.KLineIndexEditPortActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.KLineIndexPortActivity;
import com.quaroza.futures.ui.adapter.KLineIndexEditPortAdapter;
import com.quaroza.futures.ui.adapter.KLineSettingAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.chart.COTCombinedChart;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ChartPeriodManager;
import unnamed.ContractModel;
import unnamed.SpUtils;

/** The contract detail jobs (J13 to J16): the detail screen as the lists open it, its tabs, and the chart settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.ReturningUser.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ContractDetailTest {

    static final String ES = "ES202703";
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // changed settings back to their defaults
        SpUtils.putString("tools", "chart_period_order_setting", null);
        SpUtils.putInt("tools", "chart_height_setting", 100);
        ChartPeriodManager.setChartPeriodItems(null);
        SpUtils.putString("tools", "chart_first_chart_index_type", null);
        for (IndexType type : new IndexType[]{IndexType.KDJ, IndexType.BOLL}) {
            ChartIndex index = ChartIndex.getChartIndex(type);
            index.setDeleted(false);
            index.save();
        }
        ChartIndex macd = ChartIndex.getChartIndex(IndexType.MACD);
        macd.setParam(ChartIndex.getDefaultParam(IndexType.MACD));
        macd.save();
    }

    <T extends Activity> T next(Activity from, Class<T> type) {
        return MarketJobsTest.start(opened, from, type).get();
    }

    /** The detail as a tap on the watchlist's first row opens it, past the one-time chart guide, once its quote shows. */
    ContractDetailPortActivity openDetail(String... watched) throws Exception {
        MarketJobsTest.watch("all", watched);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        ContractDetailPortActivity detail = MarketJobsTest.firstRowDetail(opened, main.get(), watched.length);
        await(() -> {
            View ok = detail.findViewById(R.id.guide_detail_chart_confirm);
            if (ok != null) ok.performClick();
            return ok == null && text(detail, R.id.tv_price).length() > 0;
        });
        return detail;
    }

    KLineChartSettingActivity settings(ContractDetailPortActivity detail) {
        detail.findViewById(R.id.content_contract_detail_port_llayout_setting).performClick();
        return next(detail, KLineChartSettingActivity.class);
    }

    static CandleIndexChart chart(Activity detail) {
        return ((TimeCandleChartCombo) detail.findViewById(R.id.tc_candle_chart)).getCandleIndexChart();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<CandleEntry> bars(Activity detail, ChartPeriod period) throws Exception {
        CandleData[] data = new CandleData[1];
        await(() -> (data[0] = ChartDataContainer.getPortraitInstance().getCandleData(
                ReflectionHelpers.getField(detail, "contractEntity"), period)) != null && data[0].getEntries().size() > 3);
        return data[0].getEntries();
    }

    @Test
    public void detailShowsTheLiveQuoteTicksPricePointsAndCandles() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        // the roll-over notice of a main contract
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_contract_detail_port_llayout_notice).getVisibility());
        String first = text(detail, R.id.tv_price);
        await(() -> !text(detail, R.id.tv_price).equals(first));
        // beside the time chart: the ticks, then today's volume at each price
        ListView ticks = detail.findViewById(R.id.inner_list_market_trade_tick);
        await(() -> ticks.getAdapter().getCount() > 0);
        click(detail, R.id.tv_market_trade_group_price_point);
        ListView prices = detail.findViewById(R.id.inner_list_marekt_price_point);
        await(() -> prices.getAdapter().getCount() > 0);
        // a finger held on the day chart: the crosshair's bar shows the bar's open, high, low and close, not a trend bar's row
        click(detail, R.id.tvTab1);
        CandleIndexChart chart = chart(detail);
        await(() -> chart.getPriceChart().getData() != null);
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, chart.getPriceChart().getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        View price = chart.getPriceChart(); // a frame of the chart, which draws the crosshair and fills the bar
        price.draw(new Canvas(Bitmap.createBitmap(price.getWidth(), price.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(detail.findViewById(R.id.tv_open).isShown() && !detail.findViewById(R.id.tv_simple_close).isShown());
    }

    /** A finger pulling up at the end of the tick list loads the older ticks below the rows shown. */
    @Test
    public void pullingUpTheTickListAppendsTheOlderPage() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        ListView ticks = detail.findViewById(R.id.inner_list_market_trade_tick);
        await(() -> ticks.getAdapter().getCount() > 0);
        ticks.setSelection(ticks.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        long oldest = tickId(ticks, ticks.getAdapter().getCount() - 1);
        long now = SystemClock.uptimeMillis();
        float x = ticks.getWidth() / 2f, y = ticks.getHeight() * 0.8f;
        for (int i = 0; i <= 6; i++) {
            ticks.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, i == 0 ? MotionEvent.ACTION_DOWN : i < 6 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x, y - ticks.getHeight() * 0.1f * Math.min(i, 5), 0));
        }
        await(() -> tickId(ticks, ticks.getAdapter().getCount() - 1) < oldest);
        boolean kept = false;
        for (int i = 0; i < ticks.getAdapter().getCount(); i++) kept |= tickId(ticks, i) == oldest;
        assertTrue(kept);
    }

    static long tickId(ListView list, int row) {
        return ReflectionHelpers.callInstanceMethod(list.getAdapter().getItem(row), "getId");
    }

    @Test
    public void crosshairHeldOnTheDayChartFollowsTheFingerAsItSlides() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        click(detail, R.id.tvTab1);
        CandleIndexChart chart = chart(detail);
        await(() -> chart.getPriceChart().getData() != null);
        float y = chart.getPriceChart().getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        int held = chart.getPriceChart().getIndicesToHighlight()[0].getXIndex();
        // the same finger slides left, still down: the crosshair moves to an earlier bar
        chart.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, chart.getWidth() / 4f, y, 0));
        assertTrue(chart.getPriceChart().getIndicesToHighlight()[0].getXIndex() < held);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landscapeChartOpensFromTheDetailOnItsPeriodWhoseRowSwipesToEveryPeriodAndItsSettingIconOpensTheIndexSettingsWhereARowPicksAnIndex() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        click(detail, R.id.tvTabMore);
        // a finger on 2小时 in the open window chooses it
        View twoHours = ((PopupWindow) ReflectionHelpers.getField(detail.findViewById(R.id.cs_chart_switch), "periodWindow")).getContentView().findViewById(R.id.tvSwitchTab7);
        int[] at = new int[2];
        twoHours.getLocationInWindow(at);
        MarketJobsTest.touch(twoHours.getRootView(), at[0] + twoHours.getWidth() / 2f, at[1] + twoHours.getHeight() / 2f);
        assertEquals("2小时", text(detail, R.id.tvTabMore));
        bars(detail, ChartPeriod.twoHour);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the candles laid out, as after a tab's tap
        // a tap on the candles turns the chart
        MarketJobsTest.tap(chart(detail), chart(detail).getPriceChart());
        ContractDetailLandActivity land = next(detail, ContractDetailLandActivity.class);
        bars(land, ChartPeriod.twoHour);
        // the period row (分时 … 走势, less the separator) opens scrolled to 2小时
        ViewGroup periods = land.findViewById(R.id.llayoutContainer_contract_detail_land_chart_switch);
        assertTrue(fullyShown(periods.getChildAt(12)));
        // past its one-time guide, a finger swipes the row back to its start, then on to 走势, and taps 4小时
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View window = land.getWindow().getDecorView();
        MarketJobsTest.tap(window, land.findViewById(R.id.quote_detail_chart_landscape_confirm));
        periods.getLocationInWindow(at);
        for (float dx : new float[]{0.8f, -0.8f}) {
            long now = SystemClock.uptimeMillis();
            float x = window.getWidth() * (1 - dx) / 2, y = at[1] + periods.getHeight() / 2f;
            for (int i = 0; i <= 12; i++) { // held still a moment before it lifts: no fling
                window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * Math.min(i, 10) + (i > 10 ? 200 : 0), i == 0 ? MotionEvent.ACTION_DOWN : i < 12 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                        x + window.getWidth() * dx * Math.min(i, 10) / 10, y, 0));
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(dx < 0, fullyShown(periods.getChildAt(16)));
        }
        assertEquals(4 * HOUR, barLength(land, () -> MarketJobsTest.tap(window, periods.getChildAt(14)), ChartPeriod.fourHour));
        click(land, R.id.ivSetting);
        // a tap on another index's row selects it
        RecyclerView rows = next(land, KLineIndexLandActivity.class).findViewById(R.id.recyclerView_land);
        KLineIndexLandAdapter.LandItem item;
        int row = 0;
        do item = (KLineIndexLandAdapter.LandItem) ((BaseQuickAdapter) rows.getAdapter()).getItem(++row);
        while (item.getItemType() == KLineIndexLandAdapter.LandItem.TYPE_TITLE || ReflectionHelpers.<Boolean>getField(item, "selected"));
        MarketJobsTest.tap(rows, rows.getChildAt(row));
        assertTrue(ReflectionHelpers.getField(item, "selected"));
        // the header's 关闭 leaves the landscape screen
        MarketJobsTest.tap(window, land.findViewById(R.id.btn_close));
        assertTrue(land.isFinishing());
    }

    /** Whether the whole of a view is on the screen. */
    static boolean fullyShown(View view) {
        Rect at = new Rect();
        return view.getGlobalVisibleRect(at) && at.width() == view.getWidth();
    }

    /** The drawer lists the watchlist's contracts; picking one switches the screen to it, with its ticks and price points. */
    @Test
    public void drawerSwitchesTheDetailToAnotherContract() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES, "CL202702");
        ListView ticks = detail.findViewById(R.id.inner_list_market_trade_tick);
        await(() -> ticks.getAdapter().getCount() > 0 && firstPrice(ticks) > 100_000); // ES, in hundredths
        switchTo(detail, 1, "CL202702");
        await(() -> ticks.getAdapter().getCount() > 0 && firstPrice(ticks) < 100_000);
        click(detail, R.id.tv_market_trade_group_price_point);
        ListView prices = detail.findViewById(R.id.inner_list_marekt_price_point);
        await(() -> prices.getAdapter().getCount() > 0 && firstPrice(prices) < 100_000);
    }

    /** On the 合约详情 tab, the main contract's 属于主力合约 line goes once the drawer switches to a plain month (ZS202703). */
    @Test
    public void baseDataOfAPlainMonthDropsTheMainContractLine() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES, "ZS202703");
        RecyclerView list = detail.findViewById(R.id.content_contract_detail_port_recyclerview);
        click(detail, R.id.tv_detail);
        await(() -> mainContractLine(list) != null && mainContractLine(list).isShown());
        switchTo(detail, 1, "ZS202703");
        await(() -> mainContractLine(list) != null && ((ContractBaseData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getMainContractCode() == null);
        assertFalse(mainContractLine(list).isShown());
    }

    /** The 属于主力合约 line of the 合约详情 tab's first row, once the list is scrolled to that row below the chart, or null. */
    static View mainContractLine(RecyclerView list) {
        int first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(first);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder title = list.findViewHolderForAdapterPosition(first);
        return title == null ? null : title.itemView.findViewById(R.id.main_contract_code);
    }

    static long firstPrice(ListView list) {
        return ReflectionHelpers.callInstanceMethod(list.getAdapter().getItem(0), "getPrice");
    }

    static void switchTo(ContractDetailPortActivity detail, int row, String contractId) throws Exception {
        ((FuturesToolbar) detail.findViewById(R.id.content_contract_detail_port_futures_toolbar)).getIvActionRight2().performClick();
        RecyclerView contracts = detail.findViewById(R.id.activity_contract_detail_port_drawer).findViewById(R.id.recyclerView);
        await(() -> contracts.getAdapter().getItemCount() > row);
        tapRow(contracts, row);
        ContractEntity[] shown = new ContractEntity[1];
        await(() -> (shown[0] = ReflectionHelpers.getField(detail, "contractEntity")) != null && contractId.equals(shown[0].getContractId()));
    }

    /** J13: a watched contract past its last trading day (HSI202612): at the info feed's login its notice shows as a dialog with its name and date, which the button closes. */
    @Test
    public void rollOverNoticeOfAWatchedContractShowsAsADialog() throws Exception {
        String hsi = "HSI202612";
        MarketJobsTest.watch("all", hsi);
        // as after the app was in the background: the resumed main screen logs in to the info feed again
        StartApp.releaseFeeds();
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        Dialog dialog = shown(ContractOutDateDialog.class);
        Contract contract = ContractModel.getContractById(hsi);
        assertEquals(contract.getName(), ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(contract.getLastTradingDate(), ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing() || ContractOutDateDialog.isShowing);
    }

    /** Taps a row of a list as a finger would (the lists take their clicks from touches). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.getLayoutManager().findViewByPosition(position);
        MarketJobsTest.touch(list, row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** J15: an index hidden on the chart settings' edit screen is no longer drawn on the detail chart, though chosen, nor offered by its index window; a finger there picks another. */
    @Test
    public void indexHiddenOnTheEditScreenLeavesTheDetailChart() throws Exception {
        SpUtils.putString("tools", "chart_first_chart_index_type", IndexType.KDJ.getLabel());
        ContractDetailPortActivity detail = openDetail(ES);
        ActivityController<?> shown = opened.get(opened.size() - 1);
        click(detail, R.id.tvTab1);
        bars(detail, ChartPeriod.dayK);
        IndexChart chart = (IndexChart) chart(detail).getIndexChart();
        await(() -> chart.getIndexType() == IndexType.KDJ);
        KLineChartSettingActivity settings = settings(detail);
        shown.stop();
        ((FuturesToolbar) settings.findViewById(R.id.futuresToolbar_chart_setting)).getIvActionRight1().performClick();
        KLineIndexEditPortActivity edit = next(settings, KLineIndexEditPortActivity.class);
        RecyclerView list = edit.findViewById(R.id.recyclerView_edit_port);
        toggle(list, IndexType.KDJ);
        toggle(list, IndexType.BOLL);
        shown.restart().resume();
        await(() -> chart.getIndexType() == IndexType.VOLUME);
        Map<String, View> offered = indexWindow(detail);
        assertTrue(offered.containsKey(IndexType.MACD.getLabel()));
        assertFalse(offered.containsKey(IndexType.KDJ.getLabel()));
        // the 18 left fill six rows of three: the seventh row goes with its labels, none stays blank
        assertFalse(offered.containsKey(""));
        // a finger on the middle of the first row picks its second index
        View window = offered.get(IndexType.MACD.getLabel()).getRootView();
        View row = window.findViewById(R.id.llayout_switch_index_type1);
        String second = ((TextView) window.findViewById(R.id.tv_switch_index_type2)).getText().toString();
        MarketJobsTest.tap(window, row);
        assertEquals(second, chart.getIndexType().getLabel());
        // BOLL, hidden too, is not offered by the main chart's index window, which starts with MA
        CandleIndexChart candles = chart(detail);
        MarketJobsTest.touch(candles, candles.getWidth() / 20f, candles.getPriceChart().getTop() + 5);
        assertEquals(Arrays.asList("MA", "EMA"), labels(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()));
    }

    /** Taps the edit screen's row of an index, which hides it or shows it again. */
    static void toggle(RecyclerView list, IndexType type) {
        KLineIndexEditPortAdapter rows = (KLineIndexEditPortAdapter) list.getAdapter();
        int row = 0;
        while (rows.getItem(row).getChartIndex() == null || rows.getItem(row).getChartIndex().getIndexType() != type) row++;
        tapRow(list, row);
    }

    /** The labels that a window offers to a finger, in their order. */
    static List<String> labels(PopupWindow window) {
        List<String> labels = new ArrayList<>();
        for (View v : window.getContentView().getTouchables()) labels.add(((TextView) v).getText().toString());
        return labels;
    }

    /** The indexes that the index window, opened by a tap on the index chart's label, offers, by name. */
    static Map<String, View> indexWindow(Activity detail) {
        IndexChart index = (IndexChart) chart(detail).getIndexChart();
        MarketJobsTest.touch(chart(detail), index.getWidth() / 10f, index.getTop() + index.getHeight() / 2f);
        Map<String, View> offered = new HashMap<>();
        for (View v : shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getTouchables()) {
            if (v instanceof TextView) offered.put(((TextView) v).getText().toString(), v);
        }
        return offered;
    }

    /** Each K-line period, from the tabs and the "more" window, shows bars as long as itself (the server builds all from the same ticks). */
    @Test
    public void eachKLinePeriodShowsBarsOfItsOwnLength() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        assertEquals(DAY, barLength(detail, () -> click(detail, R.id.tvTab1), ChartPeriod.dayK));
        assertEquals(7 * DAY, barLength(detail, () -> click(detail, R.id.tvTab2), ChartPeriod.weekK));
        assertEquals(HOUR, barLength(detail, () -> click(detail, R.id.tvTab4), ChartPeriod.sixtyMinutes));
        // the window's periods whose codes the server reads apart from the others' (3, 10, 45 minutes, 2 and 6 hours)
        int[] window = {1, 3, 6, 7, 10};
        int[] minutes = {3, 10, 45, 120, 360};
        for (int i = 0; i < window.length; i++) {
            int tab = detail.getResources().getIdentifier("tvSwitchTab" + window[i], "id", detail.getPackageName());
            ChartPeriod period = ChartPeriodManager.getChartPeriod(6 + window[i]);
            assertEquals(period.name(), minutes[i] * 60_000L, barLength(detail, () -> {
                click(detail, R.id.tvTabMore);
                View periods = ((PopupWindow) ReflectionHelpers.getField(detail.findViewById(R.id.cs_chart_switch), "periodWindow")).getContentView();
                periods.findViewById(tab).performClick();
            }, period));
        }
    }

    /** The shortest time between the last bars the chart shows for a period, after the given taps chose it. */
    static long barLength(Activity detail, Runnable choose, ChartPeriod period) throws Exception {
        choose.run();
        assertEquals(period, ReflectionHelpers.getField(detail, "currentPeriod"));
        List<CandleEntry> bars = new ArrayList<>();
        // the chart pads its data with empty entries on the right
        for (CandleEntry bar : bars(detail, period)) if (!bar.isNull()) bars.add(bar);
        long gap = Long.MAX_VALUE;
        for (int k = bars.size() - 8; k < bars.size() - 1; k++) {
            gap = Math.min(gap, bars.get(k + 1).getTime() - bars.get(k).getTime());
        }
        return gap;
    }

    @Test
    public void tabsShowNewsCotRelatedContractsBaseDataAndOverlayIndex() throws Exception {
        SpUtils.putString("tools", "chart_first_chart_index_type", IndexType.CBOE.getLabel());
        ContractDetailPortActivity detail = openDetail(ES, "GC202702", "SI202703");
        RecyclerView list = detail.findViewById(R.id.content_contract_detail_port_recyclerview);
        int[] tabs = {R.id.tv_cot, R.id.tv_quote, R.id.tv_detail, R.id.tv_news};
        int[] types = {5, 4, 0, 3};
        for (int i = 0; i < tabs.length; i++) {
            click(detail, tabs[i]);
            int type = types[i];
            await(() -> {
                List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                return !items.isEmpty() && ((ContractBaseData) items.get(0)).getItemType() == type;
            });
        }
        // a tap on a point of a COT line chart shows its marker over the chart
        click(detail, R.id.tv_cot);
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View frame = detail.findViewById(R.id.flayoutHedged);
            return frame != null && frame.isShown();
        });
        MarketJobsTest.tap(list, detail.findViewById(R.id.lineChartHedged));
        ShadowLooper.idleMainLooper();
        assertTrue(detail.findViewById(R.id.cotLineChartMarkerHedged).isShown());
        // 20日, picked by a finger in the bar chart's period window, redraws it with every week up to 20 (the stand-in's eight) in place of 5
        COTCombinedChart cot = detail.findViewById(R.id.cot_combinedChart);
        assertEquals(5, cot.getBarData().getDataSetByIndex(0).getEntryCount());
        View period = detail.findViewById(R.id.tv_switch_1);
        int[] at = new int[2], top = new int[2];
        period.getLocationInWindow(at);
        list.getLocationInWindow(top);
        list.scrollBy(0, at[1] - top[1] - list.getHeight() / 4);
        ShadowLooper.idleMainLooper();
        MarketJobsTest.tap(list, period);
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
        MarketJobsTest.tap(window, window.findViewById(R.id.last20Times));
        assertEquals(8, cot.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals(detail.getString(R.string.cot_twenty_days), ((TextView) period).getText().toString());
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // the day bars carry the overlay indexes: CBOE P/C and SKEW on a stock index, SPDR on gold, iShares on silver
        click(detail, R.id.tvTab1);
        assertTrue(bars(detail, ChartPeriod.dayK).stream().anyMatch(bar -> bar.getCboeValue() > 0 && bar.getSkewValue() > 100));
        switchTo(detail, 1, "GC202702");
        click(detail, R.id.tvTab1);
        assertTrue(bars(detail, ChartPeriod.dayK).stream().anyMatch(bar -> bar.getGoldValue() > 0));
        // SPDR picked from the index window on gold fits its range (CBOE's, which gold lacks, was ±Infinity)
        IndexChart index = (IndexChart) chart(detail).getIndexChart();
        indexWindow(detail).get(IndexType.SPDR.getLabel()).performClick();
        float min = ReflectionHelpers.getField(index, "mYChartMin"), max = ReflectionHelpers.getField(index, "mYChartMax");
        assertTrue(index.getIndexType() == IndexType.SPDR && min > 0 && max >= min && max < Float.MAX_VALUE);
        switchTo(detail, 2, "SI202703");
        click(detail, R.id.tvTab1);
        assertTrue(bars(detail, ChartPeriod.dayK).stream().anyMatch(bar -> bar.getSilverValue() > 0));
    }

    /** MACD's page, from its row in the chart settings' index list: a value out of range is not taken, one in range is saved, and the defaults come back. */
    @Test
    public void indexParametersAreCheckedSavedAndRestoredToTheDefaults() throws Exception {
        KLineChartSettingActivity settings = settings(openDetail(ES));
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        KLineSettingAdapter rows = (KLineSettingAdapter) list.getAdapter();
        int macd = 0;
        while (rows.getItem(macd).getChartIndex() == null || rows.getItem(macd).getChartIndex().getIndexType() != IndexType.MACD) macd++;
        tapRow(list, rows.getHeaderLayoutCount() + macd);
        ActivityController<KLineIndexPortActivity> index = MarketJobsTest.start(opened, settings, KLineIndexPortActivity.class);
        EditText fast = index.get().findViewById(R.id.edt1), slow = index.get().findViewById(R.id.edt2);
        assertEquals("12", fast.getText().toString());
        // the slow period of MACD is 10 to 100
        slow.setText("101");
        assertTrue(slow.getError() != null);
        index.pause().resume();
        assertArrayEquals(new int[]{12, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
        slow.setText("26");
        fast.setText("8");
        index.pause().resume();
        assertArrayEquals(new int[]{8, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
        // stored as the index label shows it, with no comma after the last value
        assertEquals("8,26,9", ChartIndex.getChartIndex(IndexType.MACD).getParam());
        click(index.get(), R.id.tvActionRight);
        assertArrayEquals(new int[]{12, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
        assertEquals("12", fast.getText().toString());
    }

    @Test
    public void periodOrderSetOnTheDisplayScreenIsTheDetailTabOrder() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        ActivityController<?> shown = opened.get(opened.size() - 1);
        KLineChartSettingActivity settings = settings(detail);
        click(settings, R.id.tv_chart);
        // the chosen tab reads brighter on the page than the other
        int page = settings.getResources().getColor(R.color.colorBg);
        assertTrue(ColorUtils.calculateContrast(((TextView) settings.findViewById(R.id.tv_chart)).getCurrentTextColor(), page)
                > ColorUtils.calculateContrast(((TextView) settings.findViewById(R.id.tv_k_line)).getCurrentTextColor(), page));
        click(settings, R.id.item_title_display_setting);
        ChartDisplaySettingActivity display = next(settings, ChartDisplaySettingActivity.class);
        RecyclerView list = display.findViewById(R.id.activity_chart_display_setting_recyclerView);
        // the week row dragged above the day row: a long press, then up past the day row's top
        View week = list.getChildAt(2);
        long now = SystemClock.uptimeMillis();
        float x = week.getWidth() / 2f, y = week.getTop() + week.getHeight() / 2f;
        for (int i = 0; i <= 11; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), i == 0 ? MotionEvent.ACTION_DOWN : i < 11 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    x, y - week.getHeight() * (i % 11) / 6f, 0));
            ShadowLooper.idleMainLooper(i % 11 == 0 ? 1000 : 20, TimeUnit.MILLISECONDS);
        }
        click(display, R.id.tvActionRight);
        assertTrue(display.isFinishing());
        // as after a restart, the order is read back from where the screen stored it
        ChartPeriodManager.setChartPeriodItems(null);
        shown.resume();
        click(detail, R.id.tvTab1);
        assertEquals(ChartPeriod.getPeriodText(ChartPeriod.weekK), text(detail, R.id.tvTab1));
        assertEquals(ChartPeriod.weekK, ReflectionHelpers.getField(detail, "currentPeriod"));
    }

    @Test
    public void chartHeightChosenOnItsScreenSizesTheDetailChart() throws Exception {
        ContractDetailPortActivity detail = openDetail(ES);
        ActivityController<?> shown = opened.get(opened.size() - 1);
        KLineChartSettingActivity settings = settings(detail);
        settings.findViewById(R.id.chartHeightNav).performClick();
        click(next(settings, KLineHeightSettingActivity.class), R.id.cl_150);
        shown.resume();
        int origin = detail.getResources().getDimensionPixelSize(R.dimen.candle_index_chart_portrait_origin_height);
        await(() -> detail.findViewById(R.id.tc_candle_chart).getLayoutParams().height == origin * 3 / 2);
    }
}
