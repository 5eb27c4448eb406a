/*
 * Lombok-generated accessors hold one contract's price-point items with their maximum volume,
 * price offset and server time.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.Data;

@Data
public class PricePointsResponse {
    private String contractId;
    private long maxVol;
    private int priceOffset;
    private long serverTime;
    private List<PricePointsItem> items;
}
