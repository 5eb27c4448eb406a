/*
 * Screen for editing the contracts inside one group. Here the user can select rows, drag or pin
 * rows to reorder them, move the selection into another or new group, or delete it. The group id
 * and name come from the intent. The list is loaded through the presenter on every resume and
 * arrives in getGroupContractsSuccess, which keeps it in contractEntities and hands it to the
 * adapter. Each reorder sends the whole ordered list to the group through copyContractsToGroup.
 * updateSelectNumber rebuilds selectEntities from the rows' select flags after every selection
 * change, and the move and delete actions work on that list.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.EditInnerGroupAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.AddGroupDialog;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.dialog.DeleteContractDialog;
import com.quaroza.futures.ui.widget.dialog.JoinInGroupDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.ActivityNavigator;
import unnamed.EditInnerGroupModule;
import unnamed.ContractGroupMemberContract;
import unnamed.PortfolioCenter;
import unnamed.EditInnerGroupComponent;
import unnamed.GroupContractPresenter;
import unnamed.ResourceUtils;
import unnamed.TextViewUtils;
import unnamed.ToastUtils;

/**
 * 编辑某个分组中的合约
 */
public class EditInnerGroupActivity extends FuturesBaseActivity<GroupContractPresenter>
    implements ContractGroupMemberContract.ContractGroupMemberView, OnItemDragListener {
    /**
     * Id of the group being edited. It is passed to search and to every presenter call, and
     * clickDelete treats the value "all" specially.
     */
    private String groupId;
    private String groupName;
    private EditInnerGroupAdapter editInnerGroupAdapter;
    /**
     * Null until the first successful load. It is replaced on every load in
     * getGroupContractsSuccess.
     */
    private List<ContractEntity> contractEntities;
    /**
     * The same list object is reused and refilled in place. Dialog callbacks read its contents
     * when they fire, not when the dialog is shown.
     */
    private List<ContractEntity> selectEntities = new ArrayList<>();

    @BindView(R.id.futuresToolbar_edit_inner_group_activity) FuturesToolbar futuresToolbar;
    @BindView(R.id.flayout_search) FrameLayout flayoutSearch;
    @BindView(R.id.recyclerView_edit_inner_group_activity) RecyclerView recyclerView;
    @BindView(R.id.tv_all_select) TextView tvAllSelect;
    @BindView(R.id.tv_add) TextView tvAdd;
    @BindView(R.id.tv_delete) TextView tvDelete;

    /**
     * State of the select-all toggle. It is reset to false after each load and each successful
     * delete.
     */
    private boolean isAllSelect = false;
    /**
     * Adapter position where the current drag began. onItemDragEnd compares it with the drop
     * position to skip saving when nothing moved.
     */
    private int startPosition;

    /**
     * Builds the injection component with a module bound to this activity as the view, then
     * injects into this activity.
     */
    @Override protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        EditInnerGroupComponent
            .builder()
            .appComponent(appComponent)
            .editInnerGroupModule(new EditInnerGroupModule(this))
            .build()
            .inject(this);
    }

    @Override protected void initVariables() {
        super.initVariables();

        // Both extras are read once; groupName becomes the toolbar title.
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The layout is set before the toolbar and list are configured, because both steps use its
        // views.
        setContentView(R.layout.activity_edit_inner_group);

        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(groupName);
        futuresToolbar.getTvActionLeft().setVisibility(View.VISIBLE);
        // The left action is labeled as done and only finishes the screen. Pins, drags, moves and
        // deletes are already sent to the presenter as they happen.
        futuresToolbar.getTvActionLeft().setText(R.string.toolbar_action_done);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override public void onTextLeftClick() {
                //取消
                super.onTextLeftClick();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        editInnerGroupAdapter = new EditInnerGroupAdapter();
        // The adapter's drag callback drives an ItemTouchHelper attached to the list.
        // enableDragItem gives the adapter that helper, and the drag listener reports drag start
        // and end back to this activity.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(editInnerGroupAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        editInnerGroupAdapter.enableDragItem(itemTouchHelper);
        editInnerGroupAdapter.setOnItemDragListener(this);
        recyclerView.setAdapter(editInnerGroupAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Tapping a row flips its select flag, redraws only that row, then recounts the selection.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContractEntity contractEntity = editInnerGroupAdapter.getItem(position);
                if (contractEntity.isSelect())
                    contractEntity.setSelect(false);
                else
                    contractEntity.setSelect(true);
                editInnerGroupAdapter.notifyItemChanged(position);
                updateSelectNumber();
            }
        });
        // Child click on the pin control moves that row to the top. For example, with [A, B, C],
        // pinning C at position 2 removes it and inserts it at 0, giving [C, A, B]. A row already
        // at position 0 is ignored. The whole list is redrawn because every row between the two
        // positions shifts.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_set_selected_text:
                        //置顶
                        if (position == 0)
                            return;
                        final ContractEntity entity = contractEntities.remove(position);
                        contractEntities.add(0, entity);
                        editInnerGroupAdapter.notifyDataSetChanged();
                        // The new order is saved by sending the full list to this group.
                        presenter.copyContractsToGroup(contractEntities, groupId);
                        break;
                }
            }
        });
    }

    @Override protected void loadDataOnResume() {
        super.loadDataOnResume();

        // Reloading on every resume keeps the list current after returning from another screen,
        // such as search.
        presenter.loadGroupContracts(groupId);
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        // Remembered so onItemDragEnd can tell whether the row actually moved.
        startPosition = pos;
    }

    /**
     * Rows are moved by the adapter's drag callback; nothing else is needed while moving.
     */
    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder holder, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder holder, int endPosition) {
        // Dropping a row where it started, for example picked up at 3 and dropped at 3, saves
        // nothing.
        if (startPosition == endPosition)
            return;
        //拖动结束后重新排序
        presenter.copyContractsToGroup(contractEntities, groupId);
    }

    @OnClick(R.id.flayout_search) void clickSearch() {
        //合约搜索
        ActivityNavigator.openSearch((Context) this, groupId);
    }

    /**
     * Flips the toggle, applies it to every row through the adapter, swaps the check icon, then
     * recounts.
     */
    @OnClick(R.id.tv_all_select) void clickAllSelect() {
        if (isAllSelect) {
            isAllSelect = false;
            editInnerGroupAdapter.changeAllSelectState(isAllSelect);
            TextViewUtils.setDrawableAt(tvAllSelect, R.drawable.icon_contract_not_select, 0);
        } else {
            isAllSelect = true;
            editInnerGroupAdapter.changeAllSelectState(isAllSelect);
            TextViewUtils.setDrawableAt(tvAllSelect, R.drawable.icon_contract_select, 0);
        }
        updateSelectNumber();
    }

    /**
     * Does nothing with an empty selection. Otherwise it fetches the group list, and
     * getContractGroupsSuccess then shows the picker dialog.
     */
    @OnClick(R.id.tv_add) void clickAdd() {
        if (selectEntities.size() > 0) {
            //拉取合约分组列表
            presenter.loadGroups(groupId);
        }
    }

    /**
     * An empty name is ignored. A created group arrives in addGroupSuccess, which moves the
     * current selection into it.
     */
    private void addNewGroup() {
        AddGroupDialog addGroupDialog = new AddGroupDialog(this, new AddGroupDialog.ConfirmListener() {
            @Override
            public void onConfirm(String text) {
                if (!TextUtils.isEmpty(text))
                    presenter.createGroup(text);
            }
        });
        addGroupDialog.show();
    }

    /**
     * Does nothing with an empty selection. Inside the "all" group it asks for confirmation and
     * then deletes from "all". In any other group, a dialog lets the user remove the contracts
     * from every group or only from this one. The result arrives in deleteContractSuccess.
     */
    @OnClick(R.id.tv_delete) void clickDelete() {
        if (selectEntities.size() > 0) {
            //删除合约
            if (groupId.equals("all")) {
                //全分组下删除合约，弹框确认
                CustomHintDialog dialog = new CustomHintDialog(this, new CustomHintDialog.HintListener() {
                    // Only the right-hand action deletes; the left and center callbacks do
                    // nothing.
                    @Override
                    public void onRight() {
                        //确认
                        presenter.deleteGroupContracts(selectEntities, "all");
                    }

                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onCenter() {
                    }
                });
                dialog.setTexts(ResourceUtils.getString(R.string.confirm_to_delete_permanently), ResourceUtils.getString(R.string.dialog_delete_contract_message), ResourceUtils.getString(R.string.dialog_btn_cancel), ResourceUtils.getString(R.string.btn_delete_red), null);
                dialog.show();
            } else {
                //分组下删除合约，弹框提示从该分组或全部中删除
                DeleteContractDialog deleteContractDialog = new DeleteContractDialog(this, new DeleteContractDialog.DeleteListener() {
                    @Override
                    public void onConfirm(boolean isDeleteAllGroup) {
                        if (isDeleteAllGroup)
                            presenter.deleteGroupContracts(selectEntities, "all");
                        else
                            presenter.deleteGroupContracts(selectEntities, groupId);
                    }
                });
                deleteContractDialog.show();
            }
        }
    }

    /**
     * Rebuilds selectEntities from the rows' select flags and writes the count into both button
     * labels. With 3 rows selected, each label becomes its resource text followed by "(3)". With
     * none selected, both labels go back to the plain resource text.
     */
    private void updateSelectNumber() {
        selectEntities.clear();
        if (contractEntities != null) {
            for (ContractEntity entity : contractEntities) {
                if (entity.isSelect()) {
                    selectEntities.add(entity);
                }
            }
        }
        if (selectEntities.size() > 0) {
            tvDelete.setText(ResourceUtils.getString(R.string.edit_group_delete) + "(" + selectEntities.size() + ")");
            tvAdd.setText(ResourceUtils.getString(R.string.move_to) + "(" + selectEntities.size() + ")");
        } else {
            tvDelete.setText(R.string.edit_group_delete);
            tvAdd.setText(R.string.move_to);
        }
    }

    // ************************************ Override Methods **********************************************

    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void getGroupContractsSuccess(List<ContractEntity> contractEntities) {
        // Keeps the loaded list, gives it to the adapter, and resets the select-all icon. The
        // recount then reflects whatever select flags the loaded rows carry.
        EditInnerGroupActivity.this.contractEntities = contractEntities;
        editInnerGroupAdapter.setDirectly(contractEntities);
        isAllSelect = false;
        TextViewUtils.setDrawableAt(tvAllSelect, R.drawable.icon_contract_not_select, 0);
        updateSelectNumber();
    }

    @Override
    public void getGroupContractsFail(String message) {
        showMessage(message);
    }

    /**
     * The group just created through addNewGroup is filled with the current selection right away.
     */
    @Override
    public void addGroupSuccess(ContractGroup group) {
        //添加合约
        presenter.joinGroup(group.getGroupId(), selectEntities);
    }

    @Override
    public void addGroupFail(String message) {
        showMessage(message);
    }

    @Override
    public void joinInGroupSuccess() {
        // A move leaves this group's list and the selection as they are.
        ToastUtils.showShortToastRes(R.string.contract_move_to_group_success);
    }

    @Override
    public void joinInGroupFail(String message) {
        showMessage(message);
    }

    /**
     * Removes the deleted rows from the local list and from PortfolioCenter for this group id. It
     * then clears the selection, redraws, and resets the select-all state.
     */
    @Override
    public void deleteContractSuccess() {
        ToastUtils.showShortToastRes(R.string.contract_delete_success);
        //刷新UI
        if (contractEntities != null)
            contractEntities.removeAll(selectEntities);
        //将删除的数据从全局更新掉。
        PortfolioCenter.removeFromGroup(selectEntities, groupId);
        // Cleared only after both removals above have used the selection.
        selectEntities.clear();
        editInnerGroupAdapter.notifyDataSetChanged();
        isAllSelect = false;
        TextViewUtils.setDrawableAt(tvAllSelect, R.drawable.icon_contract_not_select, 0);
        updateSelectNumber();
    }

    @Override
    public void deleteContractFail(String message) {
        showMessage(message);
    }

    @Override
    public void getContractGroupsSuccess(List<ContractGroup> list) {
        //选择要加入的合约分组
        JoinInGroupDialog joinInGroupDialog = new JoinInGroupDialog(this, new JoinInGroupDialog.GroupSelectListener() {
            @Override
            public void onAddGroupClick() {
                //新建分组
                addNewGroup();
            }

            @Override
            public void onGroupSelected(String groupId) {
                //添加合约
                presenter.joinGroup(groupId, selectEntities);
            }
        }, list);
        joinInGroupDialog.show();
    }

    @Override
    public void getContractGroupsFail(String message) {
        showMessage(message);
    }
}
