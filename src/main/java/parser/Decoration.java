package parser;

/**
 * 指标线的画法：COLORSTICK 画红绿柱，CIRCLEDOT 画圆点
 */
public enum Decoration {
    COLORSTICK, CIRCLEDOT
}
