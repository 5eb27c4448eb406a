/*
 * Fixed portfolio group ids, held as string constants.
 */
package com.quaroza.data.data.market;

public class PortfolioGroup {
    /**
     * 固定的分组ID
     */
    public static final String PORTFOLIO_GROUP_ALL = "all";
    public static final String PORTFOLIO_GROUP_POSITION = "position";
}
