/*
 * Runs the financial calendar detail screen: a calendar strip, four category tabs and a list of
 * items for the selected day. When the day or tab changes, updateTabState picks a tab and
 * setRefreshing asks the presenter for that tab's data. The presenter answers through the view
 * callbacks, and each one accepts a result only while its own tab is current and the result's date
 * matches the selected day. Reminder toggles carry the key from currentKey, so answers meant for
 * an earlier tab or day are dropped. Share buttons fill a hidden share layout, capture it as a
 * bitmap and pass it to the share helper once storage permission is granted.
 */
package com.quaroza.futures.ui.fragment.info;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.info.FinCalendarDay;
import com.quaroza.data.data.info.FinCalendarEntity;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataWrap;
import com.quaroza.futures.ui.adapter.FinCalendarPageAdapter;
import com.quaroza.futures.ui.adapter.view.CalendarPtrFrameLayout;
import com.quaroza.futures.ui.widget.info.FinCalendar;
import com.quaroza.futures.ui.widget.info.FinCalendarImpView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppComponent;
import unnamed.FinCalendarModule;
import unnamed.BitmapUtils;
import unnamed.CalendarPresenter;
import unnamed.AnalyticsEvents;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.FinCalendarFragmentComponent;
import unnamed.IntentUtils;
import unnamed.InfoCalendarContract;
import unnamed.ResourceUtils;
import unnamed.BaseFragment;
import unnamed.PermissionHelper;
import android.support.annotation.Nullable;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import unnamed.ShareHelper;
import unnamed.ToastUtils;

/**
 * desc   : 财经日历详情
 */
