/*
 * Pairs a date string with one numeric value, and Lombok generates the accessors.
 */
package com.quaroza.data.network.rest.response.info;

import lombok.Data;

@Data
public class InfoDayData {

    private String date;
    private double value;

}
