/*
 * Shows a two-level expandable list: type 0 rows are ContractCategoryHeader entries, one per
 * contract symbol, and type 1 rows are the ContractCategoryItem contracts beneath them. Tapping a
 * header toggles its sub rows. Tapping a sub row opens the contract detail screen with every
 * sibling contract under the same header, gathered by getDataList, and reports an analytics event.
 * setDirectly expands the first row after new data arrives, and expand scrolls until the newly
 * shown rows are visible.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractCategoryHeader;
import com.quaroza.data.data.market.ContractCategoryItem;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.CollectionUtils;
import unnamed.ErrorLogger;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

public class ContractCategoryInnerAdapter extends MyArrayAdapter<MultiItemEntity, BaseViewHolder> {
    private LinearLayoutManager linearLayoutManager;
    private Context context;

    public ContractCategoryInnerAdapter(Context c, LinearLayoutManager linearLayoutManager) {
        super(new ArrayList<>());
        this.context = c;
        this.linearLayoutManager = linearLayoutManager;
        addItemType(0, R.layout.item_contract_category_inner_header);
        addItemType(1, R.layout.item_contract_category_inner);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final ContractCategoryHeader header = (ContractCategoryHeader) item;
                final ContractEntity contractEntity = header.getContractEntity();

                // An expanded header hides its summary content and the inner_more marker and shows
                // the up arrow. A collapsed header shows both and the down arrow.
                if (header.isExpanded()) {
                    helper.setGone(R.id.category_header_content, false);
                    helper.setImageResource(R.id.extend, R.drawable.ic_category_up);
                    helper.setGone(R.id.inner_more, true);
                } else {
                    helper.setGone(R.id.category_header_content, true);
                    helper.setImageResource(R.id.extend, R.drawable.ic_category_down);
                    helper.setGone(R.id.inner_more, false);
                }

                helper.setText(R.id.category_contract_name, contractEntity.getContract().getSymbolName());
                helper.setImageResource(R.id.icon, contractEntity.getRegionIcon());
                // The position is taken at click time because expanding and collapsing shift the
                // rows. Any exception from them is logged and not rethrown.
                helper.itemView.setOnClickListener(v -> {
                    try {
                        int position = helper.getAdapterPosition();
                        if (header.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                });

                break;
            case 1:
                ContractCategoryItem categoryItem = (ContractCategoryItem) item;
                ContractEntity subContractEntity = categoryItem.getContractEntity();
                helper.setImageResource(R.id.sub_icon, subContractEntity.getRegionIcon());
                helper.setText(R.id.sub_contract_name, subContractEntity.getContract().getName());
                helper.setText(R.id.sub_contract_symbol, subContractEntity.getContract().getShowContractCode());
                // The continuous marker is visible only when the contract has a
                // refer-main-contract id.
                if (TextUtils.isEmpty(subContractEntity.getContract().getReferMainContractId())) {
                    helper.setGone(R.id.continuous, false);
                } else {
                    helper.setGone(R.id.continuous, true);
                }

                helper.setText(R.id.sub_latest_price, subContractEntity.getLastPriceText());
                helper.setText(R.id.sub_amount, subContractEntity.getVolumeText());
                helper.setText(R.id.sub_price_change, subContractEntity.getPriceChangeText());
                helper.setTextColor(R.id.sub_price_change, TrendColors.getChangeTextColor(subContractEntity.getSide()));

                helper.setText(R.id.sub_price_change_ratio, subContractEntity.getPriceChangeRatioText());
                helper.setTextColor(R.id.sub_price_change_ratio, TrendColors.getChangeTextColor(subContractEntity.getSide()));

                helper.itemView.setOnClickListener(v -> {
                    // The detail screen gets the tapped contract's id plus every contract under
                    // the header whose symbol matches, so it can list them together.
                    ActivityNavigator.openContractDetailPortWithDrawer(context, subContractEntity.getContractId(),
                            getDataList(subContractEntity.getSymbol()));
                    AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_quotes_contract_type_more_list",
                            "\u5408\u7ea6\u79cd\u7c7b-\u66f4\u591a-\u67d0\u4e00\u5408\u7ea6",
                            subContractEntity.getContract().getContractCode());
                });

                /**
                 * line divider
                 */
                try {
                    // The divider hides when the next row is a header or when this is the last
                    // row, so dividers only separate rows in one group. For example, in [H, A, B,
                    // H2], A shows a divider and B does not. Any exception also hides it.
                    int position = helper.getAdapterPosition();
                    if ((position + 1) < getItemCount()) {
                        if (getItem(position + 1) instanceof ContractCategoryHeader) {
                            helper.setGone(R.id.divider_contract_inner, false);
                        } else {
                            helper.setGone(R.id.divider_contract_inner, true);
                        }
                    } else {
                        helper.setGone(R.id.divider_contract_inner, false);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    helper.setGone(R.id.divider_contract_inner, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int expand(int position) {
        int subItemCount = super.expand(position);
        int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // Same scroll rule as a plain expand: if the last inserted sub row lies past the last
        // fully visible row, the list scrolls to it.
        if (position + subItemCount > lastVisible) {
            linearLayoutManager.scrollToPosition(position + subItemCount);
        }
        return subItemCount;
    }

    @Override
    public void setDirectly(List<MultiItemEntity> data) {
        super.setDirectly(data);
        if (!CollectionUtils.isEmpty(data)) {
            // Row 0 is expanded on every data swap, but only when the list is non-empty.
            expand(0, false);
        }
    }

    /**
     * Scans linearly for the first header whose contract symbol equals the given symbol and
     * returns its sub items' entities in order. It returns an empty list when none matches. symbol
     * is dereferenced, so it must not be null.
     */
    private ArrayList<ContractEntity> getDataList(String symbol) {
        ArrayList<ContractEntity> result = new ArrayList<>();
        for (MultiItemEntity item : getData()) {
            if (item instanceof ContractCategoryHeader) {
                ContractCategoryHeader header = (ContractCategoryHeader) item;
                ContractEntity contractEntity = header.getContractEntity();
                if (contractEntity != null && symbol.equals(contractEntity.getContract().getSymbol())) {
                    for (ContractCategoryItem subItem : header.getSubItems()) {
                        result.add(subItem.getContractEntity());
                    }
                    return result;
                }
            }
        }
        return result;
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }
}
