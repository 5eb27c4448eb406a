/*
 * Hosts a two-page analysis screen: an account page and a trade page in a ViewPager, with a tab
 * bar and an indicator whose underline width follows each tab's text. Five time-range labels share
 * one selected range string. changeTimeRange recolors those labels and pushes the new range to
 * both fragments, which is why both are kept as fields. The toolbar's right action is shown on the
 * second page. It asks for storage write permission, then gathers the trade page's statistic and
 * the account page's PnL period, converts the total net profit to USD and opens the share screen
 * with the result.
 */
package com.quaroza.futures.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;
import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.AnalyzeTabBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.CurrencyModel;
import unnamed.DateUtils;
import unnamed.FragmentListPagerAdapter;
import unnamed.ActivityNavigator;
import unnamed.Logger;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;

/**
 * Also serves as the indicator's width callback, so each tab's underline can match that tab's text
 * width.
 */
public class AnalyzeActivity extends FuturesBaseActivity implements AdaptiveWidthPageIndicator.IndicatorWidthCallback {
    @BindView(R.id.toolbar_analyze)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tabBar)
    AnalyzeTabBar tabBar;
    @BindView(R.id.pageIndicator)
    AdaptiveWidthPageIndicator pageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_last_one_month)
    TextView tvLastOneMonth;
    @BindView(R.id.tv_last_three_month)
    TextView tvLastThreeMonth;
    @BindView(R.id.tv_last_half_year)
    TextView tvLastHalfYear;
    @BindView(R.id.tv_last_one_year)
    TextView tvLastOneYear;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Starts as ONEMONTH, and changeTimeRange compares against it, so clicking the one-month label
     * first changes nothing and reloads nothing.
     */
    private String timeRange = "ONEMONTH";
    /**
     * Held so that time-range changes and sharing can reach each page directly rather than through
     * the adapter.
     */
    private AccountAnalyzeFragment accountAnalyzeFragment;
    private TradeAnalyzeFragment tradeAnalyzeFragment;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Must run before initToolbar and initPages, which use views from this layout.
        setContentView(R.layout.activity_analyze);
        initToolbar();
        initPages();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_analyze);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.getIvActionRight1().setImageResource(R.mipmap.ic_toolbar_share);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();
                // Sharing writes to external storage, so the share flow starts only once that
                // permission is granted. A denial is ignored with no feedback.
                PermissionHelper.requestPermissions(AnalyzeActivity.this,
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                clickShare();
                                // The event is recorded as soon as clickShare returns. That can be
                                // before the asynchronous conversion finishes, or after clickShare
                                // stopped early.
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_deal_analysis_variety_share");
                            }

                            @Override
                            public void onDenied() {
                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        });
    }

    private void initPages() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The order of fragmentList fixes the page indices: account analysis is page 0 and trade
        // analysis is page 1, which onPageSelected relies on.
        accountAnalyzeFragment = (AccountAnalyzeFragment) Fragment.instantiate(this, AccountAnalyzeFragment.class.getName());
        tradeAnalyzeFragment = (TradeAnalyzeFragment) Fragment.instantiate(this, TradeAnalyzeFragment.class.getName());
        fragmentList.add(accountAnalyzeFragment);
        fragmentList.add(tradeAnalyzeFragment);
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The adapter listens to page changes as well, alongside the listener added below.
        viewPager.addOnPageChangeListener(pagerAdapter);
        // With only two pages, a limit of one keeps both fragments created, so both can receive
        // range changes while off screen.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Share is hidden on the account page (index 0) and shown on any other page.
                if (position == 0) {
                    futuresToolbar.getIvActionRight1().setVisibility(View.GONE);
                } else {
                    futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabBar.setViewPager(viewPager);

        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        // Starts both the tab bar and the indicator on the account page.
        tabBar.setCurrentTab(0);
        pageIndicator.setCurrentItem(0);
    }

    @Override
    public int getIndicatorWidth(int index) {
        // Uses the measured text width when the tab exists and falls back to 120 pixels otherwise.
        // The tab view is cast to TextView, so every tab must be a TextView.
        if (tabBar != null && tabBar.getTabView(index) != null) {
            float textWidth = TextViewUtils.measureTextWidth((TextView) tabBar.getTabView(index));
            // The cast truncates toward zero; for example, a measured 87.9 gives 87.
            return (int) textWidth;
        } else {
            return 120;
        }
    }

    @OnClick(R.id.tv_last_one_month)
    void clickLastOneMonth() {
        changeTimeRange("ONEMONTH");
        // All five range handlers report the same event id, and each passes its own fixed label.
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_time_tab", "交易分析时间tab", "近一月");
    }

    @OnClick(R.id.tv_last_three_month)
    void clickLastThreeMonth() {
        changeTimeRange("THREEMONTH");
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_time_tab", "交易分析时间tab", "近三月");
    }

    @OnClick(R.id.tv_last_half_year)
    void clickLastHalfYear() {
        changeTimeRange("HALFYEAR");
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_time_tab", "交易分析时间tab", "近半年");
    }

    @OnClick(R.id.tv_last_one_year)
    void clickLastOneYear() {
        changeTimeRange("ONEYEAR");
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_time_tab", "交易分析时间tab", "近一年");
    }

    @OnClick(R.id.tv_all)
    void clickAll() {
        changeTimeRange("TOTAL");
        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_analysis_time_tab", "交易分析时间tab", "全部");
    }

    /**
     * Does nothing when the range is unchanged, so repeat clicks trigger no reload. Otherwise it
     * lights the new label, dims the old one and stores the range. It then notifies the account
     * page through changePeriod and the trade page through requestStatistic.
     */
    public void changeTimeRange(String timeRange) {
        if (!this.timeRange.equals(timeRange)) {
            changeTagState(timeRange, true);
            // The old label is found from the field, so this must run before the field is
            // overwritten on the next line.
            changeTagState(this.timeRange, false);
            this.timeRange = timeRange;
            accountAnalyzeFragment.changePeriod(timeRange);
            tradeAnalyzeFragment.requestStatistic(timeRange);
        }
    }

    /**
     * Maps a range key to its label, coloring it accent when selected and grey otherwise. An
     * unknown key returns without touching any view, although changeTimeRange still stores it and
     * sends it on.
     */
    private void changeTagState(String timeRange, boolean isTrue) {
        TextView tvTag;
        switch (timeRange) {
            case "ONEMONTH":
                tvTag = tvLastOneMonth;
                break;
            case "THREEMONTH":
                tvTag = tvLastThreeMonth;
                break;
            case "HALFYEAR":
                tvTag = tvLastHalfYear;
                break;
            case "ONEYEAR":
                tvTag = tvLastOneYear;
                break;
            case "TOTAL":
                tvTag = tvAll;
                break;
            default:
                return;
        }
        if (isTrue) {
            tvTag.setTextColor(ResourceUtils.getColor(R.color.text_accent));
        } else {
            tvTag.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
        }
    }

    private void clickShare() {
        // Stops before any dialog is shown if either page is missing.
        if (accountAnalyzeFragment == null || tradeAnalyzeFragment == null) {
            return;
        }
        TradeAssetResponse assetResponse = AccountModel.getAssetResponse();
        String type = tradeAnalyzeFragment.getSwitchText();
        // Stays empty when there is no PnL response or either endpoint is 0. Otherwise both ends
        // are formatted as yyyy/MM/dd in the Hong Kong zone and joined with a hyphen.
        String timeStr = "";
        TradePnlResponse pnlResponse = accountAnalyzeFragment.getPnlResponse();
        if (pnlResponse != null) {
            long startTime = pnlResponse.getStartTime();
            long endTime = pnlResponse.getEndTime();
            if (startTime != 0 && endTime != 0) {
                timeStr = DateUtils.formatInZone(startTime, "yyyy/MM/dd", "Asia/Hong_Kong")
                        + "-" + DateUtils.formatInZone(endTime, "yyyy/MM/dd", "Asia/Hong_Kong");
            }
        }
        // This final copy lets the anonymous observer below capture the value, since timeStr
        // itself is reassigned above.
        final String time = timeStr;
        final TradeAssetStatisticResponse statistic = tradeAnalyzeFragment.getStatisticResponse();
        // Without a statistic there is nothing to share, so the flow stops silently.
        if (statistic == null) {
            return;
        }
        final double totalNetProfit = statistic.getTotalNetProfit();
        // Falls back to USD when no asset response is available.
        final String currency = assetResponse != null ? assetResponse.getCurrency() : "USD";
        // The loading dialog is hidden on both the success path and the error path of the
        // conversion.
        showLoadingDialog();
        CurrencyModel.toUsd(currency, totalNetProfit)
                .subscribe(new HttpObserver<Double>() {
                    @Override
                    public void onSuccess(Double aDouble) {
                        onCurrencyConverted(aDouble);
                    }

                    public void onCurrencyConverted(Double aDouble) {
                        Logger.d("CurrencyModel fxconversionCurrencyToUSD: %s", aDouble);
                        hideLoadingDialog();

                        // Passes on the statistic in its original currency, together with the
                        // converted USD profit and the source currency.
                        ActivityNavigator.shareAssetStatistic(AnalyzeActivity.this,
                                type,
                                time,
                                statistic,
                                aDouble,
                                currency
                        );
                    }

                    @Override
                    protected void onError(String errorCode, String errMsg) {
                        super.onError(errorCode, errMsg);
                        hideLoadingDialog();
                        // Shows the error message, and no share screen opens.
                        ToastUtils.showShortToast(errMsg);
                    }
                });
    }
}
