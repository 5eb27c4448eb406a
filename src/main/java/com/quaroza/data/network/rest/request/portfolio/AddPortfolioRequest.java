/*
 * Names one contract and the group it joins; Lombok adds accessors and both constructors.
 */
package com.quaroza.data.network.rest.request.portfolio;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 3.向分组中添加合约信息，包括股票，期货等
 *
 * {
 *      "groupId": "bavsf7774870e3idn4h0",
 *      "contractId": "AAPL"
 * }
 *
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddPortfolioRequest {
    private String groupId;
    /**
     * Constructor order is groupId then contractId, so swapped strings still compile.
     */
    private String contractId;
}
