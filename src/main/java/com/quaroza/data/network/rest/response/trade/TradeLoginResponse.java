/*
 * Result of a successful trade login: the trade token, an expireTime and an errorCounts value.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

/**
 * 交易登录的响应
 */
@Data
public class TradeLoginResponse {
    private String tradeToken;
    private long expireTime;
    private int errorCounts;
}
