/*
 * Shows the user's deposit and withdrawal records in a vertical list. The component injects the
 * presenter, and initViews builds the toolbar and the list. Then loadDataOnCreate asks the
 * presenter for the records. The answer arrives through the WithdrawRecordView callbacks, which
 * update the adapter and show or hide an empty placeholder. Both callbacks dereference the adapter
 * created in initRecyclerView, so they rely on initViews having run first.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaroza.data.network.rest.response.trade.DepositWithdraw;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.WithdrawDepositRecordAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.List;

import unnamed.AppComponent;
import unnamed.WithdrawDepositRecordModule;
import unnamed.WithdrawDepositRecordActivityComponent;
import unnamed.DepositWithdrawPresenter;
import unnamed.Logger;
import unnamed.ToastUtils;
import unnamed.WithdrawRecordContract;

public class WithdrawDepositRecordActivity extends FuturesBaseActivity<DepositWithdrawPresenter> implements WithdrawRecordContract.WithdrawRecordView {

    @BindView(R.id.toolbar_withdraw_deposit_record)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    FrameLayout emptyView;

    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;

    /**
     * Created in initRecyclerView and null before it. Both result callbacks read it, and the
     * success callback also writes to it.
     */
    private WithdrawDepositRecordAdapter withdrawDepositRecordAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        WithdrawDepositRecordActivityComponent.builder().setDependencies(appComponent)
                .setModule(new WithdrawDepositRecordModule(this)).build().injectWithdrawDepositRecordActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit_record);
        this.initToolbar();
        this.initRecyclerView();
    }

    private void initToolbar() {
        this.futuresToolbar.getTvTitle().setText(R.string.asset_withdraw_deposit_record);
        this.futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        this.futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.top_back);
        this.futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        // A default LinearLayoutManager lays the rows out vertically.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.withdrawDepositRecordAdapter = new WithdrawDepositRecordAdapter();
        this.recyclerView.setAdapter(this.withdrawDepositRecordAdapter);
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // This only starts the request. The records arrive later through
        // getWithdrawDepositRecordSuccess, or the request ends in getWithdrawDepositRecordFail.
        this.presenter.loadDepositWithdrawRecords();
    }

    @Override
    public void getWithdrawDepositRecordSuccess(List<DepositWithdraw> depositWithdraws) {
        Logger.d("getWithdrawDepositRecordSuccess: 获取出入金成功"+depositWithdraws);
        // The adapter receives the list first, and the placeholder then follows what the adapter
        // reports. Zero records show the placeholder, and three records hide it.
        withdrawDepositRecordAdapter.setDirectly(depositWithdraws);
        if(withdrawDepositRecordAdapter.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getWithdrawDepositRecordFail() {
        Logger.e("getWithdrawDepositRecordFail: 获取出入金失败");
        // A failure leaves the adapter untouched, so records from an earlier success stay visible
        // with the placeholder hidden. With nothing ever loaded, the placeholder shows.
        if(withdrawDepositRecordAdapter.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }
}
