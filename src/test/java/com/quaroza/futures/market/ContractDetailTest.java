package com.quaroza.futures.market;

import static com.quaroza.futures.trade.TradeJobsTest.await;
import static com.quaroza.futures.trade.TradeJobsTest.result;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import base.stock.chart.IndexChart;
import base.stock.chart.data.CandleData;
import base.stock.chart.data.CandleEntry;
import base.stock.chart.data.ChartIndex;
import base.stock.chart.data.ChartPeriod;
import base.stock.chart.utils.ChartDataContainer;
import base.stock.chart.utils.IndexType;

import com.quaroza.chart.widget.SwitchIndexTypeWindow;
import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.request.portfolio.AddPortfolioRequest;
import com.quaroza.data.data.market.ContractBaseData;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ContractDetailLandActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.ChartDisplaySettingActivity;
import com.quaroza.futures.ui.activity.KLineHeightSettingActivity;
import com.quaroza.futures.ui.activity.KLineIndexLandActivity;
import com.quaroza.futures.ui.activity.KLineIndexEditPortActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.KLineIndexPortActivity;
import com.quaroza.futures.ui.adapter.KLineIndexEditPortAdapter;
import com.quaroza.futures.ui.widget.ContractOutDateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityNavigator;
import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.InfoConnection;
import unnamed.ChartPeriodManager;
import unnamed.ContractModel;
import unnamed.SpUtils;

