/*
 * Pairs a currency pair identifier with its conversion rate, held as an FTDecimal.
 */
package com.quaroza.data.network.rest.response.trade;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;

/**
 * 兑换日志-获取兑换比率
 */
@Data
public class TradeFxconversionRateResponse {

    private String fxPair;
    private FTDecimal fxRate;

}
