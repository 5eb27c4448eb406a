/*
 * Binds a two-level list of orders that are not yet done. Each OrderContract row shows an order's
 * contract, price, quantities, side and status, and tapping it opens a single OrderContractOperate
 * row of action buttons beneath it. convert picks the layout by view type 0 or 1. The click
 * handler, collapse, expand and setDirectly all share currentExpandPosition, so a tap closes the
 * previously opened row before opening the new one, and a refresh with an unchanged row count
 * reopens it. expand also scrolls the list so the opened child is fully visible, while rows whose
 * order is done are greyed and ignore taps.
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

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class OrderDealNotDoneAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {
    private Context context;
    /**
     * Holds the adapter position of the open order row, or -2 when none is open; the click handler
     * shifts it as collapse removes a child row above it.
     */
    private int currentExpandPosition = -2;
    /**
     * Supplies the visible range for expand's scroll check and performs the scroll.
     */
    private LinearLayoutManager linearLayoutManager;

    public OrderDealNotDoneAdapter(Context context, LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<>());
        this.context = context;
        this.linearLayoutManager = linearLayoutManager;
        // convert casts by view type without checking, so type 0 must only carry OrderContract
        // items and type 1 only OrderContractOperate items.
        addItemType(0, R.layout.adapter_item_order);
        addItemType(1, R.layout.adapter_item_order_operate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final OrderContract contract = (OrderContract) item;
                final int orderDiff = contract.getOrderResponse().getOrderDiff();
                // An order counts as done only when orderDiff is 0 and the full quantity is
                // filled. For example, quantity 10 with 10 filled is done, quantity 10 with 4
                // filled is not, and any nonzero orderDiff is never done. getNotDoneOrderNumber
                // repeats this test.
                final boolean isDone = orderDiff == 0 && contract.getOrderResponse().getQuantity() == contract.getOrderResponse().getCumulativeQuantity();

                helper.setText(R.id.text_adapter_order_instrumentName, contract.getContract().getName())
                        .setTextColor(R.id.text_adapter_order_instrumentName, getTextColor(isDone, false))
                        .setText(R.id.text_adapter_order_code, contract.getContract().getShowContractCode())
                        .setTextColor(R.id.text_adapter_order_code, getTextColor(isDone, true))
                        .setText(R.id.text_adapter_order_price, contract.getOrderResponse().getPrice(contract.getContract()))
                        .setTextColor(R.id.text_adapter_order_price, getTextColor(isDone, false));

                // For orderDiff 1 or 3, a fixed reverse-direction string replaces the order type
                // text.
                if (orderDiff == 1 || orderDiff == 3) {
                    helper.setText(R.id.text_adapter_order_orderType, ResourceUtils.getString(R.string.order_reverse_direction));
                } else {
                    helper.setText(R.id.text_adapter_order_orderType, contract.getOrderResponse().getOrderTypeText());
                }
                helper.setTextColor(R.id.text_adapter_order_orderType, getTextColor(isDone, true))
                        .setText(R.id.text_adapter_order_quantity, contract.getOrderResponse().getQuantity() + "")
                        .setTextColor(R.id.text_adapter_order_quantity, getTextColor(isDone, false))
                        .setText(R.id.text_adapter_order_filledQuantity, contract.getOrderResponse().getCumulativeQuantity() + "")
                        .setTextColor(R.id.text_adapter_order_filledQuantity, getTextColor(isDone, true))
                        .setText(R.id.text_adapter_order_side, contract.getOrderResponse().getSideText());
                // Done rows grey the side text like the other fields; otherwise side 1 uses the
                // buy colour and any other side uses the sell colour.
                if (isDone) {
                    helper.setTextColor(R.id.text_adapter_order_side, getTextColor(true, false));
                } else {
                    helper.setTextColor(R.id.text_adapter_order_side,
                            ResourceUtils.getColor(contract.getOrderResponse().getSide() == 1 ? R.color.textBuy : R.color.textSell));
                }
                helper.setText(R.id.text_adapter_order_status, contract.getOrderResponse().getStatusText())
                        .setTextColor(R.id.text_adapter_order_status, getTextColor(isDone, true));


                // A nonzero orderDiff shows its marker label and narrows the row's left margin to
                // 2dp. The strip's height and gravity then depend on shownAttachStatus and, for
                // statuses 2 and 3, on whether orderDiff is 1 or 3: status 3 with orderDiff 1
                // gives a 50dp strip at the top, while orderDiff 2 gives 15dp. A status outside 0
                // to 3 leaves the strip's visibility and size as they were.
                if (orderDiff != 0) {
                    helper.setGone(R.id.text_adapter_order_orderDiff, true);
                    setViewLeftMargin(helper.getView(R.id.layout_adapter_order), (int) DensityUtils.dpToPx(context, 2));
                    switch (contract.getOrderResponse().getShownAttachStatus()) {
                        case 0:
                            helper.setGone(R.id.view_adapter_order_diffStatus, false);
                            break;
                        case 1:
                            helper.setGone(R.id.view_adapter_order_diffStatus, true);
                            setViewHeight(helper.getView(R.id.view_adapter_order_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            break;
                        case 2:
                            helper.setGone(R.id.view_adapter_order_diffStatus, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(helper.getView(R.id.view_adapter_order_diffStatus), (int) DensityUtils.dpToPx(context, 35), Gravity.BOTTOM);
                            } else {
                                setViewHeight(helper.getView(R.id.view_adapter_order_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            }
                            break;
                        case 3:
                            helper.setGone(R.id.view_adapter_order_diffStatus, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(helper.getView(R.id.view_adapter_order_diffStatus), (int) DensityUtils.dpToPx(context, 50), Gravity.TOP);
                            } else {
                                setViewHeight(helper.getView(R.id.view_adapter_order_diffStatus), (int) DensityUtils.dpToPx(context, 15), Gravity.TOP);
                            }
                            break;
                    }
                } else {
                    // With orderDiff 0, the marker is hidden and the margin is restored to 10dp,
                    // so a reused holder does not keep a nonzero row's layout.
                    helper.setGone(R.id.text_adapter_order_orderDiff, false);
                    setViewLeftMargin(helper.getView(R.id.layout_adapter_order), (int) DensityUtils.dpToPx(context, 10));
                }

                // Expanded rows swap the arrow image for a plain expanded-background colour.
                if (contract.isExpanded()) {
                    helper.setBackgroundRes(R.id.image_adapter_order_arrow, R.color.bgOrderExpanded);
                } else {
                    helper.setBackgroundRes(R.id.image_adapter_order_arrow, R.drawable.arrow_order_adapt_expanded);
                }

                // Only not-done rows toggle. Done rows get a null listener, so a reused holder
                // drops a handler bound for an earlier not-done row.
                if (!isDone) {
                    helper.itemView.setOnClickListener(view -> {
                        // The position is read at tap time rather than bind time because positions
                        // shift as child rows are inserted and removed.
                        int pos = helper.getAdapterPosition();
                        if (contract.isExpanded()) {
                            collapse(pos);
                            currentExpandPosition = -2;
                        } else {
                            // When another row is open, it is collapsed first, which removes its
                            // child row, and a tapped row below it moves up one. For example, with
                            // row 2 open, tapping row 5 expands row 4 after collapse(2); tapping
                            // row 1 with row 2 open keeps 1.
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
                            // Skips expanding when the position is negative, e.g. when
                            // getAdapterPosition returned -1 for a holder no longer in the
                            // adapter.
                            if (currentExpandPosition >= 0) {
                                expand(currentExpandPosition);
                            }
                        }
                    });
                } else {
                    helper.itemView.setOnClickListener(null);
                }
                break;
            // For the operate row, cash contracts hide the change-leverage button, and conditional
            // orders show a divider and a condition line built from the contract code, a fixed
            // label and the condition description. The tinted background appears for orderDiff 1
            // or 3 with attach status 2 or 3, the same pairs that give the parent row its taller
            // strip.
            case 1:
                OrderContractOperate orderContractOperate = (OrderContractOperate) item;
                if (orderContractOperate.getContract().isCash()) {
                    helper.setGone(R.id.text_adapter_order_changeLeverage, false);
                } else {
                    helper.setGone(R.id.text_adapter_order_changeLeverage, true);
                }

                if (orderContractOperate.getOrderResponse().isConditionOrder()) {
                    helper.setGone(R.id.view_adapter_order_operate_divider, true);
                    helper.setGone(R.id.layout_adapter_order_condition, true);
                    helper.setText(R.id.text_adapter_order_orderCondition, orderContractOperate.getContract().getShowContractCode() + "成交价 " + orderContractOperate.getOrderResponse().getConditionDesc(orderContractOperate.getContract()));
                } else {
                    helper.setGone(R.id.view_adapter_order_operate_divider, false);
                    helper.setGone(R.id.layout_adapter_order_condition, false);
                }

                if ((orderContractOperate.getOrderResponse().getOrderDiff() == 1 || orderContractOperate.getOrderResponse().getOrderDiff() == 3)
                        && (orderContractOperate.getOrderResponse().getShownAttachStatus() == 2 || orderContractOperate.getOrderResponse().getShownAttachStatus() == 3)) {
                    helper.setGone(R.id.view_adapter_order_operate_diffStatusBg, true);
                } else {
                    helper.setGone(R.id.view_adapter_order_operate_diffStatusBg, false);
                }
                // Taps on these four views go to the adapter's item-child click listener rather
                // than being handled here.
                helper.addOnClickListener(R.id.iv_button_left)
                        .addOnClickListener(R.id.iv_button_right)
                        .addOnClickListener(R.id.iv_button_middle)
                        .addOnClickListener(R.id.view_container_top);
                break;
        }
    }

    @Override
    public int expand(int position) {
        // Returns the base class's count of inserted child rows unchanged.
        // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible, which
        // also triggers the scroll. For example, expanding row 8 with one child while row 8 is the
        // last fully visible row gives 9 > 8, so the list scrolls to 9.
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
        // When a row is open, the current data holds one extra child row, so one is subtracted
        // before comparing with the new list. For example, 5 orders with one open gives 6 items
        // and size 5, so a new list of 5 keeps the open row, while a list of 6 forgets it.
        int size = currentExpandPosition == -2 ? getData().size() : getData().size() - 1;
        if (size != list.size()) {
            currentExpandPosition = -2;
        }

        super.setDirectly(list);

        // 数据条数未变时，重新展开之前展开的 item
        if (currentExpandPosition != -2) {
            // Reopens the same index, so it relies on the refreshed list keeping the open order at
            // that position; false is passed to the base two-argument expand.
            expand(currentExpandPosition, false);
        }
    }

    public boolean isEmpty() {
        // Counts every row, including an open child row; null data is treated as empty.
        int size = mData == null ? 0 : mData.size();
        return size <= 0;
    }

    /**
     * Done takes priority over isSub: a done row always gets the disabled colour. Otherwise, sub
     * fields get the secondary colour and main fields the primary one.
     */
    private int getTextColor(boolean isDone, boolean isSub) {
        if (isDone) {
            return ResourceUtils.getColor(R.color.textDisable);
        } else if (isSub) {
            return ResourceUtils.getColor(R.color.textSub);
        } else {
            return ResourceUtils.getColor(R.color.text);
        }
    }

    /**
     * Counts only OrderContract entries that fail the done test used in convert. Operate rows are
     * skipped by the instanceof check, and empty data gives 0.
     */
    public int getNotDoneOrderNumber() {
        if (CollectionUtils.isEmpty(getData()))
            return 0;

        int count = 0;

        for (MultiItemEntity entity : getData()) {
            if (entity instanceof OrderContract) {
                OrderContract contract = (OrderContract) entity;
                boolean isDone = contract.getOrderResponse().getOrderDiff() == 0 && contract.getOrderResponse().getQuantity() == contract.getOrderResponse().getCumulativeQuantity();
                if (!isDone)
                    count++;
            }
        }

        return count;
    }

    /**
     * The cast to FrameLayout.LayoutParams requires the view's parent to be a FrameLayout;
     * reassigning the params applies the new height and gravity.
     */
    private void setViewHeight(View view, int height, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The cast requires a LinearLayout parent; only the left margin is changed before the params
     * are reapplied.
     */
    private void setViewLeftMargin(View view, int leftMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }
}
