/*
 * Holds a group id and the group's new name.
 */
package com.quaroza.data.network.rest.request.portfolio;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 更改分组名称
 *
 * {
 *      "groupId": "ba9hre9vus8an4epqnmg",
 *      "name":"11"
 * }
 *
 */

@Data
@AllArgsConstructor
public class RenamePortfolioGroupRequest {
    private String groupId;
    /**
     * Lombok's constructor takes groupId first, then name, following field order.
     */
    private String name;
}
