/*
 * Lists contract groups in a dialog and reports which one the user picks. onCreate inflates the
 * layout, binds views and builds the RecyclerView, whose adapter shows each group as its name
 * followed by its number in parentheses. Tapping a row passes that row's group id to the
 * GroupSelectListener and closes the dialog. The add button instead calls onAddGroupClick and also
 * closes it. The listener is read only when a click happens, so it may be null or may be swapped
 * with setListener at any point before then.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.futures.R;

import java.util.List;

import unnamed.CollectionUtils;
import android.support.annotation.Nullable;

public class JoinInGroupDialog extends Dialog {

    @BindView(R.id.rvGroups)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private GroupSelectListener listener;
    private Context context;
    private List<ContractGroup> groups;

    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    public JoinInGroupDialog(Context context, GroupSelectListener listener, List<ContractGroup> groups) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listener = listener;
        this.groups = groups;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_join_in_group);
        // Binding has to follow setContentView because the bound views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this, this);

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final JoinInGroupDialog.JoinInGroupAdapter joinInGroupAdapter = new JoinInGroupDialog.JoinInGroupAdapter(groups);
        recyclerView.setAdapter(joinInGroupAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null listener only skips the callback; the tap still closes the dialog.
                if (listener != null) {
                    // The tapped position indexes the adapter's own data, which is the groups list
                    // passed in, to get the id.
                    listener.onGroupSelected(joinInGroupAdapter.getItem(position).getGroupId());
                }
                dismiss();
            }
        });
        // The empty-state text keeps its layout visibility when groups is null or empty, and is
        // hidden only when at least one group exists.
        if (!CollectionUtils.isEmpty(groups)) {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    class JoinInGroupAdapter extends BaseQuickAdapter<ContractGroup, BaseViewHolder> {

        public JoinInGroupAdapter(@Nullable List<ContractGroup> data) {
            super(R.layout.item_join_in_group, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContractGroup item) {
            // For example, a group named "Metals" whose number is 3 is shown as "Metals (3)".
            helper.setText(R.id.tvGroup, item.getName() + " (" + item.getNumber() + ")");
        }
    }

    @OnClick(R.id.btnAddGroup)
    void addNewGroup() {
        // Like a row tap, this closes the dialog whether or not a listener is set.
        if (listener != null) {
            listener.onAddGroupClick();
        }
        dismiss();
    }

    public interface GroupSelectListener {
        void onGroupSelected(String groupId);

        void onAddGroupClick();
    }

}
