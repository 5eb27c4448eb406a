/*
 * Describes one configurable chart indicator entry: its parameter string, weight, deleted and main
 * flags, and indicator type, each readable and writable.
 */
package unnamed;

import base.stock.chart.utils.IndexType;

public interface ChartIndexItem {

    String getParam();

    void setParam(String index_param);

    int getWeight();

    void setWeight(int index_weight);

    boolean isDeleted();

    void setDeleted(boolean deleted);

    boolean isMain();

    void setMain(boolean main);

    IndexType getIndexType();

    void setIndexType(IndexType type);
}
