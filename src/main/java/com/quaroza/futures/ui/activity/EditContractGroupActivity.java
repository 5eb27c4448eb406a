/*
 * Shows the user's contract groups in a list and lets the user open, drag, move to the top,
 * rename, delete and add groups. Every change is sent through the injected ContractGroupPresenter.
 * Groups are reloaded on each resume. The presenter answers through the ContractGroupView
 * callbacks at the bottom, which update the adapter in place by list position. A toolbar text
 * toggles edit mode. Edit mode shows two header texts, attaches dragging and allows renaming, and
 * it blocks opening a group from a row tap. The adapter's order is saved on every pause, and back
 * always navigates to the main screen.
 */
package com.quaroza.futures.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.EditContractGroupAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.dialog.AddGroupDialog;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.ContractGroupContract;
import unnamed.EditContractGroupModule;
import unnamed.ContractGroupPresenter;
import unnamed.EditContractGroupComponent;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

public class EditContractGroupActivity extends FuturesBaseActivity<ContractGroupPresenter> implements ContractGroupContract.ContractGroupView {

    @BindView(R.id.futures_toolbar_edit_contract_group)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_stick)
    TextView tvStick;

    /**
     * Created once in initRecyclerView; the edit toggle, the touch listeners and the presenter
     * callbacks all act on this one instance.
     */
    private EditContractGroupAdapter editContractGroupAdapter;
    /**
     * Edit-mode flag shared by the toolbar toggle and both touch listeners; it starts off.
     */
    private boolean isEditable = false;
    /**
     * Non-null only while edit mode is on.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Builds the component with this activity as the view in the module; injection fills the
        // presenter that every later presenter call relies on.
        EditContractGroupComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new EditContractGroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_edit_contract_group);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.edit_contract_group);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.icon_back_b);
        futuresToolbar.getTvActionRight().setVisibility(View.VISIBLE);
        futuresToolbar.getTvActionRight().setText(R.string.edit_group_done);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                onBackPressed();
            }

            @Override
            public void onTextRightClick() {
                super.onTextRightClick();
                // Leaving edit mode: tells the adapter the new mode, refreshes every row, hides
                // the two header texts and detaches dragging.
                if (isEditable) {
                    isEditable = false;
                    futuresToolbar.getTvActionRight().setText(R.string.edit_group_done);
                    editContractGroupAdapter.setEditable(isEditable);
                    editContractGroupAdapter.notifyDataSetChanged();
                    tvSort.setVisibility(View.GONE);
                    tvStick.setVisibility(View.GONE);
                    enableDrag(false);
                } else {
                    // Entering edit mode mirrors the branch above, and a fresh drag helper is
                    // attached on each entry.
                    isEditable = true;
                    futuresToolbar.getTvActionRight().setText(R.string.edit_group_finish);
                    editContractGroupAdapter.setEditable(isEditable);
                    editContractGroupAdapter.notifyDataSetChanged();
                    tvSort.setVisibility(View.VISIBLE);
                    tvStick.setVisibility(View.VISIBLE);
                    enableDrag(true);
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        editContractGroupAdapter = new EditContractGroupAdapter();
        recyclerView.setAdapter(editContractGroupAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the group's inner editor only outside edit mode.
                if (!isEditable) {
                    ContractGroup contractGroup = editContractGroupAdapter.getItem(position);
                    ActivityNavigator.openEditInnerGroup(EditContractGroupActivity.this, contractGroup.getGroupId(), contractGroup.getName());
                }
            }
        });
        // Child taps are told apart by view id: the row bar, the name text and the left icon.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched before the switch so that the dialog callbacks below capture the tapped
                // group together with its position.
                ContractGroup contractGroup = editContractGroupAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_bar:
                        // Moves the tapped group to the top in either mode. With [A, B, C, D] and
                        // position 2, remove returns C and leaves [A, B, D], then add at 0 gives
                        // [C, A, B, D]. Position 0 is already on top, so the method returns.
                        if (position == 0) return;
                        List<ContractGroup> data = editContractGroupAdapter.getData();
                        data.add(0, data.remove(position));
                        editContractGroupAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_content:
                        if (!isEditable) {
                            ActivityNavigator.openEditInnerGroup(EditContractGroupActivity.this, contractGroup.getGroupId(), contractGroup.getName());
                        } else if (!"all".equals(contractGroup.getGroupId()) && !"position".equals(contractGroup.getGroupId())) {
                            if (isEditable) {
                                AddGroupDialog addGroupDialog = new AddGroupDialog(EditContractGroupActivity.this,
                                        new AddGroupDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm(String content) {
                                                // An empty entry is ignored. The position is passed
                                                // along so that changeGroupNameSuccess can update
                                                // that row.
                                                if (!TextUtils.isEmpty(content)) {
                                                    presenter.renameContractGroup(contractGroup.getGroupId(), content, position);
                                                }
                                            }
                                        });
                                addGroupDialog.setRenaming(true);
                                addGroupDialog.setFont(contractGroup.getName());
                                addGroupDialog.show();
                            }
                        }
                        break;
                    // Delete icon: only the dialog's onRight starts a delete, and onCenter and
                    // onLeft do nothing.
                    case R.id.iv_left_icon:
                        CustomHintDialog customHintDialog = new CustomHintDialog(EditContractGroupActivity.this, new CustomHintDialog.HintListener() {
                            @Override
                            public void onRight() {
                                presenter.deleteContractGroup(contractGroup.getGroupId(), position);
                            }

                            @Override
                            public void onCenter() {

                            }

                            @Override
                            public void onLeft() {

                            }
                        });
                        customHintDialog.setTexts(null, ResourceUtils.getString(R.string.confirm_delete_group), ResourceUtils.getString(R.string.sure), ResourceUtils.getString(R.string.cancel), null);
                        customHintDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * A new ItemTouchHelper is attached each time edit mode is entered. Leaving edit mode detaches
     * it and calls the adapter's disableDragItem.
     */
    private void enableDrag(boolean enable) {
        if (enable) {
            ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(editContractGroupAdapter);
            itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            editContractGroupAdapter.enableDragItem(itemTouchHelper);
        } else {
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = null;
            }
            editContractGroupAdapter.disableDragItem();
        }
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        presenter.loadContractGroups();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves whatever order the adapter holds, including drag and move-to-top changes, each
        // time the screen pauses.
        editContractGroupAdapter.saveContractGroupOrder();
    }

    @OnClick(R.id.tv_new_group)
    void addGroup() {
        AddGroupDialog addGroupDialog = new AddGroupDialog(this, new AddGroupDialog.ConfirmListener() {
            @Override
            public void onConfirm(String content) {
                // Blank names are not sent; on success addGroupSuccess appends the new group to
                // the end of the list.
                if (!TextUtils.isEmpty(content)) {
                    presenter.addContractGroup(content);
                }
            }
        });
        addGroupDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default, so back and the toolbar's back icon, which calls this, open the
        // main screen instead of just finishing.
        ActivityNavigator.openMain(this);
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
    public void getContractGroupsSuccess(List<ContractGroup> contractGroupList) {
        editContractGroupAdapter.setDirectly(contractGroupList);
    }

    @Override
    public void getContractGroupsFail(String errorMessage) {
        // Each failure callback only toasts the presenter's message and leaves the list unchanged.
        showMessage(errorMessage);
    }

    @Override
    public void addGroupSuccess(ContractGroup contractGroup) {
        showMessage(ResourceUtils.getString(R.string.add_success));
        editContractGroupAdapter.addData(contractGroup);
    }

    @Override
    public void addGroupFail(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void changeGroupNameSuccess(int position, String newGroupName) {
        showMessage(ResourceUtils.getString(R.string.change_group_name_success));
        // Renames the cached item in place and redraws only that row, using the position captured
        // at tap time.
        editContractGroupAdapter.getItem(position).setName(newGroupName);
        editContractGroupAdapter.notifyItemChanged(position);
    }

    @Override
    public void changeGroupNameFail(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void deleteGroupSuccess(int position) {
        showMessage(ResourceUtils.getString(R.string.delete_success));
        // Removes the row at the position captured when the delete icon was tapped.
        editContractGroupAdapter.remove(position);
    }

    @Override
    public void deleteGroupFail(String errorMessage) {
        showMessage(errorMessage);
    }
}
