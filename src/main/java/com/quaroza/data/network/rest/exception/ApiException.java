/*
 * Checked exception that wraps a cause with a fixed integer code; the text shown to users is set
 * separately and stays null until setDisplayMessage is called.
 */
package com.quaroza.data.network.rest.exception;

/**
 * 统一的接口异常：错误码 + 展示给用户的信息
 */
public class ApiException extends Exception {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
