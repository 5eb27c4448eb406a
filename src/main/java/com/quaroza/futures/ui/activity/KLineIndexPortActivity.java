/*
 * Shows the settings screen for one chart technical index in portrait. An intent extra picks the
 * index; the toolbar offers back and, for standard indices only, a reset action; a two-page
 * ViewPager holds a parameter-setting fragment and a description fragment. initVariables resolves
 * the ChartIndex, then initViews inflates the layout and builds the toolbar and the pages, both of
 * which read that index. The reset action and the page listener share the toolbar's right text
 * view, whose visibility follows the selected page. When the activity is destroyed, the shared
 * IndicatorCache singleton is emptied.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.fragment.setting.IndexDescPortFragment;
import com.quaroza.futures.ui.fragment.setting.ParamSettingPortFragment;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.KLineIndexPortTabBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.FragmentListPagerAdapter;
import unnamed.IndicatorCache;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;

/**
 * K线技术指标 竖屏
 */

public class KLineIndexPortActivity extends FuturesBaseActivity implements AdaptiveWidthPageIndicator.IndicatorWidthCallback {

    /**
     * Resolved once from the "indexType" intent extra. initToolbar and initPages both dereference
     * it, so it must be set before initViews runs.
     */
    private ChartIndex chartIndex;

    @BindView(R.id.toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.rlayout_tab)
    KLineIndexPortTabBar tabBar;
    @BindView(R.id.view_pager_indicator)
    AdaptiveWidthPageIndicator pageIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept so the toolbar's reset action can reach the parameter page. It stays null until
     * initPages runs, and initPages runs after the toolbar listener is installed.
     */
    private ParamSettingPortFragment paramSettingPortFragment;

    @Override
    protected void initVariables() {
        super.initVariables();
        chartIndex = ChartIndex.getChartIndex(IndexType.fromLabel(getIntent().getStringExtra("indexType")));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_index_port);

        initToolbar();
        initPages();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(chartIndex.getIndexType().getLabel());
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back);
        // Only standard indices get a reset action; for any other index the right text view is
        // left untouched here.
        if (IndexType.isStandardIndex(chartIndex.getIndexType())) {
            futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
            futuresToolbar.getTvActionRight().setText(R.string.j_reset);
        }
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // The null check covers a click that arrives before initPages has created the
                // fragment.
                if (paramSettingPortFragment != null) {
                    paramSettingPortFragment.resetToDefault();
                }
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_setting_index_reset");
            }
        });
    }

    private void initPages() {
        List<Fragment> fragments = new ArrayList<>();

        // Fragment.instantiate builds each page through its no-argument constructor, and the index
        // is then handed over by setter rather than by arguments.
        paramSettingPortFragment = (ParamSettingPortFragment) Fragment.instantiate(this, ParamSettingPortFragment.class.getName());
        IndexDescPortFragment indexDescPortFragment = (IndexDescPortFragment) Fragment.instantiate(this, IndexDescPortFragment.class.getName());

        paramSettingPortFragment.setChartIndex(chartIndex);
        indexDescPortFragment.setIndex(chartIndex);

        fragments.add(paramSettingPortFragment);
        fragments.add(indexDescPortFragment);

        // The adapter is also registered as a page listener, so it receives page changes alongside
        // the anonymous listener below.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pagerAdapter);
        // With two pages, a limit of one keeps the neighbouring page alive, so both fragments stay
        // created while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reset applies only to the parameter page, so for standard indices it is shown on
                // page 0, and it is hidden on the description page.
                if (position == 0) {
                    if (IndexType.isStandardIndex(chartIndex.getIndexType())) {
                        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
                    }
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_index_tab", "K线某一指标tab", "参数指标");
                } else {
                    futuresToolbar.getTvActionRight().setVisibility(View.GONE);
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_setting_index_tab", "K线某一指标tab", "指标说明");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabBar.setViewPager(viewPager);

        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        // Both widgets start on the parameter page. The reset action's initial visibility comes
        // from initToolbar, not from onPageSelected.
        tabBar.setCurrentTab(0);
        pageIndicator.setCurrentItem(0);
    }

    @Override
    public int getIndicatorWidth(int position) {
        return (tabBar != null && tabBar.getTabView(position) != null) ? (int) TextViewUtils.measureTextWidth((TextView) tabBar.getTabView(position)) : 120;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the cache is cleared afterwards, whichever page was open.
        IndicatorCache.getInstance().clear();
    }


}
