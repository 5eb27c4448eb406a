/*
 * Shows futures contracts grouped by category in a three-column staggered grid with
 * pull-to-refresh. A presenter does the loading and answers through the view methods. Visibility
 * and lifecycle callbacks start a load or refresh, and stop the presenter's polling when the tab
 * is hidden or paused. Each result ends the pull-to-refresh, posts a toolbar-refresh event tagged
 * with tab index 1, and shows or hides the network error view. Calls to notifyDataSetChanged are
 * held back while the list scrolls or a pull refresh settles, using the scrolling, pendingReload
 * and refreshing flags. They then run only when this tab is selected or the list is empty.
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
import com.quaroza.data.data.market.ContractCategorySection;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.ContractCategoryAdapter;
import com.quaroza.futures.ui.fragment.MainMarketFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ContractCategoryContract;
import unnamed.DaggerContractCategoryFragmentComponent;
import unnamed.ContractCategoryHotModel;
import unnamed.ContractCategoryPresenter;
import unnamed.EmptyRefreshListener;
import unnamed.EventBus;
import unnamed.IntentUtils;
import android.support.annotation.Nullable;
import unnamed.ContractCategoryFragmentModule;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ResourceUtils;

/**
 * The type parameter fixes the presenter type held by BaseFragment; this class is also the view
 * that the presenter calls back.
 */
