/*
 * Binds a position list that mixes contract header rows with one operation row under an expanded
 * header, and keeps at most one header expanded. convert fills each row from its entity. On
 * headers it also installs a click handler: that handler collapses any open header, corrects the
 * index for the row that vanished, then expands the clicked one. expand scrolls the new child rows
 * into view through the shared LinearLayoutManager. setDirectly keeps currentExpandPosition across
 * data refreshes when the header count is unchanged.
 */
package com.quaroza.futures.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.trade.PositionContract;
import com.quaroza.data.data.trade.PositionContractOperate;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrendColors;
import unnamed.ResourceUtils;
import unnamed.DateUtils;

/**
 * 持仓列表数据适配器
 */

public class TradePositionAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Header rows use type 0 and operation rows type 1; convert switches on these values to decide
     * how to cast the item.
     */
    private final static int ITEM_TYPE_ONE = 0;
    private final static int ITEM_TYPE_TWO = 1;
    // -2 means no item is expanded
    private int currentExpandPosition = -2;
    /**
     * Used only by expand to find the last completely visible row.
     */
    private LinearLayoutManager linearLayoutManager;

    public TradePositionAdapter(LinearLayoutManager layoutManager) {
        // Starts with an empty list, which the base adapter keeps as both its objects and the
        // library's data.
        super(new ArrayList<>());
        linearLayoutManager = layoutManager;
        addItemType(ITEM_TYPE_ONE, R.layout.item_trade_position_item_layout);
        addItemType(ITEM_TYPE_TWO, R.layout.item_trade_position_child);
    }

    @Override
    public void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_ONE:
                final PositionContract contractItem = (PositionContract) item;
                // Expanded headers get the grey selected background so the open row stands out
                // from the rest.
                if (contractItem.isExpanded()) {
                    helper.setBackgroundRes(R.id.header_layout_ll, R.drawable.layer_background_grey_select);
                } else {
                    helper.setBackgroundRes(R.id.header_layout_ll, R.drawable.selector_all_bg);
                }
                ContractEntity contractEntity = contractItem.getContractEntity();
                TradePortfolioAccountResponse portfolioAccountResponse = contractItem.getPortfolioAccountResponse();
                if (contractEntity != null) {
                    helper.setText(R.id.item_position_contract_title, contractEntity.getContract().getName());
                    helper.setText(R.id.position_code_name, contractEntity.getContract().getShowContractCode());
                    // Statuses 1, 3 and 4 each show their own badge drawable in icon_global_iv and
                    // hide icon_tv; any other status shows the region icon instead. With setGone,
                    // true makes a view visible and false removes it.
                    int snapshotMarketStatus = contractEntity.getContractStatus(contractEntity.getContract());
                    if (snapshotMarketStatus == 1) {
                        helper.setGone(R.id.icon_global_iv, true);
                        helper.setImageResource(R.id.icon_global_iv, R.drawable.icon_notice_date);
                        helper.setGone(R.id.icon_tv, false);
                    } else if (snapshotMarketStatus == 3) {
                        helper.setGone(R.id.icon_global_iv, true);
                        helper.setImageResource(R.id.icon_global_iv, R.drawable.icon_trading_date);
                        helper.setGone(R.id.icon_tv, false);
                    } else if (snapshotMarketStatus == 4) {
                        helper.setGone(R.id.icon_global_iv, true);
                        helper.setImageResource(R.id.icon_global_iv, R.drawable.icon_last_trading);
                        helper.setGone(R.id.icon_tv, false);
                    } else {
                        helper.setGone(R.id.icon_global_iv, false);
                        helper.setGone(R.id.icon_tv, true);
                        helper.setImageResource(R.id.icon_tv, contractEntity.getRegionIcon());
                    }
                }
                if (portfolioAccountResponse!=null) {
                    // Appending an empty string turns the position value into text for setText.
                    helper.setText(R.id.item_position_position_tv, portfolioAccountResponse.getPosition() + "");
                    helper.setText(R.id.item_position_currency_tv, portfolioAccountResponse.getCurrency());
                }
                helper.setText(R.id.item_position_open_price_tv, contractItem.getAveragePrice());
                helper.setText(R.id.item_position_latest_tv, contractItem.getCurrentPrice());
                helper.setText(R.id.item_position_profit_tv, contractItem.getProfitLoss());
                // The same side value colors both the latest price and the profit, so the two
                // always share one trend color.
                int priceSide = contractItem.getSide();
                helper.setTextColor(R.id.item_position_latest_tv, TrendColors.getChangeTextColor(priceSide));
                helper.setTextColor(R.id.item_position_profit_tv, TrendColors.getChangeTextColor(priceSide));

                // The listener is reattached on every bind and reads getAdapterPosition at click
                // time, because inserting or removing child rows shifts header indexes after
                // binding.
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    if (contractItem.isExpanded()) {
                        collapse(pos);
                        currentExpandPosition = -2;
                    } else {
                        // Collapsing the open header removes its child row. If that header sits
                        // below the clicked one, the clicked index is unchanged; if above, the
                        // clicked header moves up by one. Example: header 2 is open with its child
                        // at 3, and header 5 is clicked; collapse(2) drops row 3, so the header to
                        // expand is now at 4.
                        if (currentExpandPosition != -2) {
                            // 已经有其他条展开
                            collapse(currentExpandPosition);
                            if (currentExpandPosition > pos) {
                                // 要展开的item在已经展开的item上方
                                currentExpandPosition = pos;
                            } else {
                                // 要展开的item在已经展开的item下方
                                currentExpandPosition = pos - 1;
                            }
                        } else {
                            // 没有其他条展开
                            currentExpandPosition = pos;
                        }
                        // 展开当前这条item
                        if (currentExpandPosition >= 0) {
                            // Runs only for a non-negative index; getAdapterPosition returns -1
                            // when the holder is no longer bound, and such a click expands
                            // nothing.
                            expand(currentExpandPosition);
                        }
                    }
                });
                break;
            case ITEM_TYPE_TWO:
                final PositionContractOperate operateItem = (PositionContractOperate) item;
                if (operateItem.getContractEntity()!=null) {
                    int snapshotMarketStatus = operateItem.getContractEntity().getContractStatus(operateItem.getContractEntity().getContract());
                    if (snapshotMarketStatus == 1) {
                        helper.setGone(R.id.exercise_position, true);
                        helper.setText(R.id.exercise_mature_time, ResourceUtils.getFormattedString(R.string.last_notice_date, DateUtils.formatNewYorkMonthDay(operateItem.getContractEntity().getContract().getFirstNoticeDateTimestamp())));
                    } else if (snapshotMarketStatus == 3) {
                        helper.setGone(R.id.exercise_position, true);
                        helper.setText(R.id.exercise_mature_time, ResourceUtils.getFormattedString(R.string.last_trading_date, DateUtils.formatNewYorkMonthDay(operateItem.getContractEntity().getContract().getLastTradingDateTimestamp())));
                    } else if (snapshotMarketStatus == 4) {
                        helper.setGone(R.id.exercise_position, true);
                        helper.setText(R.id.exercise_mature_time, ResourceUtils.getFormattedString(R.string.off_the_shelf, DateUtils.formatNewYorkMonthDay(operateItem.getContractEntity().getContract().getLastTradingDateTimestamp())));
                    } else {
                        helper.setGone(R.id.exercise_position, false);
                    }
                }
                helper.addOnClickListener(R.id.btn_item_trade_orders_left).addOnClickListener(R.id.btn_item_trade_orders_center).addOnClickListener(R.id.btn_item_trade_orders_right).addOnClickListener(R.id.btn_item_trade_orders_profit_loss);
                break;
        }
    }


    @Override
    public int expand(int position) {
        // super.expand returns the number of child rows inserted under the header, so position +
        // subCount is the index of the last new row.
        int subCount = super.expand(position);
        int visibleCount = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int underTwoItemPosition = position + subCount;
        // Scrolls only when that row lies past the last completely visible one. Example: header 7
        // with one child is expanded while row 7 is the last fully visible; the child lands at 8,
        // 8 > 7, so the list scrolls to 8.
        if (underTwoItemPosition > visibleCount) {
            linearLayoutManager.scrollToPosition(underTwoItemPosition);
        }
        return subCount;
    }


    @Override
    public void setDirectly(List<MultiItemEntity> contractList) {
        // 记录展开状态
        int validCount = 0;
        // validCount is the number of header rows in the current data: the full size when nothing
        // is open, otherwise one less for the single child row. Example: 5 headers with header 2
        // open gives 6 items and validCount 5.
        if (currentExpandPosition == -2) {
            validCount = getData().size();
        } else {
            validCount = getData().size() - 1;
        }
        // A new list whose size differs from the header count drops the saved expansion, since the
        // index may now point at another contract. A new list of 5 in the example keeps index 2
        // and re-expands it below.
        if (validCount != contractList.size()) {
            currentExpandPosition = -2;
        }
        super.setDirectly(contractList);
        if (currentExpandPosition != -2) {
            // Runs after super.setDirectly has swapped in the new list, so the saved index is
            // expanded against the new data.
            expand(currentExpandPosition, false);
        }
    }

    public int getTradePositionNumber() {
        if (CollectionUtils.isEmpty(getData())) {
            return 0;
        }
        int childSize = 0;
        // Counts only PositionContract headers, so operation rows of an expanded header are left
        // out; an empty list gives 0.
        for (MultiItemEntity mule : getData()) {
            if (mule instanceof PositionContract) {
                childSize += 1;
            }
        }
        return childSize;
    }

    public boolean isEmpty() {
        int size = 0;
        // Reads the library's mData rather than objects; a null list counts as empty.
        if (mData != null) {
            size = mData.size();
        }
        return size <= 0;
    }
}
