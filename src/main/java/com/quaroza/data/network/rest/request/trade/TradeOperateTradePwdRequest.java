/*
 * Holds an account id with its current password, plus a new password when the password is being
 * changed; Lombok @Data adds accessors.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.Data;

@Data
public class TradeOperateTradePwdRequest {
    private String accountId;
    private String password;
    private String newPassword;

    /**
     * This form leaves newPassword null, for requests that send only the current password.
     */
    public TradeOperateTradePwdRequest(String accountId, String password) {
        this.accountId = accountId;
        this.password = password;
    }

    public TradeOperateTradePwdRequest(String accountId, String password, String newPassword) {
        this.accountId = accountId;
        this.password = password;
        this.newPassword = newPassword;
    }
}
