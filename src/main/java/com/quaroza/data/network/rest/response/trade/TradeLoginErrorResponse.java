/*
 * Error envelope for a failed trade login, with a code, a message and the failure details.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

/**
 * 交易登录失败的响应
 */
@Data
public class TradeLoginErrorResponse {
    private String code;
    private String message;
    private TradeLoginErrorData data;
}
