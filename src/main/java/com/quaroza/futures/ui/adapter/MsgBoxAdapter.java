/*
 * Lists message categories, each with its name and an unread badge. setDirectly replaces the whole
 * list and rebinds every row.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.message.MsgBoxCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class MsgBoxAdapter extends BaseQuickAdapter<MsgBoxCategoryItem, BaseViewHolder> {

    public MsgBoxAdapter() {
        super(R.layout.item_msg_box, new ArrayList<MsgBoxCategoryItem>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgBoxCategoryItem item) {
        holder.setText(R.id.tvMsgName, item.getName());
        // The badge is hidden at zero or below, and its text is capped. For example, 3 shows "3"
        // and 12 shows "9+".
        if (item.getBadge() > 0) {
            holder.setGone(R.id.tvMsgDots, true);
            holder.setText(R.id.tvMsgDots, item.getBadge() > 9 ? "9+" : item.getBadge() + "");
        } else {
            holder.setGone(R.id.tvMsgDots, false);
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    /**
     * Null is ignored. A non-null list is used by reference rather than copied.
     */
    public void setDirectly(List<MsgBoxCategoryItem> msgBoxItemList) {
        if (msgBoxItemList == null) return;
        mData = msgBoxItemList;
        notifyDataSetChanged();
    }
}
