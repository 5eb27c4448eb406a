package com.quaroza.futures.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.imagepipeline.core.MemoryChunkType;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradeLoginRequest;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.StartApp;
import com.quaroza.futures.StartApp.SmsLog;
import com.quaroza.futures.ui.activity.AccountBindActivity;
import com.quaroza.futures.ui.activity.BindPhoneActivity;
import com.quaroza.futures.ui.activity.CheckPhoneActivity;
import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.Html5Activity;
import com.quaroza.futures.ui.activity.AccountSettingActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.galriren.futures.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quaroza.futures.ui.fragment.MainTradeFragment;
import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;
import com.quaroza.futures.ui.activity.MyInvitationCodeActivity;
import com.quaroza.futures.ui.activity.SettingActivity;
import com.quaroza.futures.ui.activity.UserDataActivity;
import com.quaroza.futures.ui.activity.MyNicknameActivity;
import com.quaroza.futures.ui.activity.VerifyAccountActivity;
import com.quaroza.futures.ui.activity.RecommendFuturesActivity;
import com.quaroza.futures.ui.activity.ResetTradePwdActivity;
import com.quaroza.futures.ui.activity.SettingTradePwdActivity;
import com.quaroza.futures.ui.activity.SignInActivity;
import com.quaroza.futures.ui.activity.SignUpActivity;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.ConnectionManager;
import unnamed.ApiManager;
import unnamed.SpUtils;

