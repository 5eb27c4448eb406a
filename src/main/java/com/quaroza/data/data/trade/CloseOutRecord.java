/*
 * Wraps one filled close-out response as the top-level row of an expandable multi-type list. Its
 * children are CloseOutRecordOperate rows. Both getItemType and getLevel return
 * TYPE_LEVEL_CLOSE_OUT (0).
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;

import lombok.Getter;

@Getter
public class CloseOutRecord extends AbstractExpandableItem<CloseOutRecordOperate> implements MultiItemEntity {

    /**
     * 0 marks the expandable record row and 1 marks its child row, the value CloseOutRecordOperate
     * returns.
     */
    public static final int TYPE_LEVEL_CLOSE_OUT = 0;
    public static final int TYPE_LEVEL_OPERATE = 1;

    private TradeFilledCloseItemResponse filledCloseItemResponse;

    public CloseOutRecord(TradeFilledCloseItemResponse filledCloseItemResponse) {
        this.filledCloseItemResponse = filledCloseItemResponse;
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_CLOSE_OUT;
    }

    @Override
    public int getLevel() {
        return TYPE_LEVEL_CLOSE_OUT;
    }
}
