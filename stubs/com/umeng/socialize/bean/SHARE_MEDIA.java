package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng Share SDK's SHARE_MEDIA (the SDK is not served by any registry): the
 * platforms the app shares to and signs in with, each with the package of its app.
 */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package name of the platform's app. */
    public String getAppPackage() {
        return appPackage;
    }
}
