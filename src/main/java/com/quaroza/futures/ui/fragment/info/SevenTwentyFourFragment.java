/*
 * Shows a paged, pull-to-refresh timeline in a RecyclerView with sticky section headers, filtered
 * by the type string held in liveType. Pull-to-refresh, becoming visible with an empty list and
 * picking a new type all go through refreshData, which resets the presenter's paging and loads the
 * first page. Scrolling near the end loads further pages with the same type. The presenter answers
 * through showLiveTimeline or showLiveTimelineFail, which end the pull indicator, clear the
 * toolbar indicator over the event bus and decide whether more pages may load. Item buttons copy
 * an entry's text, or fill a hidden share layout and turn it into a bitmap for sharing.
 */
package com.quaroza.futures.ui.fragment.info;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.info.SevenTwentyFourEntity;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.SevenTwentyFourAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.LiveTypeSwitchWindow;
import com.quaroza.futures.ui.widget.stickyheader.StickyHeadContainer;
import com.quaroza.futures.ui.widget.stickyheader.StickyItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.BaseFragment;
import unnamed.BitmapUtils;
import unnamed.CollectionUtils;
import unnamed.SevenTwentyFourFragmentComponent;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.IntentUtils;
import unnamed.LiveTimelineContract;
import unnamed.SevenTwentyFourModule;
import unnamed.LiveTimelinePresenter;
import unnamed.CustomLoadMoreView;
import android.support.annotation.Nullable;
import unnamed.PermissionHelper;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ResourceUtils;
import unnamed.ShareHelper;
import unnamed.ToastUtils;

public class SevenTwentyFourFragment extends BaseFragment<LiveTimelinePresenter> implements LiveTimelineContract.LiveTimelineView, LiveTypeSwitchWindow.TypeSelectListener {
    /**
     * fut all
     */
    private String liveType = "fut";

