/*
 * Pairs a server timestamp with a list of price items, both set through the all-arguments
 * constructor.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MarketPriceResponse {

	private long serverTime;
	private List<MarketPriceItem> items;

}
