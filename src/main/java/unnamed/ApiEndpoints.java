/*
 * Resolves the server addresses the app uses for each backend environment. A stored integer read
 * through SpUtils (key server_setting, default 0) selects release (0), qa (1) or dev (2). Every
 * resolver reads it again on each call, and nothing here caches the result. Release addresses are
 * built at call time from hosts that ApiManager's release domain supplies. Qa and dev use the
 * fixed constants in this class. The host getters pair with fixed port getters that do not depend
 * on the environment.
 */
package unnamed;

import android.net.Uri;

/**
 * <p>
 * 域名统一入口
 * </p>
 */
public class ApiEndpoints {
    /**
     * CONTRACT_DOMAIN_KEY and ECON_DATA_DOMAIN_KEY are the exact strings that ContractApi and
     * EconDataApi send in their Domain-Name header. Renaming one here without changing the header
     * strings breaks that match.
     */
    public static final String PORTAL_DOMAIN_KEY = "portal_domain_name";
    public static final String FAVORITES_DOMAIN_KEY = "favorites_domain_name";
    public static final String CONTRACT_DOMAIN_KEY = "contract_domain_name";
    public static final String QUOTES_DOMAIN_KEY = "quotes_domain_name";
    public static final String TRADE_DOMAIN_KEY = "trade_domain_name";
    public static final String VERSION_DOMAIN_KEY = "version_domain_name";
    public static final String MESSAGE_DOMAIN_KEY = "message_domain_name";
    public static final String NEWS_DOMAIN_KEY = "news_domain_name";
    public static final String ECON_DATA_DOMAIN_KEY = "econ_data_domain_name";

    //Dev
    public static final String PORTAL_DEV_URL = "https://portal-dev.broker-env.example/";
    /**
     * Like the portal entry above, each dev URL ends in '/'. A relative path such as
     * v2/contract/all therefore resolves after it instead of replacing its last segment.
     */
    public static final String FAVORITES_DEV_URL = "https://favorites-dev.broker-env.example/";
    public static final String CONTRACT_DEV_URL = "https://contract-dev.broker-env.example/";
    public static final String QUOTES_DEV_URL = "https://quotes-dev.broker-env.example/";
    public static final String TRADE_DEV_URL = "https://trade-dev.broker-env.example/";
    public static final String VERSION_DEV_URL = "https://version-dev.broker-env.example/";
    public static final String MESSAGE_DEV_URL = "https://message-dev.broker-env.example/";

    //qa
    public static final String PORTAL_QA_URL = "https://portal-qa.broker-env.example/";
    /**
     * The qa set mirrors the dev set entry for entry and differs only in the host.
     */
    public static final String FAVORITES_QA_URL = "https://favorites-qa.broker-env.example/";
    public static final String CONTRACT_QA_URL = "https://contract-qa.broker-env.example/";
    public static final String QUOTES_QA_URL = "https://quotes-qa.broker-env.example/";
    public static final String TRADE_QA_URL = "https://trade-qa.broker-env.example/";
    public static final String VERSION_QA_URL = "https://version-qa.broker-env.example/";
    public static final String MESSAGE_QA_URL = "https://message-qa.broker-env.example/";

    //资讯经济数据
    public static final String ECON_DATA_DEV_URL = "https://econdata-dev.broker-env.example/";
    /**
     * This class has economic-data addresses only for dev and qa, with no release constant for
     * them.
     */
    public static final String ECON_DATA_QA_URL = "https://econdata-qa.broker-env.example/";

    /**
     * Bare host names with no scheme, port or trailing slash, returned by the host getters
     * alongside the separate port getters. They match the hosts of the quotes and message dev URLs
     * above.
     */
    private static final String QUOTES_DEV_HOST = "quotes-dev.broker-env.example";
    private static final String MESSAGE_DEV_HOST = "message-dev.broker-env.example";
    /**
     * The ports are the same in every environment. getQuotesPort and getMessagePort return them
     * without reading the server setting, so a release host is paired with the same port as dev
     * and qa.
     */
    private static final int QUOTES_PORT = 8082;
    private static final int MESSAGE_PORT = 8221;

    private static final String QUOTES_QA_HOST = "quotes-qa.broker-env.example";
    private static final String MESSAGE_QA_HOST = "message-qa.broker-env.example";

