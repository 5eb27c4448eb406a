/*
 * Entry of a contract list grouped by exchange: either a header built from a title string or an
 * item wrapping one ContractEntity.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.quaroza.data.data.contract.ContractEntity;

public class ContractExchangeSection extends SectionEntity<ContractEntity> {

    /**
     * Both flags start false in each constructor and change only through their setters.
     */
    boolean isFirstHeader;
    boolean isLeft;
    /**
     * Neither constructor sets this field, so it stays null until setExchangeId is called, for
     * headers and items alike.
     */
    String exchangeId;

    public ContractExchangeSection(boolean isHeader, String header){
        super(isHeader,header);
        this.isFirstHeader = false;
        this.isLeft = false;
    }

    public ContractExchangeSection(ContractEntity t) {
        super(t);
        this.isFirstHeader = false;
        this.isLeft = false;
    }

    public boolean isFirstHeader() {
        return isFirstHeader;
    }

    public void setFirstHeader(boolean firstHeader) {
        isFirstHeader = firstHeader;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }
}
