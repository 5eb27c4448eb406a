/*
 * Carries one group id and several contract ids to add to it; Lombok adds accessors and empty and
 * full constructors.
 */
package com.quaroza.data.network.rest.request.portfolio;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 向分组中添加多个合约
 *
 * {
 *      "contractIds": ["MS", "GOOG"],
 *      "groupId": "bhdtrf9s4or02v5enj6g"
 * }
 *
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AddMultiPortfolioRequest {

    private String groupId;
    /**
     * The all-args constructor takes groupId, then the list, following field order.
     */
    private List<String> contractIds;

}
