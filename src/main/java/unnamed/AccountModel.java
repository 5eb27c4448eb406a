/*
 * Keeps the user's session and trading-account state in static members and in a preferences file
 * named account, and runs the network calls that update them. The login token, account id, trade
 * token and trade token expiry are persisted through SpUtils, while sign info, the asset response
 * and the numeric account state live only in memory. refreshAccountInfo chains sign info, the
 * trade account list and checkAccountStatus, and each step writes state that the next one reads.
 * loadAccountState demotes 5 to 4 once the trade token expires, and logout clears the tokens,
 * account id and cached responses and returns the state to -3.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.exception.ServerException;
import com.quaroza.data.network.rest.request.trade.TradeLoginRequest;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户状态：登录 token、交易账户、交易 token（带有效期）、用户信息、资产与账户状态
 * <p>
 * 账户状态：-3 未开户；-2~2 开户中（缺问卷、审核中、缺 KYC、缺签约）；3 已开户；
 * 4 需输入交易密码；5 已交易登录；6 未设置交易密码
 */
public class AccountModel {

    private static final String SP_FILE = "account";
    private static final String TAG = "AccountModel";

    /**
     * This value is shared by every static method and is not persisted, so a new process starts at
     * -3 until sign info or checkAccountStatus sets it.
     */
    private static int accountState = -3;
    private static SignInfoResponse signInfo;
    private static TradeAssetResponse assetResponse;

    /*****************************************************************************************
     * 登录 token
     *****************************************************************************************/

    public static String getAccessToken() {
        return SpUtils.getString(SP_FILE, "access_token", "");
    }

    public static void setAccessToken(String accessToken) {
        // The token is stored in preferences and also pushed to ApiManager, so that later requests
        // carry it.
        SpUtils.putString(SP_FILE, "access_token", accessToken);
        ApiManager.getInstance().setAccessToken(accessToken);
    }

    public static boolean isLoggedIn() {
        // An empty string, which is also the default when nothing is stored, means logged out.
        // logout writes "" rather than removing the key, so this check covers both cases.
        return !TextUtils.isEmpty(getAccessToken());
    }

    /**
     * Portal 表单接口的 Cookie：登录 token
     */
    public static String getPortalLoginToken() {
        return getAccessToken();
    }

    /**
     * 未登录时弹出登录提示并返回 false
     */
    public static boolean ensureSignedIn(Context context) {
        if (isLoggedIn()) {
            return true;
        }
        showLoginDialog(context);
        return false;
    }

