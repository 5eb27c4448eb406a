/*
 * Binds a two-level list of recalled orders. Each OrderContract row shows contract, price,
 * quantities, side and status, and a tap toggles a single OrderContractOperate row beneath it.
 * Every order row keeps its normal colours and always responds to taps. The click handler,
 * collapse, expand and setDirectly share currentExpandPosition, so opening one row closes the
 * previous one and a refresh with an unchanged row count reopens it. expand also scrolls the list
 * so the opened child is fully visible.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.trade.OrderContract;
import com.quaroza.data.data.trade.OrderContractOperate;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class OrderDealRecalledAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {
    private Context context;
    /**
     * -2 means no row is open; otherwise this holds the adapter position of the open order row,
     * adjusted as collapse removes child rows above it.
     */
    private int currentExpandPosition = -2;
    private LinearLayoutManager linearLayoutManager;

    public OrderDealRecalledAdapter(Context context, LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<>());
        this.context = context;
        this.linearLayoutManager = linearLayoutManager;
        addItemType(0, R.layout.adapter_item_order_recovered);
        // convert casts by view type, so type 0 must carry OrderContract items and type 1
        // OrderContractOperate items.
        addItemType(1, R.layout.adapter_item_order_recovered_operate);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final OrderContract contract = (OrderContract) item;
                final int orderDiff = contract.getOrderResponse().getOrderDiff();

                helper.setText(R.id.text_adapter_orderRecovered_instrumentName, contract.getContract().getName())
                        .setText(R.id.text_adapter_orderRecovered_code, contract.getContract().getShowContractCode())
                        .setText(R.id.text_adapter_orderRecovered_price, contract.getOrderResponse().getPrice(contract.getContract()));

                // orderDiff 1 or 3 replaces the order type text with a fixed reverse-direction
                // string; the same values later select the taller strips for attach statuses 2 and
                // 3.
                if (orderDiff == 1 || orderDiff == 3) {
                    helper.setText(R.id.text_adapter_orderRecovered_orderType, ResourceUtils.getString(R.string.order_reverse_direction));
                } else {
                    helper.setText(R.id.text_adapter_orderRecovered_orderType, contract.getOrderResponse().getOrderTypeText());
                }
                // Side 1 gets the buy colour and any other value the sell colour; no greyed state
                // is applied in this list.
                helper.setText(R.id.text_adapter_orderRecovered_quantity, contract.getOrderResponse().getQuantity() + "")
                        .setText(R.id.text_adapter_orderRecovered_filledQuantity, contract.getOrderResponse().getCumulativeQuantity() + "")
                        .setText(R.id.text_adapter_orderRecovered_side, contract.getOrderResponse().getSideText())
                        .setTextColor(R.id.text_adapter_orderRecovered_side, ResourceUtils.getColor(contract.getOrderResponse().getSide() == 1 ? R.color.textBuy : R.color.textSell))
                        .setText(R.id.text_adapter_orderRecovered_status, contract.getOrderResponse().getStatusText());

                // A nonzero orderDiff shows the marker and a 2dp left margin, then sizes the strip
                // by shownAttachStatus. Status 0 hides it and status 1 gives 15dp at the top.
                // Status 2 gives 35dp at the bottom and status 3 gives 50dp at the top for
                // orderDiff 1 or 3; other orderDiff values get 15dp at the top.
                if (orderDiff != 0) {
                    helper.setGone(R.id.text_adapter_orderRecovered_orderDiff, true);
                    setViewLeftMargin(helper.getView(R.id.layout_adapter_orderRecovered), (int) DensityUtils.dpToPx(context, 2));
                    switch (contract.getOrderResponse().getShownAttachStatus()) {
                        case 0:
                            helper.setGone(R.id.view_adapter_orderRecovered_diffStatus, false);
                            break;
                        case 1:
                            helper.setGone(R.id.view_adapter_orderRecovered_diffStatus, true);
                            setViewHeight(helper.getView(R.id.view_adapter_orderRecovered_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            break;
                        case 2:
                            helper.setGone(R.id.view_adapter_orderRecovered_diffStatus, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(helper.getView(R.id.view_adapter_orderRecovered_diffStatus), (int) DensityUtils.dpToPx(context, 35), Gravity.BOTTOM);
                            } else {
                                setViewHeight(helper.getView(R.id.view_adapter_orderRecovered_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            }
                            break;
                        case 3:
                            helper.setGone(R.id.view_adapter_orderRecovered_diffStatus, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(helper.getView(R.id.view_adapter_orderRecovered_diffStatus), (int) DensityUtils.dpToPx(context, 50), Gravity.TOP);
                            } else {
                                setViewHeight(helper.getView(R.id.view_adapter_orderRecovered_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            }
                            break;
                    }
                } else {
                    // Resetting the marker and margin for orderDiff 0 keeps a reused holder from
                    // carrying a previous row's layout.
                    helper.setGone(R.id.text_adapter_orderRecovered_orderDiff, false);
                    setViewLeftMargin(helper.getView(R.id.layout_adapter_orderRecovered), (int) DensityUtils.dpToPx(context, 10));
                }

                if (contract.isExpanded()) {
                    helper.setBackgroundRes(R.id.image_adapter_orderRecovered_arrow, R.color.bgOrderExpanded);
                } else {
                    helper.setBackgroundRes(R.id.image_adapter_orderRecovered_arrow, R.drawable.arrow_order_adapt_expanded);
                }

                // The listener is set on every bind, replacing whatever a reused holder had. The
                // position is read at tap time because it shifts as child rows are inserted and
                // removed.
                helper.itemView.setOnClickListener(view -> {
                    int pos = helper.getAdapterPosition();
                    if (contract.isExpanded()) {
                        collapse(pos);
                        currentExpandPosition = -2;
                    } else {
                        // Collapsing the open row first removes its child, so a tapped row below
                        // it moves up by one. For example, with row 3 open, tapping row 6 expands
                        // row 5, while tapping row 1 expands row 1.
                        if (currentExpandPosition != -2) {
                            collapse(currentExpandPosition);
                            if (currentExpandPosition > pos) {
                                currentExpandPosition = pos;
                            } else {
                                currentExpandPosition = pos - 1;
                            }
                        } else {
                            currentExpandPosition = pos;
                        }
                        // A negative position, such as -1 from getAdapterPosition for a detached
                        // holder, is not expanded.
                        if (currentExpandPosition >= 0) {
                            expand(currentExpandPosition);
                        }
                    }
                });
                break;
            // For the operate row, cash contracts hide change leverage. Conditional orders show
            // the edit icon and divider and set a condition line from the contract code, a fixed
            // label and the condition description. The tinted background follows the same
            // orderDiff and attach status pairs as the parent's taller strip.
            case 1:
                OrderContractOperate orderContractOperate = (OrderContractOperate) item;
                if (orderContractOperate.getContract().isCash()) {
                    helper.setGone(R.id.text_adapter_orderRecovered_operate_changeLeverage, false);
                } else {
                    helper.setGone(R.id.text_adapter_orderRecovered_operate_changeLeverage, true);
                }

                if (orderContractOperate.getOrderResponse().isConditionOrder()) {
                    helper.setGone(R.id.view_adapter_orderRecovered_operate_divider, true);
                    helper.setGone(R.id.image_adapter_orderRecovered_operate_edit, true);
                    helper.setText(R.id.text_adapter_orderRecovered_operate_orderCondition, orderContractOperate.getContract().getShowContractCode() + "成交价 " + orderContractOperate.getOrderResponse().getConditionDesc(orderContractOperate.getContract()));
                } else {
                    helper.setGone(R.id.view_adapter_orderRecovered_operate_divider, false);
                    helper.setGone(R.id.image_adapter_orderRecovered_operate_edit, false);
                }

                if ((orderContractOperate.getOrderResponse().getOrderDiff() == 1 || orderContractOperate.getOrderResponse().getOrderDiff() == 3)
                        && (orderContractOperate.getOrderResponse().getShownAttachStatus() == 2 || orderContractOperate.getOrderResponse().getShownAttachStatus() == 3)) {
                    helper.setGone(R.id.view_adapter_orderRecovered_operate_diffStatusBg, true);
                } else {
                    helper.setGone(R.id.view_adapter_orderRecovered_operate_diffStatusBg, false);
                }
                // Only these two child views report taps through the adapter's item-child click
                // listener.
                helper.addOnClickListener(R.id.view_container_top_recalled)
                        .addOnClickListener(R.id.iv_button_middle_recalled);
                break;
        }

    }

    @Override
    public int expand(int position) {
        // Returns the base count of inserted child rows. A -1 from
        // findLastCompletelyVisibleItemPosition, when no row is fully visible, also triggers the
        // scroll. For example, position 4 with one child and last fully visible row 4 scrolls to
        // 5.
        final int expandCount = super.expand(position);
        // 处理 position + expandCount 总有一个位于屏幕下方，需要滚屏
        final int maxVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // 展开成功后，如果展开的下标比最大的可见位置大，则滚动到展开位置
        if (position + expandCount > maxVisibleItem) {
            linearLayoutManager.scrollToPosition(position + expandCount);
        }

        return expandCount;
    }

    @Override
    public void setDirectly(List<MultiItemEntity> list) {
        // An open row adds one child row to the data, so it is subtracted before comparing. For
        // example, 7 items with one open means 6 orders, and a new list of 6 keeps the open index,
        // while 7 resets it.
        int size = currentExpandPosition == -2 ? getData().size() : getData().size() - 1;
        if (size != list.size()) {
            currentExpandPosition = -2;
        }

        super.setDirectly(list);

        // 数据条数未变时，重新展开之前展开的 item
        if (currentExpandPosition != -2) {
            // Reopens the same index, so it relies on the refreshed list keeping the open order
            // there; false goes to the base two-argument expand.
            expand(currentExpandPosition, false);
        }

    }

    public boolean isEmpty() {
        // Null data counts as empty; child rows count as items.
        int size = mData == null ? 0 : mData.size();
        return size <= 0;
    }

    private void setViewHeight(View view, int height, int gravity) {
        // The cast requires the view's parent to be a FrameLayout; setLayoutParams applies the new
        // height and gravity.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    private void setViewLeftMargin(View view, int leftMargin) {
        // The cast requires a LinearLayout parent; only the left margin is changed.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }
}
