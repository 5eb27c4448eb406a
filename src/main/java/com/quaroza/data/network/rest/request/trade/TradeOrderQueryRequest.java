/*
 * Describes an order query for one account over a begin-to-end range with a result size, and can
 * be narrowed by symbol or contract id.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.Data;

@Data
public class TradeOrderQueryRequest {

    private String accountId;

    private long begin;

    private long end;

    private int size;

    private String symbol;

    /**
     * No constructor sets this field, so it stays null unless the Lombok setter is called.
     */
    private String contractId;

    public TradeOrderQueryRequest(String accountId, long begin, long end, int size) {
        this.accountId = accountId;
        this.begin = begin;
        this.end = end;
        this.size = size;
    }

    /**
     * Same as the four-argument form, but it also sets the symbol filter.
     */
    public TradeOrderQueryRequest(String accountId, long begin, long end, int size, String symbol) {
        this.accountId = accountId;
        this.begin = begin;
        this.end = end;
        this.size = size;
        this.symbol = symbol;
    }
}
