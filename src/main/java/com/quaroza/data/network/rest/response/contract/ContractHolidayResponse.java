/*
 * Holds a named holiday with start and end date strings and a description, using Lombok accessors.
 */
package com.quaroza.data.network.rest.response.contract;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ContractHolidayResponse {
	private String name;
	private String startDate;
	private String endDate;
	private String description;
}
