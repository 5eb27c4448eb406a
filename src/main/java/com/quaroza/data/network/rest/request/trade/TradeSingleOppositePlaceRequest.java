/*
 * Carries account id, contract id and an autoCancel string; the Lombok constructor follows this
 * order.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeSingleOppositePlaceRequest {

    private String accountId;
    private String contractId;
    private String autoCancel;
}
