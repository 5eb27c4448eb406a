/*
 * Holds one currency's cash balances as FTDecimal values, exposes them as doubles, and passes
 * itself through an Android Parcel. The hand-written balance getters replace the getters Lombok
 * would generate, so callers get scaled doubles rather than FTDecimal objects.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;

@Data
public class TradeCurrencyAssetResponse implements Parcelable {

    private String currency;
    private String currencyNameCN;
    private FTDecimal cashBalance;
    private FTDecimal totalCashBalance;

    private double remindNumber;


    /**
     * The raw value is divided by ten to the power of the offset. For example, a value of 12345
     * with offset 2 gives 123.45. A missing balance gives 0.
     */
    public double getCashBalance() {
        if (cashBalance != null) {
            return cashBalance.getValue() / Math.pow(10, cashBalance.getOffset());
        }
        return 0d;
    }

    /**
     * This uses the same scaling as getCashBalance, applied to totalCashBalance.
     */
    public double getTotalCashBalance() {
        if (totalCashBalance != null) {
            return totalCashBalance.getValue() / Math.pow(10, totalCashBalance.getOffset());
        }
        return 0d;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nested FTDecimal values go through writeParcelable. The field order must match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.currencyNameCN);
        dest.writeParcelable(this.cashBalance, flags);
        dest.writeParcelable(this.totalCashBalance, flags);
        dest.writeDouble(this.remindNumber);
    }

    public TradeCurrencyAssetResponse() {
    }


    /**
     * Both balances stay null, so their getters return 0 until the balances are set.
     */
    public TradeCurrencyAssetResponse(String currency, String currencyNameCN) {
        this.currency = currency;
        this.currencyNameCN = currencyNameCN;
    }


    protected TradeCurrencyAssetResponse(Parcel in) {
        this.currency = in.readString();
        this.currencyNameCN = in.readString();
        // FTDecimal's class loader is used so that the nested Parcelable can be resolved.
        this.cashBalance = in.readParcelable(FTDecimal.class.getClassLoader());
        this.totalCashBalance = in.readParcelable(FTDecimal.class.getClassLoader());
        this.remindNumber = in.readDouble();
    }

    public static final Creator<TradeCurrencyAssetResponse> CREATOR = new Creator<TradeCurrencyAssetResponse>() {
        @Override
        public TradeCurrencyAssetResponse createFromParcel(Parcel source) {
            return new TradeCurrencyAssetResponse(source);
        }

        @Override
        public TradeCurrencyAssetResponse[] newArray(int size) {
            return new TradeCurrencyAssetResponse[size];
        }
    };

}
