/*
 * Wraps a batch of price snapshots with the server time, and all fields can be set through the
 * all-arguments constructor.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MarketPriceBriefResponse {
    private long serverTime;
    private List<MarketPriceBriefItem> items;
}
