/*
 * Child row under a ContractCategoryHeader. It wraps one ContractEntity and always reports type 1,
 * so the adapter can tell it apart from headers, which report 0.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.ContractEntity;

import lombok.Data;

@Data
public class ContractCategoryItem implements MultiItemEntity {

    private ContractEntity contractEntity;

    public ContractCategoryItem(ContractEntity contractEntity) {
        this.contractEntity = contractEntity;
    }

    @Override
    public int getItemType() {
        return ContractCategoryHeader.TYPE_LEVEL_ITEM;
    }

    public ContractEntity getContractEntity() {
        return contractEntity;
    }
}
