/*
 * Implements IndexRepository by passing each call straight to ChartIndex static lookups; nothing
 * is cached in this class.
 */
package unnamed;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import java.util.List;

/**
 * 图表库的指标数据来源：指标及其参数存在本地数据库（ChartIndex）里。
 * 在 ChartProviderRegistry.setIndexDataProvider 注册。
 */
public class ChartIndexRepository implements IndexRepository {

    @Override
    public List<? extends ChartIndexItem> getAll() {
        return ChartIndex.getAllChartIndexs();
    }

    /** the parameters the user set for the indicator, or its defaults */
    @Override
    public int[] getDefaults(IndexType type) {
        return ChartIndex.getIndexParam(type);
    }

    @Override
    public int[] getValues(ChartIndexItem item) {
        // Takes an item rather than a type, so the parameters of that specific entry are read.
        return ChartIndex.getIndexParam(item);
    }

    @Override
    public ChartIndexItem findByType(IndexType type) {
        // Returns whatever ChartIndex finds for the type; this class adds no null handling.
        return ChartIndex.getChartIndex(type);
    }
}
