/*
 * Holds one canPlaceStopOrder flag; Lombok @Data generates its accessors.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

@Data
public class TradeCanPlaceStopOrderResponse {

    private boolean canPlaceStopOrder;



}
