/*
 * Request data wrapping one contract identifier, set only through the constructor.
 */
package com.quaroza.data.network.rest.request.contract;

public class ContractIdRequest {

    /**
     * 合约标识
     */
    private String contractId;

    public ContractIdRequest(String contractId) {
        this.contractId = contractId;
    }

}
