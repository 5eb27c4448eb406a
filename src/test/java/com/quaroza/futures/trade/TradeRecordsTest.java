package com.quaroza.futures.trade;

import static com.quaroza.futures.trade.TradeJobsTest.ES;
import static com.quaroza.futures.trade.TradeJobsTest.await;
import static com.quaroza.futures.trade.TradeJobsTest.click;
import static com.quaroza.futures.trade.TradeJobsTest.placeNow;
import static com.quaroza.futures.trade.TradeJobsTest.positions;
import static com.quaroza.futures.trade.TradeJobsTest.result;
import static com.quaroza.futures.trade.TradeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.ExplainActivity;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;
import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;
import com.quaroza.futures.ui.activity.AnalyzeActivity;
import com.quaroza.futures.ui.fragment.analyze.CloseOutRecordFragment;
import com.quaroza.futures.ui.fragment.analyze.DealRecordFragment;
import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;
import com.quaroza.futures.ui.activity.TradeRecordActivity;
import com.quaroza.futures.ui.activity.FxConversionActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.chart.PnlLineChart;
import com.quaroza.futures.ui.activity.Html5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.adapters.ArrayWheelAdapter;
import unnamed.AccountModel;
import unnamed.ApiEndpoints;
import unnamed.ApiManager;
import unnamed.NumberUtils;
import unnamed.TradeModel;

