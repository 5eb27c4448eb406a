/*
 * Wraps a list of warning items in one Lombok bean, built through its single constructor.
 */
package com.quaroza.data.network.rest.response.market;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MarketQueryWarningResponse {

	private List<MarketWarningItem> items;

}
