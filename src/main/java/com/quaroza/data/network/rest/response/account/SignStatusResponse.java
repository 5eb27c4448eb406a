/*
 * Holds the sign-in status as a string code, not a number.
 */
package com.quaroza.data.network.rest.response.account;

import lombok.Data;

@Data
public class SignStatusResponse {
    /**
     * 1:未登陆, 2,已登陆, 3,登陆状态异常
     */
    private String status;
}
