/*
 * Wraps a ContractAllData payload together with its md5 string.
 */
package com.quaroza.data.network.rest.response.contract;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContractAllResponse {
	private ContractAllData data;
	private String md5;
}
