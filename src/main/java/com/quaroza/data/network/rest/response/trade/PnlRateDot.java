/*
 * One profit-rate sample: a timestamp paired with the rate at that time.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

/**
 * Description:  盈亏率数据点
 */
@Data
public class PnlRateDot {
    private long timestamp;
    private double profitRate;

    public PnlRateDot() {
    }

    public PnlRateDot(long timestamp, double profitRate) {
        this.timestamp = timestamp;
        this.profitRate = profitRate;
    }
}
