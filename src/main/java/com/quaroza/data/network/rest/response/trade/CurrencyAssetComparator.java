/*
 * Orders trade currency assets by a fixed currency rank, highest first: USD, HKD, CNH, JPY, with
 * every other currency tied at the bottom.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.Comparator;

public class CurrencyAssetComparator implements Comparator<TradeCurrencyAssetResponse> {

    @Override
    public int compare(TradeCurrencyAssetResponse lhs, TradeCurrencyAssetResponse rhs) {
        return dataCompare(lhs, rhs);
    }

    private static int dataCompare(TradeCurrencyAssetResponse lhs, TradeCurrencyAssetResponse rhs) {
        // A higher level sorts earlier, so it returns -1; for example USD (4) comes before HKD
        // (3).
        if (getCurrencyLevel(lhs.getCurrency()) > getCurrencyLevel(rhs.getCurrency())) {
            return -1;
        }
        if (getCurrencyLevel(lhs.getCurrency()) < getCurrencyLevel(rhs.getCurrency())) {
            return 1;
        }
        return 0;
    }

    private static int getCurrencyLevel(String currency) {
        // A switch on a String throws NullPointerException when currency is null.
        switch (currency) {
            case "USD":
                return 4;
            case "HKD":
                return 3;
            case "CNH":
                return 2;
            case "JPY":
                return 1;
            default:
                return 0;
        }
    }
}
