/*
 * Holds the total profit, total profit rate and the points of a profit-rate curve, and derives the
 * change across that curve.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;

/**
 * 收益率响应数据
 */
@Data
public class TradePnlRateResponse {

    /**
     * 总收益
     */
    private double totalPnl;

    /**
     * 总收益率
     */
    private double totalPnlRate;

    /**
     * 收益率曲线的点
     */
    private List<PnlRateDot> pnlRateDots;

    /**
     * 收益率变化
     */
    public double getPnlRateChange() {
        // Null, empty or single-point lists give 0, since no change can be measured.
        if (CollectionUtils.isEmpty(pnlRateDots) || pnlRateDots.size() < 2) {
            return 0d;
        }
        return pnlRateDots.get(pnlRateDots.size() - 1).getProfitRate() - pnlRateDots.get(0).getProfitRate();
    }
}
