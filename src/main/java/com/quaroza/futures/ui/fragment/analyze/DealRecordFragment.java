/*
 * Shows deal records for a date range, using the same load cycle as the close-out list. loadData
 * resets paging and requests the first page, showOrderPage replaces or appends rows, and
 * showOrderError switches to the error state. Tapping a row opens the order detail screen for that
 * item and logs an analytics event. The empty and error placeholders appear only while the adapter
 * holds no items.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.DealRecordAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CollectionUtils;
import unnamed.DaggerDealRecordComponent;
import unnamed.DealRecordModule;
import unnamed.DealRecordPresenter;
import unnamed.CustomLoadMoreView;
import android.support.annotation.Nullable;
import unnamed.ActivityNavigator;
import unnamed.OrderPageContract;

public class DealRecordFragment extends BaseFragment<DealRecordPresenter> implements
    OrderPageContract.OrderPageView {
  @BindView(R.id.dealRecyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.dealEmptyView)
  View emptyView;
  @BindView(R.id.networkError)
  View networkErrorView;
  /**
   * Dates reused by load-more. setStartDate changes only the start, while endDate changes only
   * through loadData.
   */
  private String startDate, endDate;
  public void setStartDate(String startDate) { this.startDate = startDate; }
  
  @Override
  protected void onBusEvent(AppComponent injectorBuilder) {
    super.onBusEvent(injectorBuilder);
    DaggerDealRecordComponent.builder().setAppComponent(injectorBuilder).setModule(new DealRecordModule(this)).build().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = createContentView(this, inflater, R.layout.fragment_deal_records, container);
    initRecyclerView();
    return v;
  }
  
  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new DealRecordAdapter(getContext());
    recyclerView.setAdapter(adapter);

    recyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the fragment's typed adapter field, not the listener's adapter
        // parameter, so it comes back as an OrderContract without a cast.
        OrderContract inf = DealRecordFragment.this.adapter.getItem(position);
        ActivityNavigator.openTradeOrderDetail(getContext(), -1, inf.getOrderResponse(), inf.getContract());
        MobclickAgent.onEvent(getContext(), "click_deal_transaction_record_details");
      }
    });

    adapter.setLoadMoreView(new CustomLoadMoreView());
    // Load-more fires once the list is scrolled to within five items of its end.
    adapter.setPreLoadNumber(5);
    adapter.setOnLoadMoreListener(() -> {
      // Guards against a load-more request arriving while presenter is still unset.
      if (presenter != null) {
        presenter.loadDealRecords(startDate, endDate);
      }
    }, recyclerView);
  }
  
  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    loadData(startDate, endDate);
  }

  public void loadData(String start, String end) {
    this.startDate = start;
    this.endDate = end;
    // Paging is reset and load-more is turned off before the request. Scrolling therefore cannot
    // ask for a later page of the previous range until showOrderPage turns it back on.
    presenter.resetPaging();
    adapter.setEnableLoadMore(false);
    presenter.loadDealRecords(startDate, endDate);
  }
  
  @OnClick(R.id.btnNetworkTryAgain)
  void clickNetworkError() {
    // Hidden at once on retry; setRefreshing shows it again if the retry fails while the list is
    // empty.
    networkErrorView.setVisibility(View.GONE);
    loadData(startDate, endDate);
  }
  
  // Shows the empty or network-error placeholder only while the list has no items.
  private void setRefreshing(boolean error) {
    // Example: an error with rows already listed hides both placeholders and keeps the rows
    // visible.
    if(!adapter.isEmpty()) {
      emptyView.setVisibility(View.GONE);
      networkErrorView.setVisibility(View.GONE);
    } else {
      if(error) {
        emptyView.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.VISIBLE);
        networkErrorView.setVisibility(View.GONE);
      }
    }
  }
  
  private DealRecordAdapter adapter;
  
  @Override
  public void showOrderPage(int loadType, int nextPageNum, List<OrderContract> orders) {
    // A page with no items stops further page requests for this range. A page with items turns
    // load-more back on.
    if (CollectionUtils.isEmpty(orders)) {
      adapter.setEnableLoadMore(false);
    } else {
      adapter.setEnableLoadMore(true);
    }
    // loadType 1 replaces the list and any other value appends to it. While recyclerView is
    // animating, running animations are ended before the replacement.
    if (loadType == 1) {
      if(recyclerView.isAnimating()) {
        recyclerView.getItemAnimator().endAnimations();
      }
      // setDirectly swaps in the new list. In both branches loadMoreComplete returns the footer to
      // its idle state.
      adapter.setDirectly(orders);
      adapter.loadMoreComplete();
    } else {
      if (!CollectionUtils.isEmpty(orders)) {
        adapter.addData(orders);
      }
      adapter.loadMoreComplete();
    }
  
    // false marks a successful reply. An empty list after a replace shows the empty placeholder.
    setRefreshing(false);
  }
  
  @Override
  public void showOrderError(String message) {
    // The error view appears only when no rows are listed. The footer's failed state is set only
    // while load-more is on, which it is not between loadData and the first page.
    setRefreshing(true);
    if (adapter.isLoadMoreEnable()) {
      adapter.loadMoreFail();
    }
  }
  
  @Override
  public void showLoading() {

  }
  
  @Override
  public void hideLoading() {

  }
  
  @Override
  public void showMessage(String s) {

  }

}
