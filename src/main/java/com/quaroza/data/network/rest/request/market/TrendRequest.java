/*
 * Request data wrapping one contract id; @Data adds its getter and setter.
 */
package com.quaroza.data.network.rest.request.market;

import lombok.Data;

@Data
public class TrendRequest {

    private String contractId;

    public TrendRequest(String contractId) {
        this.contractId = contractId;
    }
}
