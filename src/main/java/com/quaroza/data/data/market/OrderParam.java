/*
 * Holds the string and int constants that name order sides, order types, trailing and condition
 * modes, time-in-force and auto-cancel choices. It also maps an order type string to a localized
 * label through ResourceUtils.
 */
package com.quaroza.data.data.market;
import unnamed.ResourceUtils;

import unnamed.R2;

public class OrderParam {
    /**
     * Order Side Flag
     */
    public static final String ORDER_SIDE_BUY = "BUY";
    public static final String ORDER_SIDE_SELL = "SELL";

    /**
     * Order Type Flag
     */
    public static final String ORDER_TYPE_MARKET = "MARKET";
    public static final String ORDER_TYPE_LIMIT = "LIMIT";
    public static final String ORDER_TYPE_STOP = "STOP";
    public static final String ORDER_TYPE_STOP_LIMIT = "STOP_LIMIT";
    public static final String ORDER_TRAIL_TYPE_ABSOLUTE = "ABSOLUTE";
    public static final String ORDER_TRAIL_TYPE_PERCENTAGE = "PERCENTAGE";
    public static final String ORDER_TYPE_TRAIL = "TRAIL";
    public static final String ORDER_TYPE_CONDITION = "CONDITION";
    public static final String ORDER_CONDITION_OPERAND_MTOE = "MTOE";
    public static final String ORDER_CONDITION_OPERAND_LTOE = "LTOE";
    public static final String ORDER_TYPE_GROUP = "GROUP";

    /**
     * Order Time in force Flag
     */
    public static final String ORDER_TIME_IN_FORCE_DAY = "DAY";
    public static final String ORDER_TIME_IN_FORCE_GTC = "GTC";

    /**
     * Integer flags that tell placing a new order apart from modifying an existing one.
     */
    public static final int ORDER_INTENT_PLACE = 0;
    public static final int ORDER_INTENT_MODIFY = 1;

    /**
     * Order AutoCancel
     */
    public static final String ORDER_AUTOCANCEL_NONE = "None";
    public static final String ORDER_AUTOCANCEL_ALL = "All";

    /**
     * Switches on the string, so a null orderType throws a NullPointerException. STOP_LIMIT gets
     * its own label. GROUP, the trail-type and operand constants, and any unknown string all fall
     * through to the limit-order label, the same one that LIMIT returns.
     */
    public static String getOrderType(String orderType) {
        switch (orderType) {
            case ORDER_TYPE_MARKET:
                return ResourceUtils.getString(R2.string.market_price_order);
            case ORDER_TYPE_LIMIT:
                return ResourceUtils.getString(R2.string.limit_price_order);
            case ORDER_TYPE_STOP:
                return ResourceUtils.getString(R2.string.stop_order);
            case ORDER_TYPE_STOP_LIMIT:
                return ResourceUtils.getString(R2.string.stop_limit_order);
            case ORDER_TYPE_TRAIL:
                return ResourceUtils.getString(R2.string.follow_stop_order);
            case ORDER_TYPE_CONDITION:
                return ResourceUtils.getString(R2.string.condition_order);
            default:
                return ResourceUtils.getString(R2.string.limit_price_order);
        }
    }
}