    /**
     * Example: setting 1 gives QUOTES_QA_HOST, and setting 0 asks ApiManager's release domain for
     * its quotes host. Any other value gives QUOTES_DEV_HOST, including 2 and an unknown value
     * such as 5.
     */
    public static String getQuotesHost() {
        String host = "";
        switch (SpUtils.getInt("tools", "server_setting", 0)) {
            case 0: //release
                // The release host is fetched on every call, so it is whatever the ReleaseDomain
                // returned by ApiManager holds at that moment.
                host = ApiManager.getInstance().getReleaseDomain().getQuotes();
                break;
            case 1: //qa
                host = QUOTES_QA_HOST;
                break;
            case 2: //dev
                host = QUOTES_DEV_HOST;
                break;
            default:
                host = QUOTES_DEV_HOST;
                break;
        }
        return host;

    }

    /**
     * Same selection as getQuotesHost, applied to the message hosts: 0 is release, 1 is qa, and 2
     * or any other value is dev.
     */
    public static String getMessageHost() {
        String host = "";
        switch (SpUtils.getInt("tools", "server_setting", 0)) {
            case 0: //release
                host = ApiManager.getInstance().getReleaseDomain().getMessage();
                break;
            case 1: //qa
                host = MESSAGE_QA_HOST;
                break;
            case 2: //dev
                host = MESSAGE_DEV_HOST;
                break;
            default:
                host = MESSAGE_DEV_HOST;
                break;
        }
        return host;
    }

    public static int getQuotesPort() {
        return QUOTES_PORT;
    }

    public static int getMessagePort() {
        return MESSAGE_PORT;
    }

    //=========================stock-news===========开始=================

    //STOCK NEWS
    public static final String STOCK_NEWS_DEV_URL = "https://stock-news-dev.news-env.example/";
    /**
     * Holds the same string as STOCK_NEWS_DEV_URL.
     */
    public static final String STOCK_NEWS_DEV_BASE_URL = "https://stock-news-dev.news-env.example/";
    /**
     * Page type 0 for getWebPageUrl. It is declared here but handled there alongside
     * PAGE_AGREEMENT through PAGE_SIGN_UP, so its value must stay distinct from 1 to 8.
     */
    public static final int PAGE_PERSONAL_MOBILE = 0;
    //=========================stock-news======结束========================

    //=========================Web界面===========开始=================

    //Dev
    private static final String DEV_PERSONAL_MOBILE_URL = "https://www-dev.broker-env.example/personal_mobile.html?from=Android";
    /**
     * Each dev page URL equals the www-dev host followed by the matching *_PATH below. Release
     * URLs come from the paths while dev and qa use these strings, so the two sets must stay in
     * step.
     */
    private static final String DEV_AGREEMENT_URL = "https://www-dev.broker-env.example/agreement.html?from=Android";
    private static final String DEV_ACCOUNT_FORGET_URL = "https://www-dev.broker-env.example/account_forget.html?from=Android";
    private static final String DEV_ACCOUNT_RETRIEVE_URL = "https://www-dev.broker-env.example/account_retrieve.html?&from=Android";
    private static final String DEV_HELP_GUIDE_URL = "https://www-dev.broker-env.example/help_aguide.html?from=Android";
    private static final String DEV_DEPOSIT_URL = "https://www-dev.broker-env.example/personal_deposite_new.html?deposite=t&from=Android";
    /**
     * Ends with an empty invite= parameter, as do INVITE_PATH and the qa form. getWebPageUrl
     * returns it as is, with no value after invite=.
     */
    private static final String DEV_INVITE_URL = "https://www-dev.broker-env.example/account_continue.html?invite=";
    private static final String DEV_RISK_DUTY_URL = "https://www-dev.broker-env.example/risk_duty.html?now=1&from=Android";
    private static final String DEV_SIGN_UP_URL = "https://www-dev.broker-env.example/account_continue.html?signUp=true&regType=email&from=Android";

    //qa
    private static final String QA_PERSONAL_MOBILE_URL = "https://www-qa.broker-env.example/personal_mobile.html?from=Android";
    /**
     * Qa page URLs follow the same pattern on the www-qa host.
     */
    private static final String QA_AGREEMENT_URL = "https://www-qa.broker-env.example/agreement.html?from=Android";
    private static final String QA_ACCOUNT_FORGET_URL = "https://www-qa.broker-env.example/account_forget.html?from=Android";
    private static final String QA_ACCOUNT_RETRIEVE_URL = "https://www-qa.broker-env.example/account_retrieve.html?&from=Android";
    private static final String QA_HELP_GUIDE_URL = "https://www-qa.broker-env.example/help_aguide.html?from=Android";
    private static final String QA_DEPOSIT_URL = "https://www-qa.broker-env.example/personal_deposite_new.html?deposite=t&from=Android";
    private static final String QA_INVITE_URL = "https://www-qa.broker-env.example/account_continue.html?invite=";
    private static final String QA_RISK_DUTY_URL = "https://www-qa.broker-env.example/risk_duty.html?now=1&from=Android";
    private static final String QA_SIGN_UP_URL = "https://www-qa.broker-env.example/account_continue.html?signUp=true&regType=email&from=Android";

