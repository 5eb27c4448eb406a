/*
 * Holds the display state of one price row. The contract and a fixed price are set at
 * construction. Per-refresh values are the volumes, in-flight buy and sell quantities, an
 * average-price flag and the orders at this price. reset() clears everything except the contract
 * and price so the row can be reused.
 */
package com.quaroza.data.data.trade;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class LightingOrderItem {
    //合约
    private ContractEntity contractEntity;
    private double price;
    private boolean isAvgPrice;
    private long askVol;
    private long bidVol;
    private long tickVolume;
    public int processingBuyQuantity;
    public int processingSellQuantity;
    private List<TradeOrderResponse> orderResponses;//关于此条目下的委托列表

    public LightingOrderItem(ContractEntity contractEntity, double price) {
        this.contractEntity = contractEntity;
        this.price = price;
    }

    public void reset() {
        this.isAvgPrice = false;
        this.askVol = 0;
        this.bidVol = 0;
        this.tickVolume = 0;
        this.processingBuyQuantity = 0;
        this.processingSellQuantity = 0;
        // The list stays null until the first addOrderResponse call, so reset must check for null
        // before clearing.
        if (orderResponses != null) {
            orderResponses.clear();
        }
    }

    public void addOrderResponse(TradeOrderResponse orderResponse) {
        // The list is created lazily on the first add.
        if (orderResponses == null) {
            orderResponses = new ArrayList<>();
        }
        orderResponses.add(orderResponse);
    }
}
