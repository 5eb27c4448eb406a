/*
 * Starts the app's screens from one static entry point. Each public method packs its arguments
 * into a Bundle under fixed string keys and passes it, with the target Activity class, to a
 * private launch helper. The helpers differ in the window transition applied after startActivity:
 * none, a slide up from the bottom, or a slide in from the right; a nonzero flags argument
 * replaces the intent's flags. A few methods bypass the helpers to start an activity for a result,
 * to clear the task, or to open the system dialer. Several return without launching when required
 * arguments are null or empty, and the finish helpers close an activity with transitions that
 * reverse the launch ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import base.stock.chart.utils.IndexType;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.message.MsgBoxCategoryItem;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.futures.ui.activity.AboutFlyingTigerActivity;
import com.quaroza.futures.ui.activity.AccountBindActivity;
import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;
import com.quaroza.futures.ui.activity.AccountSettingActivity;
import com.quaroza.futures.ui.activity.AlarmFrequencyActivity;
import com.quaroza.futures.ui.activity.AnalyzeActivity;
import com.quaroza.futures.ui.activity.AnnouncementDetailActivity;
import com.quaroza.futures.ui.activity.BindPhoneActivity;
import com.quaroza.futures.ui.activity.CalendarReminderDetailActivity;
import com.quaroza.futures.ui.activity.ChartDisplaySettingActivity;
import com.quaroza.futures.ui.activity.CheckPhoneActivity;
import com.quaroza.futures.ui.activity.ChooseServerActivity;
import com.quaroza.futures.ui.activity.ConfirmDialogSettingActivity;
import com.quaroza.futures.ui.activity.ContractCategoryActivity;
import com.quaroza.futures.ui.activity.ContractCodeSettingActivity;
import com.quaroza.futures.ui.activity.ContractDetailLandActivity;
import com.quaroza.futures.ui.activity.ContractDetailPortActivity;
import com.quaroza.futures.ui.activity.ContractExchangeActivity;
import com.quaroza.futures.ui.activity.DefaultAgencyPriceActivity;
import com.quaroza.futures.ui.activity.DefaultDurationActivity;
import com.quaroza.futures.ui.activity.DisplayColorSettingActivity;
import com.quaroza.futures.ui.activity.EditContractGroupActivity;
import com.quaroza.futures.ui.activity.EditInnerGroupActivity;
import com.quaroza.futures.ui.activity.ExplainActivity;
import com.quaroza.futures.ui.activity.FlyingTigerAccountActivity;
import com.quaroza.futures.ui.activity.FxConversionActivity;
import com.quaroza.futures.ui.activity.FxConversionRecordActivity;
import com.quaroza.futures.ui.activity.GuideActivity;
import com.quaroza.futures.ui.activity.Html5Activity;
import com.quaroza.futures.ui.activity.ImpEconcActivity;
import com.quaroza.futures.ui.activity.KLineChartSettingActivity;
import com.quaroza.futures.ui.activity.KLineHeightSettingActivity;
import com.quaroza.futures.ui.activity.KLineIndexEditLandActivity;
import com.quaroza.futures.ui.activity.KLineIndexEditPortActivity;
import com.quaroza.futures.ui.activity.KLineIndexLandActivity;
import com.quaroza.futures.ui.activity.KLineIndexPortActivity;
import com.quaroza.futures.ui.activity.LangSettingActivity;
import com.quaroza.futures.ui.activity.LightingOrderActivity;
import com.quaroza.futures.ui.activity.LightingOrderSettingActivity;
import com.quaroza.futures.ui.activity.LineOrderActivity;
import com.quaroza.futures.ui.activity.LineOrderSettingActivity;
import com.quaroza.futures.ui.activity.LoginBindActivity;
import com.quaroza.futures.ui.activity.MainActivity;
import com.quaroza.futures.ui.activity.MarketAlarmActivity;
import com.quaroza.futures.ui.activity.MarketAlarmAllActivity;
import com.quaroza.futures.ui.activity.ModifyTradePwdActivity;
import com.quaroza.futures.ui.activity.MsgBoxActivity;
import com.quaroza.futures.ui.activity.MsgBoxCategoryActivity;
import com.quaroza.futures.ui.activity.MyInvitationCodeActivity;
import com.quaroza.futures.ui.activity.MyNicknameActivity;
import com.quaroza.futures.ui.activity.NewsDetailActivity;
import com.quaroza.futures.ui.activity.NotifysoundSettingActivity;
import com.quaroza.futures.ui.activity.PendingOrderCancelSettingActivity;
import com.quaroza.futures.ui.activity.PersonalSettingActivity;
import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import com.quaroza.futures.ui.activity.PnlDiffSettingActivity;
import com.quaroza.futures.ui.activity.PortfolioLandActivity;
import com.quaroza.futures.ui.activity.RecommendFuturesActivity;
import com.quaroza.futures.ui.activity.ResetTradePwdActivity;
import com.quaroza.futures.ui.activity.SearchContentActivity;
import com.quaroza.futures.ui.activity.SettingActivity;
import com.quaroza.futures.ui.activity.SettingTradePwdActivity;
import com.quaroza.futures.ui.activity.ShareActivity;
import com.quaroza.futures.ui.activity.ShareScreenShotActivity;
import com.quaroza.futures.ui.activity.SignInActivity;
import com.quaroza.futures.ui.activity.SignUpActivity;
import com.quaroza.futures.ui.activity.TradeCloseItemDetailActivity;
import com.quaroza.futures.ui.activity.TradeOrderDetailActivity;
import com.quaroza.futures.ui.activity.TradePwdValidTimeActivity;
import com.quaroza.futures.ui.activity.TradeRecordActivity;
import com.quaroza.futures.ui.activity.TradeSettingActivity;
import com.quaroza.futures.ui.activity.UserDataActivity;
import com.quaroza.futures.ui.activity.VerifyAccountActivity;
import com.quaroza.futures.ui.activity.WithdrawDepositRecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields of its own; every method needs the caller's Context or
 * Activity to build and start the intent.
 */
