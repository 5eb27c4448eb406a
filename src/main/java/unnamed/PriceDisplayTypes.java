package unnamed;

/**
 * 价格模式.
 *
 */
public class PriceDisplayTypes {
    /** 市价模式. */
    public static final String TYPE_MARKET = "MARKET";
    /** 线价模式. */
    public static final String TYPE_LINE_PRICE = "LINE_PRICE";
    /** 一档模式. */
    public static final String TYPE_ONE_DIFF = "ONE_DIFF";
    /** 两档模式. */
    public static final String TYPE_TWO_DIFF = "TWO_DIFF";
    /** 三档模式. */
    public static final String TYPE_THREE_DIFF = "THREE_DIFF";
}
