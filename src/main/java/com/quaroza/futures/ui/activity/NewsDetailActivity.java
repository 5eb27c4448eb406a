/*
 * Displays one news article in a WebView. initVariables takes the article from an intent extra or,
 * failing that, reads an id and type from extras or a newsId query parameter from a URI. initViews
 * then either renders at once or asks the injected presenter to load the article, and
 * getNewsSuccess renders it when the load returns. initUI configures the WebView, handles every
 * tapped link in-app (a contract screen or an HTML5 screen), and after each page load injects a
 * disclaimer paragraph. The toolbar's share button acts only once newsItem is set.
 */
package com.quaroza.futures.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.ThirdPartyShareDialog;

import unnamed.AppComponent;
import unnamed.AppLanguage;
import unnamed.ContractModel;
import unnamed.NewsDetailActivityComponent;
import unnamed.NewsDetailModule;
import unnamed.NewsDetailContract;
import unnamed.NewsItemPresenter;
import unnamed.ActivityNavigator;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.WebSettingsHelper;

public class NewsDetailActivity extends FuturesBaseActivity<NewsItemPresenter> implements NewsDetailContract.NewsDetailView {

    @BindView(R.id.futures_toolbar_news_detail)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.llayout_container_news_detail)
    LinearLayout llayoutContainer;
    @BindView(R.id.mask)
    View                 maskView;
    @BindView(R.id.web_view)
    WebView    webView;
    /**
     * Used only to ask the presenter for the article when no NewsItem was passed in.
     */
    private   String     id;
    /**
     * Keeps this "0" default only on the URI path; the extras path overwrites it.
     */
    private   String     type        = "0";
    /**
     * Set from the intent extra or by getNewsSuccess. While it is null, sharing is ignored and
     * initUI is not called.
     */
    private   NewsItem   newsItem;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);

        // Builds the component with this activity as the module's view and injects the presenter
        // that initViews later uses.
        NewsDetailActivityComponent.builder()
            .setAppComponent(appComponent)
            .setModule(new NewsDetailModule(this))
            .build()
            .injectNewsDetailActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Intent data means the activity was opened from a URI, and only its newsId parameter is
        // read. Otherwise an in-app caller passed either a whole NewsItem or an id and type.
        if (getIntent().getData() == null) {
            newsItem = getIntent().getParcelableExtra("newsItem");
            if (newsItem == null) {
                Logger.d("initVariables: 内部传值获取id/type");
                id = getIntent().getStringExtra("id");
                type = getIntent().getStringExtra("type");
            }
        } else {
            id = getIntent().getData().getQueryParameter("newsId");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        initToolbar();
        // A passed NewsItem renders immediately with no network call. Otherwise the presenter
        // loads the article and reports back through getNewsSuccess or getNewsFail.
        if (newsItem == null) {
            presenter.loadNews(id, type);
        } else {
            initUI();
        }
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.market_info);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_back);
        futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight1().setImageResource(R.drawable.btn_share);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();

                // Share taps before the article is available do nothing.
                if (newsItem != null) {
                    // The content falls back to a resource string when the title is empty and is
                    // otherwise cut to 30 characters. For example, a 45-character title yields its
                    // first 30 characters and a 12-character title is kept whole.
                    String title = TextUtils.isEmpty(newsItem.getTitle()) ? ResourceUtils.getString(R.string.share_content_news) : (newsItem.getTitle().length() > 30) ? newsItem.getTitle().substring(0, 30) : newsItem.getTitle();
                    // The value passed to setUrl is built from the summary. It is a fallback
                    // string when the summary is empty; otherwise "..." is always appended. For
                    // example, a 10-character summary becomes those 10 characters plus "...", and
                    // a 50-character one becomes its first 30 characters plus "...".
                    String url = TextUtils.isEmpty(newsItem.getSummary()) ? ResourceUtils.getString(R.string.share_url_news) : (newsItem.getSummary().length() > 30) ? newsItem.getSummary().substring(0, 30) + "..." : newsItem.getSummary() + "...";

                    ThirdPartyShareDialog thirdPartyShareDialog = new ThirdPartyShareDialog();
                    // The dialog title comes from the item's share field, not from the article
                    // title.
                    thirdPartyShareDialog.setTitle(newsItem.getShare());
                    thirdPartyShareDialog.setContent(title);
                    thirdPartyShareDialog.setUrl(url);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    thirdPartyShareDialog.show(fragmentTransaction, "third_party_share");
                }
            }
        });

    }

    /**
     * Configures the WebView and starts loading the article. It is reached from initViews or
     * getNewsSuccess and reads newsItem without checking it, so both callers invoke it only after
     * newsItem is set.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initUI() {
        WebSettingsHelper.configure(webView.getSettings());
        webView.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript must be enabled for the disclaimer script injected in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);

        String ua = webView.getSettings().getUserAgentString();
        // The marker is appended to the WebView's default user agent instead of replacing it.
        webView.getSettings().setUserAgentString(ua + "; galriren");

        webView.setWebViewClient(new WebViewClient() {
            // Both exits return true, so the WebView never navigates away from the article itself;
            // each tapped link opens another screen instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Contract links end with the symbol id of the contract
                if (!TextUtils.isEmpty(url) && url.contains("/FT/S/")) {
                    // The last "/"-separated piece is taken as the symbol id, so a URL ending in
                    // "/FT/S/XYZ" looks up XYZ. When no main contract matches, control falls
                    // through to the HTML5 screen.
                    String[] str = url.split("/");
                    Contract contract = ContractModel.getMainContractBySymbolId(str[str.length - 1]);
                    if (contract != null) {
                        ActivityNavigator.openContractDetailPort(NewsDetailActivity.this, contract.getContractId());
                        return true;
                    }
                }
                // Links without the contract pattern, and contract links whose symbol is unknown,
                // open in the HTML5 screen titled with the market info string.
                ActivityNavigator.openHtml5(NewsDetailActivity.this, url, ResourceUtils.getString(R.string.market_info));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d("onPageFinished: ");
                // webView is nulled by unbind, so a page that finishes after the views are
                // released skips the script.
                if (webView != null) {
                    // Appends the disclaimer paragraph to the article
                    if (AppLanguage.getCurrentLanguage().equals("zh-cn")) {
                        // The zh-cn language gets one disclaimer text and every other language
                        // gets the other. Both scripts append a single styled paragraph to the
                        // first element with class wrapper, because the loop breaks after its
                        // first pass. When no such element exists, the script adds nothing.
                        webView.loadUrl("javascript:(function() { var article = document.getElementsByClassName('wrapper');" +
                            "for (var i = 0; i < article.length; ++i) {" +
                            "  var p_disclaimer = document.createElement('p');" +
                            "  article[i].appendChild(p_disclaimer);" +
                            "  p_disclaimer.innerText = '免责声明：本文观点仅代表作者个人观点，不构成平台的投资建议，本平台不对文章信息准确性、完整性和及时性做出任何保证，亦不对因使用或信赖文章信息引发的任何损失承担责任。';" +
                            "  p_disclaimer.setAttribute('style','color: #6f6f6f; font-size:12px;margin-top:42px;');" +
                            "  break;}})()");
                    } else {
                        webView.loadUrl("javascript:(function() { var article = document.getElementsByClassName('wrapper');" +
                            "for (var i = 0; i < article.length; ++i) {" +
                            "  var p_disclaimer = document.createElement('p');" +
                            "  article[i].appendChild(p_disclaimer);" +
                            "  p_disclaimer.innerText = '免責聲明：本文觀點僅代表作者個人觀點，不構成平台的投資建議，本平台不對文章信息准確性、完整性和及時性做出任何保證，亦不對因使用或信賴文章信息引發的任何損失承擔責任。';" +
                            "  p_disclaimer.setAttribute('style','color: #6f6f6f; font-size:12px;margin-top:42px;');" +
                            "  break;}})()");
                    }
                }
            }
        });

        String url = newsItem.getUrl();
        // With no URL the method returns before loading, and the mask view stays visible.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // decorateUrl rewrites the URL first. The mask is hidden only after loadUrl has been
        // called.
        url = WebSettingsHelper.decorateUrl(url);
        webView.loadUrl(url);
        maskView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void getNewsSuccess(NewsItem news) {
        // A null result is ignored, leaving the mask and the empty WebView in place.
        if (news != null) {
            newsItem = news;
            initUI();
        }
    }

    /**
     * A failure only shows the message; nothing is retried and the mask remains.
     */
    @Override
    public void getNewsFail(String msg) {
        showMessage(msg);
    }
}
