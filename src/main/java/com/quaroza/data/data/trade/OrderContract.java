/*
 * An expandable list row pairing an order response with its contract and contract id, for the
 * adapter library's multi-type expandable lists. Its child rows are OrderContractOperate items.
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An order with its contract: top-level row of the order lists, whose child is an
 * OrderContractOperate row.
 */
@Getter
@Setter
@NoArgsConstructor
public class OrderContract extends AbstractExpandableItem<OrderContractOperate> implements MultiItemEntity {
    /**
     * The same constant serves as item type and as level, marking this as the top level.
     */
    public static final int TYPE_LEVEL_ORDER = 0;
    private String contractId;
    private Contract contract;
    private TradeOrderResponse orderResponse;

    @Override
    public int getItemType() {
        return TYPE_LEVEL_ORDER;
    }

    @Override
    public int getLevel() {
        return TYPE_LEVEL_ORDER;
    }
}
