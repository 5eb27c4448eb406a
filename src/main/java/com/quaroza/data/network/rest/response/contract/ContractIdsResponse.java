/*
 * Holds a list of contract id strings, with a Lombok getter and setter.
 */
package com.quaroza.data.network.rest.response.contract;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ContractIdsResponse {
	private List<String> contractIds;
}
