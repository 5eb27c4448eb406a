/*
 * Holds filled conversion orders as a list of FXConvItem together with a long nextEnd value.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.List;

import lombok.Data;

/**
 * 兑换日志-已成交的兑换订单
 */
@Data
public class TradeFxconversionFilledResponse {

    private long nextEnd;
    private List<FXConvItem> fxConvs;

}
