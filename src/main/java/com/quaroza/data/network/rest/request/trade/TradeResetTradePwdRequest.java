/*
 * Carries account id, captcha and new password; Lombok's all-fields constructor takes them in that
 * order.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class TradeResetTradePwdRequest {

    private String accountId;
    private String captcha;
    private String password;
}
