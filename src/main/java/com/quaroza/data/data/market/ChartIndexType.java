/*
 * Serves as an expandable header row that groups ChartIndex rows under one indicator category
 * name. It reports item type 0 and level 0, and its ChartIndex children report type 1, so a
 * multi-type list adapter can tell headers from indicator rows.
 */
package com.quaroza.data.data.market;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChartIndexType extends AbstractExpandableItem<ChartIndex> implements MultiItemEntity {

    @Override
    public int getItemType() {
        return TYPE_CHART_INDEX_TYPE;
    }
    public final static int TYPE_CHART_INDEX_TYPE = 0;
    /**
     * ChartIndex returns the literal 1 rather than this constant, so changing one value alone
     * breaks the pairing.
     */
    public final static int TYPE_CHART_INDEX = 1;
    private String indexType;

    public String getIndexType() {
        return indexType;
    }
    public ChartIndexType(String indexType) {
        this.indexType = indexType;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
