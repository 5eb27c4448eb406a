/*
 * Wraps a single trade token and sets it only through the constructor.
 */
package com.quaroza.data.network.rest.request.trade;

public class TradeInvalidRequest {

    private String tradeToken;

    public TradeInvalidRequest(String tradeToken) {
        this.tradeToken = tradeToken;
    }
}
