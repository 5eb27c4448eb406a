/*
 * First-level row of an expandable list. It wraps a ContractEntity, can hold ContractCategoryItem
 * children through AbstractExpandableItem, and reports 0 as both its view type and its nesting
 * level.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;

public class ContractCategoryHeader extends AbstractExpandableItem<ContractCategoryItem> implements MultiItemEntity {

    public static final int TYPE_LEVEL_HEADER = 0;
    /**
     * ContractCategoryItem returns this value as its type, which tells children apart from
     * headers.
     */
    public static final int TYPE_LEVEL_ITEM = 1;

    private ContractEntity contractEntity;

    public ContractEntity getContractEntity() {
        return contractEntity;
    }

    public ContractCategoryHeader(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_HEADER;
    }

    @Override
    public int getLevel() {
        // Reuses the header constant, so level 0 marks the top of the nesting.
        return TYPE_LEVEL_HEADER;
    }
}
