/*
 * Holds a currency conversion order for one account: the currency to convert from, the currency to
 * convert to, and a fromQuantity amount.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.Data;

@Data
public class TradeFxconversionPlaceRequest {
    private String accountId;    // 证券账户
    private String fromCurrency;
    private String toCurrency;
    /**
     * The amount is a double, so fractional quantities can be sent.
     */
    private double fromQuantity;

    public TradeFxconversionPlaceRequest(String accountId, String fromCurrency, String toCurrency, double fromQuantity) {
        this.accountId = accountId;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.fromQuantity = fromQuantity;
    }
}
