/*
 * Names a group and the contract ids to remove from it in one request.
 */
package com.quaroza.data.network.rest.request.portfolio;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 删除分组下的多个合约
 *
 * {
 *      "contractIds": ["MS", "GOOG"],
 *      "groupId": "bhdtrf9s4or02v5enj6g"
 * }
 *
 */

@Data
@AllArgsConstructor
public class DeletePortfolioMultiRequest {

    private String groupId;

    /**
     * The constructor takes groupId first, then this list, following field order.
     */
    private List<String> contractIds;

}
