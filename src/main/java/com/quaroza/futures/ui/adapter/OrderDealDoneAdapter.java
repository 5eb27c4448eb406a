/*
 * Shows filled orders as contract rows, each of which can expand into an operate row of actions
 * beneath it. convert binds both row kinds by view type. Clicking a contract row closes any open
 * row and opens the clicked one, tracking it in currentExpandPosition. expand scrolls so the shown
 * row is fully visible, and setDirectly reopens the same row after a refresh if the contract count
 * is unchanged. The position arithmetic in both places assumes one operate row per contract.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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

import unnamed.DateUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class OrderDealDoneAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {

    private static final int TYPE_CONTRACT = 0;
    private static final int TYPE_OPERATE = 1;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the open contract row, or -2 when none is open. This keeps it distinct from the
     * -1 that getAdapterPosition returns for an unbound holder.
     */
    private int currentExpandPosition = -2;

    public OrderDealDoneAdapter(Context context, LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<MultiItemEntity>());
        this.context = context;
        this.linearLayoutManager = linearLayoutManager;

        addItemType(TYPE_CONTRACT, R.layout.item_order_deal_done_contract);
        addItemType(TYPE_OPERATE, R.layout.item_order_deal_done_operate);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTRACT:
                OrderContract orderContract = (OrderContract) item;
                int orderDiff = orderContract.getOrderResponse().getOrderDiff();
                holder.setText(R.id.tvContractName, orderContract.getContract().getName());
                holder.setText(R.id.tvContractCode, orderContract.getContract().getShowContractCode());
                holder.setText(R.id.tvAction, orderContract.getOrderResponse().getSideText());
                // Side 1 gets the buy color, and every other side value gets the sell color.
                holder.setTextColor(R.id.tvAction, ResourceUtils.getColor(orderContract.getOrderResponse().getSide() == 1 ? R.color.textBuy : R.color.textSell));
                holder.setText(R.id.tvDealCount, orderContract.getOrderResponse().getCumulativeQuantity() + "");
                holder.setText(R.id.tvAveragePrice, orderContract.getOrderResponse().getAveragePriceText(orderContract.getContract()));
                // Date and clock are both formatted in the Asia/Hong_Kong zone, whatever the
                // device zone is.
                holder.setText(R.id.tvTimeDate, DateUtils.formatInZone(orderContract.getOrderResponse().getLastUpdateTime(), "MM/dd", "Asia/Hong_Kong"));
                holder.setText(R.id.tvTimeClock, DateUtils.formatInZone(orderContract.getOrderResponse().getLastUpdateTime(), "HH:mm:ss", "Asia/Hong_Kong"));
                // A nonzero orderDiff shows the open/close image and sets the info block's left
                // margin to 2dp. Zero hides the image and uses 10dp.
                if (orderDiff != 0) {
                    holder.setGone(R.id.imgvOpenClosePosition, true);
                    setViewLeftMargin(holder.getView(R.id.rlyOrderInfo), (int) DensityUtils.dpToPx(context, 2.0F));
                    // The attach status sets the scope image's height and gravity, where 48 is
                    // Gravity.TOP and 80 is Gravity.BOTTOM. Status 0 hides it and 1 gives 15dp at
                    // top. When orderDiff is 1 or 3, status 2 gives 35dp at bottom and 3 gives
                    // 50dp at top; otherwise both give 15dp at top. Any other status leaves the
                    // image as the recycled view had it.
                    switch (orderContract.getOrderResponse().getShownAttachStatus()) {
                        case 0:
                            holder.setGone(R.id.imgScopeBelong, false);
                            break;
                        case 1:
                            holder.setGone(R.id.imgScopeBelong, true);
                            setViewHeight(holder.getView(R.id.imgScopeBelong), (int) DensityUtils.dpToPx(context, 15.0F), 48);
                            break;
                        case 2:
                            holder.setGone(R.id.imgScopeBelong, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(holder.getView(R.id.imgScopeBelong), (int) DensityUtils.dpToPx(context, 35.0F), 80);
                            } else {
                                setViewHeight(holder.getView(R.id.imgScopeBelong), (int) DensityUtils.dpToPx(context, 15.0F), 48);
                            }
                            break;
                        case 3:
                            holder.setGone(R.id.imgScopeBelong, true);
                            if (orderDiff == 1 || orderDiff == 3) {
                                setViewHeight(holder.getView(R.id.imgScopeBelong), (int) DensityUtils.dpToPx(context, 50.0F), 48);
                            } else {
                                setViewHeight(holder.getView(R.id.imgScopeBelong), (int) DensityUtils.dpToPx(context, 15.0F), 48);
                            }
                            break;
                    }

                } else {
                    holder.setGone(R.id.imgvOpenClosePosition, false);
                    setViewLeftMargin(holder.getView(R.id.rlyOrderInfo), (int) DensityUtils.dpToPx(context, 10.0F));
                }
                if (orderContract.isExpanded()) {
                    holder.setBackgroundRes(R.id.rlyActionAreaRoot, R.color.colorTipTextBg);
                } else {
                    holder.setBackgroundRes(R.id.rlyActionAreaRoot, R.drawable.selector_common_click);
                }
                // The position is read with getAdapterPosition when the click happens, since rows
                // shift as others expand and collapse.
                holder.itemView.setOnClickListener(view -> {
                    int adapterPosition = holder.getAdapterPosition();
                    if (orderContract.isExpanded()) {
                        collapse(adapterPosition);
                        currentExpandPosition = -2;
                    } else {
                        // Collapsing the open row removes its one operate row, so a clicked row
                        // below it moves up by one. Example: with row 2 open, clicking row 5
                        // collapses row 2 and expands row 4. Clicking row 1 instead expands row 1
                        // itself.
                        if (currentExpandPosition != -2) {
                            collapse(currentExpandPosition);
                            if (currentExpandPosition > adapterPosition) {
                                currentExpandPosition = adapterPosition;
                            } else {
                                currentExpandPosition = adapterPosition - 1;
                            }
                        } else {
                            currentExpandPosition = adapterPosition;
                        }
                        // Skips expanding when the result is negative, as with an unbound holder's
                        // -1 while nothing is open.
                        if (currentExpandPosition >= 0)
                            expand(currentExpandPosition);
                    }
                });
                break;
            case TYPE_OPERATE:
                OrderContractOperate orderItem = (OrderContractOperate) item;
                // Cash contracts hide the profit and loss action; all other contracts show it.
                if (orderItem.getContract().isCash()) {
                    holder.setGone(R.id.llySetProfitLossAction, false);
                } else {
                    holder.setGone(R.id.llySetProfitLossAction, true);
                }
                // Condition orders show the header edge and the divider, plus a line made of the
                // contract code, the label 成交价 and the condition text. Other orders hide the edge
                // and the divider.
                if (orderItem.getOrderResponse().isConditionOrder()) {
                    holder.setGone(R.id.imgvHeaderBottom, true);
                    holder.setGone(R.id.viewDivider, true);
                    holder.setText(R.id.tvOtherDescription, orderItem.getContract().getShowContractCode() + "成交价 " + orderItem.getOrderResponse().getConditionDesc(orderItem.getContract()));
                } else {
                    holder.setGone(R.id.imgvHeaderBottom, false);
                    holder.setGone(R.id.viewDivider, false);
                }
                // The profit tip uses the same combination of orderDiff 1 or 3 with attach status
                // 2 or 3 that gives the contract row its taller scope image.
                if ((orderItem.getOrderResponse().getOrderDiff() == 1 || orderItem.getOrderResponse().getOrderDiff() == 3) &&
                        (orderItem.getOrderResponse().getShownAttachStatus() == 2 || orderItem.getOrderResponse().getShownAttachStatus() == 3)) {
                    holder.setGone(R.id.llyProfitTipArea, true);
                } else {
                    holder.setGone(R.id.llyProfitTipArea, false);
                }
                holder.addOnClickListener(R.id.llayout_detail)
                        .addOnClickListener(R.id.llayout_quote);
                break;
        }
    }

    @Override
    public int expand(int position) {
        // The inserted rows end at position plus their count; if that lies past the last
        // completely visible row, the list scrolls to it. Example: expanding row 8 with one
        // sub-row gives 9, so the list scrolls to 9 when row 7 is the last one fully visible.
        int subItemCount = super.expand(position);
        int viewLastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int expandItemPosition = position + subItemCount;
        if (expandItemPosition > viewLastPosition) {
            linearLayoutManager.scrollToPosition(expandItemPosition);
        }
        return subItemCount;
    }

    @Override
    public void setDirectly(List<MultiItemEntity> data) {
        // While a row is open the data holds one extra operate row, so it is subtracted to count
        // contract rows before comparing with the new list.
        int contractSize;
        if (currentExpandPosition == -2) {
            contractSize = getData().size();
        } else {
            contractSize = getData().size() - 1;
        }
        // A different count means positions may no longer line up, so the open state is dropped
        // rather than expanding an unrelated row.
        if (contractSize != data.size()) {
            currentExpandPosition = -2;
        }
        super.setDirectly(data);
        // With an unchanged count, the same position is expanded again via expand(position, false)
        // after the data is replaced.
        if (currentExpandPosition != -2)
            expand(currentExpandPosition, false);
    }

    public boolean isEmpty() {
        // Checks the data list directly, treating null as empty.
        int size = mData == null ? 0 : mData.size();
        return size <= 0;
    }

    /**
     * The parent must give this view FrameLayout.LayoutParams, or the cast throws
     * ClassCastException. The gravity then places the view within that frame.
     */
    private void setViewHeight(View view, int heightPx, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = heightPx;
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Likewise, the parent must give this view LinearLayout.LayoutParams.
     */
    private void setViewLeftMargin(View view, int leftMarginPx) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = leftMarginPx;
        view.setLayoutParams(layoutParams);
    }
}
