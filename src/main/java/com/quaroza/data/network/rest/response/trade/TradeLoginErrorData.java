/*
 * Holds the failure count and the time after which trade login may be retried.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

/**
 * 交易登录失败的数据
 */
@Data
public class TradeLoginErrorData {
    private int errorCounts; //失败的次数
    private long expireTime; //可以再次登录的时间
}
