/*
 * Shows contracts grouped by exchange in a three-column staggered grid with pull-to-refresh. The
 * presenter loads exchange sections and reports back through the view methods. Becoming visible
 * loads or refreshes, while hiding or pausing stops polling and cancels loading. Each result ends
 * the pull-to-refresh, posts a toolbar-refresh event tagged with tab index 2, and toggles the
 * network error view. Calls to notifyDataSetChanged are deferred through the scrolling,
 * pendingReload and refreshing flags, and run only for the selected tab or an empty list.
 */
package com.quaroza.futures.ui.fragment.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.market.ContractExchangeSection;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.ExchangeAdapter;
import com.quaroza.futures.ui.fragment.MainMarketFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ExchangeModule;
import unnamed.ContractExchangeContract;
import unnamed.EventBus;
import unnamed.ExchangeFragmentComponent;
import unnamed.ExchangeModel;
import unnamed.ExchangeSectionPresenter;
import unnamed.EmptyRefreshListener;
import unnamed.IntentUtils;
import android.support.annotation.Nullable;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ResourceUtils;

public class ExchangeFragment extends BaseFragment<ExchangeSectionPresenter>
    implements ContractExchangeContract.ContractExchangeView {

  /*ui components*/
  @BindView(R.id.networkErrorView)
  View networkErrorView;
  @BindView(R.id.ptrFrameLayout_exchange_fragment)
  PtrFrameLayout ptrFrameLayout;

  @BindView(R.id.recyclerView_exchange_fragment)
  RecyclerView recyclerView;

  private ExchangeAdapter adapter;
  /**
   * Set when showEmptyView2 arrives during a scroll; cleared by the scroll listener once the list
   * is idle.
   */
  private boolean pendingReload = false;
  public void setPendingReload(boolean pendingReload) {
    this.pendingReload = pendingReload;
  }

  public boolean isPendingReload() {
    return pendingReload;
  }

  /**
   * True for dragging and settling alike, meaning any state other than idle.
   */
  private boolean scrolling = false;
  public void setScrolling(boolean scrolling) {
    this.scrolling = scrolling;
  }

  public boolean isScrolling() {
    return scrolling;
  }
  /**
   * Covers the span from a pull refresh starting until 1000 ms after its UI completes;
   * showEmptyView2 skips redraws meanwhile.
   */
  private boolean refreshing = false;

  @Override
  protected void onBusEvent(AppComponent appComponent) {
    super.onBusEvent(appComponent);
    // Injects this fragment using a component built from the app component and a module that wraps
    // this view.
    ExchangeFragmentComponent.builder().setAppComponent(appComponent)
        .setModule(new ExchangeModule(this))
        .build().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Views must be bound here, because initRecyclerView and initPtrFrame touch the bound fields
    // immediately.
    View rootView = createContentView(this, inflater, R.layout.fragment_exchange, container);
    initRecyclerView();
    initPtrFrame();
    return rootView;
  }

  private void initRecyclerView() {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    adapter = new ExchangeAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks open the exchange page for the clicked section, passing its exchange id and
        // header text.
        ContractExchangeSection item = ExchangeFragment.this.adapter.getItem(position);
        ActivityNavigator.openContractExchange(getContext(), item.getExchangeId(), item.header);
        MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_quotes_exchange_more");
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractExchangeSection item = ExchangeFragment.this.adapter.getItem(position);
        // Row clicks ignore null items, headers and rows without a contract; the detail page gets
        // the cached contracts of the same exchange.
        if(item != null && !item.isHeader && item.t != null){
          ActivityNavigator.openContractDetailPortWithDrawer(getContext(), item.t.getContractId(),
              ExchangeModel.getCachedContracts(item.t.getContract().getExchangeId()));
          AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_exchange_list", "交易所热门列表的某一品种", item.t.getSymbol());
        }
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
        // When scrolling stops, a queued redraw runs if the tab is selected or the list is empty;
        // the flag clears in both cases.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isPendingReload()) {
          if(isCurrentTab() || adapter.isEmpty()) {
            adapter.notifyDataSetChanged();
          }
          setPendingReload(false);
        }
      }
    });
  }

  private void initPtrFrame() {
    ptrFrameLayout.setPtrHandler(refreshHandler);
    ptrFrameLayout.addPtrUIHandler(refreshHandler);
  }

  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    if(presenter != null) {
      // First visibility always requests a full load of the exchange sections.
      presenter.loadExchangeSections();
    }
  }

  @Override
  protected void setUserVisible() {
    super.setUserVisible();
    // Waits 500 ms and rechecks userVisible; then it loads when the adapter is empty and refreshes
    // otherwise.
    recyclerView.postDelayed(() -> {
      if(userVisible && adapter != null && presenter != null) {
        if(adapter.isEmpty()) {
          presenter.loadExchangeSections();
        }else{
          presenter.refreshExchangeSections();
        }
      }
    }, 500);
  }

  @Override
  protected void setUserInvisible() {
    super.setUserInvisible();
    // Hiding stops polling and cancels any load in progress; onPause repeats this.
    if(presenter != null) {
      presenter.stopPolling();
      presenter.cancelLoading();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if(presenter != null) {
      presenter.stopPolling();
      presenter.cancelLoading();
    }
  }

  //----------------------------------------- 刷新处理 -----------------------------------------

  private EmptyRefreshListener refreshHandler = new EmptyRefreshListener() {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
      // Checks recyclerView rather than the given content view, so pulling works only with the
      // list at its top.
      return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
      super.onRefreshBegin(frame);
      // The request goes out before refreshing is set.
      updateLoadState();
      refreshing = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
      super.onUIRefreshComplete(frame);
      // One second after the pull UI ends, redraw for the selected tab or an empty list, then
      // allow redraws again.
      ptrFrameLayout.postDelayed(() -> {
        if (isCurrentTab() || (adapter != null && adapter.isEmpty())) {
          adapter.notifyDataSetChanged();
        }
        refreshing = false;
      }, 1000);
    }
  };

  /**
   * Empty adapter means a full load; otherwise a refresh. The same branch is used by
   * refreshLoadState and clickNetworkError.
   */
  private void updateLoadState() {
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.loadExchangeSections();
    }else{
      presenter.refreshExchangeSections();
    }
  }

  public void refreshLoadState() {
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.loadExchangeSections();
    }else{
      presenter.refreshExchangeSections();
    }
  }

  @OnClick(R.id.btn_network_error)
  void clickNetworkError() {
    // Hides the error view, then retries; an empty list after a failure shows it again.
    networkErrorView.setVisibility(View.GONE);
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.loadExchangeSections();
    }else{
      presenter.refreshExchangeSections();
    }
  }

  /**
   * 判断当前tab是否选中
   */
  private boolean isCurrentTab(){
    // Tab index 2 matches the value posted in this fragment's toolbar events; the parent must be a
    // MainMarketFragment for the cast.
    return getParentFragment() != null && ((MainMarketFragment) getParentFragment()).getCurrentTabIndex() == 2;
  }
  //------------------------------ 实现ContractExchangeView接口-------

  @Override
  public void showExchangeSections(List<ContractExchangeSection> exchangeSectionList) {
    // Stops the pull animation, hides the error view and swaps in the new section list.
    ptrFrameLayout.refreshComplete();
    finishLoading();
    setRefreshing(true);
    adapter.setDirectly(exchangeSectionList);
  }

  @Override
  public void hidePnl() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    // The error view is shown only for an empty list, so rows already loaded stay visible after a
    // failed update.
    if(adapter.getItemCount() <= 0){
      setRefreshing(false);
    }
  }

  @Override
  public void showEmptyView2() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    setRefreshing(true);
    // Mid-scroll, the redraw waits for the idle callback; otherwise it runs unless a pull refresh
    // is settling.
    if (isScrolling()) {
      setPendingReload(true);
    } else {
      if (!refreshing && (isCurrentTab() || adapter.isEmpty())) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void showErrorExchange() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    if(adapter.getItemCount() <= 0){
      setRefreshing(false);
    }
  }


  @Override
  public void showRetryExchange() {
    // true with tab "2" starts the toolbar refresh state for this tab; finishLoading posts false
    // to stop it.
    EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, true, String.valueOf(2)));
  }

  @Override
  public void finishLoading() {
    EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, false, String.valueOf(2)));
  }


  @Override
  public void setRefreshing(boolean isSucc) {
    // true hides the error view, false shows it; null checks guard against unbound views.
    if(isSucc){
      if(networkErrorView != null) {
        networkErrorView.setVisibility(View.GONE);
      }
    }else{
      if(networkErrorView != null) {
        networkErrorView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Message and loading callbacks do nothing in this fragment.
   */
  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onPreResume() {
    super.onPreResume();
    // On each resume, a receiver for the network-available event is registered that always reloads
    // the sections from scratch.
    registerEnumReceiver(Event.NET_CHANGE_AVAILABLE, new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if(presenter != null){
          presenter.loadExchangeSections();
        }
      }
    });
  }
}
