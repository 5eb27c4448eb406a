/*
 * Pairs a contract id with an object string; Lombok generates accessors.
 */
package com.quaroza.data.network.rest.response.info;

import lombok.Data;

/**
 * 影响标的
 **/
@Data
public class InfluenceObject {

    private String contractId;  // 标的
    private String object;      // 影响方

}
