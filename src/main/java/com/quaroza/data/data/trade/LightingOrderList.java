/*
 * Keeps the price rows together with the indexes of the rows marked as ask, bid, last tick and
 * average price, where -1 means no row is marked. resetItems() resets only the marked rows and
 * those in processingPositionList, then empties that index list and the order list. The four
 * position fields keep their values.
 */
package com.quaroza.data.data.trade;

import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class LightingOrderList {
    private int askPosition = -1;
    private int bidPosition = -1;
    private int tickPosition = -1;
    private int avgPricePosition = -1;
    private List<Integer> processingPositionList = new ArrayList<>();//其他的不在上面的几个条目上的委托
    private List<TradeOrderResponse> tradeOrderResponses = new ArrayList<>();
    private double ask;
    private double bid;
    private List<LightingOrderItem> lightingOrderItems;

    public void resetItems() {
        if (this.askPosition != -1) {
            lightingOrderItems.get(askPosition).reset();
        }
        if (this.bidPosition != -1) {
            lightingOrderItems.get(bidPosition).reset();
        }
        if (this.tickPosition != -1) {
            lightingOrderItems.get(tickPosition).reset();
        }
        if (this.avgPricePosition != -1) {
            lightingOrderItems.get(avgPricePosition).reset();
        }
        // Each stored index must be within lightingOrderItems, otherwise get throws
        // IndexOutOfBoundsException.
        for (Integer integer : processingPositionList) {
            lightingOrderItems.get(integer).reset();
        }
        this.processingPositionList.clear();
        this.tradeOrderResponses.clear();
    }
}
