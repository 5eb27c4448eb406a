/*
 * Chart settings screen with two pages in a ViewPager: K-line settings at position 0 and chart
 * settings at position 1. Tapping either tab label switches to its page, and the page listener
 * then recolors the labels, shows the toolbar's index-edit icon only on the K-line page, and
 * records which page was chosen. The page indicator takes its width from this activity, which
 * returns the measured text width of the chart label for every position.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.fragment.setting.ChartSettingFragment;
import com.quaroza.futures.ui.fragment.setting.KLineSettingFragment;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.FragmentListPagerAdapter;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;

public class KLineChartSettingActivity extends FuturesBaseActivity implements AdaptiveWidthPageIndicator.IndicatorWidthCallback {

    @BindView(R.id.futuresToolbar_chart_setting)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.tv_k_line)
    TextView tvKLine;

    @BindView(R.id.tv_chart)
    TextView tvChart;

    @BindView(R.id.pageIndicator)
    AdaptiveWidthPageIndicator pageIndicator;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Both page fragments are created once in initPages and kept for the life of the activity.
     */
    private KLineSettingFragment kLineSettingFragment;
    private ChartSettingFragment chartSettingFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_chart_setting);
        // Both methods use views bound from the layout, so they run after setContentView.
        initToolbar();
        initPages();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.settings_chart_header);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.icon_back);
        futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionRight1().setImageResource(R.mipmap.icon_configure);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onImageRight1Click() {
                super.onImageRight1Click();
                // This icon is shown only while the K-line page is selected (see onPageSelected),
                // so the index editor is reached only from that page.
                ActivityNavigator.openKLineIndexEditPort(KLineChartSettingActivity.this);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_setting_kline_edit");
            }
        });
    }

    private void initPages() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Creates each fragment from its class name with no arguments; the list order sets the
        // page positions, K-line at 0 and chart at 1.
        kLineSettingFragment = (KLineSettingFragment) Fragment.instantiate(this, KLineSettingFragment.class.getName());
        chartSettingFragment = (ChartSettingFragment) Fragment.instantiate(this, ChartSettingFragment.class.getName());
        fragmentList.add(kLineSettingFragment);
        fragmentList.add(chartSettingFragment);

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentListPagerAdapter);
        // The adapter is also registered as a page-change listener, so it is told about page
        // changes along with the listener added below.
        viewPager.addOnPageChangeListener(fragmentListPagerAdapter);
        // With two pages, a limit of 1 keeps the other page alive whichever page is showing.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the K-line page; every other position is treated as the chart
                // page.
                if (position == 0) {
                    futuresToolbar.getIvActionRight1().setVisibility(View.VISIBLE);
                    tvKLine.setTextColor(ResourceUtils.getColor(R.color.colorBlack_31));
                    tvChart.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    AnalyticsEvents.reportEvent(
                            ResourceUtils.getContext(),
                            "click_quotes_details_setting_details",
                            "设置类型",
                            "K线设置"
                    );
                } else {
                    futuresToolbar.getIvActionRight1().setVisibility(View.GONE);
                    tvKLine.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    tvChart.setTextColor(ResourceUtils.getColor(R.color.colorBlack_31));
                    AnalyticsEvents.reportEvent(
                            ResourceUtils.getContext(),
                            "click_quotes_details_setting_details",
                            "设置类型",
                            "图标设置"
                    );
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        // The indicator calls getIndicatorWidth on this activity to size its bar.
        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        // Starts the indicator on the K-line page.
        pageIndicator.setCurrentItem(0);
    }

    @OnClick(R.id.tv_k_line)
    void clickKLine() {
        // Switches only when the other page is showing, so tapping the current tab does nothing.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.tv_chart)
    void clickChart() {
        // Same guard for the chart tab at position 1.
        if (viewPager.getCurrentItem() != 1) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public int getIndicatorWidth(int position) {
        // Ignores position and always measures the chart label, so both tabs get an indicator as
        // wide as that text.
        return (int) TextViewUtils.measureTextWidth(tvChart);
    }
}
