/*
 * Shows the watchlist contracts of the current portfolio group in a pull-to-refresh list. From it
 * the user can switch or edit groups, open search, open contract detail or open the landscape
 * portfolio view. The injected QuotePollPresenter supplies quotes. PortfolioCenter holds the group
 * selection and contract buffer that this class shares. Broadcasts registered in onPreResume tell
 * the adapter to redraw all or part of the list. The view callbacks below update the list, the
 * toolbar refresh indicator and the placeholders, and each one that shows the empty view or the
 * network-error view hides the other. Polling runs only while the fragment is visible to the user.
 */
package com.quaroza.futures.ui.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.futures.ui.adapter.PortfolioAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.fragment.MainMarketFragment;
import com.quaroza.futures.ui.widget.decoration.LinearDividerItemDecoration;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.ActivityNavigator;
import unnamed.BaseFragment;
import unnamed.BooleanToggleContract;
import unnamed.ContractComparator;
import unnamed.PortfolioCenter;
import unnamed.ContractPopupWindow;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.IntentUtils;
import android.support.annotation.Nullable;
import unnamed.PortfolioFragmentComponent;
import unnamed.PortfolioModule;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.QuotePollPresenter;
import unnamed.ResourceUtils;
import unnamed.SpUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;

public class PortfolioFragment extends BaseFragment<QuotePollPresenter> implements BooleanToggleContract.BooleanToggleView {
    @BindView(R.id.llayoutGroup)
    LinearLayout llayoutGroup;
    @BindView(R.id.tvGroupName)
    TextView tvGroupName;
    @BindView(R.id.tvChangeRatio)
    TextView tvChangeRatio;

