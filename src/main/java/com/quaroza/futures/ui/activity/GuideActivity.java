/*
 * Runs the guide screen: a four-page swipeable intro with a page indicator, sign-in and sign-up
 * buttons, and third-party login through WeChat, QQ and Weibo. WeChat login sends an authorization
 * request through the WeChat SDK, and onNewIntent handles an intent carrying a code extra. QQ and
 * Weibo go through the Umeng share API, which calls back this activity's UMAuthListener methods.
 * Each route ends in presenter.snsLogin, whose outcome arrives in snsLoginSuccess or snsLoginFail.
 * Button clicks also log Umeng analytics events.
 */
package com.quaroza.futures.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galriren.futures.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.CirclePageIndicator;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.AppInitializer;
import unnamed.AuthActivitiesModule;
import unnamed.AppComponent;
import unnamed.AuthActivitiesComponent;
import unnamed.BaseFragment;
import butterknife.ButterKnife;
import unnamed.Logger;
import android.support.annotation.Nullable;
import unnamed.PermissionHelper;
import unnamed.SignUpContract;
import unnamed.SignUpPresenter;
import unnamed.ToastUtils;
import unnamed.UpgradeChecker;

/**
 * @Description: 引导页
 */
public class GuideActivity
        extends FuturesBaseActivity<SignUpPresenter>
        implements SignUpContract.SignUpView, UMAuthListener {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.circle_page_indicator)
    CirclePageIndicator circlePageIndicator;

    /**
     * Injects the shared sign-up presenter through the auth component, with this activity as the
     * module's view.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        AuthActivitiesComponent.builder()
                .setDependencies(appComponent)
                .setModule(new AuthActivitiesModule(this))
                .build()
                .injectGuideActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout. It must also come before initUI, which uses the bound pager and indicator.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The order of this list sets the order of the pages.
        List<Integer> layouts = Arrays.asList(R.layout.fragment_guide_1, R.layout.fragment_guide_2,
                R.layout.fragment_guide_3, R.layout.fragment_guide_4);
        LayoutPagerAdapter adapter = new LayoutPagerAdapter(getSupportFragmentManager(), layouts);
        viewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(viewPager);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        UpgradeChecker.checkUpgrade(AppInitializer.application, this, false);
        // The permission request is made only on JELLY_BEAN or later; on older versions it is
        // skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            PermissionHelper.requestPermissionsWithRationale(this, null, false, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final String code = intent.getStringExtra("code");
        // Ignores intents without a code and any that arrive before the presenter is set. The code
        // is passed with a null token and id, unlike the QQ and Weibo calls.
        if (presenter != null && !TextUtils.isEmpty(code)) {
            // 微信登录api成功返回的code。
            presenter.snsLogin("WEIXIN", code, null, null);
        }
    }

    @OnClick(R.id.text_sign_in)
    void signIn() {
        ActivityNavigator.openSignIn(this);
        MobclickAgent.onEvent(this, "click_guide_register");
    }

    @OnClick(R.id.text_sign_up)
    void signUp() {
        ActivityNavigator.openSignUp(this);
        MobclickAgent.onEvent(this, "click_guide_sign_up");
    }

    @OnClick(R.id.layout_wx)
    void clickWX() {
        // The Umeng API is used here only to check that WeChat is installed. The login request
        // itself goes straight through the WeChat SDK, so this flow does not reach onComplete.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.showShortToastRes(R.string.wx_not_install);
        } else {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
            WXEntryActivity.setType(0);
        }
        // Logged whether or not WeChat is installed, unlike clickQQ, which returns before logging
        // when QQ is missing.
        MobclickAgent.onEvent(this, "click_guide_wechat_sign_up");
    }

    @OnClick(R.id.layout_weibo)
    void clickWeibo() {
        // No install check is made for Weibo before platform info is requested.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, this);
        MobclickAgent.onEvent(this, "click_guide_weibo_sign_up");
    }

    @OnClick(R.id.layout_qq)
    void clickQQ() {
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            ToastUtils.showShortToastRes(R.string.qq_not_install);
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
        MobclickAgent.onEvent(this, "click_guide_qq_sign_up");
    }

    /**
     * The SignUpView callbacks from here to signUpSuccess are left empty; this screen acts only on
     * the sns login results further down.
     */
    @Override
    public void showCaptcha(Uri captchaImgUri) {

    }

    @Override
    public void showValidate(int limitTime, int intValCode) {

    }

    @Override
    public void showDialog(String content) {

    }

    @Override
    public void sendMsgSuccess() {

    }

    @Override
    public void sendMsgFail(String message) {

    }

    @Override
    public void signUpSuccess() {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.debug("onStart: 开始授权");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Logger.debug("onComplete: 授权成功");
        if (presenter != null) {
            // QQ and Weibo return the user id under different keys, openid and id, and both pass a
            // null code; a result from any other platform is ignored.
            if (share_media == SHARE_MEDIA.QQ) {
                presenter.snsLogin("QQ", null, map.get("accessToken"), map.get("openid"));
            } else if (share_media == SHARE_MEDIA.SINA) {
                presenter.snsLogin("WEIBO", null, map.get("accessToken"), map.get("id"));
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        Logger.error("onError: 授权失败%s", throwable.getMessage());
        ToastUtils.showShortToastRes(R.string.authorized_error);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Logger.error("onCancel: 授权取消了");
    }

    @Override
    public void snsLoginSuccess(boolean firstLogin) {
        // A first login goes to the recommended-futures screen; otherwise the main screen is
        // opened through openMainClearTask.
        if (firstLogin) {
            ActivityNavigator.openRecommendFutures(this);
        } else {
            ActivityNavigator.openMainClearTask((Context) this);
        }
    }

    @Override
    public void snsLoginFail(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreateEventHandler() {
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Supplies one LayoutFragment per layout id. The constructor copies the list, so later changes
     * to the caller's list do not change the pages.
     */
    class LayoutPagerAdapter extends FragmentPagerAdapter {
        private final List<Integer> items;

        public LayoutPagerAdapter(final FragmentManager fm, final List<Integer> items) {
            super(fm);
            this.items = new ArrayList<>(items);
        }

        @Override
        public Fragment getItem(final int position) {
            // The layout id travels in the fragment's arguments rather than a constructor, so a
            // fragment the system recreates still knows which layout to inflate.
            final Integer item = items.get(position);
            final Bundle args = new Bundle();
            args.putInt(LayoutFragment.LAYOUT_ID, item);
            return Fragment.instantiate(GuideActivity.this, LayoutFragment.class.getName(), args);
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }

    /**
     * Must stay a public static class with a no-argument constructor, because Fragment.instantiate
     * and fragment recreation build it from its class name.
     */
    public static class LayoutFragment extends BaseFragment {
        public static final String LAYOUT_ID = "layout_id";

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
            // Needs arguments holding LAYOUT_ID, as set by getItem; attachToRoot is false because
            // the pager adds the returned view itself.
            return inflater.inflate(getArguments().getInt(LAYOUT_ID), group, false);
        }
    }
}
