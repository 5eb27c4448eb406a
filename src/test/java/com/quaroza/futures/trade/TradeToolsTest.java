package com.quaroza.futures.trade;

import static com.quaroza.futures.trade.TradeJobsTest.ES;
import static com.quaroza.futures.trade.TradeJobsTest.await;
import static com.quaroza.futures.trade.TradeJobsTest.click;
import static com.quaroza.futures.trade.TradeJobsTest.onlyWorking;
import static com.quaroza.futures.trade.TradeJobsTest.result;
import static com.quaroza.futures.trade.TradeJobsTest.tap;
import static com.quaroza.futures.trade.TradeJobsTest.working;
import static com.quaroza.futures.trade.TradeRecordsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.stock.chart.TimeIndexChart;

import com.quaroza.chart.widget.TimeCandleChartCombo;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ConfirmDialogSettingActivity;
import com.quaroza.futures.ui.activity.LightingOrderActivity;
import com.quaroza.futures.ui.activity.LightingOrderSettingActivity;
import com.quaroza.futures.ui.activity.LineOrderActivity;
import com.quaroza.futures.ui.activity.LineOrderSettingActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.PnlDiffSettingActivity;
import com.quaroza.futures.ui.activity.SettingActivity;
import com.quaroza.futures.ui.activity.TradePwdValidTimeActivity;
import com.quaroza.futures.ui.activity.TradeSettingActivity;
import com.quaroza.futures.ui.adapter.LightingOrderAdapter;
import com.quaroza.futures.ui.adapter.PnlDiffSettingAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.LineOrderExplainDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import unnamed.AccountModel;
import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.IndexChartContainer;
import unnamed.LineOrderModel;
import unnamed.PnlDiffModel;
import unnamed.StockChartBase;

