/*
 * Holds a start time and an end time as longs; Lombok generates the accessors.
 */
package com.quaroza.data.data.market;

import lombok.Data;

@Data
public class ExChangeTime {
    private long mStartTime;
    private long mEndTime;
}