public class ContractCategoryFragment extends BaseFragment<ContractCategoryPresenter>
    implements ContractCategoryContract.ContractCategoryView {

  /*ui components*/
  @BindView(R.id.networkErrorView)
  View networkErrorView;
  @BindView(R.id.ptrFrameLayout)
  PtrFrameLayout ptrFrameLayout;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private ContractCategoryAdapter adapter;
  /**
   * Set by showEmptyView2 when data arrives mid-scroll; the scroll listener consumes it once
   * scrolling goes idle.
   */
  private boolean pendingReload = false;
  public void setPendingReload(boolean pendingReload) {
    this.pendingReload = pendingReload;
  }

  public boolean isPendingReload() {
    return pendingReload;
  }

  /**
   * True for any non-idle scroll state, so both dragging and settling count.
   */
  private boolean scrolling = false;
  public void setScrolling(boolean scrolling) {
    this.scrolling = scrolling;
  }

  public boolean isScrolling() {
    return scrolling;
  }

  /**
   * True from the start of a pull refresh until 1000 ms after its UI completes; while set,
   * showEmptyView2 skips its redraw.
   */
  private boolean refreshing = false;

  @Override
  protected void onBusEvent(AppComponent appComponent) {
    super.onBusEvent(appComponent);
    // Builds the component from the app component and a module wrapping this fragment as the view,
    // then injects into this instance.
    DaggerContractCategoryFragmentComponent.builder().setAppComponent(appComponent)
        .setModule(new ContractCategoryFragmentModule(this))
        .build().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The init calls below use recyclerView and ptrFrameLayout right away, so the views must be
    // bound by createContentView first.
    View rootView = createContentView(this, inflater, R.layout.fragment_contract_category, container);
    initRecyclerView();
    initPtrFrame();
    return rootView;
  }

  private void initRecyclerView() {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    adapter = new ContractCategoryAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks act only on header rows, opening the category page with the header's
        // category id and getHeaderCN text.
        ContractCategorySection item = ContractCategoryFragment.this.adapter.getItem(position);
        if(item.isHeader){
          ActivityNavigator.openContractCategory(getContext(), ContractCategoryFragment.this.adapter.getItem(position).getCategoryId(),
              ContractCategoryFragment.this.adapter.getItem(position).getHeaderCN());
          MobclickAgent.onEvent(ResourceUtils.getAppContext(), "click_quotes_contract_type_more");
        }
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContractCategorySection item = ContractCategoryFragment.this.adapter.getItem(position);
        // Row clicks skip headers and rows without a contract; the detail page also receives every
        // contract of the same category.
        if(!item.isHeader && item.t != null){
          ActivityNavigator.openContractDetailPortWithDrawer(getContext(), item.t.getContractId(),
              ContractCategoryHotModel.getContractsByCategory(item.t.getContract().getCategoryId()));
          AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_quotes_contract_type_list", "合约种类热门列表的某一品种", item.t.getSymbol());
        }
      }
    });
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
        // On return to idle a deferred redraw runs, but only for the selected tab or an empty
        // list; the flag is cleared either way.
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
      // The first time the fragment becomes visible it always does a full load rather than a
      // refresh.
      presenter.load();
    }
  }

  @Override
  protected void setUserVisible() {
    super.setUserVisible();
    // After 500 ms userVisible is checked again, since the user may have left the tab. Then an
    // empty adapter gets a full load, otherwise a refresh.
    recyclerView.postDelayed(() -> {
      if(userVisible && adapter != null && presenter != null) {
        if(adapter.isEmpty()) {
          presenter.load();
        }else{
          presenter.refresh();
        }
      }
    }, 500);
  }

  @Override
  protected void setUserInvisible() {
    super.setUserInvisible();
    // Leaving the tab stops polling and resets the presenter; onPause does the same.
    if(presenter != null) {
      presenter.stopPolling();
      presenter.reset();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if(presenter != null) {
      presenter.stopPolling();
      presenter.reset();
    }
  }

  //----------------------------------------- 刷新 ---------------------------------

  private EmptyRefreshListener refreshHandler = new EmptyRefreshListener() {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
      // Uses recyclerView instead of the passed content view, so a pull starts only when the list
      // is scrolled to its top.
      return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
      super.onRefreshBegin(frame);
      // The request is issued before refreshing is set, so results arriving now already see the
      // flag.
      updateLoadState();
      refreshing = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
      super.onUIRefreshComplete(frame);
      // 1000 ms after the pull UI finishes, the list is redrawn if the tab is selected or empty,
      // and the flag is cleared.
      ptrFrameLayout.postDelayed(() -> {
        if (isCurrentTab() || (adapter != null && adapter.isEmpty())) {
          adapter.notifyDataSetChanged();
        }
        refreshing = false;
      }, 1000);
    }
  };

  /**
   * Same rule as refreshLoadState and clickNetworkError: an empty adapter means a full load,
   * anything else a refresh.
   */
  private void updateLoadState() {
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.load();
    }else{
      presenter.refresh();
    }
  }

  /**
   * refresh load state.
   */
  public void refreshLoadState() {
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.load();
    }else{
      presenter.refresh();
    }
  }

  @OnClick(R.id.btn_network_error)
  void clickNetworkError() {
    // The error view is hidden before retrying; a failure with an empty list makes it visible
    // again through setRefreshing(false).
    networkErrorView.setVisibility(View.GONE);
    if(adapter != null && adapter.isEmpty() && presenter != null) {
      presenter.load();
    }else{
      presenter.refresh();
    }
  }

  /**
   * 判断当前tab是否选中
   */
  private boolean isCurrentTab(){
    // Index 1 must match the tab index posted in the toolbar events below. The cast requires the
    // parent to be a MainMarketFragment.
    return getParentFragment() != null && ((MainMarketFragment) getParentFragment()).getCurrentTabIndex() == 1;
  }

  //------------------------------ 实现ContractCategory接口-------------------------------------

  @Override
  public void showCategories(List<ContractCategorySection> categories) {
    // Ends the pull animation and hides the error view, then replaces the adapter contents with
    // the new sections.
    ptrFrameLayout.refreshComplete();
    finishLoading();
    setRefreshing(true);
    adapter.setDirectly(categories);
  }

  @Override
  public void hidePnl() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    // The error view appears only when there is nothing to show, so a failed update leaves
    // existing rows on screen.
    if(adapter.getItemCount() <= 0){
      setRefreshing(false);
    }
  }

  @Override
  public void showEmptyView2() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    setRefreshing(true);
    // While scrolling, the redraw is queued for the idle callback. Otherwise it runs unless a pull
    // refresh is still settling.
    if (isScrolling()) {
      setPendingReload(true);
    } else {
      if (!refreshing && (isCurrentTab() || adapter.isEmpty())) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void showErrorView() {
    ptrFrameLayout.refreshComplete();
    finishLoading();
    if(adapter.getItemCount() <= 0){
      setRefreshing(false);
    }
  }

  @Override
  public void showRetryView() {
    // Passing true with tab "1" tells the market toolbar to show a refresh state for this tab;
    // finishLoading posts false to end it.
    EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, true, String.valueOf(1)));
  }

  @Override
  public void finishLoading() {
    EventBus.post(IntentUtils.createIntent(Event.TOOLBAR_MARKET_REFRESH, false, String.valueOf(1)));
  }

  @Override
  public void setRefreshing(boolean isSucc) {
    // true hides the error view and false shows it; the null checks cover calls after the views
    // were unbound.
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
   * Loading, hide-loading and message callbacks are intentionally no-ops here.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  protected void onPreResume() {
    super.onPreResume();
    // Each resume registers a receiver for the network-available event, which always triggers a
    // full load regardless of list contents.
    registerEnumReceiver(Event.NET_CHANGE_AVAILABLE, new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if(presenter != null){
          presenter.load();
        }
      }
    });
  }
}
