/*
 * Holds two fixed null-bar counts, six and forty, as shared constants.
 */
package base.stock.chart.data;

public class CandleNullItem {
    public static final int NULL_NUM = 6;
    public static final int TREND_NULL_NUM = 40;
}
