/*
 * Holds the display strings for one currency-conversion history row: a title, a cash amount and
 * its change.
 */
package com.quaroza.data.data.account;

import lombok.Data;

/**
 * 换汇历史的条目
 */
@Data
public class FxConversionItem {

    private String title;
    private String cash;
    private String cashChange;

    public FxConversionItem( String title, String cash, String cashChange) {
        this.title = title;
        this.cash = cash;
        this.cashChange = cashChange;
    }
}
