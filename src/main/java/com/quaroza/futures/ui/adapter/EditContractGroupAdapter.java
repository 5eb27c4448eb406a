/*
 * A draggable list of contract groups, with one row per group showing its name and count. An
 * editable flag switches rows between a browsing look and an editing look that has drag handles.
 * The "all" and "position" groups never get a drag handle. setDirectly sorts incoming groups by an
 * id order saved in shared preferences, and saveContractGroupOrder writes the current order back
 * under the same key. The two are used as a pair to keep the order across sessions.
 */
package com.quaroza.futures.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.market.ContractGroup;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyDraggableArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.SpUtils;
import unnamed.TextViewUtils;

public class EditContractGroupAdapter extends MyDraggableArrayAdapter<ContractGroup, BaseViewHolder> {

    /**
     * This is read only in convert, and setEditable does not notify, so the caller must refresh
     * the list for a change to show.
     */
    private boolean isEditable = false;

    public EditContractGroupAdapter() {
        super(R.layout.list_item_edit_contract_group, new ArrayList<>());
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractGroup item) {
        // Rows read like "Name (3)", built from the group name and its number.
        helper.setText(R.id.tv_content, item.getName() + " (" + item.getNumber() + ")");
        // The "all" and "position" groups always hide the left icon and the drawable, even in
        // editing mode, so they offer no drag handle.
        if ("all".equals(item.getGroupId()) || "position".equals(item.getGroupId())) {
            helper.setGone(R.id.iv_left_icon, false);
            TextViewUtils.setDrawableAt((TextView)helper.getView(R.id.tv_content), 0, 2);
        } else {
            if (isEditable) {
                helper.setGone(R.id.iv_left_icon, true);
                TextViewUtils.setDrawableAt((TextView)helper.getView(R.id.tv_content), R.drawable.bg_drag_bar,2);
            } else {
                helper.setGone(R.id.iv_left_icon, false);
                TextViewUtils.setDrawableAt((TextView)helper.getView(R.id.tv_content), 0, 2);
            }
        }

        // Editing mode hides the right arrow and shows the edit icon and item_bar, and browsing
        // mode does the opposite.
        if (isEditable) {
            helper.setGone(R.id.iv_right_arrow, false);
            helper.setGone(R.id.iv_right_edit, true);
            helper.setGone(R.id.item_bar, true);

        } else {
            helper.setGone(R.id.iv_right_arrow, true);
            helper.setGone(R.id.iv_right_edit, false);
            helper.setGone(R.id.item_bar, false);

        }

        // Taps on these three views are passed on to the adapter's child click listener instead of
        // being handled here.
        helper.addOnClickListener(R.id.iv_left_icon);
        helper.addOnClickListener(R.id.tv_content);
        helper.addOnClickListener(R.id.item_bar);
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }


    public void setDirectly(List<ContractGroup> list) {
        if (list == null) {
            return;
        }

        // The stored order is the comma-joined list of group ids written by
        // saveContractGroupOrder. When none is stored, the list keeps the order it arrived in.
        String orderStr = SpUtils.getString("tools", "contract_group_order", null);
        if (!TextUtils.isEmpty(orderStr)) {
            Collections.sort(list, new ContractGroup.ContractGroupComparator(orderStr));
        }

        mData = list;
        notifyDataSetChanged();
    }

    public void saveContractGroupOrder() {
        List<ContractGroup> contractGroups =  getData();
        // Group ids are joined with commas and no trailing comma, for example "all,position,g1".
        // An empty list stores an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contractGroups.size(); i ++) {
            if (i == contractGroups.size() - 1) {
                sb.append(contractGroups.get(i).getGroupId());
            } else {
                sb.append(contractGroups.get(i).getGroupId());
                sb.append(",");
            }
        }
        SpUtils.putString("tools", "contract_group_order", sb.toString());
    }

}
