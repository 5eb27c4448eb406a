/*
 * Holds one asset's trade statistics, turns four of them into display text, and carries every
 * field through an Android Parcel. Each text getter checks a count or total first: when it is
 * zero, the getter returns the placeholder_two string resource instead of a number. Otherwise it
 * passes the value to NumberUtils.formatNumber with the arguments 2, 2, false. writeToParcel and
 * the Parcel constructor must list the same fields in the same order, and CREATOR calls that
 * constructor when Android rebuilds the object. Lombok @Data generates the plain accessors.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import unnamed.NumberUtils;
import unnamed.R;
import unnamed.ResourceUtils;

@Data
public class TradeAssetStatisticResponse implements Parcelable {

    private double totalNetProfit;
    private double grossProfit;
    private double grossLoss;
    private int totalTrades;
    private int winningTrades;
    private int losingTrades;
    private double totalLots;
    private double winRate;
    private double pnlRate;
    private double maxWinTrade;
    private double maxLoseTrade;
    private double avgWinTrade;
    private double avgLoseTrade;
    private int maxConWinners;
    private int maxConLosers;
    private double cumNetValue;
    private double maxDrawDownRate;


    /**
     * The placeholder is shown when there are no trades. Otherwise the fraction is scaled to a
     * percentage before formatting. For example, a winRate of 0.625 becomes 62.5, and "%" is
     * appended to the formatted text.
     */
    public String getWinRateText() {
        if (totalTrades == 0) {
            return ResourceUtils.getString(R.string.placeholder_two);
        }
        return NumberUtils.formatNumber(winRate * 100, 2, 2, false) + "%";
    }

    /**
     * The guard tests grossLoss, not pnlRate, so a zero loss total always shows the placeholder.
     * The " : 1" suffix makes a pnlRate of 1.8 read as a ratio against one.
     */
    public String getPnlRateText() {
        if (grossLoss == 0) {
            return ResourceUtils.getString(R.string.placeholder_two);
        }
        return NumberUtils.formatNumber(pnlRate, 2, 2, false) + " : 1";
    }

    /**
     * This shares the grossLoss guard with getPnlRateText, so both show the placeholder together
     * when there were no losses.
     */
    public String getAvgLoseTradeText() {
        if (grossLoss == 0) {
            return ResourceUtils.getString(R.string.placeholder_two);
        }
        return NumberUtils.formatNumber(avgLoseTrade, 2, 2, false);
    }

    /**
     * The placeholder appears when grossProfit is zero, whatever avgWinTrade holds.
     */
    public String getAvgWinTradeText() {
        if (grossProfit == 0) {
            return ResourceUtils.getString(R.string.placeholder_two);
        }
        return NumberUtils.formatNumber(avgWinTrade, 2, 2, false);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Doubles and ints are interleaved here. Any reordering must be mirrored in the Parcel
     * constructor, or values will be read into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.totalNetProfit);
        dest.writeDouble(this.grossProfit);
        dest.writeDouble(this.grossLoss);
        dest.writeInt(this.totalTrades);
        dest.writeInt(this.winningTrades);
        dest.writeInt(this.losingTrades);
        dest.writeDouble(this.totalLots);
        dest.writeDouble(this.winRate);
        dest.writeDouble(this.pnlRate);
        dest.writeDouble(this.maxWinTrade);
        dest.writeDouble(this.maxLoseTrade);
        dest.writeDouble(this.avgWinTrade);
        dest.writeDouble(this.avgLoseTrade);
        dest.writeInt(this.maxConWinners);
        dest.writeInt(this.maxConLosers);
        dest.writeDouble(this.cumNetValue);
        dest.writeDouble(this.maxDrawDownRate);
    }

    /**
     * This reads the fields in exactly the sequence writeToParcel writes them.
     */
    protected TradeAssetStatisticResponse(Parcel in) {
        this.totalNetProfit = in.readDouble();
        this.grossProfit = in.readDouble();
        this.grossLoss = in.readDouble();
        this.totalTrades = in.readInt();
        this.winningTrades = in.readInt();
        this.losingTrades = in.readInt();
        this.totalLots = in.readDouble();
        this.winRate = in.readDouble();
        this.pnlRate = in.readDouble();
        this.maxWinTrade = in.readDouble();
        this.maxLoseTrade = in.readDouble();
        this.avgWinTrade = in.readDouble();
        this.avgLoseTrade = in.readDouble();
        this.maxConWinners = in.readInt();
        this.maxConLosers = in.readInt();
        this.cumNetValue = in.readDouble();
        this.maxDrawDownRate = in.readDouble();
    }

    /**
     * Android uses this to recreate instances, and sized arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<TradeAssetStatisticResponse> CREATOR = new Parcelable.Creator<TradeAssetStatisticResponse>() {
        @Override
        public TradeAssetStatisticResponse createFromParcel(Parcel source) {
            return new TradeAssetStatisticResponse(source);
        }

        @Override
        public TradeAssetStatisticResponse[] newArray(int size) {
            return new TradeAssetStatisticResponse[size];
        }
    };
}
