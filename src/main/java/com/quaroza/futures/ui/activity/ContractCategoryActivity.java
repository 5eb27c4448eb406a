/*
 * Lists the contracts of one category in a pull-to-refresh RecyclerView, with the category id and
 * display name taken from intent extras. An injected presenter does the loading and calls back
 * through the MultiItemListView methods at the bottom. The same rule runs on resume, toolbar
 * refresh, pull-to-refresh and network-error retry: an empty adapter gets a full loadData for the
 * category id, otherwise updateData. The refreshUpdateData flag ties pull-to-refresh to
 * updateDataSuccess, so the list is redrawn once after the header closes instead of during the
 * pull.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.ContractCategoryInnerAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AutoRefreshPresenter;
import unnamed.ContractCategoryActivityComponent;
import unnamed.ContractCategoryModule;
import unnamed.EmptyRefreshListener;
import unnamed.MultiItemListContract;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ToastUtils;

public class ContractCategoryActivity extends FuturesBaseActivity<AutoRefreshPresenter> implements MultiItemListContract.MultiItemListView {

  @BindView(R.id.llayoutContainer_contract_category_activity)
  LinearLayout llayoutContainer;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.futuresToolbar_contract_category_activity)
  FuturesToolbar futuresToolbar;
  @BindView(R.id.ptrFrameLayout)
  CustomPtrFrameLayout ptrFrameLayout;
  @BindView(R.id.networkErrorView_contract_category_activity)
  View networkErrorView;
  private ContractCategoryInnerAdapter contractCategoryInnerAdapter;
  private boolean refreshUpdateData = false;
  private String categoryId;
  private String categoryCN;


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    super.setupActivityComponent(appComponent);
    // Builds the component with this activity as the module's view and injects the presenter that
    // every load below uses.
    ContractCategoryActivityComponent.builder()
                                     .setAppComponent(appComponent)
                                     .setModule(new ContractCategoryModule(this))
                                     .build()
                                     .inject(this);
  }


  @Override
  protected void initVariables() {
    super.initVariables();
    // getStringExtra returns null when an extra is absent, so categoryId may reach loadData as
    // null.
    categoryId = getIntent().getStringExtra("categoryId");
    categoryCN = getIntent().getStringExtra("categoryCN");
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_contract_category);
    initToolbar();
    initPtrFrame();
    initRecyclerView();
  }

  private void initToolbar() {
    futuresToolbar.getTvTitle().setText(categoryCN);
    futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
    futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
    // Shows the toolbar's refresh indicator, which showProgressBar and dismissProgressBar start
    // and stop.
    futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
    futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
      @Override
      public void onImageLeft1Click() {
        super.onImageLeft1Click();
        ContractCategoryActivity.this.finish();
      }

      @Override
      public void onRefreshClick() {
        super.onRefreshClick();
        // Same rule as loadDataOnResume: a full load while nothing is shown, and an incremental
        // update after that.
        if (contractCategoryInnerAdapter.isEmpty()) {
          presenter.loadData(categoryId);
        } else {
          presenter.updateData();
        }
      }
    });
  }

  private void initPtrFrame() {
    // One listener serves as both the pull handler and the UI handler, so it sees both the start
    // of a refresh and the closing of the header.
    ptrFrameLayout.setPtrHandler(customPtrHandler);
    ptrFrameLayout.addPtrUIHandler(customPtrHandler);
  }

  private void initRecyclerView() {
    recyclerView.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    contractCategoryInnerAdapter = new ContractCategoryInnerAdapter(this, layoutManager);
    recyclerView.setAdapter(contractCategoryInnerAdapter);
    recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
  }

  @Override
  protected void loadDataOnResume() {
    super.loadDataOnResume();
    // A resume with an empty adapter loads the category, and later resumes update the rows already
    // shown.
    if (contractCategoryInnerAdapter.isEmpty()) {
      presenter.loadData(categoryId);
    } else {
      presenter.updateData();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stops the presenter's automatic refresh while the screen is hidden, and the next resume
    // issues a load or an update again.
    presenter.stopAutoRefresh();
  }

  private void onRefresh() {
    if (contractCategoryInnerAdapter.isEmpty()) {
      presenter.loadData(categoryId);
    } else {
      presenter.updateData();
    }
  }

  @OnClick(R.id.btn_network_error)
  void clickNetworkError() {
    // The error view is hidden before the retry, and loadDataFail shows it again if the list is
    // still empty.
    networkErrorView.setVisibility(View.GONE);
    if (contractCategoryInnerAdapter.isEmpty()) {
      presenter.loadData(categoryId);
    } else {
      presenter.updateData();
    }
  }

  private EmptyRefreshListener customPtrHandler = new EmptyRefreshListener() {
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
      // Checks the RecyclerView instead of the content argument, so a pull starts only when the
      // list is scrolled to its top.
      return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
      super.onRefreshBegin(frame);
      // The flag is set after the request starts, and while it is true updateDataSuccess skips its
      // redraw.
      ContractCategoryActivity.this.onRefresh();
      refreshUpdateData = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
      super.onUIRefreshComplete(frame);
      // The binding nulls this field on unbind, so a refresh that completes after teardown
      // schedules nothing.
      if (ptrFrameLayout != null) {
        // refresh the list a moment after the pull-to-refresh header has closed
        ptrFrameLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            // Example: a pull ends and the header closes, then one second later the list is
            // redrawn unless the views are gone or an animation is running. The flag is cleared in
            // either case, so later updates redraw directly.
            if (recyclerView != null && !recyclerView.isAnimating()) {
              contractCategoryInnerAdapter.notifyDataSetChanged();
            }
            refreshUpdateData = false;
          }
        }, 1000);
      }
    }
  };


  // *****************  implement methods of MultiItemListView  **********************

  @Override
  public void loadDataSuccess(List<MultiItemEntity> data) {
    // Every callback first ends the pull state and the toolbar spinner, whatever the result.
    ptrFrameLayout.refreshComplete();
    dismissProgressBar();
    updateNetworkErrorView(true);
    // A full load replaces the adapter's data, while updateDataSuccess only redraws it.
    contractCategoryInnerAdapter.setDirectly(data);
  }

  @Override
  public void loadDataFail() {
    ptrFrameLayout.refreshComplete();
    dismissProgressBar();
    // The error view appears only when there is nothing to show, so a failed load over existing
    // rows keeps those rows visible.
    if (contractCategoryInnerAdapter.isEmpty()) {
      updateNetworkErrorView(false);
    }
  }

  @Override
  public void updateDataSuccess() {
    ptrFrameLayout.refreshComplete();
    dismissProgressBar();
    updateNetworkErrorView(true);
    // The redraw is skipped during a pull, where onUIRefreshComplete redraws after the header
    // closes. It is also skipped while items are animating, so the fade animator is not
    // interrupted.
    if (!refreshUpdateData && !recyclerView.isAnimating()) {
      contractCategoryInnerAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void updateDataFail() {
    // A failed update leaves both the rows and the error view as they are.
    ptrFrameLayout.refreshComplete();
    dismissProgressBar();
  }

  @Override
  public void showLoading() { }

  @Override
  public void hideLoading() { }

  @Override
  public void showProgressBar() {
    futuresToolbar.startRefresh();
  }

  @Override
  public void dismissProgressBar() {
    futuresToolbar.stopRefresh();
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showShortToast(message);
  }

  @Override
  public void updateNetworkErrorView(boolean netOk) {
    // The null checks cover calls that arrive after unbind has cleared the view field.
    if (netOk) {
      if (networkErrorView != null) {
        networkErrorView.setVisibility(View.GONE);
      }
    } else {
      if (networkErrorView != null) {
        networkErrorView.setVisibility(View.VISIBLE);
      }
    }
  }

}
