/*
 * Lets a user link or unlink WeChat, Weibo and QQ accounts. On create, the presenter fetches the
 * current binding list. getSNSListSuccess stores it in snsListResponse and restyles each row.
 * Every row click first checks the sign info, then either confirms and unbinds a bound account or
 * starts that platform's authorization. QQ and Weibo results arrive through the UMAuthListener
 * callbacks, and a WeChat code arrives through onNewIntent; both paths end in presenter.bindSns.
 * Each bind or unbind success refetches the list, so the rows follow the server state.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galriren.futures.wxapi.WXEntryActivity;
import com.github.mikephil.charting.mod.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import unnamed.AccountBindModule;
import unnamed.ActivityNavigator;
import unnamed.AccountModel;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.DaggerAccountBindComponent;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.SnsBindPresenter;
import unnamed.SnsContract;
import unnamed.ToastUtils;

public class AccountBindActivity extends FuturesBaseActivity<SnsBindPresenter> implements
    SnsContract.SnsView, UMAuthListener {

  @BindView(R.id.futuresToolbar) FuturesToolbar futuresToolbar;
  @BindView(R.id.tvPhone) TextView tvPhone;
  @BindView(R.id.ivWeibo) ImageView ivWeibo;
  @BindView(R.id.tvWeibo) TextView tvWeibo;
  @BindView(R.id.ivQQ) ImageView ivQQ;
  @BindView(R.id.tvQQ) TextView tvQQ;
  @BindView(R.id.ivWx) ImageView ivWx;
  @BindView(R.id.tvWx) TextView tvWx;

  /**
   * Read from the launching intent's "userKey" extra and shown as-is in tvPhone. It is null if the
   * extra is absent.
   */
  private String userKey;
  /**
   * Holds the latest binding list. It stays null until a fetch succeeds, and while it is null each
   * row click only retries the fetch.
   */
  private SignSNSListResponse snsListResponse;


  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A missing or empty "code" extra is ignored. A non-empty code goes to bindSns as WEIXIN, with
    // null token and null openid. The log prints a placeholder instead of the code.
    String code = intent.getStringExtra("code");
    Logger.d("onNewIntent: 微信登录成功 %s", TextUtils.isEmpty(code) ? "" : "<redacted>");
    if (!TextUtils.isEmpty(code)) {
      presenter.bindSns("WEIXIN", code, null, null);
    }
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    super.setupActivityComponent(appComponent);
    // The component is built with this activity passed to AccountBindModule and then injects into
    // this activity. presenter is used by loadDataOnCreate and by every click handler.
    DaggerAccountBindComponent
        .builder()
        .setAppComponent(appComponent)
        .setAccountBindModule(new AccountBindModule(this))
        .build()
        .inject(this);
  }

  @Override protected void initVariables() {
    super.initVariables();
    userKey = getIntent().getStringExtra("userKey");
  }

  @Override protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_account_bind);
    initToolbar();
    initUI();
  }

  private void initToolbar() {
    futuresToolbar.hideBottomDivider();
    futuresToolbar.getTvTitle().setText(R.string.account_binding);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override public void onImageLeft1Click() {
        super.onImageLeft1Click();
        finish();
      }
    });
  }

  private void initUI() {
    tvPhone.setText(userKey);
  }

  @Override protected void loadDataOnCreate() {
    super.loadDataOnCreate();
    // Starts the first fetch. Until getSNSListSuccess calls updateSNSState, the rows show whatever
    // the layout defines.
    presenter.getSnsList();
  }

  @OnClick(R.id.llayoutWx) void clickWx() {
    // If the sign check shows the open-account dialog, the click stops here and no analytics event
    // is sent.
    if (!validateSignInfoState()) {
      return;
    }
    if (snsListResponse != null) {
      // A bound WeChat account goes to the unbind confirmation. An unbound one starts
      // authorization only when WeChat is installed.
      if (snsListResponse.isWeixin()) {
        unbindSNS("WEIXIN");
      } else if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
        ToastUtils.showShortToastRes(R.string.wechat_uninstalled);
      } else {
        // Sends a SendAuth request with scope snsapi_userinfo. onNewIntent is where a "code" extra
        // is read and bound.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
        WXEntryActivity.setType(2);
      }
    } else {
      // With no list loaded yet, the click only retries the fetch, so the user has to tap again
      // once it arrives.
      presenter.getSnsList();
    }
    // Sent for each click that passes the sign check, including fetch retries and unbind prompts.
    MobclickAgent.onEvent(this, "click_mine_logo_wechat");
  }

  @OnClick(R.id.llayoutWeibo) void clickWeibo() {
    if (!validateSignInfoState()) {
      return;
    }
    if (snsListResponse != null) {
      if (snsListResponse.isWeibo()) {
        unbindSNS("WEIBO");
      } else {
        // There is no install check before Weibo authorization. The result comes back through
        // onComplete, onError or onCancel on this activity.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, this);
      }
    } else {
      presenter.getSnsList();
    }
    MobclickAgent.onEvent(this, "click_mine_logo_weibo");
  }

  @OnClick(R.id.llayoutQQ) void clickQQ() {
    if (!validateSignInfoState()) {
      return;
    }
    if (snsListResponse != null) {
      if (snsListResponse.isQq()) {
        unbindSNS("QQ");
      } else {
        // When QQ is missing, this returns early, so unlike the WeChat branch no analytics event
        // is sent.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
          ToastUtils.showShortToastRes(R.string.qq_uninstalled);
          return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
      }
    } else {
      presenter.getSnsList();
    }
    MobclickAgent.onEvent(this, "click_mine_logo_qq");
  }

  /**
   * 校验签约状态
   *
   * @return 需提示弹框返回 false；正常返回 true
   */
  private boolean validateSignInfoState() {
    // Null sign info passes the check. Only a record whose phone is empty blocks the click and
    // shows the dialog.
    SignInfoResponse signInfoResponse = AccountModel.getSignInfo();
    if (signInfoResponse != null) {
      if (TextUtils.isEmpty(signInfoResponse.getPhone())) {
        CustomHintDialog dialog = new CustomHintDialog(AccountBindActivity.this,
            new CustomHintDialog.HintListener() {
              @Override public void onRight() {
                // Confirming opens the page from getWebPageUrl(0) titled with the open-account
                // string, then closes this screen.
                ActivityNavigator.openHtml5(AccountBindActivity.this,
                    ApiEndpoints.getWebPageUrl(0), ResourceUtils.getString(R.string.open_account));
                finish();
              }

              @Override public void onLeft() {

              }

              @Override public void onCenter() {

              }
            });
        // The dialog has no title and only a message, a cancel label backed by an empty onLeft,
        // and an open-unified-account label on the right.
        dialog.setTexts(null,
            ResourceUtils.getString(R.string.you_account_not_sign_now),
            ResourceUtils.getString(R.string.cancel),
            ResourceUtils.getString(R.string.open_unify_account),
            null);
        dialog.show();
        return false;
      }
    }
    return true;
  }

  /**
   * Asks for confirmation first. On confirm, the SDK authorization for the matching platform is
   * deleted, then presenter.unbindSns asks for the unbind. A snsType other than QQ, WEIBO or
   * WEIXIN skips the SDK step but still reaches unbindSns.
   */
  private void unbindSNS(final String snsType) {
    CustomHintDialog dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
      @Override public void onRight() {
        switch (snsType) {
          case "QQ":
            UMShareAPI.get(AccountBindActivity.this)
                .deleteOauth(AccountBindActivity.this, SHARE_MEDIA.QQ, null);
            break;
          case "WEIBO":
            UMShareAPI.get(AccountBindActivity.this)
                .deleteOauth(AccountBindActivity.this, SHARE_MEDIA.SINA, null);
            break;
          case "WEIXIN":
            UMShareAPI.get(AccountBindActivity.this)
                .deleteOauth(AccountBindActivity.this, SHARE_MEDIA.WEIXIN, null);
            break;
        }
        presenter.unbindSns(snsType);
      }

      @Override public void onLeft() {

      }

      @Override public void onCenter() {

      }
    });
    dialog.setTexts(
        ResourceUtils.getString(R.string.unbind_title),
        ResourceUtils.getString(R.string.unbind_msg),
        ResourceUtils.getString(R.string.cancel),
        ResourceUtils.getString(R.string.confirm),
        null
    );
    dialog.show();
  }

  /**
   * Each platform row gets either the bound text in colorRR_5 with the main icon, or the unbind
   * text in colorRR_3 with the sub icon. A null list leaves every row unchanged.
   */
  private void updateSNSState() {
    if (snsListResponse != null) {
      if (snsListResponse.isWeixin()) {
        tvWx.setText(R.string.label_account_bind_state_bound);
        tvWx.setTextColor(ResourceUtils.getColor(R.color.colorRR_5));
        ivWx.setImageResource(R.drawable.ic_wx_main);
      } else {
        tvWx.setText(R.string.label_account_bind_state_unbind);
        tvWx.setTextColor(ResourceUtils.getColor(R.color.colorRR_3));
        ivWx.setImageResource(R.drawable.ic_wx_sub);
      }
      if (snsListResponse.isWeibo()) {
        tvWeibo.setText(R.string.label_account_bind_state_bound);
        tvWeibo.setTextColor(ResourceUtils.getColor(R.color.colorRR_5));
        ivWeibo.setImageResource(R.drawable.ic_weibo_main);
      } else {
        tvWeibo.setText(R.string.label_account_bind_state_unbind);
        tvWeibo.setTextColor(ResourceUtils.getColor(R.color.colorRR_3));
        ivWeibo.setImageResource(R.drawable.ic_weibo_sub);
      }
      if (snsListResponse.isQq()) {
        tvQQ.setText(R.string.label_account_bind_state_bound);
        tvQQ.setTextColor(ResourceUtils.getColor(R.color.colorRR_5));
        ivQQ.setImageResource(R.drawable.ic_qq_main);
      } else {
        tvQQ.setText(R.string.label_account_bind_state_unbind);
        tvQQ.setTextColor(ResourceUtils.getColor(R.color.colorRR_3));
        ivQQ.setImageResource(R.drawable.ic_qq_sub);
      }
    }
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void hideLoading() {
    hideLoadingDialog();
  }

  @Override public void showMessage(String message) {
    ToastUtils.showShortToast(message);
  }

  @Override public void getSNSListSuccess(SignSNSListResponse snsListResponse) {
    Logger.d("getSNSListSuccess: %s", snsListResponse);
    // Keeping the list here lets the click handlers choose between unbinding and authorizing.
    this.snsListResponse = snsListResponse;
    updateSNSState();
  }

  @Override public void getSNSListFail(String message) {

  }

  @Override public void snsUnbindSuccess() {
    ToastUtils.showShortToastRes(R.string.unbind_sns);
    // Refetches so updateSNSState can show the row as unbound.
    presenter.getSnsList();
  }

  @Override public void snsUnbindFail(String message) {
    ToastUtils.showShortToast(message);
  }

  @Override public void snsBindSuccess() {
    ToastUtils.showShortToastRes(R.string.bind_sns);
    // Refetches so the newly bound row switches to the bound style.
    presenter.getSnsList();
  }

  @Override public void snsBindFail(String message) {
    ToastUtils.showShortToast(message);
    // After a failed bind, authorizations for all three platforms are deleted, not only the one
    // that failed, so the next attempt starts a fresh authorization.
    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null);
    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
    UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, null);
  }

  // 友盟sdk登录回调
  @Override public void onStart(SHARE_MEDIA share_media) {
    Logger.d("onStart: 开始授权");
  }

  /**
   * Only QQ and Weibo are handled here. QQ sends accessToken and openid, Weibo sends accessToken
   * and id, and both pass a null code. Other platforms, WeChat included, fall through, because
   * WeChat binding goes through onNewIntent.
   */
  @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
    Logger.d("onComplete: 授权成功:%s", map == null ? null : map.keySet());
    if (presenter != null) {
      if (share_media == SHARE_MEDIA.QQ) {
        presenter.bindSns("QQ", null, map.get("accessToken"), map.get("openid"));
      } else if (share_media == SHARE_MEDIA.SINA) {
        presenter.bindSns("WEIBO", null, map.get("accessToken"), map.get("id"));
      }
    }
  }

  @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    // Logs the failure message and shows a generic authorization-failed toast for any platform.
    Logger.e("onError: 授权失败%s", throwable.getMessage());
    ToastUtils.showShortToastRes(R.string.authorization_failed);
  }

  @Override public void onCancel(SHARE_MEDIA share_media, int i) {
    Logger.e("onCancel: 授权取消了");
  }
}
