/*
 * Collects the sharing constants in one place: platform names, channel names, app credentials for
 * each platform, the share link, and request codes that identify activity results.
 */
package unnamed;

/**
 * 分享配置.
 *
 */
public class ShareConfig {
    //分享平台名称
    public static final String PLATFORM_WEIXIN = "WEIXIN";
    public static final String PLATFORM_QQ = "QQ";
    public static final String PLATFORM_WEIBO = "WEIBO";

    //分享渠道
    public static final String SHARE_WX = "WX";
    public static final String SHARE_WX_FRIEND = "WX_FRIEND";
    /**
     * SHARE_QQ and SHARE_WEIBO hold the same strings as PLATFORM_QQ and PLATFORM_WEIBO, so a
     * channel value and a platform value compare equal.
     */
    public static final String SHARE_QQ = "QQ";
    public static final String SHARE_WEIBO = "WEIBO";

    //weixin
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    //weibo
    public static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";

    //完整分享链接
    public static final String SHARE_URL = "http://share.example";

    //qq
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";

    //onActivityResults的请求码
    public static final int WEIBO_REQUEST_CODE = 9001;
    //qq
    public static final int QQ_REQUEST_CODE = 1111;
    /**
     * All four request codes differ, so each result can be matched to its request.
     */
    public static final int QQ_FAVORITE_REQUEST_CODE = 1112;
    public static final int QQ_ZONE_REQUEST_CODE = 1113;

}
