/*
 * Shows a pull-to-refresh news list topped by a paged carousel of recommended items, and records
 * which news items the user has opened. A refresh starts from a pull gesture, from
 * scrollToTopAndRefresh, or the first time the fragment becomes visible; requestRefresh resets the
 * presenter's page and asks it for news and recommendations. Results come back through the view
 * methods showNewsList, showRecommendList and showNewsError. Scrolling near the end of the list
 * calls presenter.loadNews again, and results whose page number is not 1 are appended. Read ids
 * live in one static map shared by all instances, loaded lazily and written to preferences on
 * pause.
 */
package com.quaroza.futures.ui.fragment.info;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.news.RecommendItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.ImportantNewsAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ImportantNewsModule;
import unnamed.EventBus;
import unnamed.CollectionUtils;
import unnamed.GsonUtils;
import unnamed.IntentUtils;
import unnamed.DensityUtils;
import unnamed.SpUtils;
import unnamed.ImportantNewsFragmentComponent;
import unnamed.NewsListContract;
import unnamed.NewsPresenter;
import unnamed.RecommendPagerAdapter;
import unnamed.CustomLoadMoreView;
import unnamed.ActivityNavigator;
import android.support.annotation.Nullable;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import unnamed.ResourceUtils;

public class ImportantNewsFragment extends BaseFragment<NewsPresenter> implements NewsListContract.NewsListView {