    //path
    private static final String PERSONAL_MOBILE_PATH = "/personal_mobile.html?from=Android";
    private static final String AGREEMENT_PATH = "/agreement.html?from=Android";
    private static final String ACCOUNT_FORGET_PATH = "/account_forget.html?from=Android";
    private static final String ACCOUNT_RETRIEVE_PATH = "/account_retrieve.html?&from=Android";
    private static final String HELP_GUIDE_PATH = "/help_aguide.html?from=Android";
    private static final String DEPOSIT_PATH = "/personal_deposite_new.html?deposite=t&from=Android";
    private static final String INVITE_PATH = "/account_continue.html?invite=";
    private static final String RISK_DUTY_PATH = "/risk_duty.html?now=1&from=Android";
    private static final String SIGN_UP_PATH = "/account_continue.html?signUp=true&regType=email&from=Android";


    /**
     * Page types 1 to 8 for getWebPageUrl. Each value matches one case label in every environment
     * branch, and a value outside 0 to 8 matches none.
     */
    public static final int PAGE_AGREEMENT = 1; //用户协议
    public static final int PAGE_ACCOUNT_RETRIEVE = 2;  //找回账号
    public static final int PAGE_HELP_GUIDE = 3;    //帮助指南
    public static final int PAGE_DEPOSIT = 4;   //去入金
    public static final int PAGE_INVITE = 5;    //推荐好友
    public static final int PAGE_RISK_DUTY = 6; //风险款和责任声明
    public static final int PAGE_ACCOUNT_FORGET = 7; //忘记账号
    public static final int PAGE_SIGN_UP = 8; //注册

    /**
     * @param pageType 需要打开的页面
     */
    public static String getWebPageUrl(int pageType) {
        // This starting value is the fallback. A server setting other than 0, 1 or 2 returns the
        // dev help-guide URL for every page type. So does an unmatched page type in any
        // environment, e.g. setting 1 with pageType 9 still yields DEV_HELP_GUIDE_URL.
        String webPageUrl = DEV_HELP_GUIDE_URL;
        switch (SpUtils.getInt("tools", "server_setting", 0)) {
            case 0: //release
                String host = ApiManager.getInstance().getReleaseDomain().getWww();
                switch (pageType) {
                    case PAGE_PERSONAL_MOBILE:
                        webPageUrl = "https://" + host + PERSONAL_MOBILE_PATH;
                        break;
                    case PAGE_AGREEMENT:
                        webPageUrl = "https://" + host + AGREEMENT_PATH;
                        break;
                    case PAGE_ACCOUNT_RETRIEVE:
                        webPageUrl = "https://" + host + ACCOUNT_RETRIEVE_PATH;
                        break;
                    case PAGE_HELP_GUIDE:
                        webPageUrl = "https://" + host + HELP_GUIDE_PATH;
                        break;
                    case PAGE_DEPOSIT:
                        webPageUrl = "https://" + host + DEPOSIT_PATH;
                        break;
                    case PAGE_INVITE:
                        webPageUrl = "https://" + host + INVITE_PATH;
                        break;
                    case PAGE_RISK_DUTY:
                        webPageUrl = "https://" + host + RISK_DUTY_PATH;
                        break;
                    case PAGE_ACCOUNT_FORGET:
                        webPageUrl = "https://" + host + ACCOUNT_FORGET_PATH;
                        break;
                    case PAGE_SIGN_UP:
                        webPageUrl = "https://" + host + SIGN_UP_PATH;
                        break;
                }
                break;
            // The order of the branches (release, dev, qa) has no effect; only the setting value
            // picks one.
            case 2: //dev
                switch (pageType) {
                    case PAGE_PERSONAL_MOBILE:
                        webPageUrl = DEV_PERSONAL_MOBILE_URL;
                        break;
                    case PAGE_AGREEMENT:
                        webPageUrl = DEV_AGREEMENT_URL;
                        break;
                    case PAGE_ACCOUNT_RETRIEVE:
                        webPageUrl = DEV_ACCOUNT_RETRIEVE_URL;
                        break;
                    case PAGE_HELP_GUIDE:
                        webPageUrl = DEV_HELP_GUIDE_URL;
                        break;
                    case PAGE_DEPOSIT:
                        webPageUrl = DEV_DEPOSIT_URL;
                        break;
                    case PAGE_INVITE:
                        webPageUrl = DEV_INVITE_URL;
                        break;
                    case PAGE_RISK_DUTY:
                        webPageUrl = DEV_RISK_DUTY_URL;
                        break;
                    case PAGE_ACCOUNT_FORGET:
                        webPageUrl = DEV_ACCOUNT_FORGET_URL;
                        break;
                    case PAGE_SIGN_UP:
                        webPageUrl = DEV_SIGN_UP_URL;
                        break;
                }
                break;
            case 1: //qa
                switch (pageType) {
                    case PAGE_PERSONAL_MOBILE:
                        webPageUrl = QA_PERSONAL_MOBILE_URL;
                        break;
                    case PAGE_AGREEMENT:
                        webPageUrl = QA_AGREEMENT_URL;
                        break;
                    case PAGE_ACCOUNT_RETRIEVE:
                        webPageUrl = QA_ACCOUNT_RETRIEVE_URL;
                        break;
                    case PAGE_HELP_GUIDE:
                        webPageUrl = QA_HELP_GUIDE_URL;
                        break;
                    case PAGE_DEPOSIT:
                        webPageUrl = QA_DEPOSIT_URL;
                        break;
                    case PAGE_INVITE:
                        webPageUrl = QA_INVITE_URL;
                        break;
                    case PAGE_RISK_DUTY:
                        webPageUrl = QA_RISK_DUTY_URL;
                        break;
                    case PAGE_ACCOUNT_FORGET:
                        webPageUrl = QA_ACCOUNT_FORGET_URL;
                        break;
                    case PAGE_SIGN_UP:
                        webPageUrl = QA_SIGN_UP_URL;
                        break;
                }
                break;
        }
        return webPageUrl;
    }

