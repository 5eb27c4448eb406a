/*
 * Builds TradeSingleOrderPlaceRequest objects for three cases: a new conditional order, a new stop
 * order, or a change to an existing open order. A price picked on screen is rounded with the
 * contract's price offset and converted with entity.getTradePrice. For new orders, the limit price
 * is derived from a price-follow preference stored under "tools". The duration also comes from
 * preferences, and any stored value other than "DAY" becomes "GTC". Each request is logged before
 * it is returned.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.request.trade.ReqOrderCondition;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

/**
 * 条件单、止损单、修改单请求参数构造
 */
public class OrderBuilder {

    /**
     * A side of 1 buys, and every other side value sells.
     */
    public static TradeSingleOrderPlaceRequest buildConditionOrder(ContractEntity entity,
                                                                   double selectPrice,
                                                                   int side, int quantity) {
        String contractId = entity.getRealOrderContractId();
        int priceOffset = entity.getPriceOffset();
        // 条件触发价
        double conditionPrice = NumberUtils.setScaleRound(selectPrice, priceOffset, 4);
        // 交易动作
        String action = side == 1 ? "BUY" : "SELL";
        // 条件单的委托价格跟随
        String defaultPriceFollow = SpUtils.getString("tools", "line_order_condition_default_price", "LINE_PRICE");
        double price = 0;
        String orderType = null;
        // For a buy at condition price 100.00 with increment 0.25, LINE_PRICE gives a LIMIT at
        // 100.00, ONE_DIFF 100.25, TWO_DIFF 100.50 and THREE_DIFF 100.75; sells subtract instead.
        // An unrecognised stored value leaves orderType null and price 0.
        switch (defaultPriceFollow) {
            case "LINE_PRICE":       // 线价
                orderType = "LIMIT";
                price = conditionPrice;
                break;
            case "ONE_DIFF":         // 线价±1个最小变动价位
                orderType = "LIMIT";
                price = side == 1 ? conditionPrice + entity.getPriceIncrement() : conditionPrice - entity.getPriceIncrement();
                break;
            case "TWO_DIFF":         // 线价±2个最小变动价位
                orderType = "LIMIT";
                price = side == 1 ? conditionPrice + entity.getPriceIncrement() * 2 : conditionPrice - entity.getPriceIncrement() * 2;
                break;
            case "THREE_DIFF":       // 线价±3个最小变动价位
                orderType = "LIMIT";
                price = side == 1 ? conditionPrice + entity.getPriceIncrement() * 3 : conditionPrice - entity.getPriceIncrement() * 3;
                break;
            case "MARKET":           // 市价
                orderType = "MARKET";
                price = 0;
                break;
        }
        // 订单时效
        String duration = "DAY".equals(SpUtils.getString("tools", "line_order_condition_default_duration", "GTC")) ? "DAY" : "GTC";
        // 条件触发方式，委托价高于市价时，市场升至目标触发，否则市场降至目标触发
        String conditionMethod = conditionPrice > entity.getLastPrice() ? "MTOE" : "LTOE";
        // Only LIMIT orders carry a trade price; MARKET or an unrecognised preference sends null.
        FTDecimal tradePrice = (null != orderType && "LIMIT".equals(orderType))
                ? entity.getTradePrice(price) : null;
        // The third argument is null here, while buildReplaceOrder passes the open order's id in
        // that position.
        TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                contractId, null, orderType, action, quantity,
                tradePrice, null, duration, null, null);

