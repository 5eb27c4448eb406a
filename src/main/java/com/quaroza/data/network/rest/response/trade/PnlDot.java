/*
 * Daily profit-and-loss point with a timestamp, net liquidation and per-currency deposit and
 * withdrawal totals, which getCurrencyTotal merges into one capped list.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;

/**
 * Description:  盈亏数据点
 */
@Data
public class PnlDot {
    private long timestamp;
    /**
     * 日净资产
     */
    private double netLiquidation;
    /**
     * 各币种存取款合计
     */
    private List<RespCurrency> depositAmount;
    private List<RespCurrency> withdrawAmount;

    /**
     * Returns null when both lists are empty or null; otherwise returns deposits, then
     * withdrawals, each marked by its deposit flag.
     */
    public List<RespCurrency> getCurrencyTotal(TradeAssetResponse assetResponse) {
        if (CollectionUtils.isEmpty(depositAmount) && CollectionUtils.isEmpty(withdrawAmount)) {
            return null;
        }
        List<RespCurrency> currencies = new ArrayList<>();
        if (!CollectionUtils.isEmpty(depositAmount)) {
            if (assetResponse != null) {
                // Sorts the field list in place so the account currency comes first; with no
                // assetResponse the stored order stays.
                Collections.sort(depositAmount, new CurrencyComparator(assetResponse.getCurrency()));
            }
            for (RespCurrency currency : depositAmount) {
                // Size is checked before each add, so at most five entries go in across both
                // lists; five deposits leave no room for withdrawals.
                if (currencies.size() > 4) {
                    break;
                }
                // Sets the flag on the stored list element itself, since the same object is added.
                currency.setDeposit(true);
                currencies.add(currency);
            }
        }
        if (!CollectionUtils.isEmpty(withdrawAmount)) {
            if (assetResponse != null) {
                Collections.sort(withdrawAmount, new CurrencyComparator(assetResponse.getCurrency()));
            }
            for (RespCurrency currency : withdrawAmount) {
                if (currencies.size() > 4) {
                    break;
                }
                currency.setDeposit(false);
                currencies.add(currency);
            }
        }

        return currencies;
    }
}
