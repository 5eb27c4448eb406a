/*
 * Shows a paged list of completed order deals, with pull-to-refresh and loading triggered by
 * scrolling, backed by a presenter. A refresh resets the presenter's paging and asks for orders.
 * The presenter answers through showOrderPage or showOrderError, which replace or append rows and
 * then choose whether the empty view or the network-error view is shown. Tapping a row's detail or
 * quote area opens the matching screen and reports an analytics event. When the page is hidden or
 * paused, loading and the pull header are reset.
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
import com.quaroza.futures.ui.adapter.OrderDealDoneAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.ActivityNavigator;
import unnamed.CollectionUtils;
import unnamed.CustomLoadMoreView;
import android.support.annotation.Nullable;
import unnamed.OrderDealDoneFragmentComponent;
import unnamed.OrderPageListContract;
import unnamed.OrderPagePresenter;
import unnamed.BaseFragment;
import unnamed.OrderDealDoneModule;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class OrderDealDoneFragment extends BaseFragment<OrderPagePresenter> implements OrderPageListContract.OrderPageListView {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ptrFrameLayout)
	CustomPtrFrameLayout ptrFrameLayout;
	@BindView(R.id.network_error_include)
	View networkErrorView;
	@BindView(R.id.empty_view_rl)
	View emptyView;

	private OrderDealDoneAdapter adapter;

	/**
	 * Builds the dependency component around a module that holds this fragment, then injects the
	 * fragment's fields.
	 */
	@Override
	protected void onBusEvent(AppComponent appComponent) {
		super.onBusEvent(appComponent);
		OrderDealDoneFragmentComponent
				.builder()
				.setAppComponent(appComponent)
				.setModule(new OrderDealDoneModule(this))
				.build()
				.injectOrderDealDoneFragment(this);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// showEmptyView2 and initRecyclerView use the bound views, so they run only after the
		// content view has been created.
		final View view = createContentView(this, inflater, R.layout.fragment_order, container);
		showEmptyView2();
		initRecyclerView();
		return view;
	}

	/**
	 * Installs the pull handler. A pull starts only when the list itself can no longer scroll up;
	 * this is checked on recyclerView rather than on the content argument. A completed pull calls
	 * refreshData.
	 */
	private void showEmptyView2() {
		ptrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				refreshData();
			}
		});
	}

	private void initRecyclerView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		adapter = new OrderDealDoneAdapter(getContext(), layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());

		// The header row is added only while the fragment is attached to an activity; otherwise
		// the list has no header.
		if (getActivity() != null) {
			View simulated = getActivity().getLayoutInflater().inflate(R.layout.item_simulated_layout, recyclerView, false);
			adapter.setHeaderView(simulated);
		}
		recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The row is read from the fragment's adapter field, not from the callback's
				// adapter argument.
				OrderContractOperate item = (OrderContractOperate) OrderDealDoneFragment.this.adapter.getItem(position);
				switch (view.getId()) {
				case R.id.llayout_detail:
					ActivityNavigator.openTradeOrderDetail(getContext(), 1, item.getOrderResponse(), item.getContract());
					AnalyticsEvents.reportEvent(getContext(), "click_deal_done_choice", "已成交操作", "详情");
					break;
				case R.id.llayout_quote:
					ActivityNavigator.openContractDetailPort(getContext(), item.getContract().getContractId());
					AnalyticsEvents.reportEvent(getContext(), "click_deal_done_choice", "已成交操作", "行情");
					break;
				default:
					break;
				}
			}
		});
		// With a pre-load count of 5, the next page is requested once the user scrolls to within
		// five rows of the end. This path calls loadOrders without resetting paging, so it
		// continues from the presenter's current page.
		adapter.setLoadMoreView(new CustomLoadMoreView());
		adapter.setPreLoadNumber(5);
		adapter.setOnLoadMoreListener(() -> {
			if (presenter != null) {
				presenter.loadOrders();
			}
		}, recyclerView);
	}

	@Override
	protected void onFirstVisible() {
		super.onFirstVisible();
		refreshData();
	}

	@Override
	protected void setUserVisible() {
		super.setUserVisible();
		// The refresh runs 500 ms after the page becomes visible, and is skipped if the presenter
		// is still null at that moment.
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (OrderDealDoneFragment.this.presenter != null) {
					refreshData();
				}
			}
		}, 500);
	}

	/**
	 * Clearing the loading state and the pull header here, as onPause also does, keeps a
	 * half-finished refresh from showing when the page returns.
	 */
	@Override
	protected void setUserInvisible() {
		super.setUserInvisible();
		presenter.resetLoading();
		ptrFrameLayout.refreshComplete();
	}

	// 内容页已经不可见时，复位refresh状态
	@Override
	public void onPause() {
		super.onPause();
		presenter.resetLoading();
		ptrFrameLayout.refreshComplete();
	}

	/**
	 * Paging is reset before loading so the request is for the first page. Load-more is disabled
	 * so a scroll cannot start an overlapping request; showOrderPage turns it back on when rows
	 * arrive.
	 */
	private void refreshData() {
		presenter.resetPaging();
		adapter.setEnableLoadMore(false);
		presenter.loadOrders();
	}

	/**
	 * Retry hides the error view and reloads without resetting paging, so it repeats the page the
	 * presenter is on.
	 */
	@OnClick(R.id.rl_retry)
	void clickNetworkError() {
		networkErrorView.setVisibility(View.GONE);
		presenter.loadOrders();
	}

	/**
	 * When the adapter has rows, both overlays are hidden whatever the outcome. Only an empty list
	 * shows one: the error view when isError is true, and the empty view otherwise.
	 */
	private void setRefreshing(boolean isError) {
		if (!adapter.isEmpty()) {
			emptyView.setVisibility(View.GONE);
			networkErrorView.setVisibility(View.GONE);
		} else {
			// 没数据的时候所有数据都需要置为错误或空
			if (isError) {
				emptyView.setVisibility(View.GONE);
				networkErrorView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
				networkErrorView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * An empty page disables load-more, which marks the end of the data. Page 1 replaces all rows
	 * and any other page appends. For example, page 3 with no entities disables load-more, appends
	 * nothing and only completes the footer.
	 */
	@Override
	public void showOrderPage(int page, int pageSize, List<MultiItemEntity> entities) {
		ptrFrameLayout.refreshComplete();

		// checkLoadMoreEnable
		if (CollectionUtils.isEmpty(entities)) {
			adapter.setEnableLoadMore(false);
		} else {
			adapter.setEnableLoadMore(true);
		}

		// refreshData
		if (page == 1) {
			// While items are animating, running animations are ended before page-one data
			// replaces the old rows.
			if (recyclerView.isAnimating()) {
				recyclerView.getItemAnimator().endAnimations();
			}
			adapter.setDirectly(entities);
			adapter.loadMoreComplete();
		}
		// loadMoreData
		else {
			if (!CollectionUtils.isEmpty(entities)) {
				adapter.addAll(entities);
			}

			adapter.loadMoreComplete();
		}

		setRefreshing(false);
	}

	/**
	 * The page and message are not used. Load-more is marked failed only when it is enabled, so a
	 * first-page failure right after refreshData, which disabled it, changes only the overlays.
	 */
	@Override
	public void showOrderError(int page, String msg) {
		ptrFrameLayout.refreshComplete();

		setRefreshing(true);
		if (adapter.isLoadMoreEnable()) {
			adapter.loadMoreFail();
		}
	}

	/**
	 * These view callbacks do nothing, so progress shows only through the pull header and the
	 * load-more footer.
	 */
	@Override
	public void showMessage(String msg) {
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void hideLoading() {
	}

}
