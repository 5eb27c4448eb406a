/*
 * An expandable two-level list that groups contracts by exchange symbol. Type 0 rows are
 * ContractExchangeHeader groups that expand or collapse when tapped. Type 1 rows are
 * ContractExchangeItem contracts with price, volume and change fields. The LinearLayoutManager
 * passed in is shared with the RecyclerView so that expand can scroll newly opened children into
 * view. Tapping a contract opens the detail screen with every contract under the same symbol as
 * the drawer list, and it reports an analytics event.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractExchangeHeader;
import com.quaroza.data.data.market.ContractExchangeItem;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.ActivityNavigator;
import unnamed.CollectionUtils;
import unnamed.ErrorLogger;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

public class ContractExchangeAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;
    /**
     * This must be the layout manager of the RecyclerView this adapter is attached to, because
     * expand reads its visible range and scrolls it.
     */
    private LinearLayoutManager linearLayoutManager;

    public ContractExchangeAdapter(Context context, LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<>());
        this.context = context;
        this.linearLayoutManager =linearLayoutManager;
        // The view types 0 and 1 registered here are the values convert switches on, so each
        // MultiItemEntity must report one of them.
        addItemType(0, R.layout.list_item_contract_exchange_header);
        addItemType(1, R.layout.list_item_contract_exchange_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {

            case 0:
                final ContractExchangeHeader header = (ContractExchangeHeader) item;
                final ContractEntity contractEntity = header.getContractEntity();

                // An expanded header hides its R.id.rv view and background image and shows the
                // collapse arrow. A collapsed header does the reverse.
                if (header.isExpanded()) {
                    holder.setGone(R.id.rv, false);
                    holder.setImageResource(R.id.iv_arrow, R.drawable.group_icon_collapse);
                    holder.setGone(R.id.iv_bg, true);
                } else {
                    holder.setGone(R.id.rv, true);
                    holder.setImageResource(R.id.iv_arrow, R.drawable.group_icon_expend);
                    holder.setGone(R.id.iv_bg, false);
                }

                holder.setText(R.id.tv_top_name, contractEntity.getContract().getSymbolName());
                holder.setImageResource(R.id.iv_region_icon, contractEntity.getRegionIcon());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The position is read when the tap happens, not at bind time, because
                            // expanding or collapsing other groups shifts the positions. Any
                            // failure in expand or collapse is logged instead of thrown.
                            int pos = holder.getAdapterPosition();
                            if (header.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        }
                    }
                });
                break;
            case 1:
                final ContractEntity contractEntityItem = ((ContractExchangeItem) item).getContractEntity();
                holder.setImageResource(R.id.iv_region_icon, contractEntityItem.getRegionIcon());
                holder.setText(R.id.tv_name, contractEntityItem.getContract().getName());
                holder.setText(R.id.tv_code, contractEntityItem.getContract().getShowContractCode());
                // The main-contract label is hidden when referMainContractId is empty, and it is
                // shown only for contracts that refer to a main contract.
                if (TextUtils.isEmpty(contractEntityItem.getContract().getReferMainContractId())) {
                    holder.setGone(R.id.tv_main_contract, false);
                } else {
                    holder.setGone(R.id.tv_main_contract, true);
                }

                holder.setText(R.id.tv_last_price, contractEntityItem.getLastPriceText()); //最新价
                holder.setText(R.id.tv_volume, contractEntityItem.getVolumeText());//成交量

                holder.setText(R.id.tv_day_price_change, contractEntityItem.getPriceChangeText()); //当日涨跌
                holder.setTextColor(R.id.tv_day_price_change, TrendColors.getChangeTextColor(contractEntityItem.getSide()));

                holder.setText(R.id.tv_day_price_change_ratio, contractEntityItem.getPriceChangeRatioText());  //当日涨跌比率
                holder.setTextColor(R.id.tv_day_price_change_ratio, TrendColors.getChangeTextColor(contractEntityItem.getSide()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getDataList collects the sibling contracts that share this contract's
                        // symbol, and those become the list the detail screen's drawer can switch
                        // between.
                        ActivityNavigator.openContractDetailPortWithDrawer(context, contractEntityItem.getContractId(), getDataList(contractEntityItem.getSymbol()));
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_exchange_more_list", "交易所-更多-某一合约", contractEntityItem.getContract().getContractCode());
                    }
                });

                // The divider is hidden when the next row is a header or when this is the last
                // row, and it is shown otherwise. For example, with 5 rows and this item at
                // position 3, a header at position 4 hides the divider. If the position lookup
                // fails, the error is logged and the divider is hidden.
                try {
                    int pos = holder.getAdapterPosition();
                    if (getItemCount() > pos + 1) {
                        if (getItem(pos + 1) instanceof ContractExchangeHeader) {
                            holder.setGone(R.id.tv_diver,false);
                        } else {
                            holder.setGone(R.id.tv_diver, true);
                        }
                    } else {
                        holder.setGone(R.id.tv_diver,false);
                    }

                } catch (Exception e) {
                    ErrorLogger.logError(e);
                    holder.setGone(R.id.tv_diver,false);
                }
                break;
        }
    }

    /**
     * After the base class inserts the group's children, the list scrolls when the last child
     * would fall past the last fully visible row. For example, a header at 5 with 3 children and
     * the last visible row at 6 gives 8 > 6, so the list scrolls to 8.
     */
    @Override
    public int expand(int position) {
        int subItemCount = super.expand(position);
        int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (position + subItemCount > lastPos) {
            linearLayoutManager.scrollToPosition(position + subItemCount);
        }
        return subItemCount;
    }

    @Override
    public void setDirectly(List<MultiItemEntity> list) {
        super.setDirectly(list);
        if (!CollectionUtils.isEmpty(list)){
            // The first group is opened without animation whenever a non-empty list arrives.
            expand(0,false);
        }
    }

    /**
     * Finds the first header whose contract has the given symbol and returns the entities of its
     * sub items. Headers without a contract are skipped, and the result is an empty list when no
     * symbol matches.
     */
    private ArrayList<ContractEntity> getDataList(String code) {
        ArrayList<ContractEntity> datas = new ArrayList<>();
        for (MultiItemEntity item : getData()) {
            if (item instanceof ContractExchangeHeader) {
                ContractExchangeHeader header = (ContractExchangeHeader) item;
                ContractEntity contractEntity = header.getContractEntity();
                if (null == contractEntity) {
                    continue;
                }

                if (code.equals(contractEntity.getContract().getSymbol())) {
                    List<ContractExchangeItem> contractList = header.getSubItems();
                    for (ContractExchangeItem contractItem : contractList) {
                        datas.add(contractItem.getContractEntity());
                    }
                    return datas;
                }
            }
        }
        return datas;
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }
}
