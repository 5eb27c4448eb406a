/*
 * Landscape screen for choosing a chart index and editing it: a list of visible indexes beside a
 * two-page pager (parameter settings, then description) driven by the current selection.
 * currentSelectIndex and currentChartIndex hold that selection and are shared by the row click
 * handler, the list rebuild and changeIndexType, which pushes the selection into both fragments
 * and updates the recover link. initViews creates the adapter and fragments; the list is rebuilt
 * from storage in loadDataOnResume, so hidden or restored indexes appear without restarting the
 * screen. The recover link resets parameters through the settings fragment and shows only for
 * standard indexes on the first page.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesLandBaseActivity;
import com.quaroza.futures.ui.adapter.KLineIndexLandAdapter;
import com.quaroza.futures.ui.fragment.setting.IndexDescPortFragment;
import com.quaroza.futures.ui.fragment.setting.ParamSettingPortFragment;
import com.quaroza.futures.ui.widget.tabbar.KLineIndexPortTabBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.ErrorLogger;
import unnamed.FragmentListPagerAdapter;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;

public class KLineIndexLandActivity extends FuturesLandBaseActivity implements AdaptiveWidthPageIndicator.IndicatorWidthCallback {

    @BindView(R.id.tabBar)
    KLineIndexPortTabBar tabBar;

    @BindView(R.id.pageIndicator)
    AdaptiveWidthPageIndicator pageIndicator;

    @BindView(R.id.tv_recover)
    TextView tvRecover;

    @BindView(R.id.recyclerView_land)
    RecyclerView recyclerView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private KLineIndexLandAdapter kLineIndexLandAdapter;

    /**
     * MA is the starting selection. It is also the fallback when the chosen type is no longer
     * listed.
     */
    private IndexType currentSelectIndex = IndexType.MA;
    /**
     * Null until a rebuild or row click sets it. It stays null if neither the chosen type nor MA
     * is visible.
     */
    private ChartIndex currentChartIndex;

    private IndexDescPortFragment indexDescPortFragment;
    private ParamSettingPortFragment paramSettingPortFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_k_line_index_land);
        initRecyclerView();
        initViewPager();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        kLineIndexLandAdapter = new KLineIndexLandAdapter(this);
        recyclerView.setAdapter(kLineIndexLandAdapter);
        kLineIndexLandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row (layoutRoot, the one child the adapter registers) changes the selection.
                if (view.getId() == R.id.layoutRoot) {
                    try {
                        KLineIndexLandAdapter.LandItem item = kLineIndexLandAdapter.getItem(position);
                        // Tapping the type already selected returns early, so nothing is redrawn
                        // and no event is reported.
                        if (item.getChartIndex().getIndexType() == currentSelectIndex) {
                            return;
                        }
                        // Both selection fields change together, so changeIndexType reads a
                        // matching pair.
                        currentChartIndex = item.getChartIndex();
                        currentSelectIndex = item.getChartIndex().getIndexType();
                        kLineIndexLandAdapter.updateSelectIndex(currentSelectIndex);
                        changeIndexType();
                        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_setting_index");
                    } catch (Exception e) {
                        ErrorLogger.logError(e);
                    }
                }
            }
        });
    }

    private void initViewPager() {
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        // Both pages are built by class name and kept in fields, so the activity can call setIndex
        // and updateDesc on them directly.
        paramSettingPortFragment = (ParamSettingPortFragment) android.support.v4.app.Fragment.instantiate(this, ParamSettingPortFragment.class.getName());
        indexDescPortFragment = (IndexDescPortFragment) android.support.v4.app.Fragment.instantiate(this, IndexDescPortFragment.class.getName());
        fragments.add(paramSettingPortFragment);
        fragments.add(indexDescPortFragment);
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentListPagerAdapter);
        viewPager.addOnPageChangeListener(fragmentListPagerAdapter);
        // An offscreen limit of one keeps the neighbouring page loaded, which with two pages keeps
        // both fragments alive while either is showing.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the parameter page and the only page where recover may show. Each
                // switch also reports which tab was chosen.
                if (position == 0) {
                    updateRecoverVisibility(true);
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_setting_tab", "横屏设置详情tab", "参数设置");
                }else {
                    updateRecoverVisibility(false);
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_details_horizontal_setting_tab", "横屏设置详情tab", "指标说明");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabBar.setViewPager(viewPager);
        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        tabBar.setCurrentTab(0);
        pageIndicator.setCurrentItem(0);
    }

    @Override
    public int getIndicatorWidth(int index) {
        // Returns the measured text width of that tab's label, or 120 when the tab bar or tab view
        // is missing. The cast requires each tab view to be a TextView.
        return null != tabBar && null != tabBar.getTabView(index) ? (int) TextViewUtils.measureTextWidth((TextView) tabBar.getTabView(index)) : 120;
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Depends on initViewPager having created both fragments, since the rebuild calls setIndex
        // on them.
        initRecyclerViewData();
    }

    private void initRecyclerViewData() {
        // Set only when the old selection vanished and MA was chosen in its place. Only then must
        // changeIndexType push the new index to the fragments.
        boolean noSelect = false;
        List<ChartIndex> allChartIndexs = ChartIndex.getAllChartIndexs();
        List<KLineIndexLandAdapter.LandItem> itemList = new ArrayList<>();

        // Cleared so that a selection whose index is now hidden is not carried over.
        currentChartIndex = null;
        KLineIndexLandAdapter.LandItem itemCandle = new KLineIndexLandAdapter.LandItem(0, ResourceUtils.getString(R.string.res_main_index));
        itemList.add(itemCandle);

        int mainCount = 0;
        for (ChartIndex chartIndex : allChartIndexs) {
            // Hidden indexes get no row. Those of type NONE are also removed from storage, while
            // other hidden ones stay stored so the edit screens can list them again.
            if (chartIndex.isDeleted()) {
                if (chartIndex.getIndexType() == IndexType.NONE) {
                    chartIndex.delete();
                }
                continue;
            }
            boolean isSelect = chartIndex.getIndexType() == currentSelectIndex;
            if (isSelect) {
                currentChartIndex = chartIndex;
            }
            itemList.add(new KLineIndexLandAdapter.LandItem(1, chartIndex, isSelect));
            if (chartIndex.isMain()) {
                mainCount++;
            }
        }
        // sub index header goes right after the main index entries
        KLineIndexLandAdapter.LandItem itemVolume = new KLineIndexLandAdapter.LandItem(0, ResourceUtils.getString(R.string.res_sub_index));
        itemList.add(mainCount + 1, itemVolume);
        // Example: if the selected type was hidden in an edit screen, no row matched, so the first
        // listed MA row becomes the selection. It is marked selected here because its LandItem was
        // built unselected.
        if (currentChartIndex == null) {
            noSelect = true;
            currentSelectIndex = IndexType.MA;
            for (KLineIndexLandAdapter.LandItem landItem : itemList) {
                if (landItem.getItemType() == 1 && landItem.getChartIndex().getIndexType() == currentSelectIndex) {
                    currentChartIndex = landItem.getChartIndex();
                    landItem.setSelected(true);
                    break;
                }
            }
        }
        kLineIndexLandAdapter.setDirectly(itemList);
        // The fragments always receive the current index, which is null when no MA row exists
        // either.
        paramSettingPortFragment.setIndex(currentChartIndex);
        indexDescPortFragment.setIndex(currentChartIndex);
        // changeIndexType also refreshes the description and the recover link. It is skipped when
        // the old selection survived and when no fallback was found.
        if (noSelect && currentChartIndex != null) {
            changeIndexType();
        }
    }

    public void changeIndexType() {
        paramSettingPortFragment.setIndex(currentChartIndex);
        indexDescPortFragment.updateDesc(currentChartIndex);
        // Recover shows only for a standard index while the parameter page is up; pager index 1 is
        // the description page.
        if(IndexType.isStandardIndex(currentSelectIndex) && viewPager.getCurrentItem() != 1){
            updateRecoverVisibility(true);
        }else{
            updateRecoverVisibility(false);
        }
    }

    private void updateRecoverVisibility(boolean visibility) {
        // The standard-index check is repeated here, so a true argument alone never shows the
        // link. INVISIBLE rather than GONE keeps the link's space, so the layout does not shift
        // when it toggles.
        if (visibility && IndexType.isStandardIndex(currentSelectIndex))
            tvRecover.setVisibility(View.VISIBLE);
        else
            tvRecover.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK on every exit, whether or not anything changed.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @OnClick(R.id.iv_back_land)
    void clickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_index)
    void clickEdt() {
        // The edit screen changes deleted flags in storage. This screen picks them up only when it
        // rebuilds its list from storage.
        ActivityNavigator.openKLineIndexEditLand(this);
        MobclickAgent.onEvent(ResourceUtils.getContext(),"click_quotes_details_horizontal_setting_edit");
    }

    @OnClick(R.id.tv_recover)
    void clickRecover() {
        // Guards a click that arrives before initViewPager has created the fragment.
        if (paramSettingPortFragment != null) {
            paramSettingPortFragment.resetToDefault();
            MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_setting_index_reset");
        }
    }

}
