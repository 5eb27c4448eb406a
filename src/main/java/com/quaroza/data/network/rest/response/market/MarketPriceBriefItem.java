/*
 * Holds a short price snapshot for one contract, built either empty or from a
 * QuotesMessage.MarketPriceBriefItem.
 */
package com.quaroza.data.network.rest.response.market;

import com.quaroza.data.data.proto.QuotesMessage;

import lombok.Data;

@Data
public class MarketPriceBriefItem {
    private String contractId;
    private int priceOffset;
    private long lastPrice;
    private long preSettlement;
    private long preClose;
    private long time;

    public MarketPriceBriefItem() {
    }

    public MarketPriceBriefItem(QuotesMessage.MarketPriceBriefItem marketPriceBriefItem) {
        this.contractId = marketPriceBriefItem.getContractId();
        // A zero offset is skipped, which leaves the field at its default of 0 anyway.
        if(marketPriceBriefItem.getPriceOffset()!=0) {
            this.priceOffset = marketPriceBriefItem.getPriceOffset();
        }
        // Each wrapped field is read only when the message has it, so an absent price stays 0;
        // preClose is never read from the message.
        if(marketPriceBriefItem.hasLastPrice()){
            this.lastPrice = marketPriceBriefItem.getLastPrice().getValue();
        }
        if(marketPriceBriefItem.hasPreSettlement()){
            this.preSettlement = marketPriceBriefItem.getPreSettlement().getValue();
        }
        if(marketPriceBriefItem.hasTime()){
            this.time = marketPriceBriefItem.getTime().getValue();
        }
    }
}