    @BindView(R.id.customPtrFrameLayout)
    CustomPtrFrameLayout customPtrFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.networkErrorView)
    View networkErrorView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Group chooser popup, created on the first click on the group row and reused after that, with
     * its group list filled again on every opening.
     */
    private ContractPopupWindow groupPopup;
    private PortfolioAdapter portfolioAdapter;

    /**
     * Static, so every instance shares it and it keeps its value when the fragment is recreated in
     * the same process; finishLoading sets it to false after its first run.
     */
    private static boolean firstEmptyCheck = true;

    /**
     * Builds the injection component from the app component plus a module that wraps this fragment
     * as its view, then injects this fragment.
     */
    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        PortfolioFragmentComponent.builder().setDependencies(appComponent).setModule(new PortfolioModule(this)).build().injectPortfolioFragment(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //自选初始化数据不为空时,立即刷新
        if (PortfolioCenter.getAllContracts().size() != 0) {
            // portfolioAdapter already exists here because onCreateView, which creates it, runs
            // before onActivityCreated. While PortfolioCenter.isRefreshing() is true, the buffer
            // receiver in onPreResume takes its full-update path.
            portfolioAdapter.setHasNewData(true);
            PortfolioCenter.startRefreshing();
            QuotePollPresenter.setRefreshing(true);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupRecyclerView and setupPtrHandler dereference the bound view fields, so they run
        // only after the content view is created.
        View contentView = createContentView(this, inflater, R.layout.fragment_market_list, container);
        setupRecyclerView();
        setupPtrHandler();
        return contentView;
    }

    private void setupPtrHandler() {
        customPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the recycler itself is scrolled to its top; the
                // recycler is checked instead of the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The pull spinner is closed later by refreshComplete in showErrorView or
                // showRetryView.
                presenter.requestQuotes(true);
            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Rows are ordered with the default contract comparator, and the adapter is given the
        // layout manager.
        portfolioAdapter = new PortfolioAdapter(layoutManager, ContractComparator.DEFAULT_COMPARATOR);
        recyclerView.setAdapter(portfolioAdapter);

        // The divider height is dp2px(0.8) cut to an int, so 2.4 becomes 2. The right offset is
        // px2dp of the screen width minus 23, also cut to an int, so a px2dp result of 360 gives
        // 337. No divider is drawn after the last row.
        recyclerView.addItemDecoration(new LinearDividerItemDecoration.LinearDividerBuilder()
                .setDividerColor(ResourceUtils.getColor(R.color.colorContentBg))
                .setDividerSize((int) DensityUtils.dp2px(getContext(), 0.8f))
                .setRightOffset((int) (DensityUtils.px2dp(getContext(), DensityUtils.getScreenWidth(getContext())) - 23f))
                .setDrawLastDivider(false)
                .setOrientation(OrientationHelper.VERTICAL)
                .build());

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The line above turns off change animations, so rows changed by quote updates redraw in
        // place without a cross-fade. Its cast needs the recycler's item animator to be a
        // SimpleItemAnimator.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current rows. The contract opens in
                // portrait detail, and an analytics event carries its code.
                Contract contract = portfolioAdapter.getItem(position).getContract();
                ActivityNavigator.openContractDetailPort(getContext(), contract.getContractId());
                //行情捷径统计
                AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_quotes_collection_list","自选列表的某一合约",contract.getContractCode());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than SCROLL_STATE_IDLE, that is dragging or settling, marks the
                // adapter as scrolling.
                portfolioAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        // Sets the label for whatever group PortfolioCenter already holds, now that the views
        // exist.
        updateGroupName();
    }

    /**
     * Each time the fragment becomes visible it requests quotes at once and starts polling;
     * nothing happens when userVisible is false.
     */
    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        if (userVisible) {
            presenter.requestQuotes(true);
            presenter.startPolling();
        }
    }

    /**
     * Polling stops both here and in onPause, whichever comes first; in this class it restarts
     * only in setUserVisible.
     */
    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        presenter.stopPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopPolling();
    }

    /**
     * The empty-view prompt opens search for the current group, except for the "position" group,
     * where the click does nothing.
     */
    @OnClick(R.id.tvEmpty)
    void addPortfolio() {
        if (!PortfolioCenter.getCurrentGroupId().equals("position")) {
            ActivityNavigator.openSearch(getContext(), PortfolioCenter.getCurrentGroupId());
        }
    }

    /**
     * The error view is hidden before the retry. If the retry ends in showRetryView with an empty
     * list, the view shows again.
     */
    @OnClick(R.id.btError)
    void clickNetworkError() {
        networkErrorView.setVisibility(View.GONE);
        presenter.requestQuotes(true);
    }

    @OnClick(R.id.llayoutGroup)
    void clickPortfolioGroup() {
        if (groupPopup == null) {
            groupPopup = new ContractPopupWindow(getContext());
            groupPopup.setOnGroupSelectedListener(new ContractPopupWindow.OnGroupSelectedListener() {
                @Override
                public void onGroupSelected(String groupId) {
                    // Picking the group already shown does nothing. Otherwise the group is stored
                    // and relabelled, the refreshing flag is raised, quotes are requested and the
                    // push listener is registered, in that order. The analytics label is the fixed
                    // "all" or "position" label, or a shared label for any other id.
                    if (!PortfolioCenter.getCurrentGroupId().equals(groupId)) {
                        PortfolioCenter.setCurrentGroupId(groupId);
                        updateGroupName();
                        QuotePollPresenter.setRefreshing(true);
                        presenter.requestQuotes(true);
                        presenter.registerPushListener();
                        //行情捷径统计
                        switch (groupId) {
                            case "all":
                                AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_quotes_collection_group","自选分组","全部");
                                break;
                            case "position":
                                AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_quotes_collection_group","自选分组","持仓");
                                break;
                            default:
                                AnalyticsEvents.reportEvent(ResourceUtils.getContext(),"click_quotes_collection_group","自选分组","其他");
                                break;
                        }

                    }
                }
            });
        }
        // The popup is anchored below the group row. For example, a 120 px wide group name with
        // dp2px(5) giving 15 shifts it 135 px right, and dp2px(2) shifts it down.
        groupPopup.populateGroups(PortfolioCenter.getGroupsWithCounts(true), PortfolioCenter.getCurrentGroupId());
        groupPopup.showAsDropDown(llayoutGroup, tvGroupName.getWidth() + (int) DensityUtils.dp2px(getContext(), 5), (int) DensityUtils.dp2px(getContext(), 2));
    }

    /**
     * Opens the inner group editor with the current group id and name, then records the click
     * through trackSortClick.
     */
    @OnClick(R.id.tvGroupEdit)
    void clickGroupEdit() {
        ActivityNavigator.openEditInnerGroup(getContext(), PortfolioCenter.getCurrentGroupId(), PortfolioCenter.getCurrentGroupName());
        trackSortClick();
    }

    @OnClick(R.id.imvLand)
    void clickPortfolioLand() {
        // With no rows the landscape view is not opened, and a hint dialog with the
        // empty-portfolio tip is shown instead.
        if (portfolioAdapter.isEmpty()) {
            CustomHintDialog hintDialog = new CustomHintDialog(getContext(), null);
            hintDialog.setTexts(null, ResourceUtils.getString(R.string.open_portfolio_land_empty_tip), null, null, ResourceUtils.getString(R.string.i_know));
            hintDialog.show();
            return;
        }
        ActivityNavigator.openPortfolioLand(getContext(), portfolioAdapter.getSortState());
    }

    /**
     * Switches to the "all" group and relabels it; no quote request is made here.
     */
    public void selectAllGroup() {
        PortfolioCenter.setCurrentGroupId("all");
        updateGroupName();
    }

    /**
     * Does nothing while presenter is null.
     */
    public void refreshData() {
        if (presenter != null) {
            presenter.requestQuotes(true);
        }
    }

    /**
     * Writes the portfolio_land_sort key of the "tools" store through SpUtils.
     */
    public void trackSortClick() {
        SpUtils.put("tools", "portfolio_land_sort", "");
    }

    /**
     * Skipped while tvGroupName is null, which it is before binding and after unbind. "all" and
     * "position" use fixed string resources, and any other id shows the name PortfolioCenter
     * returns.
     */
    private void updateGroupName() {
        if (tvGroupName != null) {
            switch (PortfolioCenter.getCurrentGroupId()) {
                case "all":
                    tvGroupName.setText(R.string.all);
                    break;
                case "position":
                    tvGroupName.setText(R.string.holding);
                    break;
                default:
                    tvGroupName.setText(PortfolioCenter.getCurrentGroupName());
                    break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Posts the toolbar market-refresh event with true and "0"; hidePnl posts the same event with
     * false.
     */
    @Override
    public void showLoading5() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH,true,String.valueOf(0)));
    }

    @Override
    public void hidePnl() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, false, String.valueOf(0)));
    }

    @Override
    public void hideLoading() {

    }

    /**
     * true hides the network-error view; false shows it and hides the empty view, so the two never
     * overlap.
     */
    @Override
    public void setRefreshing(boolean result) {
        if (result) {
            networkErrorView.setVisibility(View.GONE);
        } else {
            networkErrorView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * With no rows the empty view is shown with a group-specific prompt. The "position" group gets
     * the task text in translucent white with the task icon, and other groups get the
     * add-to-watchlist prompt in white with the add icon. With rows, the empty view is hidden.
     */
    @Override
    public void finishLoading() {
        if (portfolioAdapter.isEmpty()) {
            // Only the very first call in the process, and only if the list is empty then, asks
            // the parent MainMarketFragment to hidePnl; the parent is skipped when it is null.
            if(firstEmptyCheck){
                MainMarketFragment fragment = (MainMarketFragment)getParentFragment();
                if(fragment != null){
                    fragment.hidePnl();
                }
            }
            emptyView.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                tvEmpty.setText(R.string.task);
                tvEmpty.setTextColor(ResourceUtils.getColor(R.color.colorWhiteTrans));
                TextViewUtils.setDrawableAt(tvEmpty, R.drawable.ic_task, 1);
            } else {
                tvEmpty.setText(R.string.add_watchlist);
                tvEmpty.setTextColor(ResourceUtils.getColor(R.color.colorWhite));
                TextViewUtils.setDrawableAt(tvEmpty, R.drawable.ic_add, 1);
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
        firstEmptyCheck = false;
    }

    /**
     * Closes the pull spinner, turns the toolbar indicator off, hides the network-error view and
     * marks the adapter as having new data; the adapter may still be null here.
     */
    @Override
    public void showErrorView() {
        customPtrFrameLayout.refreshComplete();
        hidePnl();
        setRefreshing(true); //隐藏网络错误
        if (portfolioAdapter != null) {
            portfolioAdapter.setHasNewData(true);
        }
    }

    /**
     * Order matters here. finishLoading may show the empty view, and for an empty list
     * setRefreshing(false) then replaces it with the network-error view. A non-empty list keeps
     * its rows with neither placeholder.
     */
    @Override
    public void showRetryView() {
        customPtrFrameLayout.refreshComplete();
        hidePnl();
        finishLoading();
        if (portfolioAdapter.isEmpty()) {
            setRefreshing(false);
        }
    }

    /**
     * The adapter updates its data only when both the adapter and the recycler exist.
     */
    @Override
    public void showEmptyView2() {
        if (portfolioAdapter != null && recyclerView != null) {
            portfolioAdapter.updateData();
        }
    }

    /**
     * All three broadcast receivers are registered each time the fragment is about to resume.
     */
    @Override
    protected void onPreResume() {
        super.onPreResume();
        registerEnumReceiver(Event.PORTFOLIO_BUFFER_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (portfolioAdapter != null) {
                    // While PortfolioCenter is refreshing, the whole list is redrawn and, unless
                    // the network-error view is showing, finishLoading re-evaluates the empty
                    // view; otherwise only a partial update is applied.
                    if (PortfolioCenter.isRefreshing()) {
                        portfolioAdapter.onBufferFullUpdated();
                        if(networkErrorView != null && networkErrorView.getVisibility() == View.GONE){
                            finishLoading();
                        }
                    } else {
                        portfolioAdapter.onBufferPartUpdated();
                    }
                }
            }
        });
        registerEnumReceiver(Event.PORTFOLIO_PUSH_DATA, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (portfolioAdapter != null) {
                    // Pushed data only flags the adapter; no redraw is started here.
                    portfolioAdapter.setHasNewData(true);
                }
            }
        });
        registerEnumReceiver(Event.NET_CHANGE_AVAILABLE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On network recovery, quotes are requested only while the fragment is visible to
                // the user.
                if (presenter != null && userVisible) {
                    presenter.requestQuotes(true);
                }
            }
        });
    }
}
