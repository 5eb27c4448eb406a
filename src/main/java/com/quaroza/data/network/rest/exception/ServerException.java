/*
 * Unchecked exception carrying a server error code alongside the message passed to
 * RuntimeException.
 */
package com.quaroza.data.network.rest.exception;

/**
 * 服务端返回的错误（错误码 + 原始信息）
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
