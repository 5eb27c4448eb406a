/*
 * Holds per-product profit and loss differences with the product's symbol names; the boolean
 * constructor seeds both differences with a default, the other constructor sets them directly.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

@Data
public class PnlDiff {
    private static final int NORMAL_DIFF = 30;
    private static final int INTEREST_DIFF = 4;
    private String productId;
    private int profitDiff;
    private int lossDiff;
    private String symbolName;
    private String symbolNameCN;

    public PnlDiff(boolean isInstitution) {
        // Non-institution accounts start both differences at 30, and institution accounts start
        // them at 4.
        if (!isInstitution) {
            lossDiff = NORMAL_DIFF;
            profitDiff = NORMAL_DIFF;
        } else {
            lossDiff = INTEREST_DIFF;
            profitDiff = INTEREST_DIFF;
        }
    }

    public PnlDiff(String productId, int profitDiff, int lossDiff) {
        this.productId = productId;
        this.profitDiff = profitDiff;
        this.lossDiff = lossDiff;
    }

    /**
     * Sets the identity fields only; the difference values are left as they were.
     */
    public void setData(String productId, String symbolName, String symbolNameCN) {
        this.productId = productId;
        this.symbolName = symbolName;
        this.symbolNameCN = symbolNameCN;
    }

    public void updateDiff(int profitDiff, int lossDiff) {
        this.profitDiff = profitDiff;
        this.lossDiff = lossDiff;
    }
}