    public static void showLoginDialog(final Context context) {
        DialogHelper.showDialogWithNegative(context, R.string.sign_up_or_login, 0, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                ActivityNavigator.openSignUp(context);
            }
        });
    }

    public static void showAccountNotOpenedDialog(final Context context) {
        DialogHelper.showDialogWithNegative(context, R.string.apply_open_account, 0, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                ActivityNavigator.openHtml5(context, ApiEndpoints.getWebPageUrl(0),
                        ResourceUtils.getString(R.string.title_open_account));
            }
        });
    }

    /**
     * 通知服务端注销当前登录 token
     */
    public static void refreshAccessToken() {
        String token = getAccessToken();
        // When the user is logged out, no request is sent because there is no token to revoke.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The response is ignored and failures are only logged. The locally stored token is not
        // cleared here; only logout does that. No observeOn is applied, so both callbacks run off
        // the main thread.
        ApiManager.getInstance().getPortalService().logout(getPortalLoginToken(), new AccessToken(token))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorLogger.log(throwable);
                    }
                });
    }

    /**
     * 清除本地账户信息
     */
    public static void logout() {
        SpUtils.putString(SP_FILE, "access_token", "");
        ApiManager.getInstance().setAccessToken(null);
        // setAccountNo("") also writes an expiry of 0, so getAccountNo returns "" from now on.
        setAccountNo("");
        SpUtils.putString(SP_FILE, "account_id", "");
        signInfo = null;
        assetResponse = null;
        accountState = -3;
    }

    /**
     * 登录后刷新用户信息、交易账户和账户状态
     */
    public static void refreshAccountInfo() {
        // The sign info is unwrapped by ServerResultFunc and stored through setSignInfo before the
        // trade accounts are requested. Then the first account id is saved, and checkAccountStatus
        // settles the final state. An error at any step ends the chain and is only logged, so the
        // later steps do not run.
        ApiManager.getInstance().getPortalService().getSignInfo(getPortalLoginToken())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<SignInfoResponse>())
                .flatMap(new Function<SignInfoResponse, Observable<List<TradeAccountResponse>>>() {
                    @Override
                    public Observable<List<TradeAccountResponse>> apply(SignInfoResponse info) {
                        setSignInfo(info);
                        return ApiManager.getInstance().getTradeService().getTradeAccounts()
                                .map(new ServerResultFunc<List<TradeAccountResponse>>());
                    }
                })
                .flatMap(new Function<List<TradeAccountResponse>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(List<TradeAccountResponse> accounts) {
                        // Only the first account is used. A null or empty list keeps whatever
                        // account id was stored before, and checkAccountStatus then works with
                        // that id.
                        if (accounts != null && !accounts.isEmpty()) {
                            setAccountId(accounts.get(0).getAccountId());
                        }
                        return checkAccountStatus();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Logger.d("refreshAccountInfo: %s, state %s", s, accountState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ErrorLogger.log(throwable);
                    }
                });
    }

    public static SignInfoResponse getSignInfo() {
        return signInfo;
    }

    /**
     * 用户信息里的开户状态（-3~3）决定账户状态；已开户后的状态由 checkAccountStatus 决定
     */
    public static void setSignInfo(SignInfoResponse info) {
        signInfo = info;
        // A null info, as resetAccountCache passes, only clears signInfo and leaves accountState
        // unchanged.
        if (info != null && !TextUtils.isEmpty(info.getAccountStatus())) {
            try {
                int status = Integer.parseInt(info.getAccountStatus().trim());
                // The server status wins only while it or the current state is inside the opening
                // flow, and it is clamped to the range -3..3. For example, with state 5 a status
                // of 3 keeps 5 but a status of 1 sets 1. With state 0 a status of 7 sets 3.
                if (status < 3 || accountState < 3) {
                    accountState = Math.max(-3, Math.min(3, status));
                }
            } catch (NumberFormatException e) {
                // 非数字状态不改变账户状态
            }
        }
    }

    /*****************************************************************************************
     * 交易账户
     *****************************************************************************************/

    public static String getAccountId2() {
        return SpUtils.getString(SP_FILE, "account_id", "");
    }

    public static void setAccountId(String accountId) {
        SpUtils.putString(SP_FILE, "account_id", accountId);
    }

    public static boolean hasAccountId() {
        // checkAccountStatus uses this check to choose between a local fallback and a server
        // request.
        return !TextUtils.isEmpty(getAccountId2());
    }

    public static TradeAssetResponse getAssetResponse() {
        return assetResponse;
    }

    public static void setAssetResponse(TradeAssetResponse response) {
        assetResponse = response;
    }

    public static Observable<TradeAssetResponse> fetchAccountAsset() {
        // The request uses the stored account id. ServerResultFunc unwraps the server result,
        // HttpResultFunc handles errors under a tag naming this method, and the result is
        // delivered on the main thread. The fetched asset is not written to assetResponse here;
        // only setAssetResponse does that.
        return ApiManager.getInstance().getTradeService().getAccountAsset(getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<TradeAssetResponse>())
                .onErrorResumeNext(new HttpResultFunc<TradeAssetResponse>(TAG + "_fetchAccountAsset"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*****************************************************************************************
     * 账户状态与交易 token
     *****************************************************************************************/

    /**
     * 当前账户状态；交易 token 过期后，已交易登录(5)变为需输入交易密码(4)
     */
    public static int loadAccountState() {
        // The trade token is checked on every read, so an expired token is noticed lazily. The
        // demotion is written back to the field, and it stays at 4 even if a token is saved later,
        // until something else sets the state.
        if (accountState == 5 && TextUtils.isEmpty(getAccountNo())) {
            accountState = 4;
        }
        return accountState;
    }

    public static void setAccountState(int state) {
        accountState = state;
    }

    /**
     * 已开户（状态不在开户流程 -3~2 之内）
     */
    public static boolean isStateOutOfRange() {
        // Because this goes through loadAccountState, it also applies the 5 to 4 demotion. States
        // 3 to 6 all count as opened.
        return loadAccountState() >= 3;
    }

    /**
     * 交易 token，过期后为空
     */
    public static String getAccountNo() {
        String token = SpUtils.getString(SP_FILE, "trade_token", "");
        // A missing expiry reads as 0, so the token counts as expired. Because the comparison is
        // >=, the token is already invalid at the exact expiry millisecond.
        if (TextUtils.isEmpty(token) || System.currentTimeMillis() >= SpUtils.getLong(SP_FILE, "trade_token_expire", 0L)) {
            return "";
        }
        return token;
    }

    /**
     * 保存交易 token，有效期为设置的交易密码有效时长（小时，默认 1）；空 token 即清除
     */
    public static void setAccountNo(String tradeToken) {
        // Hours from preferences are multiplied by 3600000 in long arithmetic. The default of 1
        // gives an expiry one hour after saving, and 24 gives 86400000 ms.
        long validMillis = SpUtils.getInt(SP_FILE, "trade_pwd_valid_time", 1) * 3600_000L;
        SpUtils.putString(SP_FILE, "trade_token", tradeToken);
        // An empty token gets an expiry of 0, which getAccountNo treats as expired.
        SpUtils.putLong(SP_FILE, "trade_token_expire", TextUtils.isEmpty(tradeToken) ? 0L : System.currentTimeMillis() + validMillis);
    }

    /**
     * 交易登录：有效时长取交易密码有效时间设置
     */
    public static Observable<TradeLoginResponse> loginTrade(String password) {
        // The server-side validity sent with the login is read from the same preference that
        // setAccountNo uses for the local expiry.
        int expiry = SpUtils.getInt(SP_FILE, "trade_pwd_valid_time", 1);
        return ApiManager.getInstance().getTradeService()
                .login(new TradeLoginRequest(getAccountId2(), password, "MOBILE", expiry))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<TradeLoginResponse>())
                .onErrorResumeNext(new HttpResultFunc<TradeLoginResponse>(TAG + "_loginTrade"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 向交易服务验证账户与交易 token，更新账户状态。状态确定时发出 "success"，否则 "fail"
     */
    public static Observable<String> checkAccountStatus() {
        // Without a stored account id no request is made. An opened state (3 or above) falls back
        // to -3, a state inside the opening flow is kept, and "success" is emitted either way.
        if (!hasAccountId()) {
            if (accountState >= 3) {
                accountState = -3;
            }
            return Observable.just("success");
        }
        // The current trade token is sent, which is "" once it has expired. A successful
        // validation means the user is trade-logged-in, so the state becomes 5.
        return ApiManager.getInstance().getTradeService().validateAccount(getAccountNo(), getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<Object>())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(Object o) {
                        accountState = 5;
                        return "success";
                    }
                })
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) {
                        // A known error code settles the state and still counts as "success". An
                        // unknown or unreadable code is logged, leaves the state alone and emits
                        // "fail". Request errors therefore arrive as a value rather than as an
                        // error.
                        Integer state = stateOfErrorCode(errorCode(throwable));
                        if (state == null) {
                            ErrorLogger.log(throwable);
                            return "fail";
                        }
                        accountState = state;
                        return "success";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 交易服务的错误码对应的账户状态，null 表示无法确定
     */
    private static Integer stateOfErrorCode(String code) {
        // A null code, from a missing or unparsable body, leaves the state undetermined.
        if (code == null) {
            return null;
        }
        switch (code) {
            case "40000008": // 交易 token 失效
                return 4;
            case "40000048": // 未设置交易密码
                return 6;
            case "40000046": // 未入金
                return 3;
            case "40000045": // 无账户
            case "40000047": // 账户已注销
                return -3;
            default:
                return null;
        }
    }

    private static String errorCode(Throwable throwable) {
        // The JSON body is read from the message of a ServerException or the display message of an
        // ApiException. Any other error gives a null body.
        String body = throwable instanceof ServerException ? throwable.getMessage()
                : throwable instanceof ApiException ? ((ApiException) throwable).getDisplayMessage() : null;
        try {
            // Any RuntimeException while parsing turns into null, so a message that is not JSON
            // simply means the state is unknown.
            BaseResponse response = GsonUtils.fromJson(body, BaseResponse.class);
            return response == null ? null : response.getCode();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