public class ActivityNavigator {

    // ==================== 启动页导航 ====================

    public static void openGuide(Context ctx) {
        // A null bundle means launchPlain starts GuideActivity with no extras and no custom
        // transition; every parameterless open method below that calls launchPlain works the same
        // way.
        launchPlain(ctx, null, GuideActivity.class);
    }

    /**
     * Opens the same screen as openGuide, with the given code under the "code" key; a null code is
     * stored as a null string extra rather than skipped.
     */
    public static void openGuideWithCode(Context ctx, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        launchPlain(ctx, bundle, GuideActivity.class);
    }

    public static void openGuideNewTask(Context ctx) {
        Intent intent = new Intent(ctx, GuideActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task before the guide starts, leaving it
        // as the only activity, so Back exits instead of returning to earlier screens; setFlags
        // replaces any flags the intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // addFlags ORs onto the flags just set; calling setFlags after this line would drop
        // NO_ANIMATION, so the order of the two calls matters.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starts the activity directly rather than through a helper, so no
        // overridePendingTransition follows and NO_ANIMATION alone controls the transition.
        ctx.startActivity(intent);
    }

    // ==================== 主页导航 ====================

    public static void openMain(Context ctx) {
        launchPlain(ctx, null, MainActivity.class);
    }

    public static void openMainClearTask(Context ctx) {
        // Nonzero flags make launchNoTransition call setFlags, so the task is cleared and
        // MainActivity becomes its root, with no custom animation.
        launchNoTransition(ctx, null,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                MainActivity.class);
    }

    // ==================== 搜索/合约导航 ====================

    public static void openSearch(Context ctx, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        launchPlain(ctx, bundle, SearchContentActivity.class);
    }

    /**
     * Both values travel as plain string extras and nothing is checked here, so null or empty ids
     * reach ContractCategoryActivity unchanged.
     */
    public static void openContractCategory(Context ctx, String categoryId, String categoryCN) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        bundle.putString("categoryCN", categoryCN);
        launchPlain(ctx, bundle, ContractCategoryActivity.class);
    }

    public static void openContractExchange(Context ctx, String exchangeId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("exchangeId", exchangeId);
        bundle.putString("name", name);
        launchPlain(ctx, bundle, ContractExchangeActivity.class);
    }

