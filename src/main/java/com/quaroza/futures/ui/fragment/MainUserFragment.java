/*
 * Drives the account tab. Its header shows the signed-in name, an account state line and a message
 * badge, and its rows open binding, account, messages, invitation code, help, online chat, phone
 * and email support, and settings. Each time the tab becomes visible it renders from data already
 * cached in AccountModel and SpUtils, then asks the presenter to load sign info and trade assets.
 * showSignInfo and onSignComplete re-render the name and state from AccountModel. Hiding the tab
 * or pausing calls presenter.onDestroy2, and most taps also log an analytics event.
 */
package com.quaroza.futures.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.umeng.analytics.MobclickAgent;

import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.ApiEndpoints;
import unnamed.BaseFragment;
import unnamed.ResourceUtils;
import unnamed.MainUserFragmentComponent;
import unnamed.MainUserModule;
import unnamed.AccountPresenter;
import unnamed.ActivityNavigator;
import android.support.annotation.Nullable;
import unnamed.SpUtils;
import unnamed.NumberUtils;
import unnamed.SignInfoContract;
import unnamed.XiaonengHelper;
import unnamed.AppComponent;

public class MainUserFragment extends BaseFragment<AccountPresenter> implements SignInfoContract.SignInfoView {

    @BindView(R.id.futures_toolbar_user)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_state)
    TextView tvAccountState;
    @BindView(R.id.tv_badge)
    TextView tvBadge;

    @Override
    protected void onBusEvent(AppComponent builder) {
        super.onBusEvent(builder);
        // Injects this fragment using a component built from the app component and a
        // MainUserModule that wraps this fragment as its view.
        MainUserFragmentComponent.builder().setAppComponent(builder).setModule(new MainUserModule(this)).build().injectMainUserFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = createContentView(this, inflater, R.layout.fragment_main_user, container);
        setupToolbar();
        return root;
    }

    private void setupToolbar() {
        futuresToolbar.getTvTitle().setText(ResourceUtils.getString(R.string.toolbar_title_mine_module));
    }

    /**
     * Runs every time the tab becomes visible. The cached name, state and badge are shown first so
     * the header is filled at once, and then fresh data is requested and the chat login is made.
     */
    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        updateAccountState();
        updateName();
        updateBadge();
        presenter.loadSignInfo();
        presenter.loadTradeAssets();
        XiaonengHelper.loginXiaoneng();
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        presenter.onDestroy2();
    }

    /**
     * Makes the same presenter call as setUserInvisible, so that call runs whether the tab is
     * hidden or the host pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onDestroy2();
    }

    @OnClick(R.id.layout_data)
    void clickData() {
        SignInfoResponse response = AccountModel.getSignInfo();
        // Guests, and users with no cached sign info, go to phone binding and the event is logged.
        // Bound users open account binding with their phone or email and return early, so no event
        // is logged for them.
        if (response == null || "GUEST".equals(response.getBindStatus()))
            ActivityNavigator.openBindPhone(getContext());
        else {
            ActivityNavigator.openAccountBind(getContext(), response.getPhoneOrEmail(), null);
            return;
        }
        MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_mine_logo");
    }

    @OnClick(R.id.layout_account)
    void clickAccount() {
        // When ensureSignedIn returns false, nothing else happens, not even the analytics event.
        if (!AccountModel.ensureSignedIn(getContext()))
            return;
        // State codes -3 and 3 to 6 open the account screen, and -2 to 2 open web page 0 with the
        // account-opening title. Any other code matches no case, so nothing opens, but the event
        // below is still logged.
        switch (AccountModel.loadAccountState()) {
            case -3:
            case 3:
            case 4:
            case 5:
            case 6:
                ActivityNavigator.openFlyingTigerAccount(getContext());
                break;
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
                ActivityNavigator.openHtml5(getContext(), ApiEndpoints.getWebPageUrl(0),
                        ResourceUtils.getString(R.string.toolbar_title_go_open_account));
                break;
        }
        MobclickAgent.onEvent(getContext(), "click_mine_account");
    }

    @OnClick(R.id.tv_msg_box)
    void clickMsgBox() {
        ActivityNavigator.openMsgBox(getContext());
        MobclickAgent.onEvent(getContext(), "click_mine_message");
    }

    @OnClick(R.id.layout_invitation_code)
    void clickInvitationCode() {
        if (!AccountModel.ensureSignedIn(getContext()))
            return;
        ActivityNavigator.openMyInvitationCode(getContext());
        MobclickAgent.onEvent(getContext(), "click_mine_invite");
    }

    @OnClick(R.id.layout_help)
    void clickHelp() {
        ActivityNavigator.openHtml5(getContext(), ApiEndpoints.getWebPageUrl(3),
                ResourceUtils.getString(R.string.mine_help_doc));
        MobclickAgent.onEvent(getContext(), "click_mine_help");
    }

    @OnClick(R.id.tv_consult)
    void clickConsult() {

    }

    /**
     * 在线客服
     */
    @OnClick(R.id.layout_online_chat)
    void clickOnlineChat() {
        XiaonengHelper.startXiaonengChat(getActivity());
        MobclickAgent.onEvent(getContext(), "click_mine_consult");
    }

    /**
     * 电话客服
     */
    @OnClick(R.id.layout_phone)
    void clickPhone() {
        // onLeft only logs the cancel choice. onRight dials the support number taken from
        // resources and logs the call choice. onCenter does nothing.
        final CustomHintDialog dialog = new CustomHintDialog(getContext(), new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {
                AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_mobilephone_confirm",
                        "电话客服-确认",
                        "取消");
            }

            @Override
            public void onCenter() {

            }

            @Override
            public void onRight() {
                ActivityNavigator.dialPhone(getActivity(), ResourceUtils.getString(R.string.mine_CS_telephone_content));
                AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_mobilephone_confirm",
                        "电话客服-确认",
                        "拨打");
            }
        });
        dialog.setTexts(null, ResourceUtils.getFormattedString(R.string.dialog_content_telephone_consult, ResourceUtils.getString(R.string.mine_CS_telephone_content)),
                ResourceUtils.getString(R.string.common_cancel), ResourceUtils.getString(R.string.common_call_up), null);
        dialog.show();
    }

    /**
     * 意见建议
     */
    @OnClick(R.id.layout_suggestion)
    void clickSuggestion() {
        final CustomHintDialog dialog = new CustomHintDialog(getContext(), new CustomHintDialog.HintListener() {
            @Override
            public void onLeft() {
                AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_email_confirm",
                        "意见建议-确认",
                        "取消");
            }

            @Override
            public void onCenter() {

            }

            @Override
            public void onRight() {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
                // The subject comes from a string resource and is appended as a query parameter.
                Uri uri = Uri.parse("mailto:feedback@app.example" + "?subject=" + ResourceUtils.getString(R.string.hint_mail_hint));
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                startActivity(Intent.createChooser(intent, "Email"));
                AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_mine_email_confirm",
                        "意见建议-确认",
                        "发邮件");
            }
        });
        dialog.setTexts(null, ResourceUtils.getString(R.string.mine_CS_suggestion_content), ResourceUtils.getString(R.string.common_cancel),
                ResourceUtils.getString(R.string.common_to_sm), null);
        dialog.show();
    }

    /**
     * 设置
     */
    @OnClick(R.id.layout_setting)
    void clickSetting() {
        ActivityNavigator.openSetting(getContext());
        MobclickAgent.onEvent(getContext(), "click_mine_setting");
    }

    /**
     * Leaves the name unchanged when no sign info is cached. Guests see a fixed guest label, and
     * everyone else sees their phone or email.
     */
    private void updateName() {
        SignInfoResponse response = AccountModel.getSignInfo();
        if (response != null) {
            if ("GUEST".equals(response.getBindStatus()))
                tvName.setText(R.string.mine_guest_visit);
            else
                tvName.setText(response.getPhoneOrEmail());
        }
    }

    /**
     * Codes -3 to 2 each map to a fixed state text, with -1 and 0 sharing one. Codes 3 to 6 show
     * the cached balance instead. Any other code leaves the current text in place.
     */
    private void updateAccountState() {
        switch (AccountModel.loadAccountState()) {
            case -3:
                tvAccountState.setText(R.string.account_state_account);
                break;
            case -2:
                tvAccountState.setText(R.string.account_state_account_lack_questionnaire);
                break;
            case -1:
            case 0:
                tvAccountState.setText(R.string.account_state_account_requesting);
                break;
            case 1:
                tvAccountState.setText(R.string.account_state_account_lack_kyc);
                break;
            case 2:
                tvAccountState.setText(R.string.account_state_account_lack_contract_signing);
                break;
            case 3:
            case 4:
            case 5:
            case 6: {
                TradeAssetResponse response = AccountModel.getAssetResponse();
                if (response != null) {
                    // Only a positive net liquidation is shown, as the currency, a space, and the
                    // amount formatted with 2 digits. Zero, a negative value or a missing response
                    // shows the no-data text instead.
                    double netLiquidation = response.getNetLiquidation();
                    if (netLiquidation > 0)
                        tvAccountState.setText(response.getCurrency() + " " + NumberUtils.formatWithDigits(netLiquidation, 2, true));
                    else
                        tvAccountState.setText(R.string.common_no_data);
                } else
                    tvAccountState.setText(R.string.common_no_data);
                break;
            }
        }
    }

    /**
     * The badge count is stored under 'account'/'msg_badge'. A count of 0 or less hides the badge,
     * 1 to 9 show the number, and anything larger shows "9+" (12 gives "9+").
     */
    private void updateBadge() {
        int badge = SpUtils.getInt("account", "msg_badge", 0);
        if (badge > 0) {
            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setText(badge > 9 ? "9+" : "" + badge);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores its argument and re-reads AccountModel, so it shows whatever sign info is cached
     * there.
     */
    @Override
    public void showSignInfo(SignInfoResponse signInfo) {
        updateName();
    }

    /**
     * Refreshes the account state line, which comes from AccountModel and not from this callback.
     */
    @Override
    public void onSignComplete() {
        updateAccountState();
    }

    @Override
    public void showSignError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }
}