    @BindView(R.id.ptr_framelayout_important_news)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view_important_news)
    RecyclerView recyclerView;

    private ImportantNewsAdapter adapter;
    /**
     * Carousel header inflated once in initRecyclerView; it is attached to the adapter only when
     * the first non-empty recommendation list arrives.
     */
    private View headerView;
    private RecommendPagerAdapter pagerAdapter;
    private AdaptiveWidthPageIndicator indicator;

    /**
     * Position of the last opened item, or -1 if none; setUserVisible uses it to redraw the list
     * once when the fragment becomes visible again after an item was opened, then resets it to -1.
     */
    private int lastClickedPosition = -1;

    /**
     * Builds the injection component with a module that holds this fragment and injects its
     * dependencies; presenter can still be null before this has run, which the null checks in
     * requestRefresh and the load-more listener guard against.
     */
    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        ImportantNewsFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ImportantNewsModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The init methods use the bound ptrFrameLayout and recyclerView, so they run only after
        // the layout has been created.
        View contentView = createContentView(this, inflater, R.layout.fragment_important_news, container);
        initPtrFrame();
        initRecyclerView();
        return contentView;
    }

    private void initPtrFrame(){
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The check uses the recycler view, not the content argument, so a pull starts a
                // refresh only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestRefresh();
            }
        });
        // Keeps sideways swipes, such as those on the header carousel, from being taken as a
        // pull-down.
        ptrFrameLayout.disableWhenHorizontalMove(true);
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ImportantNewsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = (NewsItem)adapter.getItem(position);
                ActivityNavigator.openNewsDetail(getContext(), newsItem);
                markNewsRead(newsItem.getId());
                lastClickedPosition = position;
                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_news_details");
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the list scrolls to within three items of its end, not only when
        // the last item appears.
        adapter.setPreLoadNumber(3);
        adapter.setOnLoadMoreListener(() -> {
            if (presenter != null){
                presenter.loadNews();
            }
        },recyclerView);

        // Inflated with recyclerView as the parent for layout params but not attached;
        // showRecommendList adds it as the adapter header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_recommend_news, recyclerView, false);
        final ViewPager viewPager = (ViewPager)headerView.findViewById(R.id.view_pager);
        final TextView summary = (TextView)headerView.findViewById(R.id.tv_summary);
        indicator = (AdaptiveWidthPageIndicator)headerView.findViewById(R.id.indicator);

        // After new items are set, the summary text is refreshed for the page already showing,
        // because the current page may not change and so onPageSelected may not fire; a null item
        // leaves the old text.
        pagerAdapter = new RecommendPagerAdapter(){
            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
                int currentPosition = viewPager.getCurrentItem();
                RecommendItem item = pagerAdapter.getRecommendItem(currentPosition);
                if (item != null){
                    summary.setText(item.getSummary());
                }
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                RecommendItem item = pagerAdapter.getRecommendItem(position);
                if (item != null){
                    summary.setText(item.getSummary());
                }
            }
        });
        // While the carousel is being dragged or is settling, pull-to-refresh is disabled; it is
        // enabled again only when the pager returns to SCROLL_STATE_IDLE.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int state) {
                boolean enablePtr = state == ViewPager.SCROLL_STATE_IDLE;
                ptrFrameLayout.setEnabled(enablePtr);
            }
        });
        // Width is the screen width divided by the pager adapter's page count; for example, a
        // 1080-pixel screen with 4 pages gives 270. With 0 pages it divides by 3 (360), so the
        // division never uses zero.
        indicator.setIndicatorWidthCallback(new AdaptiveWidthPageIndicator.IndicatorWidthCallback() {
            @Override
            public int getIndicatorWidth(int count) {
                int viewPagerCount = pagerAdapter.getCount();
                int pagerElementCount = viewPagerCount == 0 ? 3 : viewPagerCount;
                return DensityUtils.getScreenWidth(getContext()) / pagerElementCount;
            }
        });
        indicator.setSelectedColor(ResourceUtils.getColor(R.color.blue_dark));
        indicator.setBackgroundResource(R.color.blue_half_transparent);
        indicator.setViewPager(viewPager);
    }

    /**
     * Runs once, on first visibility, so the first load waits until the fragment is actually shown
     * rather than happening at view creation.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadReadNewsIds();
        requestRefresh();
    }

    /**
     * Clears the toolbar refresh indicator whenever the fragment becomes visible. If an item was
     * opened since the last time, it redraws the whole list once and resets the marker.
     */
    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        hidePnl();
        if(lastClickedPosition != -1){
            adapter.notifyDataSetChanged();
            lastClickedPosition = -1;
        }
    }

    /**
     * Ends the pull animation and clears the toolbar indicator so neither stays active while
     * paused, then writes the read map to preferences. presenter is used here without a null
     * check, so injection must have happened before the first pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.refresh();
        ptrFrameLayout.refreshComplete();
        hidePnl();
        saveReadNewsIds();
    }

    /**
     * Nothing happens while presenter is null. Load-more is switched off until showNewsList
     * reports hasNext, so no load-more request can start while the refresh is pending.
     */
    private void requestRefresh(){
        if (presenter != null){
            presenter.resetPage();
            presenter.loadNews();
            presenter.loadRecommendNews();
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * Does nothing before the views are bound or while a refresh is running. Otherwise it jumps to
     * the top and lets the frame start its refresh animation, whose onRefreshBegin calls
     * requestRefresh.
     */
    public void scrollToTopAndRefresh() {
        if (recyclerView != null && ptrFrameLayout != null && !ptrFrameLayout.isRefreshing()) {
            recyclerView.scrollToPosition(0);
            ptrFrameLayout.autoRefresh();
        }
    }

    @Override
    public void showRefreshing() {
        // This fragment always tags the toolbar event with "0", while InfoDataFragment posts the
        // same event tagged "1".
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, true, String.valueOf(0)));
    }

    @Override
    public void hidePnl() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, false, String.valueOf(0)));
    }

    /**
     * Stops both refresh indicators and, only if load-more is currently enabled, marks the pending
     * load-more as failed; the list keeps its items.
     */
    @Override
    public void showNewsError(int pageNum, String result) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showNewsMessage(String msg) {

    }

    /**
     * A null or empty list returns before anything changes, so an existing carousel keeps its old
     * items. The indicator is shown only for more than one page and is reset to the first. The
     * header is added only when the adapter has no header children yet, so repeated refreshes do
     * not stack copies, and the list then jumps to the top so the header can be seen.
     */
    @Override
    public void showRecommendList(List<RecommendItem> recommendItemList) {
        if (CollectionUtils.isEmpty(recommendItemList)) {
            return;
        }
        pagerAdapter.setItems(recommendItemList);
        if (pagerAdapter.getCount() > 1){
            indicator.setVisibility(View.VISIBLE);
            indicator.setCurrentItem(0);
        }else {
            indicator.setVisibility(View.GONE);
        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().getChildCount() == 0){
            adapter.addHeaderView(headerView);
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Page 1 replaces the list and scrolls to the top, and any other page is appended. An empty
     * list changes nothing in either case, so an empty first page leaves the old items in place.
     * hasNext decides whether more can be loaded before loadMoreComplete ends the current
     * load-more state.
     */
    @Override
    public void showNewsList(int pageNum, boolean hasNext, List<NewsItem> newsItemList) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
        if (hasNext) {
            adapter.setEnableLoadMore(true);
        } else {
            adapter.setEnableLoadMore(false);
        }
        if (pageNum == 1) {
            if (!CollectionUtils.isEmpty(newsItemList)) {
                adapter.setDirectly(newsItemList);
                recyclerView.smoothScrollToPosition(0);
            }
        } else if (!CollectionUtils.isEmpty(newsItemList)) {
            adapter.addAll(newsItemList);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showLoading() {}

    @Override
    public void showMessage(String message) {}

    // Ids of news items the user has opened, persisted as JSON in shared preferences
    private static Map<String, Boolean> readNewsIds;
    /**
     * Replaces the static map from preferences: a missing or empty string gives a new empty map,
     * and otherwise the JSON is parsed as a String-to-Boolean map. Calling it again discards any
     * marks made since the last save.
     */
    private static void loadReadNewsIds(){
        final String spTag = "tools";
        final String spKey = "important_news_read_list";
        String jsonStr = SpUtils.getString(spTag, spKey, null);
        if (TextUtils.isEmpty(jsonStr)){
            readNewsIds = new HashMap<>();
        }else {
            Type type = new TypeToken<Map<String, Boolean>>(){}.getType();
            readNewsIds = GsonUtils.fromJson(jsonStr, type);
        }
    }
    /**
     * Loads first if the map was never loaded, so saving before any load writes the stored data
     * back instead of a null map.
     */
    private static void saveReadNewsIds(){
        if (readNewsIds == null){
            loadReadNewsIds();
        }
        final String spTag = "tools";
        final String spKey = "important_news_read_list";
        SpUtils.putString(spTag, spKey, GsonUtils.toJson(readNewsIds));
    }
    /**
     * Marking the same id again just sets true again. The mark stays in memory only until
     * saveReadNewsIds runs in onPause.
     */
    private static void markNewsRead(String newsId){
        if (readNewsIds == null){
            loadReadNewsIds();
        }
        readNewsIds.put(newsId, true);
    }
    /**
     * Ids never marked, or stored as false, give false; for example, after markNewsRead("42"),
     * isNewsRead("42") is true and isNewsRead("7") is false.
     */
    public static boolean isNewsRead(String newsId){
        if (readNewsIds == null){
            loadReadNewsIds();
        }
        Boolean result = readNewsIds.get(newsId);
        return result != null ? result : false;
    }

}
