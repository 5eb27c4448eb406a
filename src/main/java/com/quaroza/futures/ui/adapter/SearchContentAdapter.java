/*
 * Lists search results for adding contracts to the portfolio group given at construction. Each
 * data row shows the contract's region, name and code, plus an add button whose icon reflects
 * whether PortfolioCenter already has the contract in that group. Header rows use the title layout
 * and get nothing bound.
 */
package com.quaroza.futures.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;

import unnamed.PortfolioCenter;

public class SearchContentAdapter extends BaseMultiItemQuickAdapter<ContractEntity, BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;

    /**
     * The group whose membership decides the add button's icon.
     */
    private String groupId;

    public SearchContentAdapter(String groupId) {
        super(new ArrayList<ContractEntity>());

        this.groupId = groupId;

        addItemType(TYPE_HEADER, R.layout.bar_title);
        addItemType(TYPE_DATA, R.layout.item_float_search_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContractEntity item) {

        // Only TYPE_DATA rows are bound; header rows keep their inflated layout.
        switch (item.getItemType()) {
            case TYPE_DATA: {
                holder.setImageResource(R.id.search_content_item_region, item.getRegionIcon());
                holder.setText(R.id.search_content_item_chinese, item.getContract().getName());
                holder.setText(R.id.search_content_item_code, item.getContract().getShowContractCode());

                // The prompt icon shows only when referMainContractId is non-empty.
                if (TextUtils.isEmpty(item.getContract().getReferMainContractId())) {
                    holder.setGone(R.id.search_content_item_promptIV, false);
                }else {
                    holder.setGone(R.id.search_content_item_promptIV, true);
                }


                ImageView addBtn = holder.getView(R.id.search_content_item_addBtn);
                // Checked again on every bind, so a notify after adding a contract updates the
                // icon.
                updateAddBtnState(addBtn, item.getContract().getContractId());

                holder.addOnClickListener(R.id.search_content_item_addBtn);
                break;
            }
        }
    }

    private void updateAddBtnState(ImageView addBtn, String contractId) {
        if (PortfolioCenter.isInGroup(contractId, groupId)) {
            addBtn.setImageResource(R.drawable.ic_added);
        }else {
            addBtn.setImageResource(R.drawable.ic_add);
        }
    }

    public ArrayList<ContractEntity> getDataList() {
        ArrayList<ContractEntity> contractEntitys = new ArrayList<>();
        for (ContractEntity contractEntity : getData()) {
            contractEntitys.add(contractEntity);
            // The size check comes after the add, so up to 101 entries are copied: after the
            // 101st, size is 101 > 100 and the loop stops.
            if (contractEntitys.size() > 100) break;
        }
        return contractEntitys;
    }
}