    /**
     * All three openContractDetailPort variants use the same "contractId" key; they differ only in
     * whether a "drawerSource" list is added.
     */
    public static void openContractDetailPort(Context ctx, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("contractId", code);
        launchPlain(ctx, bundle, ContractDetailPortActivity.class);
    }

    public static void openContractDetailPortWithDrawer(Context ctx, String symbol, ArrayList<ContractEntity> drawerSource) {
        Bundle bundle = new Bundle();
        bundle.putString("contractId", symbol);
        // The list goes in as a parcelable array list, so each ContractEntity is written into the
        // intent; a null list is stored as a null extra.
        bundle.putParcelableArrayList("drawerSource", drawerSource);
        launchPlain(ctx, bundle, ContractDetailPortActivity.class);
    }

    public static void openContractDetailPortWithContracts(Context ctx, String symbol, List<Contract> drawerSource) {
        // drawerSource must not be null, because its size is read first to presize the copy.
        ArrayList<ContractEntity> list = new ArrayList<>(drawerSource.size());
        for (Contract contract : drawerSource) {
            // Each Contract is wrapped in a ContractEntity because putParcelableArrayList accepts
            // only an ArrayList of Parcelable items; three contracts give a three-element list in
            // the same order.
            list.add(new ContractEntity(contract));
        }
        Bundle bundle = new Bundle();
        bundle.putString("contractId", symbol);
        bundle.putParcelableArrayList("drawerSource", list);
        launchPlain(ctx, bundle, ContractDetailPortActivity.class);
    }

