/*
 * Lists spot contract sections in a pull-to-refresh recycler and reloads them through
 * ContractSpotPresenter.loadContractSpots, which is always handed the adapter's own data list.
 * Full redraws are held back in three cases: while the list scrolls (the redraw is remembered and
 * applied once scrolling stops), during a pull refresh until one second after its UI completes,
 * and whenever the parent's current tab index is not 3. Loading starts on first visibility and
 * half a second after each later change to visible. Polling stops and the presenter resets on
 * invisibility or pause.
 */
package com.quaroza.futures.ui.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.mod.R;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.market.ContractSpotSection;
import com.quaroza.futures.ui.adapter.SpotAdapter;
import com.quaroza.futures.ui.fragment.MainMarketFragment;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.SpotModule;
import unnamed.BaseFragment;
import unnamed.ContractSpotContract;
import unnamed.ContractSpotPresenter;
import unnamed.EmptyRefreshListener;
import unnamed.EventBus;
import unnamed.IntentUtils;
import android.support.annotation.Nullable;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.SpotFragmentComponent;
import unnamed.SpotModel;

public class SpotFragment extends BaseFragment<ContractSpotPresenter> implements ContractSpotContract.ContractSpotView {
    /**
     * autoRefreshPending is true while the list is not idle. pendingUpdate records a redraw
     * skipped during that time. isRefreshing is true from the start of a pull until one second
     * after its UI completes.
     */
    private boolean pendingUpdate = false, autoRefreshPending = false, isRefreshing = false;

    public void setPendingUpdate(boolean pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }

    public boolean isPendingUpdate() {
        return pendingUpdate;
    }

    public void setAutoRefreshPending(boolean autoRefreshPending) {
        this.autoRefreshPending = autoRefreshPending;
    }

    public boolean isAutoRefreshPending() {
        return autoRefreshPending;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.networkErrorView)
    View networkErrorView;

    private SpotAdapter spotAdapter;
    /**
     * setupPtrFrameLayout registers this object both as the pull handler and as the UI handler.
     */
    private EmptyRefreshListener ptrHandler = new EmptyRefreshListener() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            super.onRefreshBegin(frame);
            // Raising isRefreshing makes hidePnl skip its redraw while the pull is in progress.
            requestData();
            isRefreshing = true;
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            super.onUIRefreshComplete(frame);
            // One second after the pull UI finishes, the list is redrawn once if tab index 3 is
            // current, and isRefreshing is cleared either way. For example, a reply handled 400 ms
            // after completion is drawn only by this delayed redraw.
            ptrFrameLayout.postDelayed(() -> {
                if (isSpotTabSelected() && spotAdapter != null) {
                    spotAdapter.notifyDataSetChanged();
                }
                isRefreshing = false;
            }, 1000);
        }
    };

    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        // Builds the injection component from the app component plus a module that wraps this
        // fragment as its view, then injects this fragment.
        SpotFragmentComponent.builder()
                .setDependencies(appComponent)
                .setModule(new SpotModule(this))
                .build()
                .injectSpotFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = createContentView(this, inflater, R.layout.fragment_ask, container);
        setupRecyclerView();
        setupPtrFrameLayout();
        return contentView;
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        spotAdapter = new SpotAdapter();
        recyclerView.setAdapter(spotAdapter);
        spotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContractSpotSection section = spotAdapter.getItem(position);
                // Header rows and rows with no item are ignored; an item opens contract detail
                // with a drawer of its contract's groups from SpotModel.
                if (!section.isHeader && section.t != null) {
                    ActivityNavigator.openContractDetailPortWithDrawer(getContext(), section.t.getContractId(), SpotModel.getGroupEntities(section.t.getContract()));
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling sets autoRefreshPending, so a reply that arrives then only sets
                // pendingUpdate. When the state returns to SCROLL_STATE_IDLE, the list is redrawn
                // if the tab is current, and pendingUpdate is cleared even if it is not.
                setAutoRefreshPending(newState != RecyclerView.SCROLL_STATE_IDLE);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isPendingUpdate()) {
                    if (isSpotTabSelected()) {
                        spotAdapter.notifyDataSetChanged();
                    }
                    setPendingUpdate(false);
                }
            }
        });
    }

    private void setupPtrFrameLayout() {
        ptrFrameLayout.setPtrHandler(ptrHandler);
        ptrFrameLayout.addPtrUIHandler(ptrHandler);
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (presenter != null) {
            // Loads at once on first visibility, without the delay that setUserVisible uses.
            presenter.loadContractSpots(spotAdapter.getData());
        }
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        //延迟500加载数据,主队列
        recyclerView.postDelayed(() -> {
            // userVisible is checked again when the 500 ms delay ends, so a fragment hidden within
            // that time does not load.
            if (userVisible && spotAdapter != null && presenter != null) {
                presenter.loadContractSpots(spotAdapter.getData());
            }
        }, 500);
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        // Stops polling and resets the presenter; onPause does the same.
        if (presenter != null) {
            presenter.stopPolling();
            presenter.reset();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.stopPolling();
            presenter.reset();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }


    /**
     * Closes the pull spinner, turns the toolbar indicator off and hides the network-error view.
     * It then defers the redraw while the list scrolls, or redraws at once if no pull is in its
     * hold period and tab index 3 is current.
     */
    @Override
    public void hidePnl() {
        ptrFrameLayout.refreshComplete();
        hideLoadingView();
        setRefreshing(true);//隐藏网络错误
        if (isAutoRefreshPending()) {
            setPendingUpdate(true);
        } else if (!isRefreshing && isSpotTabSelected()) {
            spotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {

    }

    private void requestData() {
        presenter.loadContractSpots(spotAdapter.getData());
    }

    /**
     * Public entry point that makes the same presenter call as requestData.
     */
    public void reloadData() {
        presenter.loadContractSpots(spotAdapter.getData());
    }

    /**
     * The error view is hidden before the reload; showEmptyView2 shows it again if the list is
     * still empty.
     */
    @OnClick(R.id.btError)
    void clickNetworkError() {
        networkErrorView.setVisibility(View.GONE);
        requestData();
    }

    @Override
    public void setRefreshing(boolean result) {
        if (result) {
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.GONE);
            }
        } else {
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Posts the toolbar market-refresh event with true and "3"; hideLoadingView posts it with
     * false.
     */
    @Override
    public void showErrorView() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, true, String.valueOf(3)));
    }

    @Override
    public void hideLoadingView() {
        EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, false, String.valueOf(3)));
    }

    /**
     * Closes the spinner and turns the indicator off, then shows the network-error view only when
     * the adapter has no items.
     */
    @Override
    public void showEmptyView2() {
        ptrFrameLayout.refreshComplete();
        hideLoadingView();
        if (spotAdapter.getItemCount() <= 0) {
            setRefreshing(false);
        }
    }

    /**
     * Returns false when there is no parent; the cast needs the parent to be a MainMarketFragment.
     */
    private boolean isSpotTabSelected() {
        return getParentFragment() != null && ((MainMarketFragment) getParentFragment()).getCurrentTabIndex() == 3;
    }

    @Override
    protected void onPreResume() {
        super.onPreResume();
        // Network recovery reloads whenever a presenter exists, without checking userVisible.
        registerEnumReceiver(Event.NET_CHANGE_AVAILABLE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    presenter.loadContractSpots(spotAdapter.getData());
                }
            }
        });
    }
}
