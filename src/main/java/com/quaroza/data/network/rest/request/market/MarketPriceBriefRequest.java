/*
 * Wraps a list of contract ids; @Data adds accessors, and the hand-written constructor sets the
 * list.
 */
package com.quaroza.data.network.rest.request.market;

import java.util.List;

import lombok.Data;

@Data
public class MarketPriceBriefRequest {

    private List<String> contractIdList;

    public MarketPriceBriefRequest(List<String> contractIdList) {
        this.contractIdList = contractIdList;
    }
}
