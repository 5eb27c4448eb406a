/*
 * Request data wrapping a list of contract ids, stored as the given reference.
 */
package com.quaroza.data.network.rest.request.contract;

import java.util.List;

public class ContractIdsRequest {
    /**
     * 合约id
     */
    private List<String> ids;

    public ContractIdsRequest(List<String> ids) {
        this.ids = ids;
    }
}
