/*
 * Lists the messages of one category, showing title, content, formatted time and a marker for
 * messages flagged to redirect. setDirectly replaces the list, and addAll appends further messages
 * to it.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.message.MessageItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;

public class MsgBoxCategoryAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    public MsgBoxCategoryAdapter() {
        super(R.layout.item_msg_box_category, new ArrayList<MessageItem>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageItem item) {
        holder.setText(R.id.tvMsgTitle, item.getTitle());
        holder.setText(R.id.tvMsgContent, item.getContent());
        // Time is shown as year/month/day followed by 24-hour clock time with seconds.
        holder.setText(R.id.tvMsgTime, DateUtils.formatDate(item.getMessageTime(), "yyyy/MM/dd HH:mm:ss"));
        // Only the exact string "true" under "redirect" shows ivFinish. A missing key simply fails
        // the comparison, but getExtras itself must not return null.
        if ("true".equals(item.getExtras().get("redirect"))) {
            holder.setGone(R.id.ivFinish, true);
        } else {
            holder.setGone(R.id.ivFinish, false);
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    public void setDirectly(List<MessageItem> messageItemList) {
        if (messageItemList == null) return;
        mData = messageItemList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current data list, which after setDirectly is the caller's own list, so that
     * list grows as well. Every row is then rebound, not just the new ones. Null is ignored.
     */
    public void addAll(List<MessageItem> messageItemList) {
        if (messageItemList == null) return;
        mData.addAll(messageItemList);
        notifyDataSetChanged();
    }
}
