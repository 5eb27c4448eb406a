/*
 * Read-only holder of a contract id with start and end long values.
 */
package com.quaroza.data.network.rest.response.contract;

import lombok.Getter;

@Getter
public class ContractIdResponse {
	private String contractId;
	private long start;
	private long end;
}