    //=========================Web界面============结束========================

    //=========================验证码===========开始=================

    public static final String TRADE_DEV_CAPTCHA_URL = "https://trade-dev.broker-env.example/captcha/image";
    public static final String PORTAL_DEV_CAPTCHA_URL = "https://portal-dev.broker-env.example/web/captcha/image";
    public static final String TRADE_QA_CAPTCHA_URL = "https://trade-qa.broker-env.example/captcha/image";
    public static final String PORTAL_QA_CAPTCHA_URL = "https://portal-qa.broker-env.example/web/captcha/image";

    /**
     * 根据isTrade判断返回trade或portal的验证码url
     *
     * @param isTrade 是否取trade验证码
     */
    public static Uri getCaptchaUri(boolean isTrade) {
        // Starting from the dev captcha URL makes dev the result for any setting other than 0, 1
        // or 2.
        Uri uri = Uri.parse(isTrade ? TRADE_DEV_CAPTCHA_URL : PORTAL_DEV_CAPTCHA_URL);
        switch (SpUtils.getInt("tools", "server_setting", 0)) {
            case 0: //release
                // Both release hosts are requested, even though only one is used for a given
                // isTrade.
                String tradeHost = ApiManager.getInstance().getReleaseDomain().getTrade();
                String portalHost = ApiManager.getInstance().getReleaseDomain().getPortal();
                // The trade captcha is /captcha/image on the trade host, and the portal captcha is
                // /web/captcha/image on the portal host. The dev and qa constants keep the same
                // split.
                uri = isTrade ? Uri.parse("https://" + tradeHost + TRADE_CAPTCHA_PATH)
                        : Uri.parse("https://" + portalHost + PORTAL_CAPTCHA_PATH);
                break;
            case 2: //dev
                uri = Uri.parse(isTrade ? TRADE_DEV_CAPTCHA_URL : PORTAL_DEV_CAPTCHA_URL);
                break;
            case 1: //qa
                uri = Uri.parse(isTrade ? TRADE_QA_CAPTCHA_URL : PORTAL_QA_CAPTCHA_URL);
                break;
        }
        return uri;
    }

    /**
     * Read only by the release branch of getCaptchaUri. Declaring them after the method is fine
     * because methods may refer to static fields declared anywhere in the class.
     */
    public static final String PORTAL_CAPTCHA_PATH = "/web/captcha/image";
    public static final String TRADE_CAPTCHA_PATH = "/captcha/image";


    //=========================验证码============结束=================
}
