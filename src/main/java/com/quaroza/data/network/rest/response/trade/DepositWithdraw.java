/*
 * One deposit or withdrawal record: currency, amount, direction code and sending time.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.R2;

@Data
public class DepositWithdraw {
    private String currency;
    private double amount;
    /**
     * 1-入金；2-出金；
     */
    private short dows;
    private long sendingTime;

    public String getDowsText() {
        // Any code other than 1, not only 2, is shown as a withdrawal.
        if (dows == 1) {
            return ResourceUtils.getString(R2.string.deposit);
        } else {
            return ResourceUtils.getString(R2.string.withdraw);
        }
    }
}
