/*
 * Groups three ConfigureInterval values; Lombok @Data generates their getters and setters.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

@Data
public class TradeConfigureResponse {

    private ConfigureInterval fxConvFBInterval;
    private ConfigureInterval maintenanceInterval;
    private ConfigureInterval placeFBInterval;

}
