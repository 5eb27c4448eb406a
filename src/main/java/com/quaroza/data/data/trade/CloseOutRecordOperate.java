/*
 * Child row under a CloseOutRecord, holding a filled close-out response of the same type. It
 * reports item type TYPE_LEVEL_OPERATE (1) so the multi-type list can tell it apart from the
 * parent row.
 */
package com.quaroza.data.data.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;

import lombok.Getter;

@Getter
public class CloseOutRecordOperate implements MultiItemEntity {

    private TradeFilledCloseItemResponse filledCloseItemResponse;

    public CloseOutRecordOperate(TradeFilledCloseItemResponse filledCloseItemResponse) {
        this.filledCloseItemResponse = filledCloseItemResponse;
    }

    @Override
    public int getItemType() {
        return CloseOutRecord.TYPE_LEVEL_OPERATE;
    }
}
