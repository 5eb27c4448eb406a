/*
 * Carries a group id and the new name for that group.
 */
package com.quaroza.data.network.rest.request.portfolio;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 修改分组名
 *
 * {
 *     "name": "持仓行情",
 *     "groupId": "bhdtrf9s4or02v5enj6g",
 * }
 *
 */

@Data
@AllArgsConstructor
public class ChangeGroupNameRequest {

    private String name;
    /**
     * Lombok's constructor takes name first, then groupId, the reverse of
     * RenamePortfolioGroupRequest.
     */
    private String groupId;

}