/**
 * The account and record jobs behind the trade login: assets per currency, deposit/withdraw
 * records, FX conversion and its history, trade records, account analysis, the risk alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TradeRecordsTest {

    @Before
    public void login() throws Exception {
        new TradeJobsTest().loginTrade();
    }

    @Test
    public void accountShowsCashPerCurrencyAndOpensExplanationDepositAndRecords() throws Exception {
        FlyingTigerAccountActivity account = open(R.id.rl_trade_asset);
        // a fresh account holds the deposits that opened it
        await(() -> text(account).contains("100,000.00") && text(account).contains("200,000.00"));
        click(account, R.id.tv_basic);
        ExplainActivity explain = next(account);
        assertTrue(text(explain).contains(explain.getString(R.string.basic_ps)));
        click(account, R.id.llayout_recharge_bank);
        Intent deposit = shadowOf(account).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), deposit.getComponent().getClassName());
        assertEquals(ApiEndpoints.getWebPageUrl(4), deposit.getStringExtra("url"));
        click(account, R.id.llayout_recharge_record);
        Activity records = next(account);
        await(() -> text(records).contains("100000.00") && text(records).contains("200000.00"));
    }

    @Test
    public void fxConversionAtTheShownRateReachesTheServerAndItsHistory() throws Exception {
        FlyingTigerAccountActivity account = open(R.id.rl_trade_asset);
        await(() -> text(account).contains("200,000.00"));
        click(account, R.id.tv_rights_interests_check);
        FxConversionActivity fx = next(account);
        // USD to HKD at the server's rate, the pair named under the amount
        await(() -> text(fx).contains("1USD=7.7825HKD") && text(fx).contains("美元\n港币\n"));
        // no conversion yet: the history shows its empty face
        tap(((FuturesToolbar) fx.findViewById(R.id.futures_toolbar_fx_conversion)).getIvActionRight1());
        Activity none = next(fx);
        await(() -> text(none).contains(fx.getString(R.string.no_data)));
        // the currency window's wheels read their currencies; HKD to USD is chosen through them
        click(fx, R.id.llayout_currency_from);
        for (int wheel : new int[]{R.id.wheel_fx_from, R.id.wheel_fx_to}) assertTrue(text(TradeJobsTest.onScreen(wheel)).contains("美元\n港币\n"));
        // a wheel stands three items high, its current one in the middle, here below the empty slot before 美元
        ViewGroup from = (ViewGroup) TradeJobsTest.onScreen(R.id.wheel_fx_from);
        assertEquals(3 * from.findViewById(R.id.tvItem).getHeight() + " 美元\n", from.getHeight() + " " + text(from.getChildAt(1)));
        choose(fx, R.id.llayout_currency_from, R.id.btn_complete, R.id.wheel_fx_from, "港币", R.id.wheel_fx_to, "美元");
        await(() -> text(fx).contains("港币\n美元\n"));
        ((EditText) fx.findViewById(R.id.edt_quantity)).setText("10000");
        assertTrue(text(fx).contains("-10000\n"));
        assertTrue(text(fx).contains("+1,285.00\n"));
        click(fx, R.id.btn_conversion);
        tap(TradeJobsTest.hintDialog().findViewById(R.id.btn_hint_right));
        await(fx::isFinishing);
        FlyingTigerAccountActivity after = open(R.id.rl_trade_asset);
        await(() -> text(after).contains("190,000.00") && text(after).contains("101,284.93"));
        tap(((FuturesToolbar) fx.findViewById(R.id.futures_toolbar_fx_conversion)).getIvActionRight1());
        Activity history = next(fx);
        await(() -> text(history).contains("10000.00\n") && text(history).contains("1284.93\n"));
    }

    @Test
    public void tradeRecordsListDealsAndCloseOutsOfTheChosenPeriodAndSymbolWithDetailAndShare() throws Exception {
        placeNow(ES, "BUY", 2, null);
        placeNow(ES, "SELL", 1, null);
        placeNow(TradeJobsTest.NQ, "BUY", 1, null);
        TradeRecordActivity records = open(R.id.rl_trade_record);
        View deals = page(records, DealRecordFragment.class), closes = page(records, CloseOutRecordFragment.class);
        ((ViewPager) records.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // two deals, one close-out (of one lot), each once
        await(() -> rows(deals) == 2 && rows(closes) == 1);
        // the new range's first page replaces the deals even while their list animates
        ((RecyclerView) deals.findViewById(R.id.dealRecyclerView)).setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean isRunning() {
                return true;
            }
        });
        // a month a year ago holds none of them
        Calendar ago = Calendar.getInstance();
        ago.add(Calendar.YEAR, -1);
        choose(records, R.id.tv_date, R.id.btn_complete, R.id.wheelType, records.getString(R.string.choose_date_custom),
                R.id.wheelYear, "" + ago.get(Calendar.YEAR), R.id.wheelMonth, String.format("%02d", ago.get(Calendar.MONTH) + 1));
        await(() -> rows(deals) == 0 && rows(closes) == 0);
        choose(records, R.id.tv_symbol, R.id.btn_complete_choose_symbol_window, R.id.wheel, "纳斯达克");
        choose(records, R.id.tv_date, R.id.btn_complete, R.id.wheelType, records.getString(R.string.choose_date_all));
        await(() -> rows(deals) == 0 && rows(closes) == 0 && text(deals).contains("NQH7"));
        choose(records, R.id.tv_symbol, R.id.btn_complete_choose_symbol_window, R.id.wheel, "标普");
        await(() -> rows(deals) == 2 && rows(closes) == 1);
        // the wheel's first entry brings back every symbol's rows, under 全部
        choose(records, R.id.tv_symbol, R.id.btn_complete_choose_symbol_window, R.id.wheel, records.getString(R.string.all));
        await(() -> rows(deals) == 2 && rows(closes) == 1 && text(deals).contains("NQH7"));
        assertEquals(records.getString(R.string.all), ((TextView) records.findViewById(R.id.tv_symbol)).getText().toString());
        RecyclerView list = closes.findViewById(R.id.recyclerView);
        text(records);
        tap(list.getChildAt(0));
        // the row opens, animated, to its buttons
        await(() -> !text(records).isEmpty() && list.findViewById(R.id.btnDetail) != null && !list.isAnimating());
        TradeJobsTest.touch(list.findViewById(R.id.btnDetail));
        Activity detail = next(records);
        // each value under its own label
        assertTrue(text(detail).matches("(?s).*" + detail.getString(R.string.close_detail_open_time) + "\n\\d{4}/\\d\\d/\\d\\d .*"));
        assertTrue(text(detail).matches("(?s).*" + detail.getString(R.string.close_detail_close_price) + "\n\\d+\\.\\d+\n.*"));
        TradeJobsTest.touch(list.findViewById(R.id.btnShare));
        Activity card = next(records);
        assertTrue(text(card).contains("ESH7"));
        // the card becomes the share image that the next screen shows
        await(() -> shadowOf(card).peekNextStartedActivity() != null);
    }

    @Test
    public void analysisShowsProfitLossAndStatisticsOfThePeriod() throws Exception {
        loseThenWin();
        AnalyzeActivity analyze = open(R.id.rl_statistic_analysis);
        // at open the totals' titles name the month that the screen opens on, each above its figure
        await(() -> text(analyze).matches("(?s).*\n近1月净盈亏\n-?[\\d.]+\n.*\n近1月收益率\n-?[\\d.]+%\n.*"));
        // a tap on a point of each chart shows its window, the point's date and value under its title; a second tap hides it
        for (int id : new int[]{R.id.pnlChartComboNet, R.id.pnlChartComboRate}) {
            View combo = analyze.findViewById(id), window = combo.findViewById(R.id.llayout_window);
            PnlLineChart chart = combo.findViewById(R.id.pnl_line_chart);
            await(() -> chart.getData() != null);
            TradeJobsTest.touch(chart);
            assertTrue(text(window).matches("\\d{4}/\\d\\d/\\d\\d [\\d:]+\n\\S+\n-?[\\d.]+\n(?s).*"));
            ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
            TradeJobsTest.touch(chart);
            assertEquals(View.GONE, window.getVisibility());
        }
        ((ViewPager) analyze.findViewById(R.id.viewPager)).setCurrentItem(1);
        String trades = analyze.getString(R.string.total_trades) + "\n2\n", streak = analyze.getString(R.string.max_con_winners);
        // the P/L and the return rate of the month, and its two close-outs
        await(() -> ((TextView) analyze.findViewById(R.id.tv_profit_loss_total)).getText().toString().matches("-?[\\d.]+")
                && ((TextView) analyze.findViewById(R.id.tv_rate_total)).getText().toString().matches("-?[\\d.]+%")
                && text(analyze).contains(trades));
        // winning and losing streaks are counted over the whole history only
        assertTrue(text(analyze).contains(streak + "\n--\n"));
        // the profit-to-loss ratio's label; one range tab marked at a time, 近1月 at open
        assertTrue(text(analyze).contains("\n盈亏比\n"));
        // and its figure: the average win over the size of the average loss, as shown
        double win = Double.parseDouble(shown(analyze, R.string.average_win_trade)), loss = Double.parseDouble(shown(analyze, R.string.avg_lose_trade));
        assertEquals(NumberUtils.formatNumber(win / -loss, 2, 2, false) + " : 1", shown(analyze, R.string.pnl_rate));
        assertEquals("x----", marks(analyze));
        click(analyze, R.id.tv_last_three_month);
        assertEquals("-x---", marks(analyze));
        click(analyze, R.id.tv_all);
        assertEquals("----x", marks(analyze));
        await(() -> text(analyze).matches("(?s).*" + streak + "\n1\n.*") && text(analyze).contains(trades));
        assertEquals(analyze.getString(R.string.tv_net_total), ((TextView) analyze.findViewById(R.id.tv_profit_loss_total_title)).getText().toString());
        // the share card shows the statistics' net profit
        String net = shown(analyze, R.string.text_total_net_profit);
        tap(((FuturesToolbar) analyze.findViewById(R.id.toolbar_analyze)).getIvActionRight1());
        Activity card = next(analyze);
        assertTrue(text(card).contains(net));
        await(() -> shadowOf(card).peekNextStartedActivity() != null);
    }

    @Test
    public void riskAlarmThresholdIsStoredAsAFractionAndShownAgain() throws Exception {
        AccountRiskAlarmActivity alarm = open(R.id.tv_risk_degree);
        await(() -> text(alarm).contains(alarm.getString(R.string.alarm_frequency_once)));
        ((EditText) alarm.findViewById(R.id.editText)).setText("50");
        tap(((FuturesToolbar) alarm.findViewById(R.id.toolbarAccountRiskAlarm)).getTvActionRight());
        await(alarm::isFinishing);
        TradeRiskRateResponse stored = new ServerResultFunc<TradeRiskRateResponse>().apply(ApiManager.getInstance()
                .getTradeService().queryRiskRate(AccountModel.getAccountId2()).blockingFirst());
        assertEquals(0.5, stored.getRiskRate().getRealValue(), 1e-9);
        assertEquals("On", stored.getRiskSwitch());
        AccountRiskAlarmActivity again = open(R.id.tv_risk_degree);
        await(() -> "50.0".equals(((EditText) again.findViewById(R.id.editText)).getText().toString()));
    }

    /** Spot contracts, traded without margin, whose walks step by several ticks a second; 1000 of one gain or lose a cent or more a tick. */
    static final String[] SPOTS = {"GOLD", "EURUSD", "GBPUSD", "AUDUSD", "NZDUSD", "USDJPY", "USDCHF", "USDCAD", "USDCNY", "USDCNH", "USDindex"};

    /**
     * One lost close-out and one won: 1000 EURUSD bought and sold in one request, at one price (the
     * spread lost); then 1000 of each spot bought, and a spot whose price has passed its buying price
     * offered for sale by a limit just over that price (filled only as a win) and cancelled
     * unfilled, until one fills. A walk stays under its start for ten steps about one time in
     * five, so all eleven spots do so less than once in ten million runs.
     */
    static void loseThenWin() throws Exception {
        TradeSingleOrderPlaceRequest trip = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), "EURUSD", "MARKET", "BUY", 1000, null, "DAY");
        trip.setGroupOrders(Collections.singletonList(new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), "EURUSD", "MARKET", "SELL", 1000, null, "DAY")));
        new ServerResultFunc<Object>().apply(ApiManager.getInstance().getTradeService().placeSingleOrder(AccountModel.getAccountNo(), trip, null).blockingFirst());
        for (String spot : SPOTS) placeNow(spot, "BUY", 1000, null);
        await(() -> {
            boolean sold = positions().size() < SPOTS.length;
            for (TradePortfolioAccountResponse p : positions()) {
                if (sold || p.getLastPrice() <= p.getAveragePrice()) continue;
                placeNow(p.getContractId(), "SELL", p.getPosition(), p.getAveragePrice() + 1e-6);
                result(new TradeModel().cancelOrders(new ArrayList<>()));
                sold = positions().size() < SPOTS.length;
            }
            return sold;
        });
    }

    /** The value shown under the label. */
    static String shown(Activity activity, int label) {
        return text(activity).split("\n" + activity.getString(label) + "\n")[1].split("\n")[0];
    }

    /** The analysis's row of range tabs: x for the chosen tab's colour, - for the others', ? for any other. */
    static String marks(Activity analyze) {
        ViewGroup row = (ViewGroup) analyze.findViewById(R.id.tv_last_one_month).getParent();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            int color = ((TextView) row.getChildAt(i)).getCurrentTextColor();
            out.append(color == analyze.getColor(R.color.text_accent) ? 'x' : color == analyze.getColor(R.color.colorGray_bf) ? '-' : '?');
        }
        return out.toString();
    }

    static View page(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type);
    }

    /** The records shown under the view, all pages in (-1 before): one contract code each. */
    static int rows(View page) {
        return page.findViewById(R.id.load_more_loading_view) != null ? -1 : text(page).split("ESH7", -1).length - 1;
    }

    static <T extends Activity> T open(int button) throws Exception {
        click(TradeJobsTest.tradePage(0).getActivity(), button);
        return next(TradeJobsTest.main.get());
    }

    /** Taps the view, turns each wheel of the window it shows to the item that reads its text, then taps done. */
    static void choose(Activity activity, int view, int done, Object... wheelAndText) {
        click(activity, view);
        for (int w = 0; w < wheelAndText.length; w += 2) {
            AbstractWheel wheel = (AbstractWheel) TradeJobsTest.onScreen((int) wheelAndText[w]);
            ArrayWheelAdapter<?> items = ReflectionHelpers.getField(wheel, "viewAdapter");
            for (int i = 0; i < items.getItemsCount(); i++) if (items.getItemText(i).toString().contains((String) wheelAndText[w + 1])) wheel.setCurrentItem(i);
        }
        tap(TradeJobsTest.onScreen(done));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        return text(decor);
    }

    /** The text of the shown text views under the view, one a line. */
    static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
