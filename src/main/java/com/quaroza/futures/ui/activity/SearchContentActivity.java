/*
 * Contract search screen. When the search box is empty it shows the recent-visit history, and
 * otherwise it shows search results; each row can also be added to or removed from a portfolio
 * group. The injected presenter does all loading and answers through the view callbacks below.
 * Each answer replaces the adapter data and sets isHistoryList. That flag decides whether a click
 * records a recent visit and whether the recommendation header and clear-history footer are
 * attached. Because the header sits above the data rows, the add and delete success callbacks
 * shift the refreshed row by one while it is in place.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.SearchContentAdapter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.ActivityNavigator;
import unnamed.PortfolioCenter;
import unnamed.ContractManageContract;
import unnamed.ContractSearchPresenter;
import unnamed.SearchContentActivityComponent;
import unnamed.Logger;
import unnamed.SearchContentModule;
import unnamed.ToastUtils;

public class SearchContentActivity extends FuturesBaseActivity<ContractSearchPresenter> implements ContractManageContract.ContractManageView {
    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_nodata)
    View viewNodata;
    /**
     * Group that the add/delete button acts on and that the adapter is built with; initVariables
     * turns an absent, empty or "position" extra into "all".
     */
    private String groupId;
    private SearchContentAdapter searchContentAdapter;

    /**
     * Header and footer are inflated once and reused; whether they are currently attached is told
     * by getParent() being null or not.
     */
    private View headerView;
    private View footerView;
    /**
     * True only when the latest recommendation list had exactly 3 or 6 entries and was bound into
     * headerView; it gates attaching the header and the one-row position shift.
     */
    private boolean initRecommendHeaderSuccess = false;

    /**
     * Starts true because history is loaded first; showSearchHistory sets it true and
     * searchContractsSuccess sets it false.
     */
    private boolean isHistoryList = true;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injects the presenter, with this activity passed to the module as the view it reports
        // to.
        SearchContentActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new SearchContentModule(this))
                .build()
                .injectSearchContentActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("groupId");//持仓收藏groupId是position
        // Example: an intent carrying "position" ends up acting on "all", so adds go to the all
        // group and use the all-group toasts.
        if (TextUtils.isEmpty(groupId) || groupId.equals("position")) {
            groupId = "all";
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_search_content);
        // Both setup steps come after setContentView because they configure views from that
        // layout.
        initRecyclerView();
        initEditText();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchContentAdapter = new SearchContentAdapter(groupId);
        recyclerView.setAdapter(searchContentAdapter);
        //添加事件监听
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The null checks skip positions without a data item or items without a contract.
                ContractEntity contractEntity = searchContentAdapter.getItem(i);
                if (contractEntity != null && contractEntity.getContract() != null) {
                    //打开行情页，搜索结果同时记录最近访问
                    if (!isHistoryList) {
                        presenter.recordRecentContract(contractEntity.getContract());
                        // Search results open with the whole result list passed along with the
                        // chosen id.
                        ActivityNavigator.openContractDetailPortWithDrawer(SearchContentActivity.this, contractEntity.getContractId(), searchContentAdapter.getDataList());
                    } else {
                        // In history mode the contract opens alone, without recording a visit or
                        // passing the list.
                        ActivityNavigator.openContractDetailPort(SearchContentActivity.this, contractEntity.getContractId());
                    }
                }
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                // Only the add button reacts; membership of the row's contract in groupId chooses
                // delete or add, and the data position i is sent so the success callback can
                // refresh that row.
                if (id == R.id.search_content_item_addBtn) {
                    if (PortfolioCenter.isInGroup(searchContentAdapter.getItem(i).getContract().getContractId(), groupId)) {
                        presenter.deleteContract(i, groupId, searchContentAdapter.getItem(i));
                    } else {
                        presenter.addContract(i, groupId, searchContentAdapter.getItem(i));
                    }
                    // Toggling a search result also counts as a recent visit; toggling a history
                    // row does not.
                    if (!isHistoryList) {
                        presenter.recordRecentContract(searchContentAdapter.getItem(i).getContract());
                    }
                }
            }
        });
        // Inflated with attach set to false so the adapter alone decides when to add them.
        headerView = getLayoutInflater().inflate(R.layout.header_recommend_search, recyclerView, false);
        footerView = getLayoutInflater().inflate(R.layout.footer_clear_search_his, recyclerView, false);
        // A footer tap clears history; clearHistorySuccess then empties the list and drops the
        // footer.
        footerView.setOnClickListener(v -> presenter.clearHistory());
    }

    private void initEditText() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the keyboard runs the same query afterTextChanged already sent;
                // returning false leaves the default editor-action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.searchContracts(edtSearch.getText().toString());
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns to history: the history is reloaded and the header is
                // re-added if one was built and a search had removed it.
                if (TextUtils.isEmpty(s.toString())) {
                    presenter.loadSearchHistory();
                    if (initRecommendHeaderSuccess && headerView.getParent() == null) {
                        searchContentAdapter.addHeaderView(headerView);
                    }
                } else {
                    // Every non-empty edit sends its own search, so typing "abc" sends three
                    // queries.
                    presenter.searchContracts(s.toString());
                }
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        // The two loads answer independently; showRecommendContract attaches the header only if
        // history mode is still active when it arrives.
        presenter.loadSearchHistory();
        presenter.loadRecommendContracts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row when the screen comes back, so rows reflect state changed while it was
        // away.
        searchContentAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvCancel)
    void cancel() {
        finish();
    }

    /**
     * 推荐列表只支持3个或6个合约，3个时隐藏下面一行
     */
    private boolean initRecommendHeader(List<Contract> contractList) {
        // Any other size, e.g. 4 entries, leaves the header untouched and returns false, so it is
        // never attached.
        if (contractList.size() == 3 || contractList.size() == 6) {
            LinearLayout llayoutBottom = (LinearLayout) headerView.findViewById(R.id.llayout_bottom);
            LinearLayout llayout1 = (LinearLayout) headerView.findViewById(R.id.llayout1);
            TextView tvName1 = (TextView) headerView.findViewById(R.id.tvName1);
            TextView tvCode1 = (TextView) headerView.findViewById(R.id.tvCode1);
            LinearLayout llayout2 = (LinearLayout) headerView.findViewById(R.id.llayout2);
            TextView tvName2 = (TextView) headerView.findViewById(R.id.tvName2);
            TextView tvCode2 = (TextView) headerView.findViewById(R.id.tvCode2);
            LinearLayout llayout3 = (LinearLayout) headerView.findViewById(R.id.llayout3);
            TextView tvName3 = (TextView) headerView.findViewById(R.id.tvName3);
            TextView tvCode3 = (TextView) headerView.findViewById(R.id.tvCode3);

            LinearLayout llayout4;
            LinearLayout llayout5;
            LinearLayout llayout6;
            TextView tvName4;
            TextView tvName5;
            TextView tvName6;
            TextView tvCode4;
            TextView tvCode5;
            TextView tvCode6;
            // Entries 0 to 2 fill the top row's three slots in index order; the binding order has
            // no effect.
            bindContract(contractList.get(1), llayout2, tvName2, tvCode2);
            bindContract(contractList.get(0), llayout1, tvName1, tvCode1);
            bindContract(contractList.get(2), llayout3, tvName3, tvCode3);
            if (contractList.size() == 6) {
                llayout4 = (LinearLayout) headerView.findViewById(R.id.llayout4);
                llayout5 = (LinearLayout) headerView.findViewById(R.id.llayout5);
                llayout6 = (LinearLayout) headerView.findViewById(R.id.llayout6);
                tvName4 = (TextView) headerView.findViewById(R.id.tvName4);
                tvName5 = (TextView) headerView.findViewById(R.id.tvName5);
                tvName6 = (TextView) headerView.findViewById(R.id.tvName6);
                tvCode4 = (TextView) headerView.findViewById(R.id.tvCode4);
                tvCode5 = (TextView) headerView.findViewById(R.id.tvCode5);
                tvCode6 = (TextView) headerView.findViewById(R.id.tvCode6);
                bindContract(contractList.get(3), llayout4, tvName4, tvCode4);
                bindContract(contractList.get(4), llayout5, tvName5, tvCode5);
                bindContract(contractList.get(5), llayout6, tvName6, tvCode6);
            } else {
                llayoutBottom.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * Fills one recommendation slot; a tap opens that contract directly without recording a recent
     * visit.
     */
    private void bindContract(final Contract contract, LinearLayout llayout, TextView name, TextView code) {
        name.setText(contract.getName());
        code.setText(contract.getShowContractCode());
        llayout.setOnClickListener(v -> {
            ActivityNavigator.openContractDetailPort(SearchContentActivity.this, contract.getContractId());
        });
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

    @Override
    public void showSearchHistory(List<ContractEntity> contractList) {
        // The mode switches to history before the data is replaced, so clicks on the new rows
        // already follow history rules.
        isHistoryList = true;
        searchContentAdapter.setNewData(contractList);
        // An empty history drops the footer and hides the no-data view. A non-empty history also
        // hides the no-data view.
        if (contractList.size() == 0) {
            searchContentAdapter.removeAllFooterView();
        } else {
            if (footerView.getParent() == null) {
                searchContentAdapter.addFooterView(footerView);
            }
            viewNodata.setVisibility(View.GONE);
        }

        if (contractList.size() == 0) {
            viewNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendContract(List<Contract> contractList) {
        // The stored result also decides the one-row shift in the add/delete callbacks.
        initRecommendHeaderSuccess = initRecommendHeader(contractList);
        // During a search the header stays off; afterTextChanged attaches it once the box is
        // cleared.
        if (isHistoryList && initRecommendHeaderSuccess && headerView.getParent() == null) {
            searchContentAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void searchContractsSuccess(List<ContractEntity> contractList) {
        isHistoryList = false;
        searchContentAdapter.setNewData(contractList);
        // With header and footer removed, adapter positions equal data positions, so no shift is
        // applied in search mode.
        searchContentAdapter.removeAllHeaderView();
        searchContentAdapter.removeAllFooterView();
        if (contractList.size() == 0) {
            viewNodata.setVisibility(View.VISIBLE);
        } else {
            viewNodata.setVisibility(View.GONE);
        }
    }

    @Override
    public void searchContractsFail(String message) {
        // A failure is only logged; the list keeps what it showed before.
        Logger.e("searchContractsFail: " + message);
    }

    @Override
    public void addContractSuccess(int positionChanged) {
        // The toast depends only on whether groupId is "all".
        if ("all".equals(groupId)) {
            ToastUtils.showShortToastRes(R.string.add_all_group_success);
        } else {
            ToastUtils.showShortToastRes(R.string.add_defined_group_success);
        }
        // Example: the third history row has data position 2; with the recommendation header in
        // place the adapter row is 3, otherwise 2.
        int i = (isHistoryList && initRecommendHeaderSuccess) ? positionChanged + 1 : positionChanged;
        searchContentAdapter.notifyItemChanged(i);
    }

    @Override
    public void deleteContractSuccess(int positionChanged) {
        if ("all".equals(groupId)) {
            ToastUtils.showShortToastRes(R.string.delete_all_group_success);
        } else {
            ToastUtils.showShortToastRes(R.string.delete_defined_group_success);
        }
        int i = (isHistoryList && initRecommendHeaderSuccess) ? positionChanged + 1 : positionChanged;
        searchContentAdapter.notifyItemChanged(i);
    }

    @Override
    public void clearHistorySuccess() {
        // Emptying the list shows the no-data view only when no recommendation header was built.
        searchContentAdapter.setNewData(null);
        if (!initRecommendHeaderSuccess) {
            viewNodata.setVisibility(View.VISIBLE);
        }
        searchContentAdapter.removeAllFooterView();
    }
}
