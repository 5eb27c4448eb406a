/*
 * Binds contracts into a landscape drawer list in two layouts, chosen by the entity's item type.
 * Type 0 is a header showing name, code, region icon, latest price and a price change coloured by
 * side. Type 1 is a normal row with name, code, icon and a star button. The star reflects whether
 * PortfolioCenter holds the contract in the "all" group, and clicks on it reach the adapter's
 * child-click listener.
 */
package com.quaroza.futures.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;

import unnamed.PortfolioCenter;
import unnamed.TrendColors;

public class ContractDetailLandDrawerAdapter extends MyArrayAdapter<ContractEntity, BaseViewHolder> {

    public ContractDetailLandDrawerAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_land_drawer_detail_header);
        addItemType(1, R.layout.item_land_drawer_detail_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractEntity item) {
        // The base adapter's binding runs first, before the type-specific fields are set.
        super.convert(helper, item);
        switch (item.getItemType()) {
            case 0:
                /**
                 * header
                 */
                helper.setText(R.id.drawer_contract_name, item.getContract().getName());
                helper.setText(R.id.drawer_contract_symbol, item.getContract().getShowContractCode());
                helper.setImageResource(R.id.drawer_icon, item.getRegionIcon());
                helper.setText(R.id.drawer_latest_price, item.getLastPriceText());
                helper.setText(R.id.drawer_price_change, item.getPriceChangeText());
                helper.setTextColor(R.id.drawer_price_change, TrendColors.getChangeTextColor(item.getSide()));
                break;
            case 1:
                /**
                 * normal item
                 */
                helper.setImageResource(R.id.drawer_icon, item.getRegionIcon());
                helper.setText(R.id.drawer_sub_contract_name, item.getContract().getName());
                helper.setText(R.id.drawer_sub_contract_symbol, item.getContract().getShowContractCode());
                updateAddBtnState((ImageView) helper.getView(R.id.add_btn), item.getContract().getContractId());
                helper.addOnClickListener(R.id.add_btn);
                break;
        }
    }

    /**
     * Shows the filled star when the contract is in the "all" group and the hollow star otherwise.
     * It runs on every bind, so a refresh after a portfolio change updates the star.
     */
    private void updateAddBtnState(ImageView imageView, String contractId) {
        //更新
        if (PortfolioCenter.isInGroup(contractId, "all")) {
            imageView.setImageResource(R.drawable.ic_stared2);
        } else {
            imageView.setImageResource(R.drawable.ic_star2);
        }
    }
}
