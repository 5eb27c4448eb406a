/*
 * Carries one entry of the conversion currency list, with a flag for the basic currency, and is
 * Parcelable so it can travel between components. The boolean is written as a single byte, 1 for
 * true and 0 for false. It is read back as true for any nonzero byte.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 兑换日志-兑换币种列表
 */
@Data
public class TradeFxconversionCurrencyListResponse implements Parcelable {

    private String currency;
    private String currencyNameCN;
    private boolean basicCurrency; // 是否为BasicCurrency

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.currencyNameCN);
        dest.writeByte(this.basicCurrency ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<TradeFxconversionCurrencyListResponse> CREATOR = new Parcelable.Creator<TradeFxconversionCurrencyListResponse>() {
        @Override
        public TradeFxconversionCurrencyListResponse createFromParcel(Parcel source) {
            return new TradeFxconversionCurrencyListResponse(source);
        }

        @Override
        public TradeFxconversionCurrencyListResponse[] newArray(int size) {
            return new TradeFxconversionCurrencyListResponse[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes: currency, then currencyNameCN, then the flag
     * byte.
     */
    protected TradeFxconversionCurrencyListResponse(Parcel in) {
        this.currency = in.readString();
        this.currencyNameCN = in.readString();
        this.basicCurrency = in.readByte() != 0;
    }
}