public class FinCalendarFramgment extends BaseFragment<CalendarPresenter> implements InfoCalendarContract.InfoCalendarView {
    /**
     * Tab indexes stored in currentTab. TAB_NONE means no category is available for the selected
     * day. Each other index selects one loader in setRefreshing and one display callback that
     * accepts its result.
     */
    public static final int TAB_NONE = -1;
    public static final int TAB_ECON = 0;
    public static final int TAB_EVENT = 1;
    public static final int TAB_EXPIRE = 2;
    public static final int TAB_HOLIDAY = 3;
    @BindView(R.id.financial_calendar) FinCalendar finCalendar;
    @BindView(R.id.header) View header;
    @BindView(R.id.ptr_layout) CalendarPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    private FinCalendarPageAdapter adapter;
    /**
     * The selected tab. It is also part of the key built by currentKey, so changing it makes
     * reminder answers that are still pending stale.
     */
    private int currentTab = TAB_NONE;
    /**
     * True until the first list result is accepted. For the economic and event tabs, that first
     * result scrolls to its current-time position instead of to the top.
     */
    private boolean firstLoad2 = true;
    /**
     * Set after the user picks another day. The next accepted result that is not the first scrolls
     * the list to the top and clears this flag.
     */
    private boolean needScrollToTop = false;

    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        FinCalendarFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FinCalendarModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The init steps below use bound views such as finCalendar and recyclerView, so they run
        // after the content view has been created from the layout.
        View view = createContentView(this, inflater, R.layout.fragment_fin_calendar, container);
        initCalendar();
        initPtrFrame();
        initRecyclerView();
        return view;
    }

    private void initCalendar() {
        // On a day change, updateTabState first decides which tabs exist for the new day and may
        // move currentTab. Only then are the tab lines drawn and the list cleared and reloaded for
        // that tab.
        finCalendar.setListener(new FinCalendar.DayChangeListener() {
            @Override
            public void onChanged() {
                updateTabState();
                updateTabLines();
                setRefreshing(true);
                finCalendar.updateTodayVisibility();
                // Set after the reload request. It has an effect only in a display callback that
                // runs after firstLoad2 is already false.
                needScrollToTop = true;
            }
        });
    }

    private void initPtrFrame() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the recycler view is scrolled to its top, whatever
                // content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull only expands the calendar to month view and ends the refresh at once. No
                // data is loaded here.
                finCalendar.switchToMonth();
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FinCalendarPageAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Handles taps on child views of list rows. Each case uses the item at the tapped
        // position, read once when the tap happens.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                final InfoCalendarDataResponse entity = adapter.getItem(position);
                switch (view.getId()) {
                    //提醒数据
                    case R.id.tvEconRemind:{
                        // The second short is the reminder state being requested, the opposite of
                        // the current one: status 0 asks for 1, status 1 asks for 0. The first
                        // short is 0 for economic rows, 1 for event rows and 2 for holiday rows.
                        // Any other status sends nothing. The position and current key come back
                        // in showCalendarByRange or showCalendarPage.
                        if(entity.getRemindStatus() == 0){
                            presenter.loadCalendarPage(entity.getId(), (short) 0, (short) 1, position, currentKey());
                        }else if (entity.getRemindStatus()==1){
                            presenter.loadCalendarPage(entity.getId(), (short) 0, (short) 0, position, currentKey());
                            // The analytics event is sent only on the branch where the current
                            // status is 1.
                            MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_warning");
                        }
                    }break;
                    case R.id.tvEventRemind:{
                        if(entity.getRemindStatus() == 0){
                            presenter.loadCalendarPage(entity.getId(), (short) 1, (short) 1, position, currentKey());
                        }else if (entity.getRemindStatus()==1){
                            presenter.loadCalendarPage(entity.getId(), (short) 1, (short) 0, position, currentKey());
                            MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_warning");
                        }
                    }break;
                    case R.id.tvHolidayRemind:{
                        if(entity.getRemindStatus() == 0){
                            presenter.loadCalendarPage(entity.getId(), (short) 2, (short) 1, position, currentKey());
                        }else if (entity.getRemindStatus()==1){
                            presenter.loadCalendarPage(entity.getId(), (short) 2, (short) 0, position, currentKey());
                            MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_warning");
                        }
                    }break;
                    // Flips the holiday row between expanded and collapsed, then redraws the whole
                    // list.
                    case R.id.llHolidayMask:{//收起假期
                        entity.setExpand(!entity.isExpand());
                        adapter.notifyDataSetChanged();
                        MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_holiday_details");
                    }break;
                    //分享经济数据
                    case R.id.ivEconMore:{
                        // The share image is built only after storage permission is granted. A
                        // denial does nothing.
                        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The same share layout serves all three share kinds. This case
                                // shows the economic block and date and hides the plain-content
                                // and holiday blocks.
                                tvShareContent.setVisibility(View.GONE);
                                rlayoutShareEcon.setVisibility(View.VISIBLE);
                                impView.setVisibility(View.VISIBLE);
                                tvShareDate.setVisibility(View.VISIBLE);
                                rlayoutShareHoliday.setVisibility(View.GONE);
                                tvShareTitle.setText(R.string.share_view_title_econ);
                                // An empty or null publication time is replaced by the placeholder
                                // string.
                                tvShareDate.setText(TextUtils.isEmpty(entity.getPublicationTime()) ?
                                        ResourceUtils.getString(R.string.calendar_date_placehold) : entity.getPublicationTime());
                                impView.updateState(entity.getImportance(), true);
                                tvShareEconTitle.setText(entity.getTitle());
                                tvShareEconPredictive.setText(
                                        ResourceUtils.getString(R.string.predictive_value) + " " + entity.getPredictiveValueText());
                                tvShareEconPrevious.setText(
                                        ResourceUtils.getString(R.string.previous_value) + " " + entity.getPreviousValueText());
                                tvShareEconActual.setText(entity.getActualValueText());
                                // The capture is posted with a 10 ms delay, so the view can lay
                                // out the new visibility and text before the scroll view is drawn
                                // into a bitmap.
                                layoutShare.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = BitmapUtils.scrollViewToBitmap(layoutShare);
                                        ShareHelper.composeShareImage(getContext(), bitmap);
                                    }
                                }, 10);
                                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_details_share");
                            }
                            @Override
                            public void onDenied() {}
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }break;
                    //分享财经事件
                    case R.id.ivEventMore:{
                        // Event sharing uses the plain-content block instead of the economic
                        // block, with the same title, date and importance handling as economic
                        // sharing.
                        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                tvShareContent.setVisibility(View.VISIBLE);
                                rlayoutShareEcon.setVisibility(View.GONE);
                                impView.setVisibility(View.VISIBLE);
                                tvShareDate.setVisibility(View.VISIBLE);
                                rlayoutShareHoliday.setVisibility(View.GONE);
                                tvShareTitle.setText(R.string.share_view_title_event);
                                tvShareDate.setText(TextUtils.isEmpty(entity.getPublicationTime()) ?
                                        ResourceUtils.getString(R.string.calendar_date_placehold) : entity.getPublicationTime());
                                impView.updateState(entity.getImportance(), true);
                                // Puts the calendar tag image in front of the event content in the
                                // share text.
                                DensityUtils.setTextWithImage(tvShareContent, R.mipmap.ic_share_calendar_tag, entity.getContent(), 0);
                                layoutShare.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = BitmapUtils.scrollViewToBitmap(layoutShare);
                                        ShareHelper.composeShareImage(getContext(), bitmap);
                                    }
                                }, 10);
                                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_details_share");
                            }
                            @Override
                            public void onDenied() {}
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }break;
                    //分享假期
                    case R.id.rlHolidayContainer: {
                        // Holiday sharing hides the importance and date views and shows only the
                        // holiday block.
                        PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                tvShareContent.setVisibility(View.GONE);
                                rlayoutShareEcon.setVisibility(View.GONE);
                                impView.setVisibility(View.GONE);
                                tvShareDate.setVisibility(View.GONE);
                                rlayoutShareHoliday.setVisibility(View.VISIBLE);
                                tvShareTitle.setText(R.string.share_view_title_holiday);
                                // Copies the country flag from the on-screen row. If the row has
                                // no bound view, for example because it is scrolled off, or its
                                // drawing cache is null, the default country icon is used instead.
                                ImageView ivFlag = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.ivCountry);
                                if (ivFlag != null) {
                                    ivFlag.setDrawingCacheEnabled(true);
                                    Bitmap bitmap = ivFlag.getDrawingCache();
                                    if (bitmap != null) {
                                        ivShareHolidayCountry.setImageBitmap(bitmap);
                                    } else {
                                        ivShareHolidayCountry.setImageResource(R.mipmap.icon_default_country);
                                    }
                                } else {
                                    ivShareHolidayCountry.setImageResource(R.mipmap.icon_default_country);
                                }
                                tvShareHolidayTitle.setText(entity.getHoliday());
                                tvShareHolidayContent.setText(entity.getContent());
                                layoutShare.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = BitmapUtils.scrollViewToBitmap(layoutShare);
                                        ShareHelper.composeShareImage(getContext(), bitmap);
                                    }
                                }, 10);
                                MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_information_calendar_details_share");
                            }

                            @Override
                            public void onDenied() {
                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }break;
                }
            }
        });
    }

    /**
     * Views of the off-screen share layout. They are filled by the share handlers and captured as
     * an image.
     */
    @BindView(R.id.layout_share) ScrollView layoutShare;
    @BindView(R.id.rlayout_share_holiday) RelativeLayout rlayoutShareHoliday;
    @BindView(R.id.iv_share_holiday_country)SimpleDraweeView ivShareHolidayCountry;
    @BindView(R.id.tv_share_holiday_title) TextView tvShareHolidayTitle;
    @BindView(R.id.tv_share_holiday_content) TextView tvShareHolidayContent;

    @BindView(R.id.rlayout_share_econ) RelativeLayout rlayoutShareEcon;
    @BindView(R.id.tv_share_content) TextView tvShareContent;
    @BindView(R.id.tv_share_econ_title) TextView tvShareEconTitle;
    @BindView(R.id.tv_share_econ_predictive) TextView tvShareEconPredictive;
    @BindView(R.id.tv_share_econ_previous) TextView tvShareEconPrevious;
    @BindView(R.id.tv_share_econ_actual) TextView tvShareEconActual;
    @BindView(R.id.iv_share_importance) FinCalendarImpView impView;
    @BindView(R.id.tv_share_date) TextView tvShareDate;
    @BindView(R.id.tv_share_title) TextView tvShareTitle;

    /**
     * Shows the underline only under the tab matching currentTab. With TAB_NONE all four
     * underlines are hidden.
     */
    private void updateTabLines() {
        lineEcon.setVisibility(currentTab == TAB_ECON ? View.VISIBLE : View.GONE);
        lineEvent.setVisibility(currentTab == TAB_EVENT ? View.VISIBLE : View.GONE);
        lineExpire.setVisibility(currentTab == TAB_EXPIRE ? View.VISIBLE : View.GONE);
        lineHoliday.setVisibility(currentTab == TAB_HOLIDAY ? View.VISIBLE : View.GONE);
    }
    /**
     * Tab labels, their underlines, and the text shown when the selected day has no categories.
     */
    @BindView(R.id.tv_econ) TextView tvEcon;
    @BindView(R.id.tv_event) TextView tvEvent;
    @BindView(R.id.tv_expire) TextView tvExpire;
    @BindView(R.id.tv_holiday) TextView tvHoliday;
    @BindView(R.id.line_econ) View lineEcon;
    @BindView(R.id.line_event) View lineEvent;
    @BindView(R.id.line_expire) View lineExpire;
    @BindView(R.id.line_holiday) View lineHoliday;

    @BindView(R.id.tv_empty) TextView tvEmpty;

    /**
     * Does nothing if the tab is already selected. setRefreshing(false) keeps the current list on
     * screen until the new result replaces it. The other three tab handlers work the same way with
     * their own tab and label.
     */
    @OnClick(R.id.tv_econ)
    void clickEcon() {
        if (currentTab != TAB_ECON) {
            currentTab = TAB_ECON;
            updateTabLines();
            setRefreshing(false);
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_calendar_central_tab", "日历下分类tab", "经济数据");
        }
    }

    @OnClick(R.id.tv_event)
    void clickEvent() {
        if (currentTab != TAB_EVENT) {
            currentTab = TAB_EVENT;
            updateTabLines();
            setRefreshing(false);
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_calendar_central_tab", "日历下分类tab", "重要事件");
        }
    }

    @OnClick(R.id.tv_expire)
    void clickExpire() {
        if (currentTab != TAB_EXPIRE) {
            currentTab = TAB_EXPIRE;
            updateTabLines();
            setRefreshing(false);
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_calendar_central_tab", "日历下分类tab", "商品到期");
        }
    }

    @OnClick(R.id.tv_holiday)
    void clickHoliday() {
        if (currentTab != TAB_HOLIDAY) {
            currentTab = TAB_HOLIDAY;
            updateTabLines();
            setRefreshing(false);
            AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_calendar_central_tab", "日历下分类tab", "市场假期");
        }
    }

    /**
     * Enables or greys out each tab from the category list of the selected day. Categories 1, 2, 3
     * and 4 map to TAB_ECON, TAB_EVENT, TAB_EXPIRE and TAB_HOLIDAY.
     */
    private void updateTabState() {
        tvEmpty.setVisibility(View.GONE);
        FinCalendarDay selectDay = FinCalendarEntity.getSelectDay();
        if (selectDay != null) {
            // When there is no selected day or no category list for its date, the code skips to
            // the fallback at the end: every tab is disabled, currentTab becomes TAB_NONE and the
            // empty text is shown.
            List<Integer> types = CalendarPresenter.getCategoryEvents(selectDay.getDate());
            if (types != null) {
                boolean reset = false;
                // defaultTab becomes the first available tab in tab order. reset records whether
                // the current tab's category is missing.
                int defaultTab = TAB_NONE;
                if (types.contains(1)) {
                    tvEcon.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    tvEcon.setClickable(true);
                    reset = false;
                    defaultTab = TAB_ECON;
                } else {
                    reset = currentTab == TAB_ECON;
                    tvEcon.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
                    tvEcon.setClickable(false);
                }
                if (types.contains(2)) {
                    tvEvent.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    tvEvent.setClickable(true);
                    // Worked example: types [2, 4] with currentTab TAB_ECON. Economic is missing,
                    // so reset is true. defaultTab becomes TAB_EVENT here and is not replaced by
                    // holiday later. As a result currentTab ends as TAB_EVENT.
                    defaultTab = defaultTab == TAB_NONE ? TAB_EVENT : defaultTab;
                } else {
                    reset = reset || currentTab == TAB_EVENT;
                    tvEvent.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
                    tvEvent.setClickable(false);
                }
                if (types.contains(3)) {
                    tvExpire.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    tvExpire.setClickable(true);
                    defaultTab = defaultTab == TAB_NONE ? TAB_EXPIRE : defaultTab;
                } else {
                    reset = reset || currentTab == TAB_EXPIRE;
                    tvExpire.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
                    tvExpire.setClickable(false);
                }
                if (types.contains(4)) {
                    tvHoliday.setTextColor(ResourceUtils.getColor(R.color.colorGray_bf));
                    tvHoliday.setClickable(true);
                    defaultTab = defaultTab == TAB_NONE ? TAB_HOLIDAY : defaultTab;
                } else {
                    reset = reset || currentTab == TAB_HOLIDAY;
                    tvHoliday.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
                    tvHoliday.setClickable(false);
                }
                // The user's tab is kept when its category still exists. With a non-null but empty
                // list, defaultTab stays TAB_NONE and the empty text stays hidden.
                if (currentTab == TAB_NONE || reset) {
                    currentTab = defaultTab;
                }
                return;
            }
        }
        // Fallback path, reached only when the selected day or its category list is null.
        currentTab = TAB_NONE;
        tvEcon.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
        tvEcon.setClickable(false);
        tvEvent.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
        tvEvent.setClickable(false);
        tvExpire.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
        tvExpire.setClickable(false);
        tvHoliday.setTextColor(ResourceUtils.getColor(R.color.colorGray_ada4b4));
        tvHoliday.setClickable(false);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * With clear true, the list is emptied first, so stale rows disappear while the new day loads.
     * Nothing is requested when no day is selected or the presenter is not yet injected.
     */
    private void setRefreshing(boolean clear) {
        if (clear && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (FinCalendarEntity.getSelectDay() == null || presenter == null) {
            return;
        }
        // Each tab uses its own presenter loader for the selected date. TAB_NONE requests nothing.
        switch (currentTab) {
            case TAB_ECON:
                presenter.loadCalendarDetail(FinCalendarEntity.getSelectDay().getDate());
                break;
            case TAB_EVENT:
                presenter.loadCalendarSummary(FinCalendarEntity.getSelectDay().getDate());
                break;
            case TAB_EXPIRE:
                presenter.loadCalendarEvents(FinCalendarEntity.getSelectDay().getDate());
                break;
            case TAB_HOLIDAY:
                presenter.loadCalendarRange(FinCalendarEntity.getSelectDay().getDate());
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        hidePnl();
        if (finCalendar != null && finCalendar.getVisibility() == View.GONE) {
            presenter.refresh();
        } else if (currentTab == TAB_ECON || currentTab == TAB_EVENT) {
            showLoadingView();
            setRefreshing(false);
        }
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        presenter.resetLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.resetLoading();
    }

    /**
     * Public reload entry. Unlike onVisible, it reloads the list whatever tab is selected, as long
     * as the calendar is visible.
     */
    public void refreshCalendar() {
        showLoadingView();
        if (finCalendar != null && finCalendar.getVisibility() == View.GONE) {
            presenter.refresh();
        } else {
            setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingView() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, true, String.valueOf(2)));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hidePnl() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, false, String.valueOf(2)));
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void showEmptyView2() {
        hidePnl();
        if (finCalendar.getVisibility() == View.GONE) {
            finCalendar.showCurrentWeek();
            finCalendar.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            updateTabState();
            updateTabLines();
            setRefreshing(false);
        } else {
            finCalendar.refresh();
        }
    }

    @Override
    public void showCalendarError(String error) {
        hidePnl();
    }

    @Override
    public void showCalendarDetail(InfoCalendarDataWrap calendars) {
        hidePnl();
        if (currentTab != TAB_ECON) {
            return;
        }
        if (FinCalendarEntity.getSelectDay() != null && !calendars.getYearMonthDay().equals(FinCalendarEntity.getSelectDay().getDate())) {
            return;
        }
        adapter.setDirectly(calendars.getRespCalendarDatas());
        // The first accepted result scrolls to the server-given current-time position, but only if
        // that position is zero or more. Any later result scrolls to the top only after a day
        // change.
        if (firstLoad2) {
            if (calendars.getCurrentTimePosition() >= 0) {
                recyclerView.scrollToPosition(calendars.getCurrentTimePosition());
            }
            firstLoad2 = false;
        } else if (needScrollToTop) {
            recyclerView.scrollToPosition(0);
            needScrollToTop = false;
        }
    }

    @Override
    public void showCalendarDayError(String error) {
        hidePnl();
    }

    @Override
    public void showCalendarDay(InfoCalendarDataWrap calendarDetails) {
        hidePnl();
        if (currentTab != TAB_EVENT) {
            return;
        }
        if (FinCalendarEntity.getSelectDay() != null && !calendarDetails.getYearMonthDay().equals(FinCalendarEntity.getSelectDay().getDate())) {
            return;
        }
        adapter.setDirectly(calendarDetails.getRespCalendarEvents());
        if (firstLoad2) {
            if (calendarDetails.getCurrentTimePosition() >= 0) {
                recyclerView.scrollToPosition(calendarDetails.getCurrentTimePosition());
            }
            firstLoad2 = false;
        } else if (needScrollToTop) {
            recyclerView.scrollToPosition(0);
            needScrollToTop = false;
        }
    }

    @Override
    public void showCalendarMonthError(String error) {
        hidePnl();
    }

    @Override
    public void showCalendarMonth(InfoCalendarDataWrap calendars) {
        hidePnl();
        if (currentTab != TAB_EXPIRE) {
            return;
        }
        if (FinCalendarEntity.getSelectDay() != null && !calendars.getYearMonthDay().equals(FinCalendarEntity.getSelectDay().getDate())) {
            return;
        }
        adapter.setDirectly(calendars.getRespCalendarDue());
        if (firstLoad2) {
            firstLoad2 = false;
        } else if (needScrollToTop) {
            recyclerView.scrollToPosition(0);
            needScrollToTop = false;
        }
    }

    @Override
    public void showCalendarFilterError(String error) {
        hidePnl();
    }

    @Override
    public void showCalendarFilter(InfoCalendarDataWrap calendars) {
        hidePnl();
        if (currentTab != TAB_HOLIDAY) {
            return;
        }
        if (FinCalendarEntity.getSelectDay() != null && !calendars.getYearMonthDay().equals(FinCalendarEntity.getSelectDay().getDate())) {
            return;
        }
        adapter.setDirectly(calendars.getRespCalendarHoliday());
        if (firstLoad2) {
            firstLoad2 = false;
        } else if (needScrollToTop) {
            recyclerView.scrollToPosition(0);
            needScrollToTop = false;
        }
    }

    @Override
    public void showCalendarReminderError(String error) {
        hidePnl();
    }

    @Override
    public void showCalendarByRange(int position, short status, String key) {
        if (!key.equals(currentKey())) {
            return;
        }
        InfoCalendarDataResponse entity = adapter.getItem(position);
        if (entity != null) {
            entity.setRemindStatus(status);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showCalendarPage(String msg, int position, String key) {
        if (!key.equals(currentKey())) {
            return;
        }
        ToastUtils.showShortToast(msg);
        adapter.notifyItemChanged(position);
    }

    /**
     * Key sent with reminder requests and compared against their answers. Tab 1 and selected date
     * D give "1" followed by D. With no selected day it is just the tab, for example "-1".
     */
    private String currentKey() {
        if (FinCalendarEntity.getSelectDay() == null) {
            return "" + currentTab;
        }
        return currentTab + FinCalendarEntity.getSelectDay().getDate();
    }
}
