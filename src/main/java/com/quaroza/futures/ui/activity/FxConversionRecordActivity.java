/*
 * Shows a paged list of foreign-exchange conversion records, with a toolbar back button and an
 * empty placeholder. Setup injects the presenter. initViews then sets the layout, toolbar and
 * RecyclerView adapter, and loadDataOnCreate asks the presenter for the first page with load-more
 * turned off. The presenter answers through getFxConversionRecordSuccess or
 * getFxConversionRecordFail. These decide whether more pages may be requested, replace or append
 * the adapter's rows, and toggle the empty view. Later pages are requested from the adapter's
 * load-more listener, and the activity passes no page number, so the paging position is kept by
 * the presenter.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.data.network.rest.response.trade.FXConvItem;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.FxConversionRecordAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.List;

import unnamed.AppComponent;
import unnamed.CollectionUtils;
import unnamed.CustomLoadMoreView;
import unnamed.FxConversionRecordComponent;
import unnamed.FxConversionRecordContract;
import unnamed.FxConversionRecordModule;
import unnamed.FxConversionRecordPresenter;
import unnamed.ToastUtils;

/**
 * @Description: 外汇兑换记录界面
 */
public class FxConversionRecordActivity
        extends FuturesBaseActivity<FxConversionRecordPresenter>
        implements FxConversionRecordContract.FxConversionRecordView {
    @BindView(R.id.llayout_fx_conversion_record_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.toolbar_fx_conversion_record)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    FrameLayout emptyView;
    private FxConversionRecordAdapter fxConversionRecordAdapter;
    /**
     * Handed to the adapter at construction; rows that arrive later go into the adapter through
     * setDirectly and addAll, not through this field.
     */
    private List<TradeFxconversionCurrencyListResponse> fxconversionCurrencyList;

    /**
     * Builds the screen's component with this activity as the module's view and injects the
     * presenter field that the loading methods below call.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        FxConversionRecordComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FxConversionRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_fx_conversion_record);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.screening_record);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.ic_return_user);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fxConversionRecordAdapter = new FxConversionRecordAdapter(fxconversionCurrencyList);

        recyclerView.setAdapter(fxConversionRecordAdapter);
        fxConversionRecordAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Runs when the adapter asks for the next page while load-more is enabled; the null check
        // skips the request if no presenter has been set.
        fxConversionRecordAdapter.setOnLoadMoreListener(() -> {
            if (presenter != null) {
                presenter.loadFxConversionRecords();
            }
        }, recyclerView);
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // Load-more starts disabled, so the listener cannot ask for another page before the first
        // result has decided whether one exists.
        fxConversionRecordAdapter.setEnableLoadMore(false);
        presenter.loadFxConversionRecords();
    }

    @Override
    public void getFxConversionRecordSuccess(int pageSize, List<FXConvItem> fxConvList) {
        // More pages are assumed only when the batch is a non-empty exact multiple of pageSize.
        // With pageSize 20, a batch of 20 or 40 rows enables load-more, and a batch of 13 or none
        // disables it. pageSize must be non-zero, since it is the modulo divisor.
        if (CollectionUtils.isEmpty(fxConvList) || fxConvList.size() % pageSize != 0) {
            fxConversionRecordAdapter.setEnableLoadMore(false);
        } else {
            fxConversionRecordAdapter.setEnableLoadMore(true);
        }

        // An empty adapter means this is the first page, so its rows replace the list; otherwise
        // they are appended. loadMoreComplete ends the adapter's loading state in both branches.
        if (fxConversionRecordAdapter.getItemCount() == 0) {
            fxConversionRecordAdapter.setDirectly(fxConvList);
            fxConversionRecordAdapter.loadMoreComplete();
        } else {
            fxConversionRecordAdapter.addAll(fxConvList);
            fxConversionRecordAdapter.loadMoreComplete();
        }

        // Checked after the rows are applied, so an empty first page shows the placeholder, while
        // an empty later page leaves the earlier rows visible.
        if (fxConversionRecordAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFxConversionRecordFail() {
        // Failure is only signalled to the adapter while load-more is on. The first request runs
        // with it off, so a failed first load just shows the placeholder if nothing is listed.
        if (fxConversionRecordAdapter.isLoadMoreEnable()) {
            fxConversionRecordAdapter.loadMoreFail();
        }

        if (fxConversionRecordAdapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }
}
