/*
 * Copies one protobuf trend point into plain longs, storing the protobuf's volume-weighted average
 * price field as avg alongside price, volume and time.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.proto.QuotesMessage;

import lombok.Data;

@Data
public class TrendItem {
    private long price;
    private long avg;
    private long volume;
    private long time;

    public TrendItem(QuotesMessage.TrendItem trendItem) {
        this.price = trendItem.getPrice().getValue();
        this.avg = trendItem.getVwap().getValue();
        this.volume = trendItem.getVolume().getValue();
        this.time = trendItem.getTime().getValue();
    }
}
