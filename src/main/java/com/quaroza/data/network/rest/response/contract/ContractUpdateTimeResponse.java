/*
 * Holds a start and end time as longs; Lombok @Data generates accessors.
 */
package com.quaroza.data.network.rest.response.contract;

import lombok.Data;

/**
 * 实时更新所用的时间
 **/
@Data
public class ContractUpdateTimeResponse {

     private long start; // 起始时间
     private long end;   // 结束时间

}
