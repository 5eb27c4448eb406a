/*
 * Contract, id, count and page direction for a tick query, passed to the constructor in that
 * order.
 */
package com.quaroza.data.network.rest.request.market;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TickRequest {

    private String contractId;

    private long id;

    private int count;

    private int pageDirection;

}
