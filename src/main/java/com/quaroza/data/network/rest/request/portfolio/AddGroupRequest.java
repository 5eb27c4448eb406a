/*
 * Holds a new group's name; Lombok generates accessors and a one-argument constructor.
 */
package com.quaroza.data.network.rest.request.portfolio;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 添加分组
 *
 * {
 *      "name": "持仓行情",
 * }
 *
 */

@Data
@AllArgsConstructor
public class AddGroupRequest {

    private String name;

}
