/*
 * Shows the user's invite code and shares an invite link to four channels. On create it requests
 * sign info with the portal login token, shows the code in upper case and builds the share URL
 * from it. Each share button asks for storage permission, checks that the target app is installed,
 * shares the web page and reports an analytics event. Request subscriptions are collected in a
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.quaroza.futures.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.ApiEndpoints;
import unnamed.ApiManager;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorLogger;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Uses the base activity without a presenter and calls ApiManager directly.
 */
public class MyInvitationCodeActivity extends FuturesBaseActivity {

    private static final String TAG = "MyInvitationCodeActivit";
    /**
     * Created lazily by addDispose, and set to null again in onDestroy.
     */
    protected CompositeDisposable compositeDisposable;
    @BindView(R.id.toolbar_my_invitation_code)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_code)
    TextView       tvCode;

    /**
     * Null until the sign-info request succeeds; every share handler returns early while it is
     * null.
     */
    private String shareUrl;

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_my_invitation_code);
        initToolbar();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.ft_invitation_code);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });

    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can set tvCode directly.
        ApiManager.getInstance().getPortalService()
                .getSignInfo(AccountModel.getPortalLoginToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // A wrong result type or a null code throws here and is only logged.
                        // Because code.toUpperCase() runs before the assignment, shareUrl then
                        // stays null and sharing stays off.
                        try {
                            SignInfoResponse signInfoResponse = (SignInfoResponse) o;
                            String code = signInfoResponse.getInviteCode();
                            // The code is upper-cased for both the link and the label; for
                            // example, "ab12c" becomes the web page URL for 5 followed by "AB12C".
                            shareUrl = ApiEndpoints.getWebPageUrl(5) + code.toUpperCase();
                            tvCode.setText(code.toUpperCase());
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }

                    @Override
                    protected void onError(String code, String msg) {
                        super.onError(code, msg);
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription lets onDestroy cancel a request still
                        // pending when the screen closes.
                        addDispose(d);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending request, so onNext cannot update views after the activity is
        // destroyed.
        unDispose();
        compositeDisposable = null;
    }

    @OnClick(R.id.ll_weibo)
    void clickWeibo() {
        // Sharing waits for storage permission; onDenied does nothing, so a denial silently drops
        // the share.
        PermissionHelper.requestPermissions(MyInvitationCodeActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (shareUrl == null) return;
                // If the Weibo app is missing, the user gets a toast instead of a share.
                if (UMShareAPI.get(MyInvitationCodeActivity.this).isInstall(MyInvitationCodeActivity.this, SHARE_MEDIA.SINA)) {
                    ShareHelper.shareWebPage(MyInvitationCodeActivity.this, SHARE_MEDIA.SINA,
                            shareUrl,
                            ResourceUtils.getString(R.string.ft_share_title),
                            ResourceUtils.getString(R.string.ft_share_content));
                    // The event is reported as soon as the share is launched; this code does not
                    // wait for a share result.
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),
                            "event _mine_invite_success", "邀请码分享成功渠道", "新浪微博");
                } else {
                    ToastUtils.showShortToastRes(R.string.ft_no_app_install);
                }
            }

            @Override
            public void onDenied() {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @OnClick(R.id.ll_friend)
    void clickFriend() {
        PermissionHelper.requestPermissions(MyInvitationCodeActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (shareUrl == null) return;
                // Same flow as clickWeibo, but shares to WeChat Moments and reports that channel.
                if (UMShareAPI.get(MyInvitationCodeActivity.this).isInstall(MyInvitationCodeActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareHelper.shareWebPage(MyInvitationCodeActivity.this,
                            SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl,
                            ResourceUtils.getString(R.string.ft_share_title),
                            ResourceUtils.getString(R.string.ft_share_content));
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),
                            "event _mine_invite_success", "邀请码分享成功渠道", "朋友圈");
                } else {
                    ToastUtils.showShortToastRes(R.string.ft_no_app_install);
                }
            }

            @Override
            public void onDenied() {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @OnClick(R.id.ll_wx)
    void clickWx() {
        PermissionHelper.requestPermissions(MyInvitationCodeActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (shareUrl == null) return;
                // Same flow as clickWeibo, but shares to a WeChat chat and reports that channel.
                if (UMShareAPI.get(MyInvitationCodeActivity.this).isInstall(MyInvitationCodeActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareHelper.shareWebPage(MyInvitationCodeActivity.this,
                            SHARE_MEDIA.WEIXIN, shareUrl,
                            ResourceUtils.getString(R.string.ft_share_title),
                            ResourceUtils.getString(R.string.ft_share_content));
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),
                            "event _mine_invite_success", "邀请码分享成功渠道", "微信");
                } else {
                    ToastUtils.showShortToastRes(R.string.ft_no_app_install);
                }
            }

            @Override
            public void onDenied() {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @OnClick(R.id.ll_qq)
    void clickQQ() {
        PermissionHelper.requestPermissions(MyInvitationCodeActivity.this, new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                if (shareUrl == null) return;
                // Same flow as clickWeibo, but shares to QQ and reports that channel.
                if (UMShareAPI.get(MyInvitationCodeActivity.this).isInstall(MyInvitationCodeActivity.this, SHARE_MEDIA.QQ)) {
                    ShareHelper.shareWebPage(MyInvitationCodeActivity.this,
                            SHARE_MEDIA.QQ, shareUrl,
                            ResourceUtils.getString(R.string.ft_share_title),
                            ResourceUtils.getString(R.string.ft_share_content));
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(),
                            "event _mine_invite_success", "邀请码分享成功渠道", "QQ");
                } else {
                    ToastUtils.showShortToastRes(R.string.ft_no_app_install);
                }
            }

            @Override
            public void onDenied() {

            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public void addDispose(Disposable disposable) {
        // The composite is created on first use, including after onDestroy has set the field back
        // to null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (compositeDisposable != null) {
            // Disposing cancels every registered subscription. The field stays non-null here, so
            // the caller resets it.
            compositeDisposable.dispose();
        }
    }
}
