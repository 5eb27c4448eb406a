/*
 * Holds account id, begin, end and size; Lombok's constructor takes them in that order.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeRecordQueryRequest {

    private String accountId;
    private long begin;
    private long end;
    private int size;
}
