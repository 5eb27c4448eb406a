/*
 * A LinearLayout drawer panel that lists contracts so the user can switch the one shown in a
 * detail screen. Each constructor inflates the layout and injects a ContractSelectionPresenter
 * through a Dagger component, with this view passed to the module as its ContractSelectView.
 * onFinishInflate binds the child views and builds the list. setContracts hands data to the
 * presenter, and the showSelectedContracts callback fills the adapter and scrolls near the current
 * contract. Tapping a row reports a different contract id to the listener and closes the drawer.
 */
package com.quaroza.futures.ui.widget.detail;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.FuturesApplication;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.ContractDetailPortDrawerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.ContractDetailPortDrawerModule;
import unnamed.CollectionUtils;
import unnamed.DaggerContractDetailPortDrawerComponent;
import unnamed.ContractSelectContract;
import unnamed.ContractSelectionPresenter;
import android.support.annotation.Nullable;

public class ContractDetailPortDrawer extends LinearLayout implements ContractSelectContract.ContractSelectView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private ContractDetailPortDrawerAdapter adapter;
    @Inject
    public ContractSelectionPresenter presenter;
    OnContractSelectedListener listener;
    /**
     * Id of the contract currently shown; the adapter highlights it, and taps are compared against
     * it.
     */
    private String contractId;

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    private Context context;

    private DrawerLayout drawerLayout;

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setListener(OnContractSelectedListener listener) {
        this.listener = listener;
    }

    public ContractDetailPortDrawer(Context context) {
        super(context);
        initView(context);
    }

    public ContractDetailPortDrawer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContractDetailPortDrawer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the view and its children are inflated from XML, so the bound fields and
        // the list exist only once this has run.
        ButterKnife.bind(this, this);
        initRecyclerView();
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.contract_detail_port_drawer, this);
        setupActivityComponent(FuturesApplication.getComponent(context));
    }

    private void setupActivityComponent(AppComponent appComponent) {
        DaggerContractDetailPortDrawerComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ContractDetailPortDrawerModule(this))
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ContractDetailPortDrawerAdapter();
        recyclerView.setAdapter(adapter);
        // setContractId and setDrawerLayout must have been called before a row is tapped, since
        // the handler dereferences both.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field, because the callback's own adapter parameter
                // shadows the name.
                ContractEntity entity = ContractDetailPortDrawer.this.adapter.getItem(position);
                // Tapping the contract already shown only closes the drawer; the listener fires
                // only for a different id and only when one is set.
                if (!contractId.equals(entity.getContract().getContractId()) && listener != null)
                    listener.onContractSelected(entity.getContract().getContractId());
                drawerLayout.closeDrawer(ContractDetailPortDrawer.this);
            }
        });
    }

    public void setContracts(ArrayList<ContractEntity> contractEntities) {
        presenter.setContracts(contractEntities);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is dropped after onDestroy; refresh checks for null, so it can still be
        // called after detach.
        presenter.onDestroy();
        presenter = null;
    }

    public void loadData() {
        presenter.saveContracts();
    }

    public void refresh() {
        if (presenter != null)
            presenter.release();
        // The adapter is redrawn only when its highlighted id differs from contractId, which
        // avoids a full rebind when nothing changed.
        if (!adapter.getContractId().equals(contractId)) {
            adapter.setContractId(contractId);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSelectedContracts(List<ContractEntity> contractEntities) {
        adapter.setContractId(contractId);
        adapter.setDirectly(contractEntities);

        // The no-data label is shown for an empty or missing list and hidden otherwise.
        if (CollectionUtils.isEmpty(contractEntities)) {
            tvNoData.setVisibility(VISIBLE);
        } else {
            tvNoData.setVisibility(GONE);
        }

        if (CollectionUtils.isEmpty(contractEntities)) return;
        // If contractId is not in the list, pos stays 0 and the list scrolls to the top.
        int pos = 0;
        for (int i = 0; i < contractEntities.size(); i++) {
            if (contractEntities.get(i).getContract().getContractId().equals(contractId)) {
                pos = i;
                break;
            }
        }
        // Aims the scroll up to four rows before the selection; for example, pos 3 gives mv 1 and
        // scrolls to 2, while pos 12 gives mv 6, which is capped to 4, and scrolls to 8.
        int mv = pos / 2;
        if (mv > 4) {
            mv = 4;
        }

        recyclerView.scrollToPosition(pos - mv);
    }

    /**
     * The loading and message callbacks required by the view contract do nothing here.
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
    public void clearSelection() {
        // Resets the highlight to the current contractId and redraws every row.
        adapter.setContractId(contractId);
        adapter.notifyDataSetChanged();
    }

    public interface OnContractSelectedListener {
        void onContractSelected(String contractId);
    }
}
