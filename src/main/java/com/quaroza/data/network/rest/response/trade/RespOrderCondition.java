/*
 * Holds one order condition (trigger price, operand, type and volume fields) and can be passed
 * between Android components as a Parcelable. The trigger price is kept as an FTDecimal and
 * exposed as a double, which getConditionDesc joins with the operand to make readable text.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;

@Data
public class RespOrderCondition implements Parcelable {

    private String conditionId;
    private String contractId;
    private FTDecimal condTriggerPrice;
    private String condOperand;
    private short condTriggerMethod;
    private short condLogicBinder;
    private short condType;
    private String condTime;
    private int condMargin;
    private String condExecutionPattern;
    private int condVolume;

    /**
     * Lombok does not generate a getter when a method with this name already exists, so callers
     * get this scaled double, not the FTDecimal; a missing price reads as 0.
     */
    public double getCondTriggerPrice() {
        if (condTriggerPrice == null) {
            return 0;
        }
        // Scales the stored integer-like value down by ten to the offset, e.g. value 12345 with
        // offset 2 gives 12345 / 100 = 123.45.
        return condTriggerPrice.getValue() / Math.pow(10.0, condTriggerPrice.getOffset());
    }

    /**
     * With a contract the price is formatted by the contract; without one it falls back to Java's
     * plain double text, e.g. operand ">=" and 123.45 give ">= 123.45".
     */
    public String getConditionDesc(Contract contract) {
        if (contract != null) {
            return condOperand + " " + contract.getDisplayPriceTextByTrade(getCondTriggerPrice());
        }
        return condOperand + " " + getCondTriggerPrice();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conditionId);
        dest.writeString(this.contractId);
        dest.writeParcelable(this.condTriggerPrice, flags);
        dest.writeString(this.condOperand);
        // The short fields travel as ints and are cast back to short on read, keeping the value as
        // long as it fits a short.
        dest.writeInt(this.condTriggerMethod);
        dest.writeInt(this.condLogicBinder);
        dest.writeInt(this.condType);
        dest.writeString(this.condTime);
        dest.writeInt(this.condMargin);
        dest.writeString(this.condExecutionPattern);
        dest.writeInt(this.condVolume);
    }

    /**
     * Field order must match writeToParcel exactly, since Parcel values carry no names.
     */
    protected RespOrderCondition(Parcel in) {
        this.conditionId = in.readString();
        this.contractId = in.readString();
        this.condTriggerPrice = in.readParcelable(FTDecimal.class.getClassLoader());
        this.condOperand = in.readString();
        this.condTriggerMethod = (short) in.readInt();
        this.condLogicBinder = (short) in.readInt();
        this.condType = (short) in.readInt();
        this.condTime = in.readString();
        this.condMargin = in.readInt();
        this.condExecutionPattern = in.readString();
        this.condVolume = in.readInt();
    }

    public static final Parcelable.Creator<RespOrderCondition> CREATOR = new Parcelable.Creator<RespOrderCondition>() {
        @Override
        public RespOrderCondition createFromParcel(Parcel source) {
            return new RespOrderCondition(source);
        }

        @Override
        public RespOrderCondition[] newArray(int size) {
            return new RespOrderCondition[size];
        }
    };
}
