/*
 * Carries account id, ID card number, captcha id and captcha; Lombok's constructor follows this
 * field order.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeResetPwdSendSmsRequest {

    private String accountId;
    private String idCardNum;
    private String captchaId;
    private String captcha;
}
