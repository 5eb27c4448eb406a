/*
 * Lists market alarms, one row per warning, showing the contract name and symbol plus a
 * description. The description is worded according to whether the contract is an interest
 * contract. setDirectly swaps in the whole list.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.ArrayList;
import java.util.List;

public class MarketAlarmAllAdapter extends BaseQuickAdapter<MarketWarningItem, BaseViewHolder> {

    public MarketAlarmAllAdapter() {
        super(R.layout.item_market_alarm_all, new ArrayList<MarketWarningItem>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketWarningItem item) {
        // The title is the name followed by the symbol in parentheses, as in "Name(SYM)".
        holder.setText(R.id.tvMarketName, item.getContract().getName() + "(" + item.getContract().getSymbol() + ")");
        holder.setText(R.id.tvMarketDetail, item.getWarningDesc(item.getContract().isInterestContract()));
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    /**
     * A null list is ignored. Otherwise the given list becomes the data by reference and every row
     * is rebound.
     */
    public void setDirectly(List<MarketWarningItem> marketWarningItemList) {
        if (marketWarningItemList == null) return;
        mData = marketWarningItemList;
        notifyDataSetChanged();
    }
}
