/*
 * An adapter for the filled-order history list, with one row per OrderContract. Each row shows the
 * side in a buy or sell colour, the cumulative quantity, the average price, and the date and time
 * of the last update in the Hong Kong zone. An order with a non-zero orderDiff shows the fl_parent
 * block and moves the attach-status view closer. The height and gravity of its modified marker
 * then depend on the shown attach status combined with orderDiff. Layout params are changed in
 * place, so each bind must set them again for recycled rows.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.trade.OrderContract;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class DealRecordAdapter extends BaseQuickAdapter<OrderContract, BaseViewHolder> {

    private Context context;

    public DealRecordAdapter(Context context) {
        super(R.layout.list_item_order_history, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderContract orderContract) {
        int orderDiff = orderContract.getOrderResponse().getOrderDiff();
        //成交委托
        helper.setText(R.id.tv_name, orderContract.getContract().getName());
        helper.setText(R.id.tv_code, orderContract.getContract().getShowContractCode());

        helper.setText(R.id.tv_side, orderContract.getOrderResponse().getSideText());
        // Side 1 takes the buy colour, and every other side value takes the sell colour.
        helper.setTextColor(R.id.tv_side, ResourceUtils.getColor(orderContract.getOrderResponse().getSide() == 1? R.color.textBuy: R.color.textSell));

        // Concatenating with an empty string turns the quantity into text, because a bare int
        // passed to setText would be read as a resource id.
        helper.setText(R.id.tv_quantity, orderContract.getOrderResponse().getCumulativeQuantity() + "");
        helper.setText(R.id.tv_price, orderContract.getOrderResponse().getAveragePriceText(orderContract.getContract()));
        // Day and time are both formatted in Asia/Hong_Kong, so the shown values do not depend on
        // the device's time zone.
        helper.setText(R.id.tv_deal_day, DateUtils.formatInZone(orderContract.getOrderResponse().getLastUpdateTime(), "MM/dd", "Asia/Hong_Kong"));
        helper.setText(R.id.tv_deal_time, DateUtils.formatInZone(orderContract.getOrderResponse().getLastUpdateTime(), "HH:mm:ss", "Asia/Hong_Kong"));
        if (orderDiff != 0) { //被修改过
            helper.setGone(R.id.fl_parent, true);
            // Modified orders pull the attach-status view in to a 2dp left margin, and unmodified
            // orders use 10dp.
            setViewLeftMargin(helper.getView(R.id.fl_attach_status), (int) DensityUtils.dpToPx(context, 2));
            // 按附加状态调整修改标签的显示、高度和位置
            switch (orderContract.getOrderResponse().getShownAttachStatus()) {
                // Status 0 hides the marker, and status 1 gives it 15dp at the top. Statuses 2 and
                // 3 depend on orderDiff: with orderDiff 1 or 3 they give 35dp at the bottom or
                // 50dp at the top. With other orderDiff values they fall back to 15dp at the top.
                // Any other status leaves the marker as the recycled row had it.
                case  0:
                    helper.setGone(R.id.iv_modified, false);
                    break;
                case  1:
                    helper.setGone(R.id.iv_modified, true);
                    setViewHeight(helper.getView(R.id.iv_modified), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                    break;
                case 2:
                    helper.setGone(R.id.iv_modified, true);
                    if (orderDiff == 1 || orderDiff == 3) {
                        setViewHeight(helper.getView(R.id.iv_modified), (int) DensityUtils.dpToPx(context, 35), Gravity.BOTTOM);
                    } else {
                        setViewHeight(helper.getView(R.id.iv_modified), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                    }
                    break;
                case 3:
                    helper.setGone(R.id.iv_modified, true);
                    if (orderDiff == 1 || orderDiff == 3) {
                        setViewHeight(helper.getView(R.id.iv_modified), (int) DensityUtils.dpToPx(context, 50), Gravity.TOP);
                    } else {
                        setViewHeight(helper.getView(R.id.iv_modified), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                    }
                    break;
            }
        } else {
            helper.setGone(R.id.fl_parent, false);
            setViewLeftMargin(helper.getView(R.id.fl_attach_status), (int) DensityUtils.dpToPx(context, 10));
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }


    public void setDirectly(List<OrderContract> list) {
        // Only null is ignored here, so an empty list does replace the data and clears the rows.
        if (list == null) {
            return;
        }
        mData = list;
        notifyDataSetChanged();
    }

    private void setViewHeight(View view, int height, int gravity) {
        // The cast needs the view's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) view.getLayoutParams();
        params.height = height;
        params.gravity = gravity;
        view.setLayoutParams(params);
    }

    private void setViewLeftMargin(View view, int leftMargin) {
        // The cast needs the view's parent to be a LinearLayout.
        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }
}
