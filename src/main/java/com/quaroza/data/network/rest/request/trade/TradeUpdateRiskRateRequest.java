/*
 * Carries an account's risk-rate settings as a plain Lombok data object. The single constructor
 * sets all four fields, and riskRate stays a raw FTDecimal with no conversion to double.
 */
package com.quaroza.data.network.rest.request.trade;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;

/**
 * 用户刷新一键强平档位
 */
@Data
public class TradeUpdateRiskRateRequest {

    private String accountId;

    private FTDecimal riskRate;

    private int frequency;

    private String riskSwitch;


    public TradeUpdateRiskRateRequest(String accountId, FTDecimal riskRate,
            int frequency, String riskSwitch) {
        this.accountId = accountId;
        this.riskRate = riskRate;
        this.frequency = frequency;
        this.riskSwitch = riskSwitch;
    }
}
