/*
 * Read-only sign-in error details: a failure count plus two display flags, set only through the
 * constructor.
 */
package com.quaroza.data.network.rest.response.account;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class SignUpErrorData {

    @Getter
    private int errorCounts;//登陆错误次数

    @Getter
    private int imgCodeStatus;//图形验证码状态，1显示

    @Getter
    private int msgCodeStatus;//短信验证码状态，1显示
}
