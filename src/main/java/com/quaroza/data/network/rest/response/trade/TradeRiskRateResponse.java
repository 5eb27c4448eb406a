/*
 * Holds an account's risk alert settings and its risk rate, and gives that rate as a percentage.
 */
package com.quaroza.data.network.rest.response.trade;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 风险警报信息响应
 */
@Data
@NoArgsConstructor
public class TradeRiskRateResponse {

    /**
     * 账户ID
     */
    private String accountId;
    /**
     * 风险率（FTDecimal）
     */
    private FTDecimal riskRate;
    /**
     * 风险警报频率
     */
    private int frequency = 2;
    /**
     * 风险警报开关
     */
    private String riskSwitch = "Off";

    /**
     * Subtracting 2 from the offset scales the result by 100, so value 5 with offset 2 gives 5 /
     * 10^0 = 5 percent.
     */
    public double getRiskRatePercent() {
        return riskRate == null ? 0d : riskRate.getValue() / Math.pow(10, riskRate.getOffset() - 2);
    }

}
