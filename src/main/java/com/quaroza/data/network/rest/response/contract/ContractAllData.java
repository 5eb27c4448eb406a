/*
 * Holds the exchanges, categories and contracts lists from one response payload; Lombok generates
 * the accessors, equals, hashCode and toString.
 */
package com.quaroza.data.network.rest.response.contract;

import com.quaroza.data.data.contract.Category;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.Exchange;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContractAllData {
	private List<Exchange> exchanges;
	private List<Category> categories;
	private List<Contract> contracts;
}
