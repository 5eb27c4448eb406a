/*
 * Pairs two currency asset responses into one account-page item that can be passed through an
 * Android Parcel. writeToParcel writes currencyA and then currencyB, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together.
 */
package com.quaroza.data.data.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;

import lombok.Data;

/**
 * 账户页货币类别
 */
@Data
public class AccountCurrencyItem implements Parcelable {
    private TradeCurrencyAssetResponse currencyA;
    private TradeCurrencyAssetResponse currencyB;

    public AccountCurrencyItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.currencyA, flags);
        dest.writeParcelable(this.currencyB, flags);
    }

    protected AccountCurrencyItem(Parcel in) {
        // Reads with the response class's loader so the nested Parcelable type can be resolved; a
        // field written as null comes back null.
        this.currencyA = in.readParcelable(TradeCurrencyAssetResponse.class.getClassLoader());
        this.currencyB = in.readParcelable(TradeCurrencyAssetResponse.class.getClassLoader());
    }

    public static final Creator<AccountCurrencyItem> CREATOR = new Creator<AccountCurrencyItem>() {
        @Override
        public AccountCurrencyItem createFromParcel(Parcel source) {
            return new AccountCurrencyItem(source);
        }

        @Override
        public AccountCurrencyItem[] newArray(int size) {
            return new AccountCurrencyItem[size];
        }
    };
}
