/*
 * Sorts currency entries so that those matching the base currency come first, while all others
 * rank equal.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.Comparator;

public class CurrencyComparator implements Comparator<RespCurrency> {

    private String baseCurrency;

    public CurrencyComparator(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    @Override
    public int compare(RespCurrency lhs, RespCurrency rhs) {
        return dataCompare(lhs, rhs, baseCurrency);
    }

    private static int dataCompare(RespCurrency lhs, RespCurrency rhs, String baseCurrency) {
        // Arguments are swapped so that rank 1 sorts before rank 0; with base USD, USD goes ahead
        // of HKD.
        return Integer.compare(getCurrencyLevel(rhs.getCurrency(), baseCurrency), getCurrencyLevel(lhs.getCurrency(), baseCurrency));
    }

    private static int getCurrencyLevel(String currency, String baseCurrency) {
        // A null baseCurrency throws here, while a null currency just ranks 0.
        if (baseCurrency.equals(currency)) {
            return 1;
        }
        return 0;
    }
}
