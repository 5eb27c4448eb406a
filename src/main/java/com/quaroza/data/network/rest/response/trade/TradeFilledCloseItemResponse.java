/*
 * Describes one closed position, both for display and for passing between Android components as a
 * Parcelable. The text getters turn raw fields into display strings. They fall back to placeholder
 * resources when the side code is unknown or when the commission or contract is absent.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order, so a
 * field added to one needs the same slot in the other.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.contract.Contract;

import lombok.Data;
import unnamed.R;
import unnamed.ResourceUtils;

/**
 * 已平仓列表
 */
@Data
public class TradeFilledCloseItemResponse implements Parcelable {

    private String closeItemId;
    private String contractId;
    private Contract contract;
    private short side; //买卖方向
    private double quantity;
    private double openPrice;
    private double closePrice;
    private double realizedPnl;
    private RespCurrency commission;
    private long openTime;
    private long closeTime;

    /**
     * Side code 1 maps to the buy label and 2 to the sell label; any other value, including an
     * unset 0, also shows the buy label.
     */
    public String getSideText() {
        switch (side) {
            case 1:
                return ResourceUtils.getString(R.string.buy2);
            case 2:
                return ResourceUtils.getString(R.string.sell2);
            default:
                return ResourceUtils.getString(R.string.buy2);
        }
    }

    /**
     * Formats with the contract passed in, not the stored contract field; a null argument yields
     * the placeholder with a blank.
     */
    public String getOpenPriceText(Contract contract) {
        if (contract != null) {
            return contract.getDisplayPriceTextByTrade(openPrice);
        }
        return ResourceUtils.getString(R.string.placeholder_two_with_blank);
    }

    public String getClosePriceText(Contract contract) {
        if (contract != null) {
            return contract.getDisplayPriceTextByTrade(closePrice);
        }
        return ResourceUtils.getString(R.string.placeholder_two_with_blank);
    }

    /**
     * Joins the commission amount text and its currency with a single space; with no commission it
     * returns the plain placeholder.
     */
    public String getBrokerageText() {
        if (commission != null) {
            return commission.getAmountText() + " " + commission.getCurrency();
        }
        return ResourceUtils.getString(R.string.placeholder_two);
    }

    public String getCommissionAmountText() {
        if (commission != null) {
            return commission.getAmountText();
        }
        return ResourceUtils.getString(R.string.placeholder_two);
    }

    /**
     * With no commission this returns the same placeholder as getCommissionAmountText, so the
     * amount and currency both show it.
     */
    public String getCommissionCurrency() {
        if (commission != null) {
            return commission.getCurrency();
        }
        return ResourceUtils.getString(R.string.placeholder_two);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.closeItemId);
        dest.writeString(this.contractId);
        dest.writeParcelable(this.contract, flags);
        // The short side is widened to an int here and narrowed back with a cast in the Parcel
        // constructor.
        dest.writeInt(this.side);
        dest.writeDouble(this.quantity);
        dest.writeDouble(this.openPrice);
        dest.writeDouble(this.closePrice);
        dest.writeDouble(this.realizedPnl);
        dest.writeParcelable(this.commission, flags);
        dest.writeLong(this.openTime);
        dest.writeLong(this.closeTime);
    }

    public static final Parcelable.Creator<TradeFilledCloseItemResponse> CREATOR = new Parcelable.Creator<TradeFilledCloseItemResponse>() {
        @Override
        public TradeFilledCloseItemResponse createFromParcel(Parcel source) {
            return new TradeFilledCloseItemResponse(source);
        }

        @Override
        public TradeFilledCloseItemResponse[] newArray(int size) {
            return new TradeFilledCloseItemResponse[size];
        }
    };

    protected TradeFilledCloseItemResponse(Parcel in) {
        this.closeItemId = in.readString();
        this.contractId = in.readString();
        // Each nested Parcelable is read with its own class's loader so the platform can rebuild
        // that type.
        this.contract = in.readParcelable(Contract.class.getClassLoader());
        this.side = (short) in.readInt();
        this.quantity = in.readDouble();
        this.openPrice = in.readDouble();
        this.closePrice = in.readDouble();
        this.realizedPnl = in.readDouble();
        this.commission = in.readParcelable(RespCurrency.class.getClassLoader());
        this.openTime = in.readLong();
        this.closeTime = in.readLong();
    }
}
