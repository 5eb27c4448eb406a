/*
 * Enum of price-adjustment modes for K-line data; DEFAULT is its only constant.
 */
package base.stock.chart.data;

/**
 * 复权方式：K线价格的调整
 */
public enum Right {
    DEFAULT
}
