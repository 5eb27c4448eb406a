/*
 * Stores indicator entries and supplies default values, per-item values and lookup by type.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

import java.util.List;

public interface IndexRepository {
    List<? extends ChartIndexItem> getAll();

    int[] getDefaults(IndexType type);

    int[] getValues(ChartIndexItem item);

    ChartIndexItem findByType(IndexType type);
}
