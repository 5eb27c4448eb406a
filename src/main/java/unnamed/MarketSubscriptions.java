/*
 * Sends subscribe and unsubscribe requests for K-line, trend and tick data over the quote
 * connection, and registers the callbacks that receive its messages. Each send first checks the
 * quote login flag. When the client is not logged in, it asks ConnectionManager to verify the
 * connection and drops the request, which is not queued or retried here. Subscribing and
 * unsubscribing use the same message type and differ only in action, FT_ALL or FT_DELETE.
 */
package unnamed;

import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;

import java.util.ArrayList;
import java.util.List;

public class MarketSubscriptions {

    /**
     * Wraps one item in a list; a null item sends nothing.
     */
    public static void subscribeKline(QuotesMessage.KRequestItem item) {
        if (item != null) {
            Logger.debug("subKline: 订阅K线" + item.getContractId());
            List<QuotesMessage.KRequestItem> list = new ArrayList<>();
            list.add(item);
            subscribeKlines(list);
        }
    }

    /**
     * Sent with message type 7; the unsubscribe path uses the same type with FT_DELETE. The last
     * argument is 0L in every send in this class.
     */
    public static void subscribeKlines(List<QuotesMessage.KRequestItem> list) {
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        QuoteConnection.getInstance().send((short) 7, MarketRequestBuilder.buildKRequest(QuotesMessage.Action.FT_ALL, list).toByteArray(), 0L);
    }

    /**
     * A null item sends nothing.
     */
    public static void unsubscribeKline(QuotesMessage.KRequestItem item) {
        if (item != null) {
            Logger.debug("unsubKline: 取订K线" + item.getContractId());
            List<QuotesMessage.KRequestItem> list = new ArrayList<>();
            list.add(item);
            unsubscribeKlines(list);
        }
    }

    public static void unsubscribeKlines(List<QuotesMessage.KRequestItem> list) {
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        QuoteConnection.getInstance().send((short) 7, MarketRequestBuilder.buildKRequest(QuotesMessage.Action.FT_DELETE, list).toByteArray(), 0L);
    }

    /**
     * Logs before the login check, so the message appears even when nothing is sent; the message
     * type is 9.
     */
    public static void subscribeTrend(IContract contract) {
        Logger.debug("subTrend: 订阅分时");
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        QuoteConnection.getInstance().send((short) 9, MarketRequestBuilder.buildTrendRequest(QuotesMessage.Action.FT_ALL, contract).toByteArray(), 0L);
    }

    public static void unsubscribeTrend(IContract contract) {
        Logger.debug("unsubTrend: 取订分时");
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        QuoteConnection.getInstance().send((short) 9, MarketRequestBuilder.buildTrendRequest(QuotesMessage.Action.FT_DELETE, contract).toByteArray(), 0L);
    }

    /**
     * Logs after the login check, unlike the trend methods, so nothing is logged when the request
     * is dropped; the message type is 11.
     */
    public static void subscribeTick(IContract contract) {
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        Logger.debug("subTick: 订阅成交明细" + contract.getContractId());
        QuoteConnection.getInstance().send((short) 11, MarketRequestBuilder.buildTickRequest(QuotesMessage.Action.FT_ALL, contract).toByteArray(), 0L);
    }

    public static void unsubscribeTick(IContract contract) {
        if (!ConnectionManager.quoteLoggedIn.get()) {
            ConnectionManager.verifyQuoteConnection();
            return;
        }
        Logger.debug("unsubTick: 取订成交明细" + contract.getContractId());
        QuoteConnection.getInstance().send((short) 11, MarketRequestBuilder.buildTickRequest(QuotesMessage.Action.FT_DELETE, contract).toByteArray(), 0L);
    }

    /**
     * Callbacks are held by QuoteConnection; pair each add with removeDataReceiver to stop
     * receiving messages.
     */
    public static void addDataReceiver(MessageChannel.MessageCallback callback) {
        Logger.debug("addDataReceiver: 添加数据接收器");
        QuoteConnection.getInstance().addCallback(callback);
    }

    public static void removeDataReceiver(MessageChannel.MessageCallback callback) {
        Logger.debug("removeDataReceiver: 移除数据接收器");
        QuoteConnection.getInstance().removeCallback(callback);
    }

}
