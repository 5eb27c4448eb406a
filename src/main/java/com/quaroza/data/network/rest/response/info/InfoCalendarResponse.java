/*
 * Maps each calendar category key to a list of integer codes.
 */
package com.quaroza.data.network.rest.response.info;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class InfoCalendarResponse {
    private Map<String, List<Integer>> calendarCategory;
}
