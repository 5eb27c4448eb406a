/*
 * Error body of code, message and typed data, with Lombok-generated accessors.
 */
package com.quaroza.data.network.rest.response.account;

import lombok.Data;

/**
 * 登录/注册失败时服务端返回的错误体
 */
@Data
public class SignUpErrorResponse {
    private String code;
    private String message;
    private SignUpErrorData data;
}
