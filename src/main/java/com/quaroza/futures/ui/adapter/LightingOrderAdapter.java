/*
 * Shows a price ladder in which each row is one price level of a contract. A row shows the price,
 * colored against the current ask and bid, along with resting ask or bid volume, traded volume and
 * pending buy and sell quantities. setDirectly must run first, because its LightingOrderList
 * supplies both the row data and the ask and bid that convert reads. That list is shared by
 * reference, so paging means adding levels to it and then calling addAll to announce the inserted
 * range. getTopItems and getBottomItems build such pages, spaced by the contract's price
 * increment.
 */
package com.quaroza.futures.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.trade.LightingOrderItem;
import com.quaroza.data.data.trade.LightingOrderList;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

public class LightingOrderAdapter extends BaseQuickAdapter<LightingOrderItem, BaseViewHolder> {

    // Number of price levels added per page
    private static final int PAGE_SIZE = 30;

    /**
     * Set only by setDirectly. Until then, convert throws NullPointerException on any row without
     * resting volume, because it reads ask and bid from here.
     */
    private LightingOrderList lightingOrderList;

    public LightingOrderList getLightingOrderList() {
        return lightingOrderList;
    }

    public LightingOrderAdapter() {
        super(R.layout.item_lighting_order, new ArrayList<LightingOrderItem>());
    }