/**
 * The trade tools, each behind the trade login: the lightning ladder, line orders on the chart and
 * the trade settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class)
public class TradeToolsTest {

    @Before
    public void loginTrade() throws Exception {
        new TradeJobsTest().loginTrade();
    }

    @Test
    public void ladderRowBuysAtItsPriceWithTheLotsOfItsSettings() throws Exception {
        ActivityController<LightingOrderActivity> ladder = openLadder();
        // two lots by default, saved in the ladder's settings
        tap(((FuturesToolbar) ladder.get().findViewById(R.id.toolbar_lighting_order)).getIvActionRight1());
        LightingOrderSettingActivity settings = next(ladder.get());
        ((EditText) settings.findViewById(R.id.edtDefault)).setText("2");
        tap(((FuturesToolbar) settings.findViewById(R.id.futuresToolbar)).getTvActionRight());
        // the ladder, a single task, comes back to the front
        ladder.newIntent(shadowOf(settings).getNextStartedActivity());
        double price = tapBuyUnderBid(ladder.get());
        TradeJobsTest.confirmDialog();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(1, placed.getSide());
        assertEquals("LIMIT", placed.getOrderType());
        assertEquals(price, placed.getPrice().getRealValue(), 1e-9);
        assertEquals(2, placed.getQuantity(), 0);
        // the server's order message has the ladder list the order, which cancel-all then cancels
        LightingOrderAdapter adapter = (LightingOrderAdapter) ((RecyclerView) ladder.get().findViewById(R.id.recycler_view)).getAdapter();
        await(() -> adapter.getLightingOrderList().getTradeOrderResponses().size() == 1);
        click(ladder.get(), R.id.btn_all_recall);
        tap(TradeJobsTest.hintDialog().findViewById(R.id.btn_hint_right));
        await(() -> working().isEmpty());
    }

    @Test
    public void confirmDialogTurnedOffInTradeSettingsLadderOrderGoesStraightOut() throws Exception {
        TradeSettingActivity settings = tradeSettings();
        click(settings, R.id.llayout_confirm_dialog);
        ConfirmDialogSettingActivity confirm = next(settings);
        tap(confirm.findViewById(R.id.switchViewLightingOrder));
        tapBuyUnderBid(openLadder().get());
        onlyWorking();
        assertFalse(ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
    }

    @Test
    public void tradePasswordValidityChosenInSettingsIsTheTokenLifetime() throws Exception {
        TradeSettingActivity settings = tradeSettings();
        click(settings, R.id.llayout_trade_pwd_valid_time);
        ActivityController<TradePwdValidTimeActivity> validity = Robolectric.buildActivity(
                TradePwdValidTimeActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        click(validity.get(), R.id.ivTwentyFourHour);
        // leaving the screen with a new validity drops the trade token
        validity.pause().stop().destroy();
        assertEquals("", AccountModel.getAccountNo());
        long before = System.currentTimeMillis();
        TradeLoginResponse login = (TradeLoginResponse) result(AccountModel.loginTrade("123456"));
        assertTrue(login.getExpireTime() >= before + 24 * 3600_000L);
    }

    @Test
    public void takeProfitStopLossDiffSetInTradeSettingsIsKeptAndReadForTheContract() throws Exception {
        TradeSettingActivity settings = tradeSettings();
        click(settings, R.id.llayout_pnl_diff);
        PnlDiffSettingActivity diffs = next(settings);
        // the list comes with the exchanges' tabs, once the differences have loaded
        await(() -> diffs.findViewById(R.id.recyclerView) != null);
        RecyclerView rows = diffs.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        PnlDiff first = ((PnlDiffSettingAdapter) rows.getAdapter()).getItem(0);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtProfitDiff)).setText("5");
        ((EditText) dialog.findViewById(R.id.edtLossDiff)).setText("3");
        tap(dialog.findViewById(R.id.btn_confirm_pnl_diff_setting_dialog));
        await(() -> !dialog.isShowing());
        PnlDiff kept = ApiManager.getInstance().getTradeService().queryPnlDiff(AccountModel.getAccountId2())
                .map(new ServerResultFunc<Map<String, PnlDiff>>()).blockingFirst().get(first.getProductId());
        assertEquals(5, kept.getProfitDiff());
        assertEquals(3, kept.getLossDiff());
        // what the order panels start their take-profit and stop-loss from
        Contract contract = Realm.getDefaultInstance().where(Contract.class).equalTo("productId", first.getProductId()).findFirst();
        assertEquals(5, PnlDiffModel.getPnlDiff(contract).getProfitDiff());
        assertEquals(3, PnlDiffModel.getPnlDiff(contract).getLossDiff());
    }

    @Test
    public void lineDraggedOnTheChartBecomesAConditionOrderPricedAsItsSettingsSay() throws Exception {
        LineOrderActivity line = openLinePage();
        // the line settings: a condition order's limit is one tick past the line
        tap(((FuturesToolbar) line.findViewById(R.id.futuresToolbar)).getIvActionRight2());
        LineOrderSettingActivity settings = next(line);
        click(settings, R.id.fly_condition_default_price);
        click(next(settings), R.id.view_one_diff);
        click(line, R.id.tvLots);
        LinearLayout numbers = (LinearLayout) TradeJobsTest.onScreen(R.id.llayoutContainer);
        // a finger on the label 3 in the window's column
        TradeJobsTest.touch(numbers.getChildAt(2 * (3 - 1)));
        assertEquals("3", ((TextView) line.findViewById(R.id.tvLots)).getText().toString());
        click(line, R.id.tvBuy);
        click(line, R.id.tvControl);
        StockChartBase price = chart(line).getPriceChart();
        // the new line starts in the middle; a line's value is a float, within a thousandth of the price sent
        drag(chart(line), price.getTop() + price.getHeight() / 2f, yOf(chart(line), roomy(chart(line), 1e4)));
        double linePrice = price.getLineOrderPoint().getValueY();
        confirmLine();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(1, placed.getSide());
        assertEquals(3, placed.getQuantity(), 0);
        assertTrue(placed.isConditionOrder());
        assertEquals(linePrice, placed.getConditions().get(0).getCondTriggerPrice(), 1e-3);
        assertEquals(linePrice + 0.25, placed.getPrice().getRealValue(), 1e-3);
        // 刷新 turns to the spinner while the contract reloads, and is back for the next tap once the answer came
        View refresh = ((FuturesToolbar) line.findViewById(R.id.futuresToolbar)).getRefreshLoadingView(), spinner = refresh.findViewById(R.id.progress_loading);
        refresh.performClick();
        assertEquals(View.VISIBLE, spinner.getVisibility());
        await(() -> spinner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, refresh.findViewById(R.id.iv_refresh).getVisibility());
    }

    @Test
    public void lineOrderScreenLeftDuringARefreshRefreshesNoMore() throws Exception {
        await(ConnectionManager.infoLoggedIn::get);
        tap(TradeJobsTest.window.getContentView().findViewById(R.id.tv_line_order));
        ActivityController<LineOrderActivity> line = Robolectric.buildActivity(LineOrderActivity.class,
                shadowOf(TradeJobsTest.detail).getNextStartedActivity()).setup();
        TradeJobsTest.shown(LineOrderExplainDialog.class).dismiss();
        View refresh = ((FuturesToolbar) line.get().findViewById(R.id.futuresToolbar)).getRefreshLoadingView();
        // 刷新, and the screen left before the answers come
        refresh.performClick();
        line.pause();
        StockChartBase price = chart(line.get()).getPriceChart();
        await(() -> refresh.findViewById(R.id.progress_loading).getVisibility() == View.GONE && price.getTradePortfolioAccountResponse() != null);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TradePortfolioAccountResponse shown = price.getTradePortfolioAccountResponse();
        // past the 10 s at which the screen refreshes while it is shown, the position is asked for no more
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertSame(shown, price.getTradePortfolioAccountResponse());
    }

    @Test
    public void workingOrderLineDraggedOnTheChartReplacesTheOrder() throws Exception {
        TimeIndexChart chart = chart(openLinePage());
        StockChartBase price = chart.getPriceChart();
        // a sell over the market or a buy under it, where the chart has room, less than 1% off: it rests
        double last = es().getLastPrice(), limit = roomy(chart, last / 125), away = Math.signum(limit - last);
        TradeJobsTest.placeNow(ES, away > 0 ? "SELL" : "BUY", 1, limit);
        String orderId = working().get(0).getOrderId();
        await(() -> price.getTradeOrderResponseList() != null && !price.getTradeOrderResponseList().isEmpty());
        // a tap picks the order's line, a drag moves it halfway to the market
        float y = tapLineAt(chart, limit);
        assertEquals(3, price.getLineOrderPoint().getStatus());
        drag(chart, y, yOf(chart, (limit + last) / 2));
        double moved = price.getLineOrderPoint().getValueY();
        assertTrue((limit - moved) * away > 0);
        confirmLine();
        await(() -> Math.abs(working().get(0).getPrice().getRealValue() - moved) < 1e-3);
        assertEquals(orderId, working().get(0).getOrderId());
        assertEquals(1, working().size());
    }

    @Test
    public void positionLineDraggedOnTheChartBecomesAStopThatClosesThePosition() throws Exception {
        LineOrderActivity line = openLinePage();
        // on day bars, whose range has room around them: the time chart's ends at the day's highest and lowest price, past which a fill a tick off the last price can lie until the walk comes back
        click(line, R.id.tvTab1);
        IndexChartContainer chart = ((TimeCandleChartCombo) line.findViewById(R.id.timeCandleChartCombo)).getCandleIndexChart();
        StockChartBase price = chart.getPriceChart();
        await(() -> price.getData() != null && !price.getData().getEntries().isEmpty());
        // long for a stop in the room under the market, short for one in the room over it
        double to = roomy(chart, 1e4);
        int side = to < es().getLastPrice() ? 1 : 2;
        TradeJobsTest.placeNow(ES, side == 1 ? "BUY" : "SELL", 2, null);
        await(() -> price.getTradePortfolioAccountResponse() != null && price.getTradePortfolioAccountResponse().getPosition() != 0);
        double held = es().getDisplayPriceByTrade(price.getTradePortfolioAccountResponse().getAveragePrice());
        // its line shows once the chart's range holds it: a fill is a tick past the last price
        await(() -> price.getContentRect().contains(1, (int) (yOf(chart, held) - price.getTop())));
        float y = tapLineAt(chart, held);
        assertEquals(1, price.getLineOrderPoint().getStatus());
        drag(chart, y, yOf(chart, to));
        double stop = price.getLineOrderPoint().getValueY();
        tap(TradeJobsTest.onScreen(R.id.tv_line_order_place_right));
        // the lots, the position's by default
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_line_order_lots_dialog));
        TradeJobsTest.confirmDialog();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(3 - side, placed.getSide());
        assertEquals("STOP", placed.getOrderType());
        assertEquals(2, placed.getQuantity(), 0);
        assertEquals(stop, placed.getStopPrice().getRealValue(), 1e-3);
    }

    static float yOf(IndexChartContainer chart, double value) {
        StockChartBase price = chart.getPriceChart();
        price.draw(new Canvas(Bitmap.createBitmap(price.getWidth(), price.getHeight(), Bitmap.Config.ARGB_8888)));
        float[] at = {0, (float) value};
        price.transformPointArray(at);
        return price.getTop() + at[1];
    }

    /** ES's last price moved 3/4 of the way to the farther edge of the chart's range, by most at most: inside the chart, away from the market. */
    static double roomy(IndexChartContainer chart, double most) throws Exception {
        StockChartBase price = chart.getPriceChart();
        Rect shown = price.getContentRect();
        double last = es().getLastPrice(), y = yOf(chart, last) - price.getTop(),
                by = price.getValuesByTouchPoint(0, (float) (y + ((y > shown.centerY() ? shown.top : shown.bottom) - y) * 3 / 4)).y - last;
        return price.getContract().confirmPriceToIncrement(last + Math.signum(by) * Math.min(most, Math.abs(by)), 0);
    }

    static ContractEntity es() throws Exception {
        return (ContractEntity) result(new LineOrderModel().queryContractEntity(ES));
    }

    /** Taps the line drawn at value (in a frame of the chart) and gives its y in the chart. */
    static float tapLineAt(IndexChartContainer chart, double value) {
        float x = chart.getPriceChart().getWidth() / 2f, y = yOf(chart, value);
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return y;
    }

    static LineOrderActivity openLinePage() throws Exception {
        await(ConnectionManager.infoLoggedIn::get);
        tap(TradeJobsTest.window.getContentView().findViewById(R.id.tv_line_order));
        LineOrderActivity line = next(TradeJobsTest.detail);
        TradeJobsTest.shown(LineOrderExplainDialog.class).dismiss();
        return line;
    }

    static TimeIndexChart chart(LineOrderActivity line) {
        return ((TimeCandleChartCombo) line.findViewById(R.id.timeCandleChartCombo)).getTimeIndexChart();
    }

    /** A finger drawn down the middle of the chart from y to to. */
    static void drag(IndexChartContainer chart, float y, float to) {
        // past the double-tap timeout of an earlier tap
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
        float x = chart.getPriceChart().getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // first away from the target, past the touch slop, so that a short drag is not taken for a tap
        for (int i = 0; i <= 5; i++) {
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, i == 0 ? y + Math.signum(y - to) * 40 : y + (to - y) * i / 5, 0));
        }
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
    }

    static void confirmLine() throws Exception {
        tap(TradeJobsTest.onScreen(R.id.tv_line_order_place_right));
        TradeJobsTest.confirmDialog();
    }

    /** Taps buy on the ladder's lowest row (a resting buy, some 28 ticks under the bid) and gives that row's price. */
    static double tapBuyUnderBid(LightingOrderActivity ladder) throws Exception {
        RecyclerView rows = ladder.findViewById(R.id.recycler_view);
        LightingOrderAdapter adapter = (LightingOrderAdapter) rows.getAdapter();
        int row = adapter.getItemCount() - 1;
        // the ladder may still be refilled by its first quotes: scroll until the row is laid out
        await(() -> {
            rows.scrollToPosition(row);
            return rows.findViewHolderForAdapterPosition(row) != null;
        });
        tap(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvBuyInvest));
        return adapter.getItem(row).getPrice();
    }

    /** The trade settings, from the settings of the main screen's Mine tab. */
    static TradeSettingActivity tradeSettings() throws Exception {
        MainActivity main = TradeJobsTest.main.get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        click(main, R.id.btn_setting);
        SettingActivity settings = next(main);
        click(settings, R.id.flayout_trade_setting);
        return next(settings);
    }

    static ActivityController<LightingOrderActivity> openLadder() throws Exception {
        tap(TradeJobsTest.window.getContentView().findViewById(R.id.tv_lighting_order));
        ActivityController<LightingOrderActivity> ladder = Robolectric.buildActivity(LightingOrderActivity.class,
                shadowOf(TradeJobsTest.detail).getNextStartedActivity()).setup();
        RecyclerView rows = ladder.get().findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() > 0);
        // a tap on the ladder's mask starts its live refresh
        await(() -> TradeJobsTest.onScreen(R.id.layout_mask) != null);
        tap(TradeJobsTest.onScreen(R.id.layout_mask));
        return ladder;
    }
}
