package com.quaroza.futures.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.ApiManager;
import unnamed.ContractModel;
import unnamed.SettingTradePwdModel;

/**
 * The trade jobs, each behind the trade login (trade password set, trade token kept) of a fresh
 * account registered on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.Host.class)
public class TradeJobsTest {

    static final String ES = "ES202703";

    @Before
    public void signInAndLoginTrade() throws Exception {
        StartApp.signIn();
        ApiManager api = ApiManager.getInstance();
        result(ContractModel.updateContractAll());
        AccountModel.setAccountId(api.getTradeService().getTradeAccounts()
                .map(new ServerResultFunc<List<TradeAccountResponse>>()).blockingFirst().get(0).getAccountId());
        result(new SettingTradePwdModel().setTradePwd("123456"));
        TradeLoginResponse login = (TradeLoginResponse) result(AccountModel.loginTrade("123456"));
        AccountModel.setAccountNo(login.getTradeToken());
        result(AccountModel.checkAccountStatus());
    }

    /** The first item of an observable that delivers on the main thread. */
    static Object result(Observable<?> o) throws Exception {
        Object[] got = new Object[1];
        Throwable[] err = new Throwable[1];
        o.subscribe(v -> got[0] = v, e -> err[0] = e);
        await(() -> got[0] != null || err[0] != null);
        if (err[0] != null) throw new AssertionError(err[0]);
        return got[0];
    }

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    @Test
    public void marketBuyFillsAndShowsAsPosition() throws Exception {
        PlaceOrderActivity activity = open(ES, "MARKET");
        click(activity, R.id.iv_lots_plus);
        click(activity, R.id.flayout_buy);
        click(activity, R.id.tv_confirm);
        confirmDialog();
        // one lot by default, one more from the plus button
        await(() -> position() == 2);
    }

    @Test
    public void limitOrderReachesTheServerAsEnteredAndOffTickPriceIsRefused() throws Exception {
        PlaceOrderActivity order = open(ES, "LIMIT");
        EditText price = order.findViewById(R.id.edt_agency_price);
        price.setText("5000.10");
        click(order, R.id.tv_confirm);
        // off the 0.25 tick: the panel says so (a toast) and shows no confirmation
        await(() -> ShadowToast.shownToastCount() == 1);
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof CustomHintDialog || shown instanceof OrderDetailDialog);
        }
        price.setText("5000.00");
        click(order, R.id.tv_confirm);
        // more than 1% off the market: the panel asks first
        tap(hintDialog().findViewById(R.id.btn_hint_right));
        confirmDialog();
        await(() -> working().size() == 1);
        TradeOrderResponse placed = working().get(0);
        assertEquals(1, placed.getSide());
        assertEquals("LIMIT", placed.getOrderType());
        assertEquals(1, placed.getQuantity(), 0);
        assertEquals(5000.0, placed.getPrice().getRealValue(), 0);
        assertEquals("DAY", placed.getDuration());
    }

    /** The orders working on the server. */
    static List<TradeOrderResponse> working() {
        return ApiManager.getInstance().getTradeService().queryProcessingOrders(
                new TradeOrderQueryRequest(AccountModel.getAccountId2(), 0, Long.MAX_VALUE, 50))
                .map(new ServerResultFunc<BaseOrderPageResponse<TradeOrderResponse>>()).blockingFirst().getOrders();
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap on a laid-out view; ButterKnife's click debounce is lifted by the next looper turns. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Opens the order screen the way the app does, once its contract and panel are there. */
    static PlaceOrderActivity open(String contractId, String orderType) throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openPlaceOrder(from, 0, contractId, null, orderType, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        PlaceOrderActivity activity = Robolectric.buildActivity(PlaceOrderActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.iv_lots_plus) != null);
        return activity;
    }

    /** Confirms the order-detail dialog that the panel shows before it submits. */
    static void confirmDialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(2131296336));
    }

    /** The question dialog (CustomHintDialog) on screen. */
    static Dialog hintDialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomHintDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The signed position the server holds (a fresh account trades one contract). */
    static int position() {
        List<TradePortfolioAccountResponse> held = ApiManager.getInstance().getTradeService()
                .getHoldPositions(AccountModel.getAccountId2())
                .map(new ServerResultFunc<List<TradePortfolioAccountResponse>>()).blockingFirst();
        return held.isEmpty() ? 0 : held.get(0).getPosition();
    }
}
