/*
 * Wraps either a contract or a section header as one entry of a sectioned list built on the
 * adapter library's SectionEntity. The header constructor passes headerEN up as the title and also
 * keeps a category id and the headerCN text. Both layout flags start false and change only through
 * their setters.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.quaroza.data.data.contract.ContractEntity;

public class ContractCategorySection extends SectionEntity<ContractEntity> {

    boolean isFirstHeader;
    boolean isLeft;

    /**
     * Only the header constructor sets these two fields, so item entries built from a
     * ContractEntity leave them null.
     */
    String categoryId;
    String headerCN;

    public ContractCategorySection(boolean isHeader, String categoryId, String headerEN, String headerCN) {
        super(isHeader, headerEN);
        this.isFirstHeader = false;
        this.isLeft = false;
        this.categoryId = categoryId;
        this.headerCN = headerCN;
    }

    public ContractCategorySection(ContractEntity t) {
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

    public String getCategoryId() {
        return categoryId;
    }

    public String getHeaderCN() {
        return headerCN;
    }
}
