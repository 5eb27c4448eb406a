package com.quaroza.futures.trade;

import static com.quaroza.futures.trade.TradeRecordsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderCancelRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.market.MarketJobsTest;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import com.quaroza.futures.ui.activity.TradeSettingActivity;
import com.quaroza.futures.ui.widget.AdapterLinearLayout;
import com.quaroza.futures.ui.fragment.MainTradeFragment;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;
import com.quaroza.futures.ui.widget.QuickOrderWindow;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.AccountModel;
import unnamed.ApiManager;
import unnamed.ConnectionManager;
import unnamed.EventBus;
import unnamed.SettingTradePwdModel;
import unnamed.TradeOrderAdapter;

/**
 * The trade jobs of a fresh account registered on the stand-in server, each behind the trade
 * password that the app asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.ReturningUser.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TradeJobsTest {

    static final String ES = "ES202703";
    static final String NQ = "NQ202703";
    static ActivityController<MainActivity> main;
    static ContractDetailPortActivity detail;
    static PopupWindow window;

    /** From the main screen's watchlist to ES's detail, whose trade button asks for the trade password and then shows the quick-order window. */
    @Before
    public void loginTrade() throws Exception {
        // the trade password set when the account was opened
        result(new SettingTradePwdModel().setTradePwd("123456"));
        MarketJobsTest.watch("all", ES);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        await(AccountModel::hasAccountId);
        detail = MarketJobsTest.firstRowDetail(new ArrayList<>(), main.get(), 1);
        click(detail, R.id.content_contract_detail_port_iv_deal);
        await(() -> PwdKeyboard.isShowing);
        for (int key : new int[]{R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6}) {
            tap(onScreen(key));
        }
        await(() -> (window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) instanceof QuickOrderWindow && window.isShowing());
    }

    /** The view of that id in the newest window on screen that holds one, popup windows included. */
    static View onScreen(int id) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) if (roots.get(i).findViewById(id) != null) return roots.get(i).findViewById(id);
        return null;
    }

    /** The main screen that a test opened goes away, as on leaving the app: its feeds log out with it. */
    @After
    public void leaveMainScreen() {
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    /** The first item of an observable that delivers on the main thread. */
    public static Object result(Observable<?> o) throws Exception {
        Object[] got = new Object[1];
        Throwable[] err = new Throwable[1];
        o.subscribe(v -> got[0] = v, e -> err[0] = e);
        await(() -> got[0] != null || err[0] != null);
        if (err[0] != null) throw new AssertionError(err[0]);
        return got[0];
    }

    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    @Test
    public void marketBuyFillsAndShowsAsPosition() throws Exception {
        PlaceOrderActivity activity = open(R.string.market_price_order);
        // 刷新 turns to the spinner while the price is asked for, and is back, to be tapped again, once it is answered
        View icon = activity.findViewById(R.id.iv_refresh), spinner = activity.findViewById(R.id.progress_loading);
        for (int taps = 0; taps < 2; taps++) {
            await(() -> icon.isShown() && !spinner.isShown());
            activity.findViewById(R.id.refreshLoadingView).performClick();
            assertTrue(spinner.isShown() && !icon.isShown());
        }
        await(() -> icon.isShown() && !spinner.isShown());
        click(activity, R.id.iv_lots_plus);
        click(activity, R.id.flayout_buy);
        click(activity, R.id.tv_confirm);
        confirmDialog();
        // one lot by default, one more from the plus button
        await(() -> held(ES) == 2);
    }

    @Test
    public void quickOrderAtMarketWithTheLotsUntouchedBuysTheOneLotItShows() throws Exception {
        View content = window.getContentView();
        assertEquals("1", ((EditText) content.findViewById(R.id.edt_lots)).getText().toString());
        tap(content.findViewById(R.id.tv_column_market));
        tap(content.findViewById(R.id.view_order_buy));
        confirmDialog();
        await(() -> held(ES) == 1);
    }

    /** A second tap on 确认 in the moment before the confirmation closes sends no second order. */
    @Test
    public void confirmTappedTwiceBeforeTheDialogClosesPlacesOneOrder() throws Exception {
        View content = window.getContentView();
        tap(content.findViewById(R.id.tv_column_market));
        tap(content.findViewById(R.id.view_order_buy));
        View confirm = shown(OrderDetailDialog.class).findViewById(2131296336);
        confirm.performClick();
        ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
        confirm.performClick();
        await(() -> held(ES) >= 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(1000);
        assertEquals(1, held(ES));
    }

    @Test
    public void limitOrderReachesTheServerAsEnteredAndOffTickPriceIsRefused() throws Exception {
        PlaceOrderActivity order = open(R.string.limit_price_order);
        EditText price = order.findViewById(R.id.edt_agency_price);
        price.setText("5000.10");
        click(order, R.id.tv_confirm);
        // off the 0.25 tick: the panel says so (a toast) and shows no confirmation
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(order.getString(R.string.place_order_1004, "0.25"), ShadowToast.getTextOfLatestToast());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof CustomHintDialog || shown instanceof OrderDetailDialog);
        }
        price.setText("5000.00");
        click(order, R.id.tv_confirm);
        // more than 1% off the market: the panel asks first, and a finger ticks 不再提醒 there
        Dialog hint = hintDialog();
        touch(hint.findViewById(R.id.flayout_not_remind));
        tap(hint.findViewById(R.id.btn_hint_right));
        // a limit order's confirmation has no 触发价 row
        assertFalse(shown(OrderDetailDialog.class).findViewById(R.id.flayoutStopPrice).isShown());
        confirmDialog();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(1, placed.getSide());
        assertEquals("LIMIT", placed.getOrderType());
        assertEquals(1, placed.getQuantity(), 0);
        assertEquals(5000.0, placed.getPrice().getRealValue(), 0);
        assertEquals("DAY", placed.getDuration());
        // the next order goes to its confirmation unasked
        click(order, R.id.tv_confirm);
        confirmDialog();
        await(() -> working().size() == 2);
    }

    @Test
    public void sellStopGoodTillCancelledReachesTheServerAsEnteredAndEmptyStopIsRefused() throws Exception {
        PlaceOrderActivity order = open(R.string.stop_order);
        click(order, R.id.flayoutSell);
        click(order, R.id.flayoutGoodTillCancelled);
        EditText stop = order.findViewById(R.id.edtStopPrice);
        stop.setText("");
        click(order, R.id.tv_confirm);
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(order.getString(R.string.stop_order_1001), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        stop.setText("5000.00");
        click(order, R.id.tv_confirm);
        // the confirmation shows the 触发价 row, the price beside its title
        View stopRow = shown(OrderDetailDialog.class).findViewById(R.id.flayoutStopPrice);
        assertTrue(stopRow.isShown() && find(stopRow, order.getString(R.string.order_detail_stop_price)) != null && find(stopRow, "5000.00") != null);
        confirmDialog();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(2, placed.getSide());
        assertEquals("STOP", placed.getOrderType());
        assertEquals(1, placed.getQuantity(), 0);
        assertEquals(5000.0, placed.getStopPrice().getRealValue(), 0);
        assertEquals("GTC", placed.getDuration());
    }

    @Test
    public void sellTrailReachesTheServerWithTheDifferenceOnThePanel() throws Exception {
        PlaceOrderActivity order = open(R.string.follow_stop_order);
        click(order, R.id.flayout_sell);
        click(order, R.id.flayout_good_till_cancelled);
        // 30 ticks of 0.25 by default, one tick more from the plus button
        click(order, R.id.iv_difference_plus);
        click(order, R.id.tv_confirm);
        confirmDialog();
        TradeOrderResponse placed = onlyWorking();
        assertEquals(2, placed.getSide());
        assertEquals("TRAIL", placed.getOrderType());
        assertEquals(7.75, placed.getTrailPegDifference().getRealValue(), 0);
        assertEquals("GTC", placed.getDuration());
    }

    @Test
    public void stopProfitLossOfAPositionReachesTheServerAsTwoClosingLegs() throws Exception {
        placeNow(ES, "BUY", 1, null);
        await(() -> held(ES) == 1);
        Fragment positions = tradePage(0);
        tap(row(positions, "ESH7"));
        touch(positions.getView().findViewById(R.id.btn_item_trade_orders_profit_loss));
        PlaceOrderActivity group = next(positions.getActivity());
        await(() -> group.findViewById(R.id.edt_profit_price) != null);
        ((EditText) group.findViewById(R.id.edt_profit_price)).setText("7000.00");
        ((EditText) group.findViewById(R.id.edt_loss_price)).setText("5000.00");
        click(group, R.id.btn_good_till_cancelled);
        click(group, R.id.tv_confirm);
        // one confirmation for each leg
        confirmDialog();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        confirmDialog();
        await(() -> working().size() == 2);
        for (TradeOrderResponse leg : working()) {
            assertEquals(2, leg.getSide());
            assertEquals(1, leg.getQuantity(), 0);
            assertEquals("GTC", leg.getDuration());
            if ("LIMIT".equals(leg.getOrderType())) assertEquals(7000.0, leg.getPrice().getRealValue(), 0);
            else assertEquals(5000.0, leg.getStopPrice().getRealValue(), 0);
        }
        assertTrue(!working().get(0).getOrderType().equals(working().get(1).getOrderType()));
    }

    @Test
    public void reverseAndCloseOnThePositionsListActOnThatRowsPositionOnly() throws Exception {
        placeNow(ES, "BUY", 2, null);
        placeNow(NQ, "BUY", 1, null);
        await(() -> held(ES) == 2 && held(NQ) == 1);
        Fragment positions = tradePage(0);
        tap(row(positions, "ESH7"));
        touch(positions.getView().findViewById(R.id.btn_item_trade_orders_right));
        confirmDialog();
        await(() -> held(ES) == -2);
        // back on the tab, the list shows the reversed position
        tradePage(1);
        tradePage(0);
        await(() -> find(row(positions, "ESH7"), "-2") != null);
        if (!positions.getView().findViewById(R.id.btn_item_trade_orders_left).isShown()) tap(row(positions, "ESH7"));
        // close: the order screen opens for the close-out of that row, the opposite side for all lots
        touch(positions.getView().findViewById(R.id.btn_item_trade_orders_left));
        PlaceOrderActivity close = next(positions.getActivity());
        assertEquals(ES, close.getIntent().getStringExtra("contractId"));
        await(() -> close.findViewById(R.id.edt_lots) != null && "2".contentEquals(((EditText) close.findViewById(R.id.edt_lots)).getText()));
        click(close, R.id.tv_confirm);
        confirmDialog();
        // a limit at the ask: filled, or still working if the market moved away
        await(() -> held(ES) == 0 || working().size() == 1);
        for (TradeOrderResponse closing : working()) {
            assertEquals(ES, closing.getContractId());
            assertEquals(1, closing.getSide());
            assertEquals(2, closing.getQuantity(), 0);
        }
        assertEquals(1, held(NQ));
    }

    @Test
    public void cancelOnTheWorkingListTakesThatOrderOffIt() throws Exception {
        await(() -> ConnectionManager.infoLoggedIn.get());
        int[] messages = counted(Event.INFO_MESSAGE_ORDER);
        placeNow(ES, "BUY", 1, 5000.0);
        placeNow(ES, "BUY", 1, 4900.0);
        await(() -> working().size() == 2 && messages[0] == 2);
        String kept = working().get(0).getPrice().getRealValue() == 5000.0 ? working().get(0).getOrderId() : working().get(1).getOrderId();
        Fragment list = tradePage(1);
        tap(row(list, "4900.00"));
        tap(list.getView().findViewById(R.id.iv_button_right));
        tap(hintDialog().findViewById(R.id.btn_hint_right));
        assertEquals(kept, onlyWorking().getOrderId());
        // back on the tab after the cancel's message, the list reloads
        await(() -> messages[0] == 3);
        tradePage(0);
        tradePage(1);
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        // the header and the one order left
        await(() -> rows.getAdapter().getItemCount() == 2 && find(rows, "4900.00") == null);
    }

    @Test
    public void pendingRowOnTheDetailExpandsAloneAfterAnOrderAboveTheExpandedOneGoes() throws Exception {
        await(() -> ConnectionManager.infoLoggedIn.get());
        for (double price : new double[]{5000, 4900, 4800}) placeNow(ES, "BUY", 1, price);
        click(detail, R.id.tvPending);
        AdapterLinearLayout rows = detail.findViewById(R.id.llayoutPendingContainer);
        await(() -> rows.getChildCount() == 3);
        tap(rows.getChildAt(2).findViewById(R.id.highlightLayout));
        String first = ((TradeOrderAdapter) rows.getAdapter()).getExpandableItem(0).getKey();
        new ServerResultFunc<Object>().apply(ApiManager.getInstance().getTradeService().cancelSingleOrder(AccountModel.getAccountNo(),
                new TradeSingleOrderCancelRequest(AccountModel.getAccountId2(), first)).blockingFirst());
        // the expanded order moves up a row, and the row it was expanded at is past the list's end
        await(() -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0).findViewById(R.id.highlightLayout));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.expandLayout).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.expandLayout).getVisibility());
    }

    @Test
    public void conditionOrderRisingToItsPriceKeepsItsOperandWhenModifiedFromTheWorkingList() throws Exception {
        await(() -> ConnectionManager.infoLoggedIn.get());
        int[] messages = counted(Event.INFO_MESSAGE_ORDER);
        // 涨至 by default: far above the market, it rests
        PlaceOrderActivity order = open(R.string.condition_order);
        ((EditText) order.findViewById(R.id.edtConditionPrice)).setText("7000.00");
        ((EditText) order.findViewById(R.id.edtLimitPrice)).setText("7000.00");
        click(order, R.id.tv_confirm);
        confirmDialog();
        // its order message reloads the list, which folds an opened row: the list is opened once it has come
        await(() -> messages[0] == 1);
        Fragment list = tradePage(1);
        // a reload of the list (on opening it, on a message) folds an opened row: tapped open again until it shows
        await(() -> {
            if (list.getView().findViewById(R.id.iv_button_left) == null) tap(row(list, "7000.00"));
            return find(list.getView(), "ESH7成交价 >= 7000.00") != null;
        });
        tap(list.getView().findViewById(R.id.iv_button_left));
        PlaceOrderActivity modify = next(main.get());
        await(() -> modify.findViewById(R.id.tvOperand) != null);
        assertEquals(modify.getString(R.string.decreases_to), ((TextView) modify.findViewById(R.id.tvOperand)).getText().toString());
        ((EditText) modify.findViewById(R.id.edtConditionPrice)).setText("7100.00");
        click(modify, R.id.tv_confirm);
        // what a modify does, then the order's detail
        tap(hintDialog().findViewById(R.id.btn_hint_right));
        assertEquals(modify.getString(R.string.mtoe) + " 7100.00", ((TextView) shown(OrderDetailDialog.class).findViewById(R.id.tvCondition)).getText().toString());
        confirmDialog();
        await(() -> working().get(0).getConditionPrice() == 7100);
        assertEquals(">=", working().get(0).getConditions().get(0).getCondOperand());
    }

    @Test
    public void conditionOrderClosingThePositionIsNotSentWhenTheUserThinksAgain() throws Exception {
        placeNow(ES, "BUY", 1, null);
        await(() -> held(ES) == 1);
        // 平仓时撤销挂单 on in the trade settings: a closing order asks first
        TradeSettingActivity settings = TradeToolsTest.tradeSettings();
        click(settings, R.id.llayout_pending_order_cancel_setting);
        click(next(settings), R.id.switchViewCancelPendingWhenCloseOut);
        PlaceOrderActivity order = open(R.string.condition_order);
        click(order, R.id.flayoutSell);
        ((EditText) order.findViewById(R.id.edtConditionPrice)).setText("7000.00");
        ((EditText) order.findViewById(R.id.edtLimitPrice)).setText("7000.00");
        click(order, R.id.tv_confirm);
        Dialog asked = shown(CustomWarningDialog.class);
        // 再想想 drops the order: no confirmation, and the panel asks again on the next tap
        tap(asked.findViewById(R.id.btn_warning_left));
        assertFalse(ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        click(order, R.id.tv_confirm);
        await(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog() instanceof CustomWarningDialog);
        assertTrue(working().isEmpty());
    }

    /** A fill on the server comes through the info feed as the app's deal event (on which the positions reload). */
    @Test
    public void fillReachesTheAppAsADeal() throws Exception {
        await(() -> ConnectionManager.infoLoggedIn.get());
        int[] deals = counted(Event.INFO_MESSAGE_DEAL_SUCCESS);
        placeNow(ES, "BUY", 1, null);
        await(() -> deals[0] == 1);
    }

    /** Counts the app's events of a kind from now on (each test's app starts a new event bus). */
    static int[] counted(Event event) {
        int[] count = new int[1];
        EventBus.register(event, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                count[0]++;
            }
        });
        return count;
    }

    /** Places an order on the server directly (market without a price). */
    static void placeNow(String contractId, String side, double quantity, Double price) throws Exception {
        new ServerResultFunc<Object>().apply(ApiManager.getInstance().getTradeService().placeSingleOrder(AccountModel.getAccountNo(),
                new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(), contractId, price == null ? "MARKET" : "LIMIT", side,
                        quantity, price == null ? null : FTDecimal.valueOf(price), "DAY"), null).blockingFirst());
    }

    /** The signed position the server holds in one contract. */
    static int held(String contractId) {
        for (TradePortfolioAccountResponse p : positions()) {
            if (contractId.equals(p.getContractId())) return p.getPosition();
        }
        return 0;
    }

    /** The positions the server holds in the account. */
    static List<TradePortfolioAccountResponse> positions() {
        return ApiManager.getInstance().getTradeService().getHoldPositions(AccountModel.getAccountId2())
                .map(new ServerResultFunc<List<TradePortfolioAccountResponse>>()).blockingFirst();
    }

    /** A page of the Trade tab (0 positions, 1 working, 2 filled, 3 cancelled), opened from the main screen's tab bar. */
    static Fragment tradePage(int index) throws Exception {
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(2).select();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Fragment trade = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof MainTradeFragment) trade = f;
        ViewPager pager = trade.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
    }

    static View row(Fragment page, String text) throws Exception {
        await(() -> find(page.getView(), text) != null);
        View row = find(page.getView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (find(((ViewGroup) view).getChildAt(i), text) != null) return find(((ViewGroup) view).getChildAt(i), text);
        }
        return null;
    }

    /** A finger's tap on a laid-out view: these lists take their row buttons' taps from a touch listener. */
    static void touch(View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        MarketJobsTest.tap(view.getRootView(), view);
    }

    static List<TradeOrderResponse> working() {
        return ApiManager.getInstance().getTradeService().queryProcessingOrders(
                new TradeOrderQueryRequest(AccountModel.getAccountId2(), 0, Long.MAX_VALUE, 50))
                .map(new ServerResultFunc<BaseOrderPageResponse<TradeOrderResponse>>()).blockingFirst().getOrders();
    }

    /** The one order working on the server, once it is the only one. */
    static TradeOrderResponse onlyWorking() throws Exception {
        await(() -> working().size() == 1);
        return working().get(0);
    }

    public static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap on a laid-out view; ButterKnife's click debounce is lifted by the next looper turns. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The quick-order window's order button opens the order screen on the last type used; the user picks the type. */
    static PlaceOrderActivity open(int type) throws Exception {
        tap(window.getContentView().findViewById(R.id.tv_condition));
        PlaceOrderActivity activity = next(detail);
        await(() -> ((ViewGroup) activity.findViewById(R.id.flayout_container)).getChildCount() > 0);
        click(activity, R.id.flayout_order_type);
        tap(find(onScreen(R.id.llayoutContainer), activity.getString(type)));
        return activity;
    }

    /** Confirms the order-detail dialog that the panel shows before it submits. */
    static void confirmDialog() throws Exception {
        tap(shown(OrderDetailDialog.class).findViewById(2131296336));
    }

    static Dialog hintDialog() throws Exception {
        return shown(CustomHintDialog.class);
    }

    /** The dialog of that type, once it shows on screen. */
    public static Dialog shown(Class<? extends Dialog> type) throws Exception {
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

}
