/*
 * Lists cancelled orders in a pull-to-refresh RecyclerView, with row buttons that only open the
 * order detail or the contract quote. Every load calls ItemListPresenter.loadItems, and
 * showMultiItems replaces the whole adapter content, with no paging or load-more. Loads start on
 * first visibility, on becoming visible after a 500 ms delay, on pull and on retry. showLoading,
 * hideLoading and showMessage are empty, so the rows, the empty view and the network error view
 * are the only feedback.
 */
package com.quaroza.futures.ui.fragment.trade;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaroza.data.data.trade.OrderContractOperate;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.OrderDealRecalledAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.OrderDealRecalledFragmentComponent;
import unnamed.ItemListPresenter;
import unnamed.MultiItemQueryContract;
import android.support.annotation.Nullable;
import unnamed.OrderDealRecalledModule;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;

/**
 * 当日成交-已撤单
 *
 */

public class OrderDealRecalledFragment extends BaseFragment<ItemListPresenter> implements MultiItemQueryContract.MultiItemQueryView {

    @BindView(R.id.recycler_view_recalled)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout_recalled)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.empty_view_recalled)
    View emptyView;
    @BindView(R.id.networkErrorView)
    View networkErrorView;

    private OrderDealRecalledAdapter adapter;

    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        OrderDealRecalledFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new OrderDealRecalledModule(this))
                .build()
                .injectOrderDealRecalledFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = createContentView(this, inflater, R.layout.home_order_manage_fragment_deal_recalled, container);
        // The recycler view is set up before refresh, the reverse of the pending-orders fragment.
        // Neither step reads what the other sets up.
        initRecyclerView();
        setupRefresh();
        return rootView;
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new OrderDealRecalledAdapter(getContext(), linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());

        if (getActivity() != null) {
            final View headerView = getActivity().getLayoutInflater().inflate(R.layout
                    .home_order_manage_list_item_deal_recalled_header, recyclerView, false);
            adapter.setHeaderView(headerView);
        }
        // Clicks are caught by an OnItemChildClickListener added as an item touch listener. Its
        // adapter parameter hides the field, so the row is read through the outer class's adapter.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderContractOperate entity = (OrderContractOperate)OrderDealRecalledFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.view_container_top_recalled:
                        // 详情
                        ActivityNavigator.openTradeOrderDetail(getContext(), 2, entity.getOrderResponse(), entity.getContract());
                        AnalyticsEvents.reportEvent(getContext(), "click_deal_cancel_choice", "\u5df2\u64a4\u9500\u64cd\u4f5c", "\u8be6\u60c5");
                        break;
                    case R.id.iv_button_middle_recalled:
                        // 行情
                        ActivityNavigator.openContractDetailPort(getContext(), entity.getContract().getContractId());
                        AnalyticsEvents.reportEvent(getContext(), "click_deal_cancel_choice", "\u5df2\u64a4\u9500\u64cd\u4f5c", "\u884c\u60c5");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setupRefresh() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData();
            }
        });
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        loadData();
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        // Each time the fragment becomes visible, the load is delayed by 500 ms. presenter is
        // checked when the Runnable runs, not when it is posted.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter != null) {
                    loadData();
                }
            }
        }, 500);
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        // Clears the presenter's loading state and ends the pull header animation, so the header
        // does not stay in the refreshing state. onPause does the same.
        presenter.resetLoading();
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.resetLoading();
        ptrFrameLayout.refreshComplete();
    }

    private void loadData() {
        // Every trigger goes through here, and each call replaces the whole list, so nothing
        // tracks paging.
        presenter.loadItems();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.btn_network_retry)
    void clickNetworkError() {
        networkErrorView.setVisibility(View.GONE);
        presenter.loadItems();
    }

    private void setRefreshing(boolean hasError) {
        // Rows present hide both overlays. An empty list shows the network error view when
        // hasError is true and the empty view otherwise.
        if (!adapter.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.GONE);
        } else if (hasError) {
            emptyView.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMultiItems(List<MultiItemEntity> entityList) {
        ptrFrameLayout.refreshComplete();
        // If the list is animating, running animations are ended before the new list replaces
        // the old rows.
        if (recyclerView.isAnimating()) {
            recyclerView.getItemAnimator().endAnimations();
        }
        // The full result replaces the rows. A null or empty list leaves the adapter empty, and
        // setRefreshing then shows the empty view.
        adapter.setDirectly(entityList);
        setRefreshing(false);
    }

    @Override
    public void showErrorMessage(String msg) {
        // The message is ignored. Only the overlay shows the failure, and only when the list is
        // already empty.
        ptrFrameLayout.refreshComplete();
        setRefreshing(true);
    }

    @Override
    public void showMessage(String msg) {

    }
}
