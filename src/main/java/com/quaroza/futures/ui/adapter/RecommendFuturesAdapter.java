/*
 * Shows hot contracts grouped by category, with each row holding up to three contracts in fixed
 * slots with a checkbox, and tracks which contracts are picked. setDirectly seeds
 * selectedContracts with the first category's first three contracts, changeSelectStatus toggles
 * them, and isSelect reads them while binding. Each slot's checkbox therefore reflects the list as
 * it was at bind time. Clicks on the three slot layouts are reported through the adapter's child
 * click listener.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.CategoryHot;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.TrendColors;

public class RecommendFuturesAdapter extends MyArrayAdapter<CategoryHot, BaseViewHolder> {

    /**
     * Picked contracts. Lookups use contains and remove, so matching follows ContractEntity
     * equality; the getter returns this live list.
     */
    private List<ContractEntity> selectedContracts = new ArrayList<>();

    public RecommendFuturesAdapter() {
        super(new ArrayList<CategoryHot>());
        // Every category row uses the one layout.
        addItemType(0, R.layout.item_recommend_futures);
    }

    public List<ContractEntity> getSelectedContracts() {
        return selectedContracts;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryHot item) {
        holder.setText(R.id.recommend_item_title, item.getCategoryCN());

        bindContracts(holder, item.getHots());
    }

    private void bindContracts(BaseViewHolder holder, List<ContractEntity> entities) {
        // With a null list only the title is bound: the slot views are not touched and no click
        // listeners are added.
        if (entities == null) return;

        // Slot i is filled when the list has more than i entries and hidden otherwise. For a list
        // of two, slots 0 and 1 show and slot 2 is hidden.
        if (entities.size() > 0) {
            setTextAndDisplayColor(holder,
                    R.id.recommend_item_futures_0_chinese,
                    R.id.recommend_item_futures_0_latest,
                    R.id.recommend_item_futures_0_price_change,
                    R.id.recommend_item_futures_0_change,
                    R.id.recommend_item_futures_0_checkTV,
                    isSelect(entities.get(0)),
                    entities.get(0)
                    );
        }else {
            clearText(holder,
                    R.id.recommend_item_futures_0_chinese,
                    R.id.recommend_item_futures_0_latest,
                    R.id.recommend_item_futures_0_price_change,
                    R.id.recommend_item_futures_0_change,
                    R.id.recommend_item_futures_0_checkTV
            );
        }

        if (entities.size() > 1) {
            setTextAndDisplayColor(holder,
                    R.id.recommend_item_futures_1_chinese,
                    R.id.recommend_item_futures_1_latest,
                    R.id.recommend_item_futures_1_price_change,
                    R.id.recommend_item_futures_1_change,
                    R.id.recommend_item_futures_1_checkTV,
                    isSelect(entities.get(1)),
                    entities.get(1)
            );
        }else {
            clearText(holder,
                    R.id.recommend_item_futures_1_chinese,
                    R.id.recommend_item_futures_1_latest,
                    R.id.recommend_item_futures_1_price_change,
                    R.id.recommend_item_futures_1_change,
                    R.id.recommend_item_futures_1_checkTV
            );
        }

        if (entities.size() > 2) {
            setTextAndDisplayColor(holder,
                    R.id.recommend_item_futures_2_chinese,
                    R.id.recommend_item_futures_2_latest,
                    R.id.recommend_item_futures_2_price_change,
                    R.id.recommend_item_futures_2_change,
                    R.id.recommend_item_futures_2_checkTV,
                    isSelect(entities.get(2)),
                    entities.get(2)
            );
        }else {
            clearText(holder,
                    R.id.recommend_item_futures_2_chinese,
                    R.id.recommend_item_futures_2_latest,
                    R.id.recommend_item_futures_2_price_change,
                    R.id.recommend_item_futures_2_change,
                    R.id.recommend_item_futures_2_checkTV
            );
        }

        // Listeners are added for all three slots, even when a slot is hidden.
        holder.addOnClickListener(R.id.recommend_item_futures_0_layout);
        holder.addOnClickListener(R.id.recommend_item_futures_1_layout);
        holder.addOnClickListener(R.id.recommend_item_futures_2_layout);
    }

    private void setTextAndDisplayColor(BaseViewHolder holder,
                                        int nameResId,
                                        int latestResId,
                                        int priceChangeResId,
                                        int changeResId,
                                        int checkImageIndex,
                                        boolean isSelect,
                                        ContractEntity chosen) {
        // Shows all five views first, since clearText may have hidden them when this holder last
        // bound a shorter list.
        holder.setGone(nameResId, true);
        holder.setGone(latestResId, true);
        holder.setGone(priceChangeResId, true);
        holder.setGone(changeResId, true);
        holder.setGone(checkImageIndex, true);

        holder.setText(nameResId, chosen.getContract().getName());
        holder.setText(latestResId, chosen.getLastPriceText());
        holder.setText(priceChangeResId, chosen.getPriceChangeText());
        holder.setText(changeResId, chosen.getPriceChangeRatioText());
        // Price and both change fields take the side colour; the name keeps its layout colour.
        holder.setTextColor(latestResId, TrendColors.getChangeTextColor(chosen.getSide()));
        holder.setTextColor(priceChangeResId, TrendColors.getChangeTextColor(chosen.getSide()));
        holder.setTextColor(changeResId, TrendColors.getChangeTextColor(chosen.getSide()));

        // checkImageIndex is a view id, not an index; its image shows whether the contract is
        // picked.
        if (isSelect) {
            holder.setImageResource(checkImageIndex, R.drawable.ic_checkbox_checked);
        }else {
            holder.setImageResource(checkImageIndex, R.drawable.ic_checkbox_normal);
        }
    }

    private void clearText(BaseViewHolder holder,
                              int nameResId,
                              int latestResId,
                              int priceChangeResId,
                              int changeResId,
                              int checkImageIndex) {
        // Hides the slot's views without blanking them, so their old text stays.
        holder.setGone(nameResId, false);
        holder.setGone(latestResId, false);
        holder.setGone(priceChangeResId, false);
        holder.setGone(changeResId, false);
        holder.setGone(checkImageIndex, false);
    }

    @Override
    public void setDirectly(List<CategoryHot> mData) {
        // Pre-picks up to three contracts from the first category. With two hot contracts, i = 0
        // and i = 1 are added and i = 2 is skipped. mData must hold at least one category, because
        // get(0) is read.
        for (int i = 0 ; i < 3 ; i ++ ) {
            if (mData.get(0).getHots() != null && mData.get(0).getHots().size() > i) {
                // Entries are appended to the existing picks.
                selectedContracts.add(mData.get(0).getHots().get(i));
            }
        }
        super.setDirectly(mData);
    }

    public void changeSelectStatus(ContractEntity contractEntity) {
        // Toggles membership: a picked contract is removed, and any other is appended.
        if (isSelect(contractEntity)) {
            selectedContracts.remove(contractEntity);
        }else {
            selectedContracts.add(contractEntity);
        }
    }

    public int getSelectContractNumber() {
        return selectedContracts.size();
    }
    public boolean isSelect(ContractEntity contractEntity) {
        return selectedContracts.contains(contractEntity);
    }

}