    @Override
    protected void convert(BaseViewHolder holder, LightingOrderItem item) {
        // Interest contracts use Contract's interest price text. Other contracts are formatted
        // with the entity's price offset, which is passed twice to formatNumber.
        holder.setText(R.id.tvPrice, item.getContractEntity().getContract().isInterestContract() ? Contract.getInterestDisplayPriceText(item.getPrice()) : NumberUtils.formatNumber(item.getPrice(), item.getContractEntity().getPriceOffset(), item.getContractEntity().getPriceOffset(), false));
        // Resting ask volume takes precedence over bid volume. Ask volume is written into tvBid
        // with the negative change color and tvAsk hidden; bid volume goes into tvAsk with the
        // positive color and tvBid hidden.
        if (item.getAskVol() > 0) {
            holder.setTextColor(R.id.tvPrice, TrendColors.getChangeTextColor(-1));
            holder.setGone(R.id.tvBid, true);
            holder.setText(R.id.tvBid, item.getAskVol() + "");
            holder.setGone(R.id.tvAsk, false);
        } else if (item.getBidVol() > 0) {
            holder.setTextColor(R.id.tvPrice, TrendColors.getChangeTextColor(1));
            holder.setGone(R.id.tvAsk, true);
            holder.setText(R.id.tvAsk, item.getBidVol() + "");
            holder.setGone(R.id.tvBid, false);
        } else {
            if (item.getPrice() > lightingOrderList.getAsk()) {
                holder.setTextColor(R.id.tvPrice, TrendColors.getChangeTextColor(-1));
                holder.setGone(R.id.tvBid, false);
                holder.setGone(R.id.tvAsk, false);
            } else if (item.getPrice() < lightingOrderList.getBid()) {
                holder.setTextColor(R.id.tvPrice, TrendColors.getChangeTextColor(1));
                holder.setGone(R.id.tvBid, false);
                holder.setGone(R.id.tvAsk, false);
            } else {
                holder.setTextColor(R.id.tvPrice, ResourceUtils.getColor(R.color.colorWhite));
                holder.setGone(R.id.tvBid, false);
                holder.setGone(R.id.tvAsk, false);
            }
        }

        // A positive tick volume highlights the row and shows the count. Otherwise the default
        // background is set again, because recycled rows may still carry the highlight.
        if (item.getTickVolume() > 0) {
            holder.setBackgroundColor(R.id.llyItem, ResourceUtils.getColor(R.color.orderDone));
            holder.setGone(R.id.tvVolume, true);
            holder.setText(R.id.tvVolume, "" + item.getTickVolume());
        } else {
            holder.setBackgroundColor(R.id.llyItem, ResourceUtils.getColor(R.color.colorContentBg));
            holder.setGone(R.id.tvVolume, false);
        }
        // Pending quantities appear as tags only when above zero. For example, 0 hides the buy tag
        // and 3 shows "3".
        if (item.getProcessingBuyQuantity() > 0) {
            holder.setGone(R.id.tvTrendTagBuy, true);
            holder.setText(R.id.tvTrendTagBuy, item.getProcessingBuyQuantity() + "");
        } else {
            holder.setGone(R.id.tvTrendTagBuy, false);
        }
        if (item.getProcessingSellQuantity() > 0) {
            holder.setGone(R.id.tvTrendTagSell, true);
            holder.setText(R.id.tvTrendTagSell, item.getProcessingSellQuantity() + "");
        } else {
            holder.setGone(R.id.tvTrendTagSell, false);
        }
        // Press tags start hidden on every bind; the touch listeners below show them only while a
        // press lasts.
        holder.setGone(R.id.tvBuyTagInvest, false);
        holder.setGone(R.id.tvSellTagInvest, false);

        holder.setGone(R.id.tvBuyTagScalper, false);
        holder.setGone(R.id.tvSellTagScalper, false);

        holder.addOnClickListener(R.id.tvBuyInvest);
        holder.addOnClickListener(R.id.tvSellInvest);
        holder.addOnClickListener(R.id.llyInvestArea);
        holder.addOnClickListener(R.id.tvSellScalper);
        // Each bind installs a fresh listener capturing the current holder, replacing the old one.
        // Pressing the area shows both invest tags, and lifting or cancelling hides them.
        holder.getView(R.id.llyInvestArea).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.setGone(R.id.tvBuyTagInvest, true);
                        holder.setGone(R.id.tvSellTagInvest, true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        holder.setGone(R.id.tvBuyTagInvest, false);
                        holder.setGone(R.id.tvSellTagInvest, false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the click registered on the same
                // view still fires.
                return false;
            }
        });
        holder.getView(R.id.tvSellScalper).setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.setGone(R.id.tvBuyTagScalper, true);
                        holder.setGone(R.id.tvSellTagScalper, true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        holder.setGone(R.id.tvBuyTagScalper, false);
                        holder.setGone(R.id.tvSellTagScalper, false);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    public void setDirectly(LightingOrderList lightingOrderList) {
        // A list object whose items are null is ignored, keeping the previous list along with its
        // ask and bid.
        if (lightingOrderList.getLightingOrderItems() == null) return;
        this.lightingOrderList = lightingOrderList;
        // The items become the data by reference, not as a copy, which is what lets addAll
        // announce levels added to this list elsewhere.
        mData = lightingOrderList.getLightingOrderItems();
        notifyDataSetChanged();
    }

    /**
     * Only sends the insert notification. The caller must already have added PAGE_SIZE levels to
     * the shared list, at its start when loadTop is true or at its end otherwise. Example: after
     * the list grows from 60 to 90 items, a bottom load announces positions 60 to 89.
     */
    public void addAll(boolean loadTop) {
        if (CollectionUtils.isEmpty(mData)) return;
        if (loadTop) {
            notifyItemRangeInserted(0, PAGE_SIZE);
        } else {
            notifyItemRangeInserted(mData.size() - PAGE_SIZE, PAGE_SIZE);
        }
    }

    /**
     * Builds PAGE_SIZE levels above the first row, highest first, ending one step above it.
     * Example with first price 100 and increment 0.5: priceTop is 115 and the levels run 115,
     * 114.5, …, 100.5.
     */
    private List<LightingOrderItem> getTopItems(ContractEntity contractEntity) {
        List<LightingOrderItem> subList = new ArrayList<>();
        double price = getItem(0).getPrice();
        double step = contractEntity.getPriceIncrement();
        double priceTop = price + PAGE_SIZE * step;
        for (int i = 0; i < PAGE_SIZE; i++) {
            subList.add(new LightingOrderItem(contractEntity, priceTop - i * step));
        }
        return subList;
    }

    /**
     * Builds PAGE_SIZE levels below the last row, starting one step under it. Example with last
     * price 90 and increment 0.5: the levels run 89.5, 89, …, 75.
     */
    private List<LightingOrderItem> getBottomItems(ContractEntity contractEntity) {
        List<LightingOrderItem> subList = new ArrayList<>();
        double price = getItem(getItemCount() - 1).getPrice();
        double step = contractEntity.getPriceIncrement();
        for (int i = 1; i < PAGE_SIZE + 1; i++) {
            subList.add(new LightingOrderItem(contractEntity, price - i * step));
        }
        return subList;
    }

}
