package com.quaroza.androidlib.consts;

/**
 * 通用 Event 定义
 */
public enum Event {
    /**
     * Entries are referenced by name; ordinal() follows declaration order, so inserting an entry
     * shifts the ordinals of all later ones.
     */
    TOOLBAR_MARKET_REFRESH, //toolbar refresh
    TOOLBAR_INFO_REFRESH, //toolbar refresh

    //Portfolio
    PORTFOLIO_BUFFER_UPDATE,
    PORTFOLIO_PUSH_DATA,

    //Contract detail
    CONTRACT_DETAIL_DATA,
    //new chart data
    CONTRACT_CHART_DATA_NEW,
    //trade tick
    CONTRACT_DETAIL_TRADE_TICK,
    //chart historical
    CONTRACT_CHART_DATA_HISTORICAL,
    //持仓数量
    TRADE_POSITION_COUNT,
    //处理中的订单数量
    TRADE_PROCESSING_ORDER_COUNT,

    //system permission
    AUTH_SYSTEM_PERMISSION,
    //token invalid
    ACCESS_TOKEN_INVALID,

    //app upgrade
    APP_NO_NEED_UPDATE,
    APP_UPGRADE_PROGRESS,
    APP_DOWNLOAD_COMPLETE,

    INFO_SYSTEM_MESSAGE,
    INFO_MESSAGE_DEAL_SUCCESS,
    INFO_MESSAGE_ORDER,

    //network change
    NET_CHANGE_AVAILABLE,
    NET_CHANGE_NOT_AVAILABLE
}
