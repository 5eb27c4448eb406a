/*
 * Carries one holding's contract, currency, prices, quantity and profit figures, and moves it
 * between Android components as a Parcelable. Money fields are held as FTDecimal, and each getter
 * turns one into a double by dividing its value by ten to the power of its offset, or returns 0
 * when the field is null. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and CREATOR relies on that order to rebuild an instance.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;

/**
 * 账户综合信息
 */
@Data
public class TradePortfolioAccountResponse implements Parcelable {
    /**
     * 合约ID
     */
    private String contractId;

    /**
     * 币种
     */
    private String currency;

    /**
     * 成交均价（FTDecimal）
     */
    public FTDecimal averagePrice;

    /**
     * 市价（FTDecimal）
     */
    private FTDecimal lastPrice;

    /**
     * 市值（FTDecimal）
     */
    private FTDecimal marketValue;

    /**
     * 持仓数量
     */
    private double position;

    /**
     * 已实现盈亏
     */
    public FTDecimal realizedPnl;

    /**
     * 累计已实现盈亏（FTDecimal）
     */
    public FTDecimal cumulativeRealizedPnl;

    /**
     * 未实现盈亏（FTDecimal）
     */
    public FTDecimal unrealizedPnl;

    /**
     * Only the quantity is set here, so every FTDecimal field stays null and its getter returns 0.
     */
    public TradePortfolioAccountResponse(double position) {
        this.position = position;
    }

    /**
     * Example: value 12345 with offset 2 gives 12345 / 10^2 = 123.45; the other FTDecimal getters
     * follow the same rule.
     */
    public double getAveragePrice() {
        return averagePrice == null ? 0d : averagePrice.getValue() / Math.pow(10, averagePrice.getOffset());
    }

    public double getLastPrice() {
        return lastPrice == null ? 0d : lastPrice.getValue() / Math.pow(10, lastPrice.getOffset());
    }

    public double getMarketValue() {
        return marketValue == null ? 0d : marketValue.getValue() / Math.pow(10, marketValue.getOffset());
    }

    public double getRealizedPnl() {
        return realizedPnl == null ? 0d : realizedPnl.getValue() / Math.pow(10, realizedPnl.getOffset());
    }

    public double getCumulativeRealizedPnl() {
        return cumulativeRealizedPnl == null ? 0d : cumulativeRealizedPnl.getValue() / Math.pow(10, cumulativeRealizedPnl.getOffset());
    }

    public double getUnrealizedPnl() {
        return unrealizedPnl == null ? 0d : unrealizedPnl.getValue() / Math.pow(10, unrealizedPnl.getOffset());
    }

    /**
     * Casting truncates the stored double toward zero, so 2.7 gives 2, while the parcel still
     * carries the full double.
     */
    public int getPosition() {
        return (int) position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, so a new field
        // has to go at the same position in both.
        dest.writeString(this.contractId);
        dest.writeString(this.currency);
        dest.writeParcelable(this.averagePrice, flags);
        dest.writeParcelable(this.lastPrice, flags);
        dest.writeParcelable(this.marketValue, flags);
        dest.writeDouble(this.position);
        dest.writeParcelable(this.realizedPnl, flags);
        dest.writeParcelable(this.cumulativeRealizedPnl, flags);
        dest.writeParcelable(this.unrealizedPnl, flags);
    }

    /**
     * Each FTDecimal is read with its class loader so readParcelable can rebuild it, and a field
     * written as null comes back null, which the getters turn into 0.
     */
    protected TradePortfolioAccountResponse(Parcel in) {
        this.contractId = in.readString();
        this.currency = in.readString();
        this.averagePrice = in.readParcelable(FTDecimal.class.getClassLoader());
        this.lastPrice = in.readParcelable(FTDecimal.class.getClassLoader());
        this.marketValue = in.readParcelable(FTDecimal.class.getClassLoader());
        this.position = in.readDouble();
        this.realizedPnl = in.readParcelable(FTDecimal.class.getClassLoader());
        this.cumulativeRealizedPnl = in.readParcelable(FTDecimal.class.getClassLoader());
        this.unrealizedPnl = in.readParcelable(FTDecimal.class.getClassLoader());
    }

    public static final Creator<TradePortfolioAccountResponse> CREATOR = new Creator<TradePortfolioAccountResponse>() {
        @Override
        public TradePortfolioAccountResponse createFromParcel(Parcel source) {
            return new TradePortfolioAccountResponse(source);
        }

        @Override
        public TradePortfolioAccountResponse[] newArray(int size) {
            return new TradePortfolioAccountResponse[size];
        }
    };
}
