/*
 * Shows a pull-to-refresh list of contracts for one exchange, whose id and title come from intent
 * extras, with data supplied by a polling presenter. A dependency component is built for this
 * activity; the extras are then read, and the layout, toolbar, pull frame and list are set up. On
 * resume, on pull, on the toolbar refresh button and on the error-retry button, it does a full
 * load when the adapter is empty and a refresh otherwise. onStop stops polling. The presenter
 * reports back through the four success/fail callbacks, which end the pull, stop the toolbar
 * spinner and toggle the error view. The refreshUpdateData flag, shared by the pull handler and
 * updateDataSuccess, holds back list redraws while a pull is finishing.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.ContractExchangeAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ContractExchangeActivityComponent;
import unnamed.ContractExchangeModule;
import unnamed.EmptyRefreshListener;
import unnamed.MultiItemRefreshContract;
import unnamed.PollingDataPresenter;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

/**
 * Implements the presenter's view contract, so the presenter drives the load/update callbacks and
 * the progress calls below.
 */
public class ContractExchangeActivity extends FuturesBaseActivity<PollingDataPresenter> implements MultiItemRefreshContract.MultiItemRefreshView {

    @BindView(R.id.content_contract_exchange_futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.content_contract_exchange_llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.content_contract_exchange_ptr_framelayout)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.content_contract_exchange_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.content_contract_exchange_network_error)
    View networkErrorView;

    private ContractExchangeAdapter contractExchangeAdapter;

    /**
     * Both values come from intent extras and stay null when the extra is missing.
     */
    private String exchangeId;
    private String name;

    /**
     * True from the start of a pull until one second after its UI completes; while it is set,
     * updateDataSuccess does not redraw the list.
     */
    private boolean refreshUpdateData = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the activity component with a module created from this activity and injects its
        // dependencies.
        ContractExchangeActivityComponent.builder().setAppComponent(appComponent).setModule(new ContractExchangeModule(this)).build().inject(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        exchangeId = getIntent().getStringExtra("exchangeId");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The three setup steps after this use views from this layout.
        setContentView(R.layout.activity_contract_exchange);
        initToolbar();
        initPtrFrame();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(name);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();
                // An empty adapter means nothing has been loaded yet, so this does a full load by
                // exchange id; otherwise the presenter refreshes what it already has.
                if (contractExchangeAdapter.isEmpty()) {
                    presenter.loadData(exchangeId);
                }else {
                    presenter.refreshData();
                }
            }
        });
    }

    private EmptyRefreshListener customPtrHandler = new EmptyRefreshListener() {
        @Override
        public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
            // Tests the recycler view rather than the content argument, so a pull can start only
            // when the list is scrolled to its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
        }

        @Override
        public void onRefreshBegin(final PtrFrameLayout frame) {
            super.onRefreshBegin(frame);
            onRefresh();
            // Raised so that updates arriving during the pull skip their own redraw and leave it
            // to the delayed redraw below.
            refreshUpdateData = true;
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            super.onUIRefreshComplete(frame);
            if (ptrFrameLayout != null) {
                // One second after the header settles, a single redraw shows any updates that were
                // skipped. It is skipped if the list is still animating. The flag is cleared
                // either way, so later updates redraw normally.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null && !recyclerView.isAnimating()) {
                            contractExchangeAdapter.notifyDataSetChanged();
                        }
                        refreshUpdateData = false;
                    }
                }, 1000);
            }
        }
    };

    private void initPtrFrame() {
        // The same object both decides when a pull may start and receives the pull's UI completion
        // event.
        ptrFrameLayout.setPtrHandler(customPtrHandler);
        ptrFrameLayout.addPtrUIHandler(customPtrHandler);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        contractExchangeAdapter = new ContractExchangeAdapter(this, mLayoutManager);
        recyclerView.setAdapter(contractExchangeAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }


    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Runs on each resume, so polling restarts after onStop stopped it.
        if (contractExchangeAdapter.isEmpty()) {
            presenter.loadData(exchangeId);
        } else {
            presenter.refreshData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stopPolling();
    }

    private void onRefresh() {
        // Uses the same empty-or-refresh choice as the toolbar and retry buttons.
        if (contractExchangeAdapter.isEmpty()) {
            presenter.loadData(exchangeId);
        } else {
            presenter.refreshData();
        }
    }

    @Override
    public void updateNetworkErrorView(boolean noError) {
        if (noError) {
            // Null checks let a late presenter callback run after the views were unbound.
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.GONE);
            }
        } else {
            if (networkErrorView != null) {
                networkErrorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.content_contract_exchange_btn_network_error)
    void clickNetworkError() {
        // Hidden before the retry; loadDataFail shows it again if the list is still empty.
        networkErrorView.setVisibility(View.GONE);
        if (contractExchangeAdapter.isEmpty()) {
            presenter.loadData(exchangeId);
        } else {
            presenter.refreshData();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadDataSuccess(final List<MultiItemEntity> data) {
        ptrFrameLayout.refreshComplete();
        dismissProgressBar();
        updateNetworkErrorView(true);
        // A full load replaces the adapter's contents, not adding to them.
        contractExchangeAdapter.setDirectly(data);
    }

    @Override
    public void loadDataFail() {
        ptrFrameLayout.refreshComplete();
        dismissProgressBar();
        // The error view appears only when there is nothing to show; on a failure, data already on
        // screen stays visible.
        if (contractExchangeAdapter.isEmpty()) {
            updateNetworkErrorView(false);
        }
    }

    @Override
    public void updateDataSuccess() {
        ptrFrameLayout.refreshComplete();
        dismissProgressBar();
        updateNetworkErrorView(true);
        // Redraws right away only when no pull is finishing and the list is not animating. During
        // a pull, the delayed redraw in onUIRefreshComplete shows the update instead.
        if (!refreshUpdateData && !recyclerView.isAnimating()) {
            contractExchangeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDataFail() {
        // A failed update leaves the error view unchanged, so existing rows stay visible.
        ptrFrameLayout.refreshComplete();
        dismissProgressBar();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProgressBar() {
        // Progress is shown through the toolbar's refresh spinner, not a separate dialog.
        futuresToolbar.startRefresh();
    }

    @Override
    public void dismissProgressBar() {
        futuresToolbar.stopRefresh();
    }

}
