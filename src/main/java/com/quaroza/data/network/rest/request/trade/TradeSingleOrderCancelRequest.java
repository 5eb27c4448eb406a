/*
 * Carries the account id and order id; Lombok's constructor takes them in that order.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeSingleOrderCancelRequest {

    private String accountId;
    private String orderId;
}
