/*
 * Sectioned-list entry that is either a titled header, whose first-header flag is fixed at
 * construction, or an item wrapping one contract, whose flag is always false.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.quaroza.data.data.contract.ContractEntity;

public class ContractSpotSection extends SectionEntity<ContractEntity> {

    boolean isFirstHeader;

    public ContractSpotSection(boolean isHeader, String header, boolean isFirstHeader){
        super(isHeader,header);
        this.isFirstHeader = isFirstHeader;
    }

    public ContractSpotSection(ContractEntity t) {
        super(t);
        this.isFirstHeader = false;
    }

    public boolean isFirstHeader() {
        return isFirstHeader;
    }

}
