/*
 * Sends a group id with its contract ids in the requested order.
 */
package com.quaroza.data.network.rest.request.portfolio;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 行情列表排序
 *
 * {
 *      "groupId": "bmfest8rf8s3ildiq5ag",
 *      "contractIds": ["MSKKL_81545", "MSKKL_60400", "MSKKL_96529"]
 * }
 *
 */

@Data
@AllArgsConstructor
public class OrderContractRequest {

    private String groupId;
    /**
     * List position carries the order, e.g. [A, B, C] puts A first.
     */
    private List<String> contractIds;

}
