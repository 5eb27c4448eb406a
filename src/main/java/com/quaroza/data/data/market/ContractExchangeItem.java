/*
 * Child row under a ContractExchangeHeader that holds one contract. Lombok's @Data generates its
 * accessors, equality and toString.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;

import lombok.Data;

@Data
public class ContractExchangeItem implements MultiItemEntity {
    private ContractEntity contractEntity;

    public ContractExchangeItem(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    /**
     * Uses the item constant declared on the header class, so both row kinds share one numbering.
     */
    @Override
    public int getItemType() {
        return ContractExchangeHeader.TYPE_LEVEL_ITEM;
    }

}