        // The trigger is always the rounded line price, whatever price-follow offset was applied
        // to the limit price.
        request.addCondition(new ReqOrderCondition(contractId, entity.getTradePrice(conditionPrice), conditionMethod));
        Logger.d("buildConditionOrder: " + request);
        return request;
    }

    /**
     * Here the side is read by sign: a negative side buys and any other side sells, whereas
     * buildConditionOrder tests side == 1.
     */
    public static TradeSingleOrderPlaceRequest buildStopOrder(ContractEntity entity,
                                                              double selectPrice,
                                                              int side, int quantity) {
        String contractId = entity.getRealOrderContractId();
        int priceOffset = entity.getPriceOffset();
        // 止损触发价
        double stopPrice = NumberUtils.setScaleRound(selectPrice, priceOffset, 4);
        // 交易动作
        String action = side < 0 ? "BUY" : "SELL";
        // 止损限价单的委托价格跟随
        String defaultPriceFollow = SpUtils.getString("tools", "line_order_stop_default_price", "MARKET");
        double price = 0;
        String orderType = null;
        // The default MARKET gives a plain STOP with no limit price. The offsets move the limit
        // price beyond the stop, in the direction of the trade. For example, a sell stop at 50.0
        // with increment 0.5 and TWO_DIFF gives a limit of 49.0.
        switch (defaultPriceFollow) {
            case "MARKET":           // 市价
                orderType = "STOP";
                price = 0;
                break;
            case "LINE_PRICE":       // 线价
                orderType = "STOP_LIMIT";
                price = stopPrice;
                break;
            case "ONE_DIFF":         // 线价±1个最小变动价位
                orderType = "STOP_LIMIT";
                price = side < 0 ? stopPrice + entity.getPriceIncrement() : stopPrice - entity.getPriceIncrement();
                break;
            case "TWO_DIFF":         // 线价±2个最小变动价位
                orderType = "STOP_LIMIT";
                price = side < 0 ? stopPrice + entity.getPriceIncrement() * 2 : stopPrice - entity.getPriceIncrement() * 2;
                break;
            case "THREE_DIFF":       // 线价±3个最小变动价位
                orderType = "STOP_LIMIT";
                price = side < 0 ? stopPrice + entity.getPriceIncrement() * 3 : stopPrice - entity.getPriceIncrement() * 3;
                break;
        }
        // 订单时效
        String duration = "DAY".equals(SpUtils.getString("tools", "line_order_stop_default_duration", "GTC")) ? "DAY" : "GTC";
        // Only STOP_LIMIT carries a limit price, while the rounded stop price is always sent in
        // the next position.
        FTDecimal tradePrice = "STOP_LIMIT".equals(orderType) ? entity.getTradePrice(price) : null;
        TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                contractId, null, orderType, action, quantity,
                tradePrice, entity.getTradePrice(stopPrice), duration, null, null);
        Logger.d("buildStopOrder: " + request);
        return request;
    }

    /**
     * Keeps the open order's id, type, side, quantity and duration, and moves only its prices to
     * the selected line. Returns null for order types with no case here, including a MARKET order
     * that is not conditional.
     */
    public static TradeSingleOrderPlaceRequest buildReplaceOrder(ContractEntity entity, double selectPrice,
                                                                 TradeOrderResponse openOrder, double lastPriceDiff) {
        String contractId = entity.getRealOrderContractId();
        String orderId = openOrder.getOrderId();
        String orderType = openOrder.getOrderType();
        String action = openOrder.getSide() == 1 ? "BUY" : "SELL";
        int totalQuantity = openOrder.getQuantity();
        String duration = openOrder.getDuration();

        TradeSingleOrderPlaceRequest request = null;
        switch (orderType) {
            case "MARKET":
                if (openOrder.isConditionOrder()) {
                    // The trigger direction is recomputed from the new line against the last
                    // price, and a line equal to the last price counts as above, unlike the strict
                    // comparison in buildConditionOrder.
                    String conditionMethod = selectPrice >= entity.getLastPrice() ? "MTOE" : "LTOE";
                    double conditionPrice = NumberUtils.setScaleRound(selectPrice, entity.getPriceOffset(), 4);
                    // 条件单（市价）
                    request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                            contractId, orderId, orderType, action, totalQuantity,
                            null, null, duration, null, null);
                    request.addCondition(new ReqOrderCondition(contractId, entity.getTradePrice(conditionPrice), conditionMethod));
                }
                break;
            case "LIMIT":
                if (openOrder.isConditionOrder()) {
                    // Keeps the open order's gap between condition and limit price, converted to
                    // display units, so the limit follows the moved trigger. Old condition 100.5
                    // with limit 100.0, moved to 102.0, gives a limit of 101.5.
                    double conditionPriceDiff = entity.getDisplayPriceByTrade(openOrder.getConditionPrice() - openOrder.getPriceNumber());
                    // A nonzero lastPriceDiff replaces the derived value outright as the limit
                    // price, and zero keeps the original gap.
                    double conditionPrice = NumberUtils.setScaleRound(selectPrice, entity.getPriceOffset(), 4);
                    // 条件单（限价）
                    double price = lastPriceDiff == 0 ? conditionPrice - conditionPriceDiff : lastPriceDiff;
                    String conditionMethod = selectPrice >= entity.getLastPrice() ? "MTOE" : "LTOE";
                    FTDecimal tradePrice = entity.getTradePrice(price);
                    request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                            contractId, orderId, orderType, action, totalQuantity,
                            tradePrice, null, duration, null, null);
                    request.addCondition(new ReqOrderCondition(contractId, entity.getTradePrice(conditionPrice), conditionMethod));
                } else {
                    // 限价单
                    double price = NumberUtils.setScaleRound(selectPrice, entity.getPriceOffset(), 4);
                    FTDecimal tradePrice = entity.getTradePrice(price);
                    request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                            contractId, orderId, orderType, action, totalQuantity,
                            tradePrice, null, duration, null, null);
                }
                break;
            case "STOP":
                // A STOP moves only its stop price, and the limit slot stays null.
                double stopPrice = NumberUtils.setScaleRound(selectPrice, entity.getPriceOffset(), 4);
                FTDecimal tradePrice = entity.getTradePrice(stopPrice);
                request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                        contractId, orderId, orderType, action, totalQuantity,
                        null, tradePrice, duration, null, null);
                break;
            case "STOP_LIMIT":
                // The same gap-keeping applies to the stop-to-limit spread. Stop 50.0 with limit
                // 49.5, moved to 52.0, gives a limit of 51.5 unless lastPriceDiff is nonzero.
                double priceDiff = entity.getDisplayPriceByTrade(openOrder.getStopPriceNumber() - openOrder.getPriceNumber());
                double price = NumberUtils.setScaleRound(selectPrice, entity.getPriceOffset(), 4);
                double limitPrice = lastPriceDiff == 0 ? price - priceDiff : lastPriceDiff;
                FTDecimal stopPriceD = entity.getTradePrice(price);
                FTDecimal limitPriceD = entity.getTradePrice(limitPrice);
                request = new TradeSingleOrderPlaceRequest(AccountModel.getAccountId2(),
                        contractId, orderId, orderType, action, totalQuantity,
                        limitPriceD, stopPriceD, duration, null, null);
                break;
        }
        Logger.d("buildReplaceOrder: " + request);
        return request;
    }
}
