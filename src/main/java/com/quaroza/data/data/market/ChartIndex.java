/*
 * Holds one chart indicator name as a list row whose item type is always 1, matching
 * ChartIndexType.TYPE_CHART_INDEX.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class ChartIndex implements MultiItemEntity {
    String index;//指标


    public ChartIndex(String index) {
        this.index = index;
    }

    @Override
    public int getItemType() {
        return 1;
    }

}
