/*
 * Holds the name of a group to add to the watchlist, with Lombok accessors.
 */
package com.quaroza.data.network.rest.request.portfolio;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 2.向自选列表中添加分组
 *
 * {
 *      "name": "持仓行情"
 * }
 *
 */

@Data
@AllArgsConstructor
public class AddPortfolioGroupRequest {
    private String name;

}
