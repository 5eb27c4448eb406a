/*
 * Declares the order operations a screen can trigger: opening order entry, replacing, cancelling,
 * fast closing, adding or deleting line orders, and placing condition or stop orders. Implementers
 * supply the behaviour.
 */
package unnamed;

import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;

/**
 * <p>下单流程操作</p>
 */
public interface TradeOrderActions {
    void skipToPlaceOrderActivity(TradeOrderResponse order);
    void replaceOrder(double lastPrice, TradeOrderResponse order);
    void cancelOrder(String orderId);
    void fastClose();

    /**
     * <b>新增一条线的挂单</b>
     */
    void lineOrderAdd(int tradeSide);
    void lineOrderDelete();

    void placeConditionOrder(double scale);

    void placeStopOrder(double clearScale, int tradeSide);
}
