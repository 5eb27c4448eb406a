/*
 * Server result codes kept as strings and compared against the code of a parsed BaseResponse.
 * HttpObserver checks the five token-invalid codes to post an access-token-invalid event. It
 * checks the maintenance code to show the trade window.
 */
package com.quaroza.data.network.rest.base;

/**
 * 返回结果的code
 */
public class ResponseCode {
    /**
     * 服务端access_token失效
     */
    public static final String PORTFOLIO_SERVICE_ACCESS_TOKEN_INVALID = "50000003";
    /**
     * Each service has its own expired-token code, and a code triggers the invalid-token event
     * only if it also appears in the switch in HttpObserver.validateToken.
     */
    public static final String MARKET_SERVICE_ACCESS_TOKEN_INVALID = "60000007";
    public static final String TRADE_SERVICE_ACCESS_TOKEN_INVALID = "40000005";
    public static final String CONTRACT_SERVICE_ACCESS_TOKEN_INVALID = "43000005";
    public static final String SIGN_SERVICE_ACCESS_TOKEN_INVALID = "20001500";

    // SIGN SERVICE 登录错误返回码
    public static final String SIGN_SERVICE_MSG_CODE_ERROR = "20001006"; // 短信验证码错误
    public static final String SIGN_SERVICE_PIC_CODE_ERROR = "20001005"; // 图形验证码错误
    public static final String SIGN_SERVICE_ACCOUNT_LOCKED = "20001004"; // 密码错误次数过多，需要进一步判断
    public static final String SIGN_SERVICE_PASSWORD_ILLEGAL = "20000508"; // 登录密码非法
    public static final String SIGN_SERVICE_SIGN_UP_FAIL = "20001000"; // 登录验证通过后，注册token交互失败，无法获取数据


    // TRADE SERVICE 快速平仓错误码
    public static final String TRADE_SERVICE_FAST_CLOSE_ERROR1 = "40000060";
    public static final String TRADE_SERVICE_FAST_CLOSE_ERROR2 = "40000061";

    // TRADE ACCOUNT 账户状态码
    public static final String TRADE_SERVICE_ACCOUNT_STATE_OK = "40000000";                       // 账户正常
    public static final String TRADE_SERVICE_ACCOUNT_STATE_NO_ACCOUNT = "40000045";               // 无账号、未开户
    public static final String TRADE_SERVICE_ACCOUNT_STATE_NO_MONEY = "40000046";                 // 账号未入金
    public static final String TRADE_SERVICE_ACCOUNT_STATE_ACCOUNT_DELETE = "40000047";           // 账号被删除
    public static final String TRADE_SERVICE_ACCOUNT_STATE_NO_TRADE_PASSWORD = "40000048";        // 账号未设置交易密码
    /**
     * This has the same value as TRADE_SERVICE_TRADE_TOKEN_INVALID below, and ACCOUNT_LOCKED has
     * the same value as TRADE_SERVICE_ACCOUNT_LOCKED, so either name matches the same server code.
     */
    public static final String TRADE_SERVICE_ACCOUNT_STATE_TRADE_TOKEN_ERROR = "40000008";        // 交易密钥失效
    public static final String TRADE_SERVICE_ACCOUNT_STATE_ACCOUNT_LOCKED = "40000052";           // 账户被锁定
    public static final String TRADE_SERVICE_TRADE_PASSWORD_ERROR = "40000007";                   // 交易密码错误


    public static final String TRADE_SERVICE_TRADE_TOKEN_INVALID = "40000008";  // TRADE_SERVICE
    public static final String TRADE_SERVICE_ACCOUNT_LOCKED = "40000052";       // TRADE_SERVICE
    /**
     * Only this code makes HttpObserver replace the server message with the trade-window text, and
     * only while that window is flagged.
     */
    public static final String TRADE_SERVICE_SYSTEM_MAINTENANCE = "40000089";   // 系统维护
}
