/*
 * Holds login details for a trading account, with Lombok accessors: the account id, password,
 * platform group and an expiry value.
 */
package com.quaroza.data.network.rest.request.trade;

import lombok.Data;

@Data
public class TradeLoginRequest {
    private String accountId;
    private String password;
    private String platformGroup;    // 平台组别
    private int expiry;

    public TradeLoginRequest(String accountId, String password, String platformGroup, int expiry) {
        this.accountId = accountId;
        this.password = password;
        this.platformGroup = platformGroup;
        this.expiry = expiry;
    }

    /**
     * This form leaves password null and expiry 0, for callers that send only the account and
     * group.
     */
    public TradeLoginRequest(String accountId, String platformGroup) {
        this.accountId = accountId;
        this.platformGroup = platformGroup;
    }
}
