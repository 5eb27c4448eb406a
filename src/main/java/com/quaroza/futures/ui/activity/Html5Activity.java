/*
 * Shows a web page named by the intent's url and title extras. The WebView is created in code and
 * added to the layout, alongside a progress bar and back and close toolbar actions. Pages get a
 * JavaScript object named FTFuturesBridge. Its token getter and token updater act only while the
 * current page's origin matches the origin of the first loaded URL, which initWebView records and
 * the onPageStarted callback keeps current. Back navigation walks the WebView history before
 * closing, and onDestroy blanks, clears and destroys the WebView and removes cookies.
 */
package com.quaroza.futures.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.CustomWebView;
import unnamed.EventBus;
import unnamed.IntentUtils;
import unnamed.Logger;
import unnamed.WebSettingsHelper;

/**
 * @Description: 常规Html界面
 */

public class Html5Activity extends FuturesBaseActivity {
    @BindView(R.id.llayout_html5_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar_html5)
    FuturesToolbar futuresToolbar;
    /**
     * Created in initWebView rather than bound from the layout, and set to null in onDestroy.
     */
    private CustomWebView webView;
    private String title;
    private String url;
    /**
     * These fields are volatile because the bridge methods, which the WebView calls on its own
     * background thread, read them while initWebView and the page callbacks write them.
     */
    private volatile String trustedOrigin;
    private volatile String currentOrigin;

    @Override
    protected void initVariables() {
        super.initVariables();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_html5);
        initToolbar();
        initWebView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(title);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_return_user);
        futuresToolbar.getIvActionLeft2().setImageResource(R.drawable.ic_close);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // Back steps through the page history first and closes the screen only when there
                // is none; the close button always finishes.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onImageLeft2Click() {
                super.onImageLeft2Click();
                finish();
            }
        });
    }

    private void initWebView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new CustomWebView(this);
        webView.setLayoutParams(params);
        llayoutContainer.addView(webView);
        webView.setListener(new CustomWebView.WebViewListener() {
            @Override
            public void onProgress(int progress) {
                // Skips updates when the progress bar is not bound.
                if (progressBar == null) {
                    return;
                }
                // Above 90 the bar is hidden before loading completes: a progress of 95 hides it,
                // and 50 shows it at 50.
                if (progress > 90) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }

            @Override
            public void onPageStart() {
                // Shows the close button once there is history to go back through; nothing in this
                // code hides it again.
                if (webView != null && webView.canGoBack()) {
                    futuresToolbar.getIvActionLeft2().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(String pageUrl) {
                // Updated on every navigation, so after the WebView moves to another origin the
                // bridge's token methods stop answering.
                currentOrigin = originOf(pageUrl);
            }
        });
        // The bridge is added before the first loadUrl, since an added JavaScript object only
        // becomes visible to pages loaded afterwards.
        setJsInterface(this, webView);

        // With no url nothing loads and trustedOrigin stays null, so every origin check made by
        // the bridge fails.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String loadUrl = WebSettingsHelper.buildUrl(url);
        // The origin is taken from the built URL, which is what is actually loaded, not from the
        // raw extra.
        trustedOrigin = originOf(loadUrl);
        currentOrigin = trustedOrigin;
        webView.loadUrl(loadUrl);
    }

    private static String originOf(String pageUrl) {
        if (pageUrl == null) {
            return null;
        }
        Uri uri = Uri.parse(pageUrl);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase() + "://" + uri.getHost().toLowerCase() + ":" + uri.getPort();
    }

    private boolean isTrustedPage() {
        // trustedOrigin is read once into a local so the null check and the comparison use the
        // same value; a null current origin never matches.
        String trusted = trustedOrigin;
        return trusted != null && trusted.equals(currentOrigin);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads blank content, then clears history, form data, cache and cookies. The view is
            // removed from its parent before destroy, because a WebView must be detached before it
            // is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            clearCookie();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void clearCookie() {
        //清理Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        //清除所有cookie
        cookieManager.removeAllCookie();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it either goes back in history or finishes, and never
        // reaches the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @SuppressLint("AddJavascriptInterface")
    private void setJsInterface(final Activity activity, final WebView webView) {
        if (webView != null) {
            // Page script sees this object as the global FTFuturesBridge.
            webView.addJavascriptInterface(new JsBridge(webView, activity), "FTFuturesBridge");
        }
    }

    /**
     * Js调用Android
     */
    class JsBridge {
        private WebView webView;
        private Activity activity;

        public JsBridge(WebView webView, Activity activity) {
            this.webView = webView;
            this.activity = activity;
        }

        @JavascriptInterface
        public String getAccessToken() {
            Logger.debug("JsInterface getAccessToken: ");
            // Returns null to any page whose origin differs from the first loaded one.
            if (!isTrustedPage()) {
                return null;
            }
            return AccountModel.getAccessToken();
        }

        @JavascriptInterface
        public void changePasswordSuccess() {
            Logger.debug("JsInterface changePasswordSuccess: ");
            EventBus.post(IntentUtils.createIntent(Event.ACCESS_TOKEN_INVALID, true));
        }

        @JavascriptInterface
        public void updateToken(String accessToken) {
            Logger.debug("JsInterface updateToken: ");
            if (!isTrustedPage()) {
                return;
            }
            // Ignores empty values and the literal string undefined, which script produces when it
            // passes an undefined value as a string; otherwise it stores the token and refreshes
            // account info.
            if (!TextUtils.isEmpty(accessToken) && !"undefined".equals(accessToken)) {
                AccountModel.setAccessToken(accessToken);
                AccountModel.refreshAccountInfo();
            }
        }

        @JavascriptInterface
        public void bindSignInSuccess() {
            Logger.debug("JsInterface bindSignInSuccess: ");
            // 关闭当前界面
            activity.finish();
        }

        @JavascriptInterface
        public void goSignUp() {
            Logger.debug("JsInterface goSignUp: ");

            ///open activity
            ActivityNavigator.openSignUpNewTask(Html5Activity.this);
        }
    }
}
