/*
 * Top-level row of the adapter library's expandable multi-type list. It holds one contract and
 * expands to ContractExchangeItem children, which report TYPE_LEVEL_ITEM while this row reports
 * TYPE_LEVEL_HEADER.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;

public class ContractExchangeHeader extends AbstractExpandableItem<ContractExchangeItem> implements MultiItemEntity {
    public static final int TYPE_LEVEL_HEADER = 0;
    public static final int TYPE_LEVEL_ITEM = 1;

    private ContractEntity contractEntity;

    public ContractEntity getContractEntity() {
        return contractEntity;
    }

    public ContractExchangeHeader(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_HEADER;
    }

    /**
     * Reuses the header type value 0 as the expansion depth, so these rows sit at the outermost
     * level.
     */
    @Override
    public int getLevel() {
        return TYPE_LEVEL_HEADER;
    }

}
