/*
 * Lists an order's detail lines as title and content pairs. Each content takes the item's own
 * colour, or white when that colour is 0.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.trade.OrderDetailItem;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;
import unnamed.ResourceUtils;


public class TradeOrderDetailAdapter extends BaseQuickAdapter<OrderDetailItem, BaseViewHolder> {

    public TradeOrderDetailAdapter() {
        super(R.layout.item_order_detail, new ArrayList<OrderDetailItem>());
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailItem item) {
        holder.setText(R.id.orderDetailItem_title_textView, item.getTitle());

        holder.setText(R.id.orderDetailItem_content_textView, item.getContent());
        // Zero is treated as no colour and replaced by white.
        if (item.getColor() != 0) {
            holder.setTextColor(R.id.orderDetailItem_content_textView, item.getColor());
        }else {
            holder.setTextColor(R.id.orderDetailItem_content_textView, ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorWhite));
        }
    }

    public void setDirectly(List<OrderDetailItem> mData) {
        // A null list is ignored. Otherwise the given list itself becomes the backing data, and
        // every row is redrawn.
        if (mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }
}
