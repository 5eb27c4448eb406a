/*
 * Request data combining warning items, a frequency and a contract id; Lombok's constructor takes
 * them in that declared order.
 */
package com.quaroza.data.network.rest.request.market;

import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MarketSaveUpdateWarningRequest {

    private List<MarketWarningItem> items;

    private int frequency;

    private String contractId;


}
