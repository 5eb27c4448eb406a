/*
 * A draggable list for editing the contracts inside a group, where each row shows a select icon,
 * region icon, name and code. Selection lives on each ContractEntity's own select flag.
 * changeAllSelectState sets that flag on every entity and redraws, and taps on
 * tv_set_selected_text go to the adapter's child click listener.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.contract.ContractEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyDraggableArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditInnerGroupAdapter extends MyDraggableArrayAdapter<ContractEntity, BaseViewHolder> {

    public EditInnerGroupAdapter() {
        super(R.layout.list_item_edit_inner_group, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractEntity item) {
        // The icon reflects the entity's own select flag, so toggling a row means changing the
        // entity and rebinding.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select_status, R.drawable.select_red_select);
        } else {
            helper.setImageResource(R.id.iv_select_status, R.drawable.select_red_unselect);
        }

        helper.setImageResource(R.id.iv_region_icon, item.getRegionIcon());
        helper.setText(R.id.tv_name, item.getContract().getName());
        helper.setText(R.id.tv_code,item.getContract().getShowContractCode());
        helper.addOnClickListener(R.id.tv_set_selected_text);
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }


    /**
     * Null is ignored, but an empty list clears the rows, and the caller's list becomes the
     * backing list as it is.
     */
    public void setDirectly(List<ContractEntity> list) {
        if (list == null) {
            return;
        }
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * The flag is set on the entities themselves, so any other holder of these objects sees the
     * change too.
     */
    public void changeAllSelectState(boolean isSelect) {
        List<ContractEntity> contractEntities = getData();
        for (ContractEntity contractEntity: contractEntities) {
            contractEntity.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }
}
