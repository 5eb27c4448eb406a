/*
 * Carries an account id and the ids of the orders to cancel in one request.
 */
package com.quaroza.data.network.rest.request.trade;

import java.util.List;

import lombok.Data;

@Data
public class TradeCancelAllRequest {
    private String accountId;
    private List<String> orderIds;

    /**
     * @param orderIds 要取消的订单Ids
     */
    public TradeCancelAllRequest(String accountId, List<String> orderIds) {
        this.accountId = accountId;
        // The caller's list is kept by reference, not copied.
        this.orderIds = orderIds;
    }
}
