/*
 * Holds one candle of a K-line series, built either empty or from a QuotesMessage.KItem.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.proto.QuotesMessage;

import lombok.Data;

@Data
public class KItem {
    private long open;
    private long close;
    private long high;
    private long low;
    private long settlement;
    private long volume;
    private long position;
    private long time;
    private long lastTime;
    /**
     * Stays false in both constructors; only the Lombok setter can change it.
     */
    private boolean isNull = false;

    /**
     * The proto constructor never fills these five extra series values, so they keep 0 unless set
     * later.
     */
    private long cotIndex;
    private double goldValue;
    private double silverValue;
    private double cboeValue;
    private double skewValue;

    public KItem() {
    }

    /**
     * Reads each wrapper's value with no presence check, unlike MarketPriceBriefItem, and copies
     * only the nine price, volume and time fields.
     */
    public KItem(QuotesMessage.KItem kItem) {
        this.open = kItem.getOpen().getValue();
        this.close = kItem.getClose().getValue();
        this.high = kItem.getHigh().getValue();
        this.low = kItem.getLow().getValue();
        this.settlement = kItem.getSettlment().getValue();
        this.volume = kItem.getVolume().getValue();
        this.position = kItem.getPosition().getValue();
        this.time = kItem.getTime().getValue();
        this.lastTime = kItem.getLastTime().getValue();
    }
}
