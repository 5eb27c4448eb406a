/*
 * A contract id plus a sort type for a request.
 */
package com.quaroza.data.network.rest.request.market;

import lombok.Data;

@Data
public class PricePointsRequest {

    private String contractId;

    private int sortType;

    public PricePointsRequest(String contractId) {
        this.contractId = contractId;
        // Defaults to 1; only the generated setter changes it.
        this.sortType = 1;
    }
}
