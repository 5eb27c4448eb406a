/*
 * Drawer panel that lists contracts and lets the user search them, acting as the view for a
 * ContractListPresenter injected through Dagger. The presenter is injected at construction, asked
 * for contracts on each attach and destroyed on detach. Its callbacks fill the shared adapter and
 * set isShowingAll and the title. Focus on the search box drives the mode: gaining focus enters
 * MODE_SEARCHING and loads recommendations, typing runs searches, and losing focus returns to
 * MODE_IDLE and reloads the contract list. Tapping a row reports its contract id to the
 * SearchListener and closes the drawer.
 */
package com.quaroza.futures.ui.widget.detail.land;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.FuturesApplication;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.ContractDetailLandDrawerAdapter;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.ContractDetailLandDrawerModule;
import unnamed.DaggerContractDetailLandDrawerComponent;
import unnamed.ContractListContract;
import unnamed.ContractListPresenter;
import unnamed.PortfolioCenter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public class ContractDetailLandDrawer extends LinearLayout implements ContractListContract.ContractListView {
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView_contract_detail_land_drawer)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.nodata)
    View nodata;

    /**
     * MODE_SEARCHING while the search box has focus and MODE_IDLE otherwise; the add button reacts
     * only while searching.
     */
    private int mode = MODE_IDLE;
    /**
     * True only while the list from removeContracts is showing. showContracts, appendContracts and
     * loss of focus set it false. Row taps and add-button taps call placeOrder only when it is
     * false.
     */
    private boolean isShowingAll = true;
    private Context context;
    /**
     * A single footer instance reused across reloads; the parent check in removeContracts keeps it
     * from being added twice.
     */
    private View footerView;
    private ContractDetailLandDrawerAdapter adapter;
    SearchListener listener;
    private DrawerLayout drawerLayout;
    public static final int MODE_IDLE = 0;
    public static final int MODE_SEARCHING = 1;

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Inject
    public ContractListPresenter presenter;

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_contract_detail_land_drawer, this);
        // Injecting here sets presenter before onFinishInflate wires the listeners that use it.
        setupActivityComponent(FuturesApplication.getComponent(context));
    }


    private void setupActivityComponent(AppComponent appComponent) {
        DaggerContractDetailLandDrawerComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ContractDetailLandDrawerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        bindListeners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // presenter is null after a detach, so a re-attached drawer is injected again before
        // loading.
        if (presenter == null) {
            setupActivityComponent(FuturesApplication.getComponent(context));
        }
        presenter.loadContracts();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Destroys and drops the presenter. It is injected again on the next attach.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    public ContractDetailLandDrawer(Context context) {
        super(context);
        init(context);
    }

    public ContractDetailLandDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContractDetailLandDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Needs a presenter, so it is valid only between injection and detach.
     */
    public void refresh() {
        presenter.loadContracts();
    }

    private void bindListeners() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        adapter = new ContractDetailLandDrawerAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ContractEntity entity = adapter.getItem(i);
                if (!isShowingAll) {
                    presenter.placeOrder(entity.getContract());
                }
                if (listener != null) {
                    listener.onSearch(entity.getContract().getContractId());
                }
                // drawerLayout has no default value, so setDrawerLayout must be called before any
                // row is tapped.
                drawerLayout.closeDrawer(ContractDetailLandDrawer.this);
                // Ends the search if the box still has focus.
                submitSearch();
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside search mode the add button is ignored.
                if (mode == MODE_SEARCHING) {
                    if (view.getId() == R.id.add_btn) {
                        ContractEntity entity = ContractDetailLandDrawer.this.adapter.getItem(position);
                        // Membership in the "all" group decides the toggle: a listed contract is
                        // removed and any other is added. The presenter gets the row position
                        // along with the entity.
                        if (PortfolioCenter.isInGroup(entity.getContractId(), "all")) {
                            presenter.removeFromWatchlist(position, entity);
                        } else {
                            presenter.addToWatchlist(position, entity);
                        }
                        if (!isShowingAll) {
                            presenter.placeOrder(entity.getContract());
                        }
                    }
                }
            }
        });

        // The cast requires the drawer's context to be an Activity. Inflating with the
        // RecyclerView as parent, without attaching, gives the footer its layout params.
        footerView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.footer_contract_detail_land_drawer, recyclerView, false);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the footer asks the presenter to load user data.
                presenter.loadUserData();
            }
        });

        // setFocusableInTouchMode(true) makes the box focusable again, but only touch can focus
        // it, so search mode starts when the user taps it.
        edtSearch.setFocusable(false);
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits made while the box is focused query the presenter. An empty box falls
                // back to recommendations.
                if (edtSearch.hasFocus()) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        presenter.loadRecommended();
                    } else {
                        presenter.searchContracts(editable.toString());
                    }
                }
            }
        });

        edtSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The title depends on isShowingAll as left by the last presenter callback.
                if (hasFocus) {
                    if (isShowingAll) {
                        tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_recommended));
                    } else {
                        tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_search_results));
                    }
                    mode = MODE_SEARCHING;
                    tvCancel.setVisibility(View.VISIBLE);
                    presenter.loadRecommended();
                } else {
                    // Losing focus always returns to the contract list, whichever way focus was
                    // lost.
                    isShowingAll = false;
                    mode = MODE_IDLE;
                    tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_optional));
                    tvCancel.setVisibility(View.GONE);
                    presenter.loadContracts();
                }
            }
        });


    }

    @OnClick(R.id.tvCancel)
    void clickCancel() {
        // Sends done first, then clears focus, which runs the focus-loss path and reloads the
        // contract list.
        submitSearch();
        edtSearch.clearFocus();
    }

    @Override
    public void showMessage(String text) {
        ToastUtils.showShortToast(text);
    }

    @Override
    public void showTip(String text) {

    }

    @Override
    public void showContracts(List<ContractEntity> contracts) {
        // Contract list mode: the title, footer removal and no-data view all follow the list size.
        isShowingAll = false;
        tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_optional));
        adapter.setDirectly(contracts);
        adapter.removeAllFooterView();

        if (adapter.getItemCount() == 0) {
            nodata.setVisibility(VISIBLE);
        } else {
            nodata.setVisibility(GONE);
        }
    }

    @Override
    public void removeContract(String s) {

    }


    /**
     * Shows the presenter's list as recommendations. With more than one entry, the first is
     * removed from the caller's own list: three entries show two, while a single entry stays. Rows
     * are switched to item type 1, and the footer appears only when rows remain.
     */
    @Override
    public void removeContracts(List<ContractEntity> entities) {
        isShowingAll = true;
        tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_recommended));
        if (entities.size() > 1) {
            entities.remove(0);
        }
        for (ContractEntity e : entities) {
            e.setItemType(1);
        }
        adapter.setDirectly(entities);

        if (entities.size() == 0) {
            adapter.removeAllFooterView();
        } else {
            // Adding a view that already has a parent throws, so the footer is added only when it
            // is detached.
            if (footerView.getParent() == null) {
                adapter.addFooterView(footerView);
            }
        }
    }

    /**
     * Replaces the rows with search results, all of item type 1. Unlike removeContracts, it drops
     * the footer and shows the no-data view when the list is empty.
     */
    @Override
    public void appendContracts(List<ContractEntity> list) {
        isShowingAll = false;
        tvTitle.setText(ResourceUtils.getString(R.string.land_drawer_title_search_results));

        for (ContractEntity e : list) {
            e.setItemType(1);
        }
        adapter.setDirectly(list);
        adapter.removeAllFooterView();

        if (adapter.getItemCount() == 0) {
            nodata.setVisibility(VISIBLE);
        } else {
            nodata.setVisibility(GONE);
        }
    }


    public void onVisible() {

    }

    /**
     * Redraws only the one row whose watchlist state changed and confirms the change with a toast.
     */
    @Override
    public void updateSelectedIndex(int index) {
        ToastUtils.showShortToastRes(R.string.toast_add_optional_success);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void removeContractAt(int index) {
        ToastUtils.showShortToastRes(R.string.toast_remove_optional_success);
        adapter.notifyItemChanged(index);
    }

    /**
     * Clears rows and footer, leaving the list empty until the next presenter callback fills it.
     */
    @Override
    public void showLoadingView() {
        adapter.setNewData(null);
        adapter.removeAllFooterView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Delivers the done action as if sent from the keyboard, but only when the box exists and has
     * focus.
     */
    public void submitSearch() {
        if (edtSearch != null && edtSearch.hasFocus()) {
            edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
    }

    public interface SearchListener {
        void onSearch(String contractId);
    }

}