    public static void openContractDetailLandForResult(Activity activity, String contractId) {
        Intent intent = new Intent(activity, ContractDetailLandActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        intent.putExtras(bundle);
        // Request code 1111 is returned to the calling activity's onActivityResult. The for-result
        // methods here use 1111, 1112, 1113 and 9001, so a caller can tell their results apart;
        // this call applies no custom transition.
        activity.startActivityForResult(intent, 1111);
    }

    // ==================== 分析/交易导航 ====================

    public static void openAnalyze(Context ctx) {
        launchPlain(ctx, null, AnalyzeActivity.class);
    }

    public static void openTradeRecord(Context ctx) {
        launchPlain(ctx, null, TradeRecordActivity.class);
    }

    public static void openTradeOrderDetail(Context ctx, int orderStatus, TradeOrderResponse tradeOrderResponse, Contract contract) {
        // Nothing happens when either the order response or the contract is null, and the caller
        // gets no signal; orderStatus is passed through unchecked.
        if (tradeOrderResponse != null && contract != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderStatus", orderStatus);
            bundle.putParcelable("orderResponse", tradeOrderResponse);
            bundle.putParcelable("contract", contract);
            launchPlain(ctx, bundle, TradeOrderDetailActivity.class);
        }
    }

    public static void openTradeOrderDetailById(Context ctx, String orderId) {
        // Sends only the order id under "orderId", with no "orderResponse" or "contract" extras,
        // to the same TradeOrderDetailActivity.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        launchPlain(ctx, bundle, TradeOrderDetailActivity.class);
    }

    public static void openTradeCloseItemDetail(Context ctx, TradeFilledCloseItemResponse response) {
        // Requires both the response and its embedded contract to be non-null; only the response
        // is put in the bundle, so the contract travels inside it.
        if (response != null && response.getContract() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("closeItemResponse", response);
            launchPlain(ctx, bundle, TradeCloseItemDetailActivity.class);
        }
    }

    // ==================== 用户/设置导航 ====================

    public static void openUserData(Context ctx) {
        launchPlain(ctx, null, UserDataActivity.class);
    }

    public static void openMyNickname(Context ctx) {
        launchPlain(ctx, null, MyNicknameActivity.class);
    }

    public static void openSetting(Context ctx) {
        launchPlain(ctx, null, SettingActivity.class);
    }

    public static void openFlyingTigerAccount(Context ctx) {
        // Reads the stored account state first: a state of -3 shows AccountModel's dialog instead
        // of a screen, and any other value opens FlyingTigerAccountActivity.
        int accountState = AccountModel.loadAccountState();
        if (accountState == -3) {
            AccountModel.showAccountNotOpenedDialog(ctx);
        } else {
            launchPlain(ctx, null, FlyingTigerAccountActivity.class);
        }
    }

    public static void openAboutFlyingTiger(Context ctx) {
        launchPlain(ctx, null, AboutFlyingTigerActivity.class);
    }

    public static void openAccountSetting(Context ctx) {
        launchPlain(ctx, null, AccountSettingActivity.class);
    }

    public static void openTradeSetting(Context ctx) {
        launchPlain(ctx, null, TradeSettingActivity.class);
    }

    public static void openPersonalSetting(Context ctx) {
        launchPlain(ctx, null, PersonalSettingActivity.class);
    }

    public static void openNotifySoundSetting(Context ctx) {
        launchPlain(ctx, null, NotifysoundSettingActivity.class);
    }

    public static void openConfirmDialogSetting(Context ctx) {
        launchPlain(ctx, null, ConfirmDialogSettingActivity.class);
    }

    public static void openPnlDiffSetting(Context ctx) {
        launchPlain(ctx, null, PnlDiffSettingActivity.class);
    }

    public static void openMyInvitationCode(Context ctx) {
        launchPlain(ctx, null, MyInvitationCodeActivity.class);
    }

    public static void openTradePwdValidTime(Context ctx) {
        launchPlain(ctx, null, TradePwdValidTimeActivity.class);
    }

    public static void openDisplayColorSetting(Context ctx) {
        launchPlain(ctx, null, DisplayColorSettingActivity.class);
    }

    public static void openContractCodeSetting(Context ctx) {
        launchPlain(ctx, null, ContractCodeSettingActivity.class);
    }

    // ==================== 登录/注册导航 ====================

    public static void openSignUp(Context ctx) {
        launchPlain(ctx, null, SignUpActivity.class);
    }

    public static void openSignUpWithCode(Context ctx, String code) {
        Bundle bundle = new Bundle();
        // Uses the same "code" key as openGuideWithCode, here for the sign-up screen.
        bundle.putString("code", code);
        launchPlain(ctx, bundle, SignUpActivity.class);
    }

    public static void openSignUpNewTask(Context ctx) {
        // Uses the same task-clearing flags and the same flag order as openGuideNewTask, leaving
        // SignUpActivity as the only activity in the new task.
        Intent intent = new Intent(ctx, SignUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ctx.startActivity(intent);
    }

    public static void openSignIn(Context ctx) {
        launchPlain(ctx, null, SignInActivity.class);
    }

    public static void openSignInReturn(Context ctx, boolean isReturnToHome) {
        Bundle bundle = new Bundle();
        // isReturnToHome is stored under "isReturn"; plain openSignIn puts no such extra.
        bundle.putBoolean("isReturn", isReturnToHome);
        launchPlain(ctx, bundle, SignInActivity.class);
    }

    public static void openCheckPhone(Context ctx, String phone, String smsToken, String recommendCode) {
        // The three arguments go under "phone", "password" and "invitationCode" in that order; a
        // receiver must read these keys, which differ from the parameter names.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("password", smsToken);
        bundle.putString("invitationCode", recommendCode);
        launchPlain(ctx, bundle, CheckPhoneActivity.class);
    }

    // ==================== 其他导航 ====================

    public static void openRecommendFutures(Context ctx) {
        launchPlain(ctx, null, RecommendFuturesActivity.class);
    }

    public static void openHtml5(Context ctx, String parseUrl, String title) {
        Bundle bundle = new Bundle();
        // The url is passed exactly as given under "url", with no parsing or null check here.
        bundle.putString("url", parseUrl);
        bundle.putString("title", title);
        launchPlain(ctx, bundle, Html5Activity.class);
    }

    public static void openShareScreenShotForResult(Activity activity, String screenShotPath) {
        Intent intent = new Intent(activity, ShareScreenShotActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The screenshot path goes straight onto the intent under "file_path"; NO_ANIMATION
        // suppresses the window transition, and request code 9001 returns to the caller's
        // onActivityResult.
        intent.putExtra("file_path", screenShotPath);
        activity.startActivityForResult(intent, 9001);
    }

    public static void openSettingTradePwd(Context ctx) {
        launchPlain(ctx, null, SettingTradePwdActivity.class);
    }

    public static void openModifyTradePwd(Context ctx) {
        launchPlain(ctx, null, ModifyTradePwdActivity.class);
    }

    public static void dialPhone(Activity activity, String phone) {
        // A null or empty number returns without creating any intent.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // fromParts treats the whole number as the scheme-specific part of a tel URI, so it needs
        // no manual escaping.
        Uri uri = Uri.fromParts("tel", phone, null);
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call and no call permission is needed; if no app handles it, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        activity.startActivity(intent);
    }

    public static void openChooseServer(Context ctx) {
        launchPlain(ctx, null, ChooseServerActivity.class);
    }

    public static void openExplain(Context ctx, int titleResId, int contentResId) {
        Bundle bundle = new Bundle();
        // Both values are resource ids, not text; the receiver gets ints under "title" and
        // "content".
        bundle.putInt("title", titleResId);
        bundle.putInt("content", contentResId);
        launchPlain(ctx, bundle, ExplainActivity.class);
    }

    public static void openFxConversion(Context ctx, ArrayList<AccountCurrencyItem> accountCurrencyItems) {
        Bundle bundle = new Bundle();
        // The list is written as parcelables under "accountCurrencyItems"; a null list is stored
        // as a null extra.
        bundle.putParcelableArrayList("accountCurrencyItems", accountCurrencyItems);
        launchPlain(ctx, bundle, FxConversionActivity.class);
    }

    public static void openFxConversionRecord(Context ctx, ArrayList<TradeFxconversionCurrencyListResponse> fxconversionCurrencyList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fxconversionCurrencyList", fxconversionCurrencyList);
        launchPlain(ctx, bundle, FxConversionRecordActivity.class);
    }

    public static void openWithdrawDepositRecord(Context ctx) {
        launchPlain(ctx, null, WithdrawDepositRecordActivity.class);
    }

    // ==================== K线图导航 ====================

    public static void openKLineChartSetting(Context ctx) {
        launchPlain(ctx, null, KLineChartSettingActivity.class);
    }

    public static void openKLineIndexEditPort(Context ctx) {
        launchPlain(ctx, null, KLineIndexEditPortActivity.class);
    }

    public static void openKLineIndexPort(Context ctx, IndexType indexType) {
        Bundle bundle = new Bundle();
        // indexType must be non-null because its label is read; only that label string is sent,
        // not the IndexType itself.
        bundle.putString("indexType", indexType.getLabel());
        launchPlain(ctx, bundle, KLineIndexPortActivity.class);
    }

    public static void openKLineIndexLandForResult(Activity activity) {
        // Sends no extras; the result returns to the caller with request code 1112.
        activity.startActivityForResult(new Intent(activity, KLineIndexLandActivity.class), 1112);
    }

    public static void openKLineIndexEditLand(Context ctx) {
        // Starts directly, then casts ctx to Activity without a check, so ctx must be an Activity;
        // otherwise the cast throws after the start has already been requested. The slide-up
        // transition matches the one launch applies.
        ctx.startActivity(new Intent(ctx, KLineIndexEditLandActivity.class));
        ((Activity) ctx).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.anim_stay);
    }

    public static void openChartDisplaySetting(Context ctx) {
        launchPlain(ctx, null, ChartDisplaySettingActivity.class);
    }

    // ==================== 其他设置导航 ====================

    public static void openAccountBind(Context ctx, String businessType, String token) {
        Bundle bundle = new Bundle();
        // businessType is stored under "userKey" and token under "code", so the keys do not match
        // the parameter names.
        bundle.putString("userKey", businessType);
        bundle.putString("code", token);
        launchPlain(ctx, bundle, AccountBindActivity.class);
    }

    public static void openBindPhone(Context ctx) {
        launchPlain(ctx, null, BindPhoneActivity.class);
    }

    public static void openLoginBind(Context ctx, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        launchPlain(ctx, bundle, LoginBindActivity.class);
    }

    public static void openVerifyAccount(Context ctx) {
        launchPlain(ctx, null, VerifyAccountActivity.class);
    }

    public static void openResetTradePwd(Context ctx) {
        launchPlain(ctx, null, ResetTradePwdActivity.class);
    }

    public static void openPlaceOrder(Context ctx, int orderIntent, String contractId, TradeOrderResponse tradeOrderResponse, String fromWhere, int analyzeGeneric) {
        // Both contractId and fromWhere must be non-empty, or the call returns silently;
        // tradeOrderResponse may be null and is then stored as a null parcelable.
        if (TextUtils.isEmpty(contractId) || TextUtils.isEmpty(fromWhere)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("orderIntent", orderIntent);
        bundle.putString("contractId", contractId);
        bundle.putParcelable("tradeOrderResponse", tradeOrderResponse);
        // fromWhere is stored under "orderType" and analyzeGeneric under "from", so a receiver
        // reads these keys, not the parameter names.
        bundle.putString("orderType", fromWhere);
        bundle.putInt("from", analyzeGeneric);
        // This is the only caller of launch, so the order screen slides up from the bottom while
        // the current screen stays in place.
        launch(ctx, bundle, PlaceOrderActivity.class);
    }

    public static void openKLineHeightSetting(Context ctx) {
        launchPlain(ctx, null, KLineHeightSettingActivity.class);
    }

    public static void openMarketAlarm(Context ctx, String contractId) {
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        launchPlain(ctx, bundle, MarketAlarmActivity.class);
    }

    public static void openAccountRiskAlarm(Context ctx) {
        launchPlain(ctx, null, AccountRiskAlarmActivity.class);
    }

    public static void openAlarmFrequencyForResult(Activity activity, int headerIndex, int type) {
        Intent intent = new Intent(activity, AlarmFrequencyActivity.class);
        // Extras go straight onto the intent: headerIndex under "frequency" and type under
        // "settingFor"; the result returns with request code 1113.
        intent.putExtra("frequency", headerIndex);
        intent.putExtra("settingFor", type);
        activity.startActivityForResult(intent, 1113);
    }

    public static void openMarketAlarmAll(Context ctx, String contractId) {
        Bundle bundle = new Bundle();
        // The contract id is sent under "fromContractId", unlike openMarketAlarm, which uses
        // "contractId".
        bundle.putString("fromContractId", contractId);
        launchPlain(ctx, bundle, MarketAlarmAllActivity.class);
    }

    public static void openMsgBox(Context ctx) {
        launchPlain(ctx, null, MsgBoxActivity.class);
    }

    public static void openMsgBoxCategory(Context ctx, MsgBoxCategoryItem msgBoxCategoryItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("msgBoxCategoryItem", msgBoxCategoryItem);
        launchPlain(ctx, bundle, MsgBoxCategoryActivity.class);
    }

    public static void openLightingOrder(Context ctx, String contractId) {
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        launchPlain(ctx, bundle, LightingOrderActivity.class);
    }

    public static void openLightingOrderSetting(Context ctx) {
        launchPlain(ctx, null, LightingOrderSettingActivity.class);
    }

    public static void openLineOrder(Context ctx, String contractId) {
        // Unlike openLightingOrder, a null or empty contract id stops here without a launch.
        if (TextUtils.isEmpty(contractId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("contractId", contractId);
        launchPlain(ctx, bundle, LineOrderActivity.class);
    }

    public static void openLineOrderSetting(Context ctx) {
        launchPlain(ctx, null, LineOrderSettingActivity.class);
    }

    public static void openDefaultAgencyPrice(Context ctx, String orderType) {
        Bundle bundle = new Bundle();
        // The value goes under "orderType"; openDefaultDuration uses the same key for its own
        // screen.
        bundle.putString("orderType", orderType);
        launchPlain(ctx, bundle, DefaultAgencyPriceActivity.class);
    }

    public static void openDefaultDuration(Context ctx, String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", orderType);
        launchPlain(ctx, bundle, DefaultDurationActivity.class);
    }

    public static void openEditInnerGroup(Context ctx, String groupId, String groupName) {
        // The group id "position" is refused with a short toast and no screen opens. Comparing
        // against the literal first means a null groupId does not throw and goes on to the edit
        // screen.
        if ("position".equals(groupId)) {
            ToastUtils.showShortToastRes(R.string.toast_position_group_not_editable);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("groupId", groupId);
            bundle.putString("groupName", groupName);
            launchPlain(ctx, bundle, EditInnerGroupActivity.class);
        }
    }

    public static void openEditContractGroup(Context ctx) {
        // The only user of launchWithFlagsBack: flags 0 leaves the intent's flags alone, and the
        // new screen slides in from the right while the current one slides out to the left.
        launchWithFlagsBack(ctx, null, 0, EditContractGroupActivity.class);
    }

    public static void openNewsDetail(Context ctx, NewsItem newsItem) {
        // A null news item returns early; otherwise flags 0 make launchNoTransition behave exactly
        // like launchPlain.
        if (newsItem == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("newsItem", newsItem);
        launchNoTransition(ctx, bundle, 0, NewsDetailActivity.class);
    }

    public static void openNewsDetailById(Context ctx, String id, String MessageNewsType) {
        Bundle bundle = new Bundle();
        // Sends id and type strings under "id" and "type" instead of a "newsItem" parcelable, to
        // the same NewsDetailActivity.
        bundle.putString("id", id);
        bundle.putString("type", MessageNewsType);
        launchNoTransition(ctx, bundle, 0, NewsDetailActivity.class);
    }

    public static void openAnnouncementDetail(Context ctx, String contentTitle, long contentTime, String content) {
        // Only null is rejected, so empty title or content strings still open the screen;
        // contentTime goes in as a long under "messageTime".
        if (contentTitle == null || content == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", contentTitle);
        bundle.putLong("messageTime", contentTime);
        bundle.putString("content", content);
        launchNoTransition(ctx, bundle, 0, AnnouncementDetailActivity.class);
    }

    public static void openLangSetting(Context ctx) {
        launchNoTransition(ctx, null, 0, LangSettingActivity.class);
    }

    public static void openPendingOrderCancelSetting(Context ctx) {
        launchNoTransition(ctx, null, 0, PendingOrderCancelSettingActivity.class);
    }

    public static void shareAssetStatistic(Context fromContext, String shareSymbol, String time,
            TradeAssetStatisticResponse tradeAssetStatisticResponse,
            double netLiquidation, String netLiquidationCurrency) {
        Bundle bundle = new Bundle();
        // shareType is 0 here and 1 in shareFilledCloseItem, and each method sends its own set of
        // keys, so this value is what tells the two bundles apart.
        bundle.putInt("shareType", 0);
        bundle.putString("symbol", shareSymbol);
        bundle.putString("tradeTime", time);
        bundle.putParcelable("assetStatistic", tradeAssetStatisticResponse);
        // netLiquidation is stored under "totalNetProfitDollar" and its currency under "currency".
        bundle.putDouble("totalNetProfitDollar", netLiquidation);
        bundle.putString("currency", netLiquidationCurrency);
        Intent intent = new Intent(fromContext, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        fromContext.startActivity(intent);
        // Records the calling context in a static field of ShareActivity after the start request;
        // the field holds the most recent caller, so each share call replaces the previous one.
        ShareActivity.fromContext = fromContext;
    }

    public static void shareFilledCloseItem(Context fromContext, TradeFilledCloseItemResponse tradeFilledCloseItemResponse, double realizedPnlDollar) {
        Bundle bundle = new Bundle();
        // Sends shareType 1 with the close item and its realized P&L, then follows the same launch
        // steps and static assignment as shareAssetStatistic.
        bundle.putInt("shareType", 1);
        bundle.putParcelable("filledCloseItem", tradeFilledCloseItemResponse);
        bundle.putDouble("realizedPnlDollar", realizedPnlDollar);
        Intent intent = new Intent(fromContext, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        fromContext.startActivity(intent);
        ShareActivity.fromContext = fromContext;
    }

    public static void openPortfolioLand(Context ctx, int position) {
        Bundle bundle = new Bundle();
        // position is sent as an int under "sortState".
        bundle.putInt("sortState", position);
        launchNoTransition(ctx, bundle, 0, PortfolioLandActivity.class);
    }

    public static void openImpEconc(Context ctx, int clickFlag) {
        Bundle bundle = new Bundle();
        // clickFlag is sent as an int under "category".
        bundle.putInt("category", clickFlag);
        launchNoTransition(ctx, bundle, 0, ImpEconcActivity.class);
    }

    public static void openCalendarReminderDetail(Context ctx, String sourceFrom, String name, long series,
            String country, String circle, String turning, String predict) {
        Bundle bundle = new Bundle();
        // The keys do not follow the parameter names: name becomes "title", series becomes
        // "messageTime", and country, circle, turning and predict go to "content", "actualValue",
        // "predictiveValue" and "previousValue".
        bundle.putString("businessType", sourceFrom);
        bundle.putString("title", name);
        bundle.putLong("messageTime", series);
        bundle.putString("content", country);
        bundle.putString("actualValue", circle);
        bundle.putString("predictiveValue", turning);
        bundle.putString("previousValue", predict);
        launchNoTransition(ctx, bundle, 0, CalendarReminderDetailActivity.class);
    }

    public static void openCalendarReminderDetailById(Context ctx, String businessType, long contentTime, String ctId) {
        // The id variant sends only "businessType", "messageTime" and "id" to the same screen,
        // instead of the display values used by openCalendarReminderDetail.
        Bundle b = new Bundle();
        b.putString("businessType", businessType);
        b.putLong("messageTime", contentTime);
        b.putString("id", ctId);
        launchNoTransition(ctx, b, 0, CalendarReminderDetailActivity.class);
    }

    // ==================== Transition Helpers ====================

    public static void finishWithTransition(Activity activity) {
        // A null activity is ignored.
        if (activity == null) {
            return;
        }
        activity.finish();
        // Calling overridePendingTransition right after finish sets the closing animation: the
        // screen underneath stays still while this one slides down, reversing the slide-up used by
        // launch and openKLineIndexEditLand.
        activity.overridePendingTransition(R.anim.anim_stay, R.anim.slide_out_to_bottom);
    }

    public static void finishWithTransitionAlt(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.finish();
        // Slides this screen out to the right while the one beneath comes in from the left,
        // reversing the transition of launchWithFlagsBack.
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    public static void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Finishes with the system's default transition; a null activity is ignored above.
        activity.finish();
    }

    // ==================== 私有辅助方法 ====================

    private static void launch(Context ctx, Bundle bundle, Class<?> cls) {
        // Delegates with flags 0, so no flags are set and the slide-up transition follows.
        launchWithFlags(ctx, bundle, 0, cls);
    }

    private static void launchWithFlags(Context ctx, Bundle bundle, int flags, Class<?> cls) {
        // Builds an explicit intent for cls and copies the bundle extras only when a bundle is
        // given. setFlags runs only for nonzero flags, and it replaces the intent's flags rather
        // than adding to them.
        Intent intent = new Intent(ctx, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.setFlags(flags);
        }
        ctx.startActivity(intent);
        // The transition is applied only when ctx is an Activity, because only an Activity has
        // overridePendingTransition; other contexts get the default animation. Android also
        // requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context, and these
        // helpers set it only if the caller passes it.
        if (ctx instanceof Activity) {
            ((Activity) ctx).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.anim_stay);
        }
    }

    private static void launchWithFlagsBack(Context ctx, Bundle bundle, int flags, Class<?> cls) {
        // Builds the intent exactly as launchWithFlags does; only the transition differs, sliding
        // in from the right.
        Intent intent = new Intent(ctx, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.setFlags(flags);
        }
        ctx.startActivity(intent);
        if (ctx instanceof Activity) {
            ((Activity) ctx).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    private static void launchPlain(Context ctx, Bundle bundle, Class<?> cls) {
        // Most open methods go through here; flags 0 means no flags are set and no transition is
        // overridden.
        launchNoTransition(ctx, bundle, 0, cls);
    }

    private static void launchNoTransition(Context ctx, Bundle bundle, int flags, Class<?> cls) {
        // Builds the intent like launchWithFlags but never overrides the transition, so the system
        // default animation plays unless flags in the intent change it.
        Intent intent = new Intent(ctx, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flags != 0) {
            intent.setFlags(flags);
        }
        ctx.startActivity(intent);
    }
}
