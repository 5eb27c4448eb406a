/*
 * Wraps a K-line reply, the list of KItem candles plus the contract, period, price offset and
 * server time.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.Data;

@Data
public class KLineResponse {
    private String code;
    private long serverTime;
    private String contractId;
    private String period;
    private int priceOffset;

    private List<KItem> items;
}
