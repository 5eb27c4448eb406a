/*
 * Configures a WebView's settings and adds the current language to page addresses.
 */
package unnamed;

import android.webkit.WebSettings;

/**
 * WebView 设置与网页地址
 */
public class WebSettingsHelper {

    /**
     * 页面脚本、本地存储与自适应屏幕
     */
    public static void configure(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 在 User-Agent 后加上应用标记和设备型号
     */
    public static void configure(WebSettings settings, String deviceModel) {
        // The tag is appended to whatever User-Agent is set now, so a second call adds it a second
        // time.
        settings.setUserAgentString(settings.getUserAgentString() + "; galriren; " + deviceModel);
    }

    /**
     * 页面缩放与文件访问
     */
    public static void configureExtra(WebSettings settings) {
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setAllowFileAccess(true);
    }

    /**
     * 网页地址加上当前语言参数
     */
    public static String buildUrl(String url) {
        // "&" is used when the address already has a "?": "a?x=1" becomes "a?x=1&lang=" plus the
        // language, and "a" becomes "a?lang=" plus the language.
        return url + (url.contains("?") ? "&" : "?") + "lang=" + AppLanguage.getCurrentLanguage();
    }

    public static String decorateUrl(String url) {
        return buildUrl(url);
    }
}