    @BindView(R.id.ptr_frame_layout)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.time_line)
    View timeLine;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sticky_head_container)
    StickyHeadContainer stickyHeadContainer;
    @BindView(R.id.layout_share)
    ScrollView layoutShare;
    @BindView(R.id.tv_share_content)
    TextView tvShareContent;
    @BindView(R.id.tv_share_week)
    TextView tvShareWeek;
    @BindView(R.id.tv_share_date)
    TextView tvShareDate;
    @BindView(R.id.tv_share_time)
    TextView tvShareTime;
    @BindView(R.id.llayout_type)
    LinearLayout llayoutType;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Null until setupRecyclerView runs, which is why onVisible checks it before use.
     */
    private SevenTwentyFourAdapter adapter;

    /**
     * Created on the first click and reused afterwards, so its listener is set only once.
     */
    private LiveTypeSwitchWindow typeSwitchWindow;


    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        SevenTwentyFourFragmentComponent.builder()
                .setDependencies(appComponent)
                .setModule(new SevenTwentyFourModule(this))
                .build()
                .injectSevenTwentyFourFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound view fields must be in place before the two setup calls below, since both
        // dereference them.
        View contentView = createContentView(this, inflater, R.layout.fragment_information_fui, container);

        setupPtrHandler();
        setupRecyclerView();
        return contentView;
    }

    private void setupPtrHandler() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Checks the recyclerView rather than the passed content view, so a pull only
                // refreshes when the list cannot scroll further up; in mid-list it scrolls
                // instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
    }

    private void setupRecyclerView() {
        TextView headText = (TextView) stickyHeadContainer.findViewById(R.id.text);
        // The lambda reads the adapter field when it is called, so it works even though the
        // adapter is assigned a few lines later.
        stickyHeadContainer.setDataCallback(position -> headText.setText(adapter.getItem(position).getHeaderName()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //悬停
        recyclerView.addItemDecoration(new StickyItemDecoration(stickyHeadContainer, 0));

        adapter = new SevenTwentyFourAdapter();
        recyclerView.setAdapter(adapter);

        // The adapter parameter shadows the field; both branches below read the clicked entry's
        // live timeline item.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SevenTwentyFourEntity item = (SevenTwentyFourEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.sevenTwentyFour_copy_textView:
                        AppInfo.copyToClipboard(getContext(), item.getLiveTimelineItem().getContent());
                        ToastUtils.showShortToastRes(R.string.copy_success);
                        MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_724_copy");
                        break;
                    case R.id.sevenTwentyFour_forward_textView:
                        // Sharing only proceeds once WRITE_EXTERNAL_STORAGE is granted; a denial
                        // does nothing.
                        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                long pubTime = item.getLiveTimelineItem().getPubTime();
                                // All three strings use the Hong Kong zone, so weekday, date and
                                // time agree whatever the device zone is; the weekday is formatted
                                // as "EEE" first and then mapped to a long Chinese name.
                                tvShareWeek.setText(DateUtils.weekdayChineseLong(DateUtils.formatInZone(pubTime, "EEE", "Asia/Hong_Kong")));
                                tvShareDate.setText(DateUtils.formatInZone(pubTime, "yyyy.MM.dd", "Asia/Hong_Kong"));
                                tvShareTime.setText(DateUtils.formatInZone(pubTime, "HH:mm", "Asia/Hong_Kong"));
                                DensityUtils.setTextWithStyle(tvShareContent, R.style.wrap_content, item.getLiveTimelineItem().getContent(), 0);

                                // The capture is posted 10 ms later so the texts set above can be
                                // laid out before the ScrollView is drawn into a bitmap.
                                layoutShare.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareHelper.composeShareImage(getContext(), BitmapUtils.scrollViewToBitmap(layoutShare));
                                    }
                                }, 10);
                                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_724_share");
                            }

                            @Override
                            public void onDenied() {

                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        break;
                    default:
                        break;
                }
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 3 items remain before the end of the list.
        adapter.setPreLoadNumber(3);

        // Unlike refreshData, paging is not reset here, so the presenter continues from its
        // current page.
        adapter.setOnLoadMoreListener(() -> {
            if (null != presenter) {
                presenter.loadTimeline(liveType);
            }
        }, recyclerView);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        hidePnl();
        if (null != adapter && adapter.isEmpty()) {
            refreshData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.refreshTimeline();
        ptrFrameLayout.refreshComplete();
        hidePnl();
    }


    /**
     * Load-more is switched off during the first-page fetch, and showLiveTimeline turns it back on
     * from the page count. With no presenter the whole call does nothing.
     */
    private void refreshData() {
        if (null != presenter) {
            presenter.resetPaging();
            presenter.loadTimeline(liveType);
            adapter.setEnableLoadMore(false);
        }
    }


    /**
     * Ignored while a refresh is running or before the views exist. Otherwise autoRefresh starts
     * the pull handler, which ends in refreshData.
     */
    public void scrollToTopAndRefresh() {
        if (null == recyclerView || null == ptrFrameLayout || ptrFrameLayout.isRefreshing()) {
            return;
        }
        recyclerView.scrollToPosition(0);
        ptrFrameLayout.autoRefresh();
    }

    @OnClick(R.id.llayout_type)
    void clickType() {
        if (typeSwitchWindow == null) {
            typeSwitchWindow = new LiveTypeSwitchWindow(getContext());
            typeSwitchWindow.setListener(this);
        }
        typeSwitchWindow.setType(liveType);
        // Above API 18 the gravity overload is used, while older devices get the three-argument
        // call. Both place the window 10 dp to the left of and 5 dp below tvType.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            typeSwitchWindow.showAsDropDown(tvType, (int) DensityUtils.dpToPx(getContext(), -10.0F),
                    (int) DensityUtils.dpToPx(getContext(), 5.0F), Gravity.BOTTOM);
        } else {
            typeSwitchWindow.showAsDropDown(tvType, (int) DensityUtils.dpToPx(getContext(), -10.0F),
                    (int) DensityUtils.dpToPx(getContext(), 5.0F));
        }
    }


    @Override
    public void onTypeSelected(String type) {
        // Sets the label to title_920 for "fut" and to title_107 for any other type, then reloads
        // the first page with the new type. Analytics gets "全部" for "fut" and "重要" otherwise.
        liveType = type;
        tvType.setText(ResourceUtils.getString("fut".equals(type) ? R.string.title_920 : R.string.title_107));
        presenter.refreshTimeline();
        refreshData();
        if (liveType.equals("fut"))
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_724_type", "切换全部/重要", "全部");
        else
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_724_type", "切换全部/重要", "重要");
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTimelineLoading() {
        // Posts the same event as hidePnl but with true, so the pair toggles one toolbar
        // indicator; the "3" argument has to match in both.
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, true, String.valueOf(3)));
    }

    @Override
    public void hidePnl() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, false, String.valueOf(3)));
    }


    @Override
    public void showLiveTimeline(int actual, int count, List<SevenTwentyFourEntity> data) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
        if (count != 20)
            adapter.setEnableLoadMore(false);
        else
            adapter.setEnableLoadMore(true);
        if (!CollectionUtils.isEmpty(data)) {
            adapter.setDirectly(data);
            timeLine.setVisibility(View.VISIBLE);
            llayoutType.setVisibility(View.VISIBLE);
        }
        adapter.loadMoreComplete();

        if (actual == 1)
            recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showLiveTimelineFail(int code, String message) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
        if (adapter.isLoadMoreEnable())
            adapter.loadMoreFail();
    }


}
