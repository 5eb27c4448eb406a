/*
 * Holds the totals and points of a profit curve, and derives from its first and last points the
 * net-liquidation change and the time span the curve covers.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;

/**
 * 收益响应数据
 */
@Data
public class TradePnlResponse {

    /**
     * 总收益
     */
    private double totalPnl;

    /**
     * 总收益率
     */
    private double totalPnlRate;

    /**
     * 收益曲线的点
     */
    private List<PnlDot> pnlDots;

    /**
     * 收益变化
     */
    public double getPnlChange() {
        if (CollectionUtils.isEmpty(pnlDots) || pnlDots.size() < 2) {
            return 0d;
        }
        // Only the end points count: points at net liquidation 1000, 900 and 1250 give a change of
        // 1250 - 1000 = 250.
        return pnlDots.get(pnlDots.size() - 1).getNetLiquidation() - pnlDots.get(0).getNetLiquidation();
    }

    /**
     * 开始时间
     */
    public long getStartTime() {
        if (!CollectionUtils.isEmpty(pnlDots)) {
            return pnlDots.get(0).getTimestamp();
        }
        // A null or empty list gives 0, as getEndTime also does.
        return 0;
    }

    /**
     * 结束时间
     */
    public long getEndTime() {
        if (!CollectionUtils.isEmpty(pnlDots)) {
            return pnlDots.get(pnlDots.size() - 1).getTimestamp();
        }
        return 0;
    }
}
