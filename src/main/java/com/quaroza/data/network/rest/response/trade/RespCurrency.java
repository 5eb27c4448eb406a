/*
 * Holds one currency entry with an amount and a deposit flag, and can be passed between Android
 * components as a Parcelable; Lombok generates its accessors.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import unnamed.NumberUtils;

@Data
public class RespCurrency implements Parcelable {

    private String currency;
    private double amount;
    private boolean isDeposit;

    public String getAmountText() {
        // Leaves the formatting of the raw amount to NumberUtils with fixed arguments, so callers
        // get display text instead of the double.
        return NumberUtils.formatNumber(amount, 2, 2, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeDouble(this.amount);
        // Parcel has no boolean write here, so the flag goes out as one byte, 1 or 0; the
        // constructor reads any nonzero byte as true.
        dest.writeByte(this.isDeposit ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; changing either order alone
     * corrupts the values read back.
     */
    protected RespCurrency(Parcel in) {
        this.currency = in.readString();
        this.amount = in.readDouble();
        this.isDeposit = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RespCurrency> CREATOR = new Parcelable.Creator<RespCurrency>() {
        @Override
        public RespCurrency createFromParcel(Parcel source) {
            return new RespCurrency(source);
        }

        @Override
        public RespCurrency[] newArray(int size) {
            return new RespCurrency[size];
        }
    };
}
