/*
 * An adapter for the contract list in a drawer, binding each ContractEntity to one row with name,
 * code, region icon, last price and a day change coloured by trend side. The caller records which
 * contract is on show through setContractId, and convert gives that row a fixed background while
 * the others get a selector. setDirectly swaps in a new list and redraws everything.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrendColors;

public class ContractDetailPortDrawerAdapter extends BaseQuickAdapter<ContractEntity, BaseViewHolder> {
    public ContractDetailPortDrawerAdapter() {
        super(R.layout.list_item_contract_detail_drawer, new ArrayList<>());
    }


    /**
     * 记录正在显示的合约
     */
    private String contractId;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractEntity item) {
        helper.setText(R.id.tv_name, item.getContract().getName());
        helper.setText(R.id.tv_code,item.getContract().getShowContractCode());
        helper.setImageResource(R.id.iv_large_region_icon, item.getRegionIcon());
        helper.setText(R.id.tv_last_price, item.getLastPriceText());
        helper.setText(R.id.tv_day_price_change, item.getPriceChangeText());
        helper.setTextColor(R.id.tv_day_price_change, TrendColors.getChangeTextColor(item.getSide()));

        // contractId starts null, and a null argument to equals gives false, so until
        // setContractId is called every row gets the selector background. Changing contractId
        // shows only after the rows are rebound.
        if (item.getContract().getContractId() .equals(contractId)) {
            helper.setBackgroundRes(R.id.fl_bg_container, R.color.white_migu);
        } else {
            helper.setBackgroundRes(R.id.fl_bg_container, R.drawable.selector_bg_white);
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }


    public void setDirectly(List<ContractEntity> list) {
        // A null or empty list is ignored, so the rows already shown stay and this method cannot
        // clear the drawer.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The caller's list becomes the adapter's backing list as it is, so later changes to it
        // show up on the next bind.
        mData = list;
        notifyDataSetChanged();
    }
}