/** The account jobs (register, log in, trade password, trade login) through the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.ReturningUser.class, AccountJobsTest.JavaHeapImages.class})
public class AccountJobsTest {

    /**
     * Fresco keeps fetched bytes in native memory by default, whose library (libimagepipeline.so)
     * is built for devices only: on this host its pipeline uses its own Java-heap buffers instead,
     * so images (the captchas) load through the app's HTTP client as on a device.
     */
    @Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
    public static class JavaHeapImages {
        @Implementation
        protected int getMemoryChunkType() {
            return MemoryChunkType.BUFFER_MEMORY;
        }
    }

    /** ButterKnife re-enables clicks by a post to the main looper: run it before the next test's looper replaces it. */
    @After
    public void runPosted() {
        ShadowLooper.idleMainLooper();
    }

    private static final int DIALOG_CONFIRM = 2131296342;

    /**
     * Runs the main looper until done, for at most 10 s (the server answers on Rx's io threads),
     * its clock moving with the real one, as the feeds' delayed sends wait on it.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A click as a person makes it: after the previous one's debounce has passed. */
    static void click(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the toast that a click on this view brings up. */
    static String toastOf(View view) throws InterruptedException {
        ShadowToast.reset();
        click(view);
        await(() -> toast() != null);
        return toast();
    }

    /** The intent of the screen that the activity starts next, once it has started one: that screen's. */
    public static Intent next(Activity from, Class<?> screen) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** That next screen, shown. */
    public static <T extends Activity> T showNext(Activity from, Class<T> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /** The captcha dialog that is up, with this code typed in: its confirm button. */
    static View captchaConfirm(String code) {
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((EditText) captcha.findViewById(R.id.editText)).setText(code);
        return captcha.findViewById(DIALOG_CONFIRM);
    }

    /** The phone of the returning user, who has logged out. */
    static String registeredPhoneLoggedOut() {
        AccountModel.logout();
        return StartApp.phone;
    }

    @Test
    @Config(shadows = StartApp.Host.class)
    public void registerWithSmsCodeThenRecommendedWatchlist() throws Exception {
        String phone = String.format("138%08d", new java.util.Random().nextInt(100000000));
        SmsLog sms = new SmsLog(" code for " + phone + " = ");
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(signIn.findViewById(R.id.btn_confirm));
        assertEquals(signIn.getString(2131690558), toast());
        type(signIn, R.id.edt_phone, phone);
        type(signIn, R.id.edt_pwd, "secret12");
        click(signIn.findViewById(R.id.btn_confirm));
        click(captchaConfirm("1234"));

        CheckPhoneActivity check = showNext(signIn, CheckPhoneActivity.class);
        type(check, R.id.edt_msg_check_code, sms.code);
        click(check.findViewById(R.id.btn_confirm));
        next(check, RecommendFuturesActivity.class);
        sms.close();
        assertTrue(AccountModel.isLoggedIn());
    }

    @Test
    public void loginWithPasswordAfterWrongOnesAndWrongCaptcha() throws Exception {
        String phone = registeredPhoneLoggedOut();
        SignUpActivity login = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "wrong123");
        for (int i = 1; i <= 3; i++) {
            assertEquals("用户名或密码错误", toastOf(login.findViewById(R.id.btn_confirm)));
        }
        assertFalse(AccountModel.isLoggedIn());
        // the third failure asks for the image captcha: confirm now opens its dialog
        type(login, R.id.edt_pwd, "start123");
        click(login.findViewById(R.id.btn_confirm));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图形验证码错误", toastOf(captchaConfirm("0000")));
        assertFalse(AccountModel.isLoggedIn());
    }

    @Test
    @Config(shadows = StartApp.Host.class)
    public void loginByEmailSendsAChineseAddress() throws Exception {
        SignUpActivity login = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login_type));
        type(login, R.id.edt_phone, "张三@example.com");
        type(login, R.id.edt_pwd, "start123");
        // the server's answer: it holds no user with that address
        assertEquals("用户名或密码错误", toastOf(login.findViewById(R.id.btn_confirm)));
    }

    @Test
    public void setTradePasswordThenTradeLoginCountsWrongOnes() throws Exception {
        await(AccountModel::hasAccountId);
        SettingTradePwdActivity set = Robolectric.buildActivity(SettingTradePwdActivity.class).setup().get();
        type(set, R.id.edtSetting, "135790");
        type(set, R.id.edtConfirm, "135791");
        click(set.findViewById(R.id.btnConfirm));
        assertFalse(set.isFinishing());
        type(set, R.id.edtConfirm, "135790");
        click(set.findViewById(R.id.btnConfirm));
        await(set::isFinishing);
        assertEquals(4, AccountModel.loadAccountState());

        // an order confirmed without a trade token: the app asks for the password
        Activity from = Robolectric.setupActivity(Activity.class);
        ActivityNavigator.openPlaceOrder(from, 0, "ES202703", null, "MARKET", 0);
        PlaceOrderActivity order = showNext(from, PlaceOrderActivity.class);
        await(() -> ((ViewGroup) order.findViewById(R.id.flayout_container)).getChildCount() > 0);
        click(order.findViewById(R.id.flayout_buy));
        click(order.findViewById(R.id.tv_confirm));
        await(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        click(ShadowDialog.getLatestDialog().findViewById(2131296336));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PwdKeyboard);
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView error = pad.findViewById(R.id.tv_error);
        for (char c : "111111".toCharArray()) click(pad.findViewById(digit(c)));
        await(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        // five tries in all: one wrong leaves four
        assertTrue(error.getText().toString(), error.getText().toString().endsWith("4"));
        for (char c : "135790".toCharArray()) click(pad.findViewById(digit(c)));
        // the trade login places the waiting order
        await(order::isFinishing);
        assertEquals(5, AccountModel.loadAccountState());
        assertFalse(AccountModel.getAccountNo().isEmpty());

        // change it from the account settings: a wrong old password is refused, the right one clears the trade token
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.flayoutChangeTradePwd));
        ModifyTradePwdActivity modify = showNext(settings, ModifyTradePwdActivity.class);
        type(modify, R.id.edtOld, "111111");
        type(modify, R.id.edtNew, "246802");
        type(modify, R.id.edtConfirm, "246802");
        assertEquals("交易密码错误", toastOf(modify.findViewById(R.id.btnModify)));
        type(modify, R.id.edtOld, "135790");
        click(modify.findViewById(R.id.btnModify));
        await(modify::isFinishing);
        assertEquals("", AccountModel.getAccountNo());
    }

    @Test
    public void weChatCodeBindsTheSignedInAccountThenSignsItIn() throws Exception {
        ActivityController<AccountBindActivity> bind = Robolectric.buildActivity(AccountBindActivity.class).setup();
        TextView wx = bind.get().findViewById(R.id.tvWx);
        await(() -> wx.getText().length() > 0);
        click(bind.get().findViewById(R.id.llayoutWx));
        assertEquals(bind.get().getString(R.string.wechat_uninstalled), toast());
        installApp("com.tencent.mm");
        String code = "wx-" + StartApp.phone;
        click(bind.get().findViewById(R.id.llayoutWx));
        bind.newIntent(weChatAnswers(bind.get(), code));
        await(() -> wx.getText().toString().equals(bind.get().getString(R.string.label_account_bind_state_bound)));

        // signed out: WeChat's code of the bound user signs in
        AccountModel.logout();
        ActivityController<SignUpActivity> screen = Robolectric.buildActivity(SignUpActivity.class).setup();
        click(screen.get().findViewById(R.id.iv_wx));
        screen.newIntent(weChatAnswers(screen.get(), code));
        await(AccountModel::isLoggedIn);
    }

    /** J5, J6: QQ, asked through Umeng, answers the screen's request with its user: bound on the account-bind screen, then it signs in. */
    @Test
    public void qqBindsTheSignedInAccountThenSignsItIn() throws Exception {
        installApp("com.tencent.mobileqq");
        AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        TextView qq = bind.findViewById(R.id.tvQQ);
        await(() -> qq.getText().length() > 0);
        click(bind.findViewById(R.id.llayoutQQ));
        qqAnswers(bind, "qq-" + StartApp.phone);
        await(() -> qq.getText().toString().equals(bind.getString(R.string.label_account_bind_state_bound)));

        String userId = AccountModel.getSignInfo().getUserId();
        AccountModel.logout();
        SignUpActivity login = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        click(login.findViewById(R.id.iv_qq));
        qqAnswers(login, "qq-" + StartApp.phone);
        await(() -> AccountModel.getSignInfo() != null && userId.equals(AccountModel.getSignInfo().getUserId()));
    }

    /** QQ's answer to the screen's request for its user, handed back as the screen's activity result. */
    static void qqAnswers(Activity asking, String openId) {
        Intent request = shadowOf(asking).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", request.getPackage());
        shadowOf(asking).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("openid", openId).putExtra("accessToken", "qq-token"));
    }

    static void installApp(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /** WeChat, asked by the screen, answers with its user's code: WXEntryActivity hands it to that (singleTask) screen. */
    static Intent weChatAnswers(Activity asking, String code) throws Exception {
        assertEquals("com.tencent.mm", shadowOf(asking).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = asking.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(asking, answer);
        Intent next = next(showNext(asking, WXEntryActivity.class), asking.getClass());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, asking.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        return next;
    }

    @Test
    public void loginPasswordWebPageGetsTheTokenAndItsChangeLogsOut() throws Exception {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.flayoutChangeLoginPwd));
        Html5Activity page = showNext(settings, Html5Activity.class);
        ViewGroup container = page.findViewById(R.id.llayout_html5_container);
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://" + StandInServer.HOST + "/account_retrieve.html"));

        Object bridge = shadowOf(web).getJavascriptInterface("FTFuturesBridge");
        assertEquals(AccountModel.getAccessToken(), js(bridge, "getAccessToken"));
        js(bridge, "changePasswordSuccess");
        await(() -> !AccountModel.isLoggedIn());
        next(page, GuideActivity.class);
    }

    /** The bridge answers only the site the screen opened: a page of another site, reached by a link, gets no token. */
    @Test
    public void loginPasswordWebPageKeepsTheTokenFromAnotherSite() throws Exception {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.flayoutChangeLoginPwd));
        Html5Activity page = showNext(settings, Html5Activity.class);
        ViewGroup container = page.findViewById(R.id.llayout_html5_container);
        WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(js(shadowOf(web).getJavascriptInterface("FTFuturesBridge"), "getAccessToken"));
    }

    /** A call from the page's script to the bridge. */
    private static Object js(Object bridge, String method) throws Exception {
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        return m.invoke(bridge);
    }

    /** J5, J6: a WeChat user no one holds signs up as a guest from the guide, then binds a new number from the Mine tab. */
    @Test
    @Config(shadows = StartApp.Host.class)
    public void newWeChatUserSignsUpAsGuestThenBindsAPhoneFromMine() throws Exception {
        installApp("com.tencent.mm");
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        click(guide.get().findViewById(R.id.layout_wx));
        guide.newIntent(weChatAnswers(guide.get(), "wx-new-" + System.nanoTime()));
        next(guide.get(), RecommendFuturesActivity.class);
        await(() -> AccountModel.getSignInfo() != null);
        assertEquals("GUEST", AccountModel.getSignInfo().getBindStatus());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
        click(main.findViewById(R.id.btn_query_records));
        String phone = String.format("137%08d", new java.util.Random().nextInt(100000000));
        SmsLog sms = new SmsLog(" code for " + phone + " = ");
        BindPhoneActivity bind = showNext(main, BindPhoneActivity.class);
        type(bind, R.id.edt_phone, phone);
        click(bind.findViewById(R.id.btn_check_code));
        click(captchaConfirm("1234"));
        await(() -> sms.code != null);
        sms.close();
        type(bind, R.id.edt_check_code, sms.code);
        click(bind.findViewById(R.id.btn_next));
        await(bind::isFinishing);
        Intent next = next(bind, Html5Activity.class);
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("personal_mobile.html?from=Android&phone=" + phone));
        AccountModel.refreshAccountInfo();
        await(() -> phone.equals(AccountModel.getSignInfo().getPhone()));
    }

    /**
     * The window manager makes a shown dialog's window visible, as on a device (Robolectric leaves
     * windows hidden from the app): its image views then load, here the captcha through Fresco.
     */
    static void windowShown(Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the captcha dialog with this click, waits for its image and answers with the image's code or a wrong one. */
    static void answerCaptcha(View confirm, boolean right) throws InterruptedException {
        SmsLog image = new SmsLog(" trade image captcha ");
        click(confirm);
        windowShown(ShadowDialog.getLatestDialog());
        // the image has come when the app has kept its captcha id
        await(() -> image.message != null && image.message.contains(" " + SpUtils.getString("account", "captcha_id", "-") + " = "));
        image.close();
        click(captchaConfirm(right ? image.code : "00000"));
    }

    @Test
    public void resetTradePasswordWithImageCaptchaAndSmsCode() throws Exception {
        await(AccountModel::hasAccountId);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings.findViewById(R.id.flayoutResetTradePwd));
        VerifyAccountActivity verify = showNext(settings, VerifyAccountActivity.class);
        type(verify, R.id.editText, "110101199001011234");
        ShadowToast.reset();
        answerCaptcha(verify.findViewById(R.id.btn_confirm), false);
        await(() -> toast() != null);
        assertEquals("图形验证码错误", toast());
        assertFalse(verify.isFinishing());

        SmsLog sms = new SmsLog(" reset SMS code for ");
        answerCaptcha(verify.findViewById(R.id.btn_confirm), true);
        await(verify::isFinishing);
        sms.close();
        ResetTradePwdActivity reset = showNext(verify, ResetTradePwdActivity.class);
        type(reset, R.id.edt_code, "00000");
        type(reset, R.id.edt_new, "864209");
        type(reset, R.id.edt_confirm, "864209");
        assertEquals("短信验证码错误", toastOf(reset.findViewById(R.id.btn_confirm)));
        type(reset, R.id.edt_code, sms.code);
        click(reset.findViewById(R.id.btn_confirm));
        next(reset, MainActivity.class);
        // the trade service now takes the new trade password
        TradeLoginResponse login = new ServerResultFunc<TradeLoginResponse>().apply(ApiManager.getInstance().getTradeService()
                .login(new TradeLoginRequest(AccountModel.getAccountId2(), "864209", "MOBILE", 1)).blockingFirst());
        assertFalse(login.getTradeToken().isEmpty());
    }

    @Test
    public void tradeTabIsGatedBySignInAndTradeAccount() throws Exception {
        // the returning user's trade account, found by the app's start: the trade screen
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        await(AccountModel::isStateOutOfRange);
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            assertEquals(page instanceof MainTradeFragment, page.getUserVisibleHint());
        }
        // a user without a trade account, found as the app comes to the front: the open-account page
        tabs.getTabAt(0).select();
        System.setProperty("standin.tradeAccount", "false");
        StartApp.signIn();
        System.clearProperty("standin.tradeAccount");
        controller.pause().stop().restart().start().resume();
        await(() -> !AccountModel.isStateOutOfRange());
        tabs.getTabAt(2).select();
        assertEquals(0, pager.getCurrentItem());
        Intent open = next(main, Html5Activity.class);
        assertTrue(open.getStringExtra("url"), open.getStringExtra("url").contains("/personal_mobile.html?from=Android"));
        // signed out: the login dialog instead
        AccountModel.logout();
        tabs.getTabAt(2).select();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void profileOpensTheNicknameScreen() throws Exception {
        UserDataActivity profile = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        click(profile.findViewById(R.id.ll_nickname_container));
        assertFalse(showNext(profile, MyNicknameActivity.class).isFinishing());
    }

    @Test
    public void invitationCodeShownAndSharedThenLogoutEndsTheSession() throws Exception {
        String token = AccountModel.getAccessToken();
        MyInvitationCodeActivity invitation = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        TextView code = invitation.findViewById(R.id.tv_code);
        await(() -> code.getText().length() > 0);
        // J40: a share to an app that is not installed
        assertEquals(invitation.getString(R.string.ft_no_app_install), toastOf(invitation.findViewById(R.id.rltlayout_weibo)));

        logOutFromSettings();
        assertFalse(AccountModel.isLoggedIn());
        // the server forgets the token too: a screen that still sends it is logged out and sent to the guide
        await(() -> {
            try {
                ApiManager.getInstance().getPortalService().getSignInfo(token).map(new ServerResultFunc<>()).blockingFirst();
                return false;
            } catch (RuntimeException e) {
                return true;
            }
        });
        AccountModel.setAccessToken(token);
        AccountBindActivity stale = Robolectric.buildActivity(AccountBindActivity.class).setup().get();
        await(() -> !AccountModel.isLoggedIn());
        next(stale, GuideActivity.class);
    }

    /** J7, J2, J4: after a logout, the next user's password login opens the main screen and logs the info feed in. */
    @Test
    public void nextUserLogsInWithPasswordAfterLogoutAndTheInfoFeedWithIt() throws Exception {
        String phone = registeredPhoneLoggedOut();
        StartApp.signIn();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        await(ConnectionManager.infoLoggedIn::get);
        logOutFromSettings();
        // the guide's new task ends the main screen (Robolectric leaves it to the test)
        first.destroy();
        SignUpActivity login = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "start123");
        click(login.findViewById(R.id.btn_confirm));
        Intent main = next(login, MainActivity.class);
        assertEquals(phone, SpUtils.getString("tools", "login_in_phone", ""));
        Robolectric.buildActivity(MainActivity.class, main).setup();
        await(ConnectionManager.infoLoggedIn::get);
    }

    /** Logs out with the settings screen's button and its dialog's confirm: the guide opens. */
    static void logOutFromSettings() throws InterruptedException {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.tvLogout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_hint_right));
        next(setting, GuideActivity.class);
    }

    private static int digit(char c) {
        int[] ids = {R.id.tv_number_0, R.id.tv_number_1, R.id.tv_number_2, R.id.tv_number_3, R.id.tv_number_4,
                R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7, R.id.tv_number_8, R.id.tv_number_9};
        return ids[c - '0'];
    }
}
