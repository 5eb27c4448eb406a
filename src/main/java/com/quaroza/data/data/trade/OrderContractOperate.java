/*
 * Pairs a contract with one order response as a row of a multi-type list. getItemType returns the
 * literal 1, the same value the other child rows in this package use.
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderContractOperate implements MultiItemEntity {

    private Contract contract;
    private TradeOrderResponse orderResponse;

    public OrderContractOperate(Contract contract, TradeOrderResponse orderResponse) {
        this.contract = contract;
        this.orderResponse = orderResponse;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