/** The contract detail jobs (J13 to J16): the detail screen as the lists open it, its tabs, and the chart settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.Host.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ContractDetailTest {

    static final String ES = "ES202703";
    static final String CL = "CL202702";
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        StartApp.signIn();
        result(ContractModel.updateContractAll());
        // the one-time guide over the chart has been seen
        SpUtils.put("tools", "show_guide_detail_chart", true);
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        // the settings these tests change go back to their defaults
        SpUtils.putString("tools", "chart_period_order_setting", null);
        SpUtils.putInt("tools", "chart_height_setting", 100);
        ChartPeriodManager.setChartPeriodItems(null);
        SpUtils.putString("tools", "chart_first_chart_index_type", null);
        ChartIndex kdj = ChartIndex.getChartIndex(IndexType.KDJ);
        kdj.setDeleted(false);
        kdj.save();
        ChartIndex macd = ChartIndex.getChartIndex(IndexType.MACD);
        macd.setParam(ChartIndex.getDefaultParam(IndexType.MACD));
        macd.save();
    }

    /** Opens the next activity the given one started, as the app would show it. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    /** The detail screen as the watchlist and search open it, once its quote is shown. */
    ContractDetailPortActivity openDetail() throws Exception {
        // as from the watchlist: the quote feed is logged in when the detail subscribes (a subscription made before is dropped)
        ConnectionManager.verifyQuoteConnection();
        await(() -> ConnectionManager.quoteLoggedIn.get());
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openContractDetailPort(from, ES);
        ContractDetailPortActivity detail = next(from, ContractDetailPortActivity.class);
        await(() -> text(detail, R.id.tv_price).length() > 0);
        return detail;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The bars the chart holds for a period, once they are loaded. */
    static List<CandleEntry> bars(Activity detail, ChartPeriod period) throws Exception {
        CandleData[] data = new CandleData[1];
        await(() -> (data[0] = ChartDataContainer.getPortraitInstance().getCandleData(
                ReflectionHelpers.getField(detail, "contractEntity"), period)) != null && data[0].getEntries().size() > 3);
        return data[0].getEntries();
    }

    @Test
    public void detailShowsTheLiveQuoteTicksPricePointsAndCandles() throws Exception {
        ContractDetailPortActivity detail = openDetail();
        // the roll-over notice of a main contract
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_contract_detail_port_llayout_notice).getVisibility());
        String first = text(detail, R.id.tv_price);
        await(() -> !text(detail, R.id.tv_price).equals(first));
        // beside the time chart: the ticks, then today's volume at each price
        ListView ticks = detail.findViewById(R.id.inner_list_market_trade_tick);
        await(() -> ticks.getAdapter().getCount() > 0);
        tap(detail, R.id.tv_market_trade_group_price_point);
        ListView prices = detail.findViewById(R.id.inner_list_marekt_price_point);
        await(() -> prices.getAdapter().getCount() > 0);
        tap(detail, R.id.tvTab1);
        assertEquals(ChartPeriod.dayK, ReflectionHelpers.getField(detail, "currentPeriod"));
        bars(detail, ChartPeriod.dayK);
        save(detail);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landscapeChartOpensFromTheDetailAndItsSettingIconOpensTheIndexSettings() throws Exception {
        ContractDetailPortActivity detail = openDetail();
        tap(detail, R.id.tvTab1);
        ActivityNavigator.openContractDetailLandForResult(detail, ES);
        ContractDetailLandActivity land = next(detail, ContractDetailLandActivity.class);
        bars(land, ChartPeriod.dayK);
        save(land);
        tap(land, R.id.ivSetting);
        assertEquals(KLineIndexLandActivity.class.getName(), shadowOf(land).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer lists the contracts the list was showing; picking one switches the screen to it, with its ticks and price points. */
    @Test
    public void drawerSwitchesTheDetailToAnotherContract() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openContractDetailPortWithContracts(from, ES,
                Arrays.asList(ContractModel.getContractById(ES), ContractModel.getContractById(CL)));
        ContractDetailPortActivity detail = next(from, ContractDetailPortActivity.class);
        await(() -> text(detail, R.id.tv_price).length() > 0);
        ((DrawerLayout) detail.findViewById(R.id.activity_contract_detail_port_drawer_container)).openDrawer(Gravity.END);
        RecyclerView contracts = detail.findViewById(R.id.activity_contract_detail_port_drawer).findViewById(R.id.recyclerView);
        await(() -> contracts.getAdapter().getItemCount() == 2);
        tapRow(contracts, 1);
        await(() -> CL.equals(ReflectionHelpers.getField(detail, "contractId")));
        ContractEntity[] shown = new ContractEntity[1];
        await(() -> (shown[0] = ReflectionHelpers.getField(detail, "contractEntity")) != null && CL.equals(shown[0].getContractId()));
    }

    /**
     * J13: a watched contract past its last trading day (the stand-in's HSI202612): as the app
     * logs in to the info feed, its roll-over notice shows as the dialog with the contract's name
     * and last trading day, and the dialog's button closes it.
     */
    @Test
    public void rollOverNoticeOfAWatchedContractShowsAsADialog() throws Exception {
        String hsi = "HSI202612";
        ApiManager.getInstance().getFavoritesService().addPortfolio(new AddPortfolioRequest("all", hsi)).blockingFirst();
        // as after the app was in the background: the resumed main screen logs in to the info feed again
        StartApp.releaseFeeds();
        await(() -> !ConnectionManager.infoLoggedIn.get() && !InfoConnection.getInstance().isConnected());
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        await(() -> ShadowDialog.getLatestDialog() instanceof ContractOutDateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        long now = SystemClock.uptimeMillis();
        int x = row.getWidth() / 2, y = row.getTop() + row.getHeight() / 2;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * J15: an index hidden on the edit screen that the chart settings open is no longer drawn on
     * the detail chart, though it was the chosen one, nor offered by the chart's index window.
     */
    @Test
    public void indexHiddenOnTheEditScreenLeavesTheDetailChart() throws Exception {
        SpUtils.putString("tools", "chart_first_chart_index_type", IndexType.KDJ.getLabel());
        ContractDetailPortActivity detail = openDetail();
        ActivityController<?> shown = opened.get(opened.size() - 1);
        tap(detail, R.id.tvTab1);
        bars(detail, ChartPeriod.dayK);
        IndexChart chart = (IndexChart) ((TimeCandleChartCombo) detail.findViewById(R.id.tc_candle_chart)).getCandleIndexChart().getIndexChart();
        await(() -> chart.getIndexType() == IndexType.KDJ);
        // the chart settings over the detail, then their index edit screen
        shown.pause().stop();
        ActivityNavigator.openKLineIndexEditPort(detail);
        KLineIndexEditPortActivity edit = next(detail, KLineIndexEditPortActivity.class);
        RecyclerView list = edit.findViewById(R.id.recyclerView_edit_port);
        KLineIndexEditPortAdapter rows = (KLineIndexEditPortAdapter) list.getAdapter();
        int kdj = 0;
        while (rows.getItem(kdj).getChartIndex() == null || rows.getItem(kdj).getChartIndex().getIndexType() != IndexType.KDJ) kdj++;
        tapRow(list, kdj);
        save(edit);
        shown.restart().resume();
        await(() -> chart.getIndexType() == IndexType.VOLUME);
        List<String> offered = new ArrayList<>();
        ViewGroup window = (ViewGroup) new SwitchIndexTypeWindow(detail, IndexType.VOLUME, false).getContentView();
        for (View v : window.getTouchables()) if (v instanceof TextView) offered.add(((TextView) v).getText().toString());
        assertTrue(offered.contains(IndexType.MACD.getLabel()));
        assertFalse(offered.contains(IndexType.KDJ.getLabel()));
    }

    /**
     * Each K-line period, from the tabs and from the "more" window, shows bars as long as its own
     * period (the server builds every period from the same ticks).
     */
    @Test
    public void eachKLinePeriodShowsBarsOfItsOwnLength() throws Exception {
        ContractDetailPortActivity detail = openDetail();
        assertEquals(DAY, barLength(detail, () -> tap(detail, R.id.tvTab1), ChartPeriod.dayK));
        assertEquals(7 * DAY, barLength(detail, () -> tap(detail, R.id.tvTab2), ChartPeriod.weekK));
        assertEquals(HOUR, barLength(detail, () -> tap(detail, R.id.tvTab4), ChartPeriod.sixtyMinutes));
        // the window's periods whose codes the server reads apart from the others' (3, 10, 45 minutes, 2 and 6 hours)
        int[] window = {1, 3, 6, 7, 10};
        int[] minutes = {3, 10, 45, 120, 360};
        for (int i = 0; i < window.length; i++) {
            int tab = detail.getResources().getIdentifier("tvSwitchTab" + window[i], "id", detail.getPackageName());
            ChartPeriod period = ChartPeriodManager.getChartPeriod(6 + window[i]);
            assertEquals(period.name(), minutes[i] * 60_000L, barLength(detail, () -> {
                tap(detail, R.id.tvTabMore);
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
        ContractDetailPortActivity detail = openDetail();
        RecyclerView list = detail.findViewById(R.id.content_contract_detail_port_recyclerview);
        int[] tabs = {R.id.tv_cot, R.id.tv_quote, R.id.tv_detail, R.id.tv_news};
        int[] types = {5, 4, 0, 3};
        for (int i = 0; i < tabs.length; i++) {
            tap(detail, tabs[i]);
            int type = types[i];
            await(() -> {
                List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
                return !items.isEmpty() && ((ContractBaseData) items.get(0)).getItemType() == type;
            });
        }
        // the day K-line of a stock index future carries the CBOE put/call ratio and SKEW for its overlay indexes
        tap(detail, R.id.tvTab1);
        boolean cboe = false, skew = false;
        for (CandleEntry bar : bars(detail, ChartPeriod.dayK)) {
            cboe |= bar.getCboeValue() > 0;
            skew |= bar.getSkewValue() > 100;
        }
        assertTrue(cboe && skew);
    }

    /** The parameter page of one index, as the index list of the chart settings opens it. */
    ActivityController<KLineIndexPortActivity> openIndex(IndexType type) throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openKLineIndexPort(from, type);
        ActivityController<KLineIndexPortActivity> index = start(from, KLineIndexPortActivity.class);
        await(() -> index.get().findViewById(R.id.edt1) != null);
        return index;
    }

    @Test
    public void indexParametersAreSavedAndRestoredToTheDefaults() throws Exception {
        ActivityController<KLineIndexPortActivity> index = openIndex(IndexType.MACD);
        EditText fast = index.get().findViewById(R.id.edt1);
        assertEquals("12", fast.getText().toString());
        fast.setText("8");
        index.pause().resume();
        assertArrayEquals(new int[]{8, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
        tap(index.get(), R.id.tvActionRight);
        assertArrayEquals(new int[]{12, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
        assertEquals("12", fast.getText().toString());
    }

    @Test
    public void anIndexParameterOutsideItsRangeIsNotTaken() throws Exception {
        ActivityController<KLineIndexPortActivity> index = openIndex(IndexType.MACD);
        EditText slow = index.get().findViewById(R.id.edt2);
        // the slow period of MACD is 10 to 100
        slow.setText("101");
        assertTrue(slow.getError() != null);
        index.pause().resume();
        assertArrayEquals(new int[]{12, 26, 9}, ChartIndex.getIndexParam(IndexType.MACD));
    }

    @Test
    public void periodOrderSetOnTheDisplayScreenIsTheDetailTabOrder() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openChartDisplaySetting(from);
        ChartDisplaySettingActivity display = next(from, ChartDisplaySettingActivity.class);
        RecyclerView list = display.findViewById(R.id.activity_chart_display_setting_recyclerView);
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // the week row dragged above the day row
        display.onItemDragStart(null, 2);
        Collections.swap(items, 1, 2);
        display.onItemDragEnd(null, 1);
        tap(display, R.id.tvActionRight);
        assertTrue(display.isFinishing());
        // as after a restart, the order is read back from where the screen stored it
        ChartPeriodManager.setChartPeriodItems(null);
        ContractDetailPortActivity detail = openDetail();
        assertEquals(ChartPeriod.getPeriodText(ChartPeriod.weekK), text(detail, R.id.tvTab1));
        tap(detail, R.id.tvTab1);
        assertEquals(ChartPeriod.weekK, ReflectionHelpers.getField(detail, "currentPeriod"));
    }

    @Test
    public void chartHeightChosenOnItsScreenSizesTheDetailChart() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openKLineHeightSetting(from);
        tap(next(from, KLineHeightSettingActivity.class), R.id.cl_150);
        ContractDetailPortActivity detail = openDetail();
        int origin = detail.getResources().getDimensionPixelSize(R.dimen.candle_index_chart_portrait_origin_height);
        View chart = detail.findViewById(R.id.tc_candle_chart);
        await(() -> chart.getLayoutParams().height == origin * 3 / 2);
    }

    /** Saves a PNG of the screen once its chart has had time to draw what the server sent. */
    static void save(Activity activity) throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        StartApp.save(activity);
    }
}
