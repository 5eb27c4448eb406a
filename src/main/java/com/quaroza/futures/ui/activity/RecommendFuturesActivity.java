/*
 * Shows hot contract categories so the user can pick contracts to follow, then either saves the
 * picks or skips. The presenter's loadHotCategories fills the adapter through loadDataSuccess.
 * Taps on a row's slots toggle that contract's selection, which the adapter holds. The save button
 * is enabled only while the adapter counts at least one selected contract. Save hands the selected
 * list to the presenter and reports the contract codes to analytics. Both saveSuccess and the
 * toolbar's skip action open the main screen with the task cleared, and the back key is ignored.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.CategoryHot;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.RecommendFuturesAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.RecommendFuturesModule;
import unnamed.CategoryHotContract;
import unnamed.RecommendFuturesPresenter;
import unnamed.ErrorLogger;
import unnamed.RecommendFuturesActivityComponent;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

/**
 * @describe 推荐合约设置自选 activity
 */

public class RecommendFuturesActivity extends FuturesBaseActivity<RecommendFuturesPresenter> implements CategoryHotContract.CategoryHotView {

    /**
     * Each adapter row is one CategoryHot whose hots list fills up to three slots,
     * recommend_item_futures_0_layout to recommend_item_futures_2_layout.
     */
    private RecommendFuturesAdapter recommendFuturesAdapter;
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Enabled only while the adapter has at least one selected contract; this is recomputed after
     * each slot toggle and after data loads.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Builds the component from the app dependencies and a module given this activity as its view,
     * then injects into this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        RecommendFuturesActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new RecommendFuturesModule(this))
                .build().injectRecommendFuturesActivity(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The layout is set before the toolbar and list setup, because both of those use views
        // from this layout.
        setContentView(R.layout.fragment_recommend_futures);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.hideBottomDivider();
        futuresToolbar.getTvTitle().setText(R.string.text_recommend_futures);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.txt_skip);
        // The right text action, labelled skip, tells the presenter to skip, opens the main screen
        // with the task cleared and logs an analytics event.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                presenter.skip();
                ActivityNavigator.openMainClearTask((Context) RecommendFuturesActivity.this);

                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_recommendation_collection_jump_over");
            }
        });

    }

    private void initRecyclerView() {
        // This tells the list that adapter changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recommendFuturesAdapter = new RecommendFuturesAdapter();
        recyclerView.setAdapter(recommendFuturesAdapter);
        // Slot taps arrive as child clicks on an item, and i is that row's adapter position.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.recommend_item_futures_0_layout:
                        // Each case reads hots at its slot index only after checking that the list
                        // is longer than that index. For example, in a row with two hots a tap on
                        // slot 2 is ignored because 2 > 2 is false. A valid tap toggles the
                        // contract's selection, redraws every row and recomputes whether save is
                        // enabled.
                        if (recommendFuturesAdapter.getItem(i).getHots() != null && recommendFuturesAdapter.getItem(i).getHots().size() > 0) { //防止后端数据为0
                            ContractEntity contractEntity = recommendFuturesAdapter.getItem(i).getHots().get(0);
                            recommendFuturesAdapter.changeSelectStatus(contractEntity);
                            recommendFuturesAdapter.notifyDataSetChanged();

                            tvSave.setEnabled(recommendFuturesAdapter.getSelectContractNumber() > 0);
                        }
                        break;
                    case R.id.recommend_item_futures_1_layout:
                        if (recommendFuturesAdapter.getItem(i).getHots() != null && recommendFuturesAdapter.getItem(i).getHots().size() > 1) { //防止后端数据不足
                            ContractEntity contractEntity = recommendFuturesAdapter.getItem(i).getHots().get(1);
                            recommendFuturesAdapter.changeSelectStatus(contractEntity);
                            recommendFuturesAdapter.notifyDataSetChanged();

                            tvSave.setEnabled(recommendFuturesAdapter.getSelectContractNumber() > 0);
                        }
                        break;
                    case R.id.recommend_item_futures_2_layout:
                        if (recommendFuturesAdapter.getItem(i).getHots() != null && recommendFuturesAdapter.getItem(i).getHots().size() > 2) { //防止后端数据不足
                            ContractEntity contractEntity = recommendFuturesAdapter.getItem(i).getHots().get(2);
                            recommendFuturesAdapter.changeSelectStatus(contractEntity);
                            recommendFuturesAdapter.notifyDataSetChanged();

                            tvSave.setEnabled(recommendFuturesAdapter.getSelectContractNumber() > 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loading starts after creation, and the result comes back through loadDataSuccess or
     * loadDataFail.
     */
    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        presenter.loadHotCategories();
    }


    @OnClick(R.id.tv_save)
    void save() {
        // getSelectedContracts is called twice, so the presenter and the analytics record both get
        // the adapter's selection as it stands at the click.
        presenter.saveContracts(recommendFuturesAdapter.getSelectedContracts());
        statsRecord(recommendFuturesAdapter.getSelectedContracts());
    }

    @Override
    public void loadDataSuccess(List<CategoryHot> categories) {
        // An empty result leaves the current rows and the save button unchanged. Otherwise the
        // rows are replaced and the button state is recomputed from the adapter's selection count.
        if (categories.size() > 0) {
            recommendFuturesAdapter.setDirectly(categories);
            tvSave.setEnabled(recommendFuturesAdapter.getSelectContractNumber() > 0);
        }

    }

    @Override
    public void loadDataFail() {

    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void saveSuccess() {
        // After a successful save the main screen opens with the task cleared, which matches the
        // skip path.
        ActivityNavigator.openMainClearTask((Context) this);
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

    /**
     * Builds a label such as "< IF,AU >" from the codes IF and AU. For an empty list the loop
     * never runs, so the label is just "< ". Any exception while building or reporting is logged
     * rather than thrown, which keeps analytics from breaking the save click.
     */
    private void statsRecord(List<ContractEntity> selects) {
        try {
            StringBuilder sb = new StringBuilder("< ");
            for (int i = 0; i < selects.size(); i++) {
                // Every code except the last is followed by a comma, and the last one closes the
                // label with " >".
                if (i != selects.size() - 1) {
                    sb.append(selects.get(i).getContract().getContractCode());
                    sb.append(",");
                } else {
                    sb.append(selects.get(i).getContract().getContractCode());
                    sb.append(" >");
                }
            }

            AnalyticsEvents.reportEvent(this, "click_recommendation_collection_save", "自选品种", sb.toString());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }
}
