/*
 * Lists closed-position records for a date range in a paged RecyclerView, with placeholders for an
 * empty list or a network error. loadData stores the range, resets the presenter's paging and
 * requests the first page. The presenter replies through showCloseItems, whose loadType chooses
 * between replacing and appending, or through showError. Scrolling near the end runs the load-more
 * listener, which requests the next page with the stored dates. Each row has a detail button and a
 * share button; sharing asks for storage permission, converts the realized profit/loss to USD,
 * then opens the share screen.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.Manifest;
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
import com.quaroza.data.data.trade.CloseOutRecordOperate;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.CloseOutRecordAdapter;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CloseItemContract;
import unnamed.CloseOutRecordModule;
import unnamed.CloseOutRecordPresenter;
import unnamed.CollectionUtils;
import unnamed.CurrencyModel;
import unnamed.DaggerCloseOutRecordComponent;
import io.reactivex.disposables.Disposable;
import unnamed.CustomLoadMoreView;
import unnamed.Logger;
import android.support.annotation.Nullable;
import unnamed.ActivityNavigator;
import unnamed.PermissionHelper;
import unnamed.ToastUtils;

public class CloseOutRecordFragment extends BaseFragment<CloseOutRecordPresenter> implements
    CloseItemContract.CloseItemView {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.naviView)
  View emptyView;
  @BindView(R.id.networkError)
  View networkErrorView;
  /**
   * Range reused by every load-more request. loadData overwrites both values, so later pages
   * always belong to the most recent load.
   */
  private String startDate, endDate;
  public void setStartDate(String startDate) { this.startDate = startDate; }
  
  @Override
  protected void onBusEvent(AppComponent injectorBuilder) {
    super.onBusEvent(injectorBuilder);
    DaggerCloseOutRecordComponent.builder().setAppComponent(injectorBuilder).setModule(new CloseOutRecordModule(this)).build().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = createContentView(this, inflater, R.layout.fragment_close_out_records, container);
    // initRecyclerView dereferences recyclerView, so it runs only after the content view has been
    // created.
    initRecyclerView();
    return v;
  }
  
  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);
    adapter = new CloseOutRecordAdapter(layoutManager);
    recyclerView.setAdapter(adapter);
  
    recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
    // One touch listener serves all rows. It dispatches on the id of the clicked child view, and
    // child ids other than the two cases do nothing.
    recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to CloseOutRecordOperate, so every item reachable through this click
        // path must be of that type.
        CloseOutRecordOperate operate = (CloseOutRecordOperate) adapter.getItem(position);
        final TradeFilledCloseItemResponse closeItem = operate.getFilledCloseItemResponse();
        switch (view.getId()) {
          case R.id.btnDetail:
            ActivityNavigator.openTradeCloseItemDetail(getContext(), closeItem);
            MobclickAgent.onEvent(getContext(), "click_deal_close_position_record_details");
            break;
          case R.id.btnShare:
            // Sharing runs only from onGranted. On denial nothing happens and no message is shown.
            PermissionHelper.requestPermissions(getActivity(), new PermissionHelper.PermissionCallback() {
              @Override
              public void onGranted() {
                shareCloseRecord(closeItem);
                MobclickAgent.onEvent(getContext(), "click_deal_close_position_record_details_share");
              }
            
              @Override
              public void onDenied() {
              }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            break;
        }
      }
    });
    
    adapter.setLoadMoreView(new CustomLoadMoreView());
    // With a preload number of 5, the load-more listener fires once the list is scrolled to within
    // five items of its end, not only at the last item.
    adapter.setPreLoadNumber(5);
    adapter.setOnLoadMoreListener(() -> {
      // Guards against a load-more request arriving while presenter is still unset.
      if (presenter != null) {
        presenter.loadCloseRecords(startDate, endDate);
      }
    }, recyclerView);
  }

  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    // startDate may have been set through setStartDate before the first display. endDate is still
    // null unless loadData has already run.
    loadData(startDate, endDate);
  }

  public void loadData(String start, String end) {
    this.startDate = start;
    this.endDate = end;
    // Paging restarts and load-more stays off until showCloseItems reports the first page.
    // Scrolling therefore cannot request a later page of the previous range in the meantime.
    presenter.resetPaging();
    adapter.setEnableLoadMore(false);
    presenter.loadCloseRecords(startDate, endDate);
  }

  @OnClick(R.id.btnNetworkTryAgain)
  void clickNetworkError() {
    // The error view is hidden at once on retry. setRefreshing shows it again if the new request
    // fails while the list is still empty.
    networkErrorView.setVisibility(View.GONE);
    loadData(startDate, endDate);
  }

  // Shows the empty or network-error placeholder only while the list has no items.
  private void setRefreshing(boolean error) {
    // Example: an error while ten records are listed hides both placeholders, so the existing rows
    // stay visible instead of the error view.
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
  
  /**
   * Created in initRecyclerView. Every presenter callback below uses it, so they must arrive after
   * onCreateView.
   */
  private CloseOutRecordAdapter adapter;
  
  @Override
  public void showCloseItems(int loadType, int nextPageNum, List<MultiItemEntity> orders) {
    // A page with no items turns load-more off, which stops further page requests for this range.
    // Any page with items turns it back on.
    if (CollectionUtils.isEmpty(orders)) {
      adapter.setEnableLoadMore(false);
    } else {
      adapter.setEnableLoadMore(true);
    }
    // loadType 1 replaces the list and any other value appends to it. While recyclerView is
    // animating, running animations are ended before the replacement.
    if (loadType == 1) {
      if(recyclerView.isAnimating() && recyclerView.getItemAnimator() != null) {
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
  
    // false marks a successful reply. If a replace left zero items, the empty placeholder is
    // shown.
    setRefreshing(false);
  }

  @Override
  public void showError(String message) {
    // The error placeholder shows only when no records are listed. Right after loadData, load-more
    // is off, so a failed first page changes only the placeholders and not the footer.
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
  public void showMessage(String message) {

  }
  
  private void shareCloseRecord(final TradeFilledCloseItemResponse closeItem) {
    // Both checks run before the loading dialog is shown, so an early return leaves no dialog
    // open.
    if(closeItem == null || closeItem.getContract() == null) {
      return;
    }
    if (!(getContext() instanceof FuturesBaseActivity)) {
      return;
    }
    ((FuturesBaseActivity) getContext()).showLoadingDialog();
    // The realized profit/loss is converted from the commission currency to USD. The share screen
    // gets the original record plus the converted amount.
    String fromCurrency = closeItem.getCommissionCurrency();
    double amount = closeItem.getRealizedPnl();
    CurrencyModel.toUsd(fromCurrency, amount)
        .subscribe(new HttpObserver<Double>() {
          @Override
          public void onSuccess(Double usd) {
            onUsdConverted(usd);
          }

          public void onUsdConverted(Double usd) {
            // The dialog is hidden before navigating, and usd.doubleValue() unboxes the Double
            // result for the share screen.
            Logger.d("CurrencyModel fxconversionCurrencyToUSD: %s", usd);
            ((FuturesBaseActivity) CloseOutRecordFragment.this.getContext()).hideLoadingDialog();
            ActivityNavigator.shareFilledCloseItem(CloseOutRecordFragment.this.getContext(), closeItem, usd.doubleValue());
          }
  
          @Override
          protected void onError(String errorCode, String errorMsg) {
            // On failure the dialog is hidden as well, and the error message from the response is
            // shown as a toast.
            super.onError(errorCode, errorMsg);
            ((FuturesBaseActivity) CloseOutRecordFragment.this.getContext()).hideLoadingDialog();
            ToastUtils.showShortToast(errorMsg);
          }
  
          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // The subscription is handed to the presenter's addDisposable, so the conversion
            // request is tracked along with the presenter's own requests.
            presenter.addDisposable(d);
          }
        });
  }

}
