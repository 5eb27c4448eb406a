/*
 * Pairs an account id with a list of PnlDiff entries so they can be sent as a single update, with
 * Lombok accessors.
 */
package com.quaroza.data.network.rest.request.trade;

import com.quaroza.data.network.rest.response.trade.PnlDiff;

import java.util.List;

import lombok.Data;

@Data
public class TradePnlDiffUpdateRequest {
    private String accountId;
    private List<PnlDiff> pnlDiffs;

    public TradePnlDiffUpdateRequest(String accountId, List<PnlDiff> pnlDiffs) {
        this.accountId = accountId;
        // The caller's list is kept by reference without being copied.
        this.pnlDiffs = pnlDiffs;
    }
}
