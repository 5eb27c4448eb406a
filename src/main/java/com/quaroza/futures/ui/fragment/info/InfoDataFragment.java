/*
 * Shows a pull-to-refresh two-column grid of economic-data cards; tapping a card opens the detail
 * screen for its category and, for some categories, reports an analytics event. Data is requested
 * from the presenter when a pull starts, when scrollToTopAndRefresh runs, or when the fragment
 * becomes visible while the grid is empty. Results arrive through showImpEconCards or
 * showCardError, and both stop the refresh indicators. Toolbar refresh state is signalled with
 * events tagged "1".
 */
package com.quaroza.futures.ui.fragment.info;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.response.info.InfoImpEconCard;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.InfoDataAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.decoration.GridDividerItemDecoration;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.ActivityNavigator;
import unnamed.BaseFragment;
import unnamed.InfoDataModule;
import unnamed.DensityUtils;
import unnamed.EconCardPresenter;
import unnamed.EventBus;
import unnamed.ImpEconCardContract;
import unnamed.InfoDataFragmentComponent;
import unnamed.IntentUtils;
import android.support.annotation.Nullable;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ResourceUtils;

public class InfoDataFragment extends BaseFragment<EconCardPresenter> implements ImpEconCardContract.ImpEconCardView {

    @BindView(R.id.ptr_framelayout_info_data)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.layout_top_header)
    View header;
    @BindView(R.id.recycler_view_info_data)
    RecyclerView recyclerView;

    private InfoDataAdapter adapter;

    /**
     * Builds the injection component with a module that holds this fragment and injects it;
     * presenter may be null before this runs, which requestRefresh checks for.
     */
    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        InfoDataFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new InfoDataModule(this))
                .build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = createContentView(this, inflater, R.layout.fragment_info_data, container);
        initPtrFrame();
        initRecyclerView();
        return contentView;
    }

    private void initPtrFrame() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestRefresh();
            }
        });
    }

    /**
     * Lays out two vertical staggered columns with 10 dp between rows and none between columns;
     * the decoration's span count must match the layout manager's 2. setHasFixedSize tells the
     * recycler view that adapter changes do not change its own size.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridDividerItemDecoration.Builder()
                .setSpanCount(2)
                .setHorizontalSpacing(0)
                .setVerticalSpacing((int) DensityUtils.dp2px(getContext(), 10))
                .build()
        );
        adapter = new InfoDataAdapter();
        recyclerView.setAdapter(adapter);
        // Item clicks are caught by a touch listener on the recycler view, not by an adapter
        // listener, and i is the adapter position of the tapped card.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                InfoImpEconCard card = adapter.getItem(i);
                ActivityNavigator.openImpEconc(getContext(), card.getCategory());
                int type = card.getCategory();
                // Only categories 1, 3, 4 and 5 report an event, each with its own fixed label
                // strings under the same event id; any other category opens the detail screen
                // without reporting.
                switch (type) {
                    case 1:
                        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_data_list",
                                "\u91cd\u8981\u6570\u636e\u9009\u62e9", "\u975e\u519c\u5c31\u4e1a\u4eba\u6570");
                        break;
                    case 3:
                        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_data_list",
                                "\u91cd\u8981\u6570\u636e\u9009\u62e9", "ADP\u5c31\u4e1a\u4eba\u6570");
                        break;
                    case 4:
                        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_data_list",
                                "\u91cd\u8981\u6570\u636e\u9009\u62e9", "\u521d\u8bf7\u5931\u4e1a\u91d1\u4eba\u6570");
                        break;
                    case 5:
                        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_information_data_list",
                                "\u91cd\u8981\u6570\u636e\u9009\u62e9", "EIA\u539f\u6cb9\u5e93\u5b58");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs on every visibility, not only the first, but requests data only while the adapter is
     * empty, so a filled grid is not reloaded each time the fragment is shown.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        hidePnl();
        if (adapter != null && adapter.isEmpty()) {
            requestRefresh();
        }
    }

    /**
     * Ends the pull animation and clears the toolbar indicator so neither stays active while
     * paused; presenter is used without a null check, so injection must have happened first.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.refresh();
        ptrFrameLayout.refreshComplete();
        hidePnl();
    }

    /**
     * Does nothing while presenter is null; unlike the news list there is no paging, so each call
     * reloads the whole card set.
     */
    private void requestRefresh() {
        if (presenter != null) {
            presenter.loadEconCards();
        }
    }

    /**
     * Skipped before the views are bound or while a refresh is already running; otherwise
     * autoRefresh starts the pull animation, whose onRefreshBegin calls requestRefresh.
     */
    public void scrollToTopAndRefresh() {
        if (recyclerView != null && ptrFrameLayout != null && !ptrFrameLayout.isRefreshing()) {
            recyclerView.scrollToPosition(0);
            ptrFrameLayout.autoRefresh();
        }
    }

    @Override
    public void showRefreshing() {
        // Tag "1" sets these toolbar events apart from ImportantNewsFragment's, which use "0".
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, true, String.valueOf(1)));
    }

    @Override
    public void hidePnl() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_INFO_REFRESH, false, String.valueOf(1)));
    }

    /**
     * Only stops the indicators; the grid keeps whatever cards it already had.
     */
    @Override
    public void showCardError(String result) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
    }

    /**
     * The header stays hidden until the first successful load shows it, and the new list replaces
     * all existing cards.
     */
    @Override
    public void showImpEconCards(List<InfoImpEconCard> list) {
        ptrFrameLayout.refreshComplete();
        hidePnl();
        header.setVisibility(View.VISIBLE);
        adapter.setDirectly(list);
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showLoading() {}

    @Override
    public void showMessage(String message) {}
}
