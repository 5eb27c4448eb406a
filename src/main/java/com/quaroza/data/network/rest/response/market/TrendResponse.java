/*
 * Holds one contract's trend points with a price offset, a separate average-price offset, and the
 * previous settlement and close.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.Data;

@Data
public class TrendResponse {
    private String code;
    private long serverTime;
    private String contractId;
    private int priceOffset;
    private int avgPriceOffset;
    private long preSettlement;
    private long preClose;
    private List<TrendItem> items;
}
