package com.quaroza.data.network.rest.base;

import lombok.Data;

/**
 * 服务端统一返回格式 {code, message, data}
 */
@Data
public class BaseResponse<T> {
    private String code;
    private String message;
    private T data;
}
