/*
 * Sends subscribe and unsubscribe requests for market quote data over the shared quote connection
 * in two variants: the brief variant goes out as message type 5 and the board variant as type 3.
 * Each method first checks the inherited quoteLoggedIn flag. When that flag is false, the method
 * only calls verifyQuoteConnection and returns, so no request is sent and no callback is
 * registered, and the caller has to call again after login. Subscribing adds the callback to the
 * connection and unsubscribing removes it.
 */
package unnamed;

import com.quaroza.data.data.proto.QuotesMessage;

import java.util.List;

public class MarketPriceSubscription extends ConnectionManager {
    /**
     * 订阅行情数据
     */
    public static void subscribeMarketPriceBrief(List<String> identifiers, MessageChannel.MessageCallback callback) {
        // A call made before login is dropped, not queued; verifyQuoteConnection is the only side
        // effect.
        if (!quoteLoggedIn.get()) {
            verifyQuoteConnection();
            return;
        }
        Logger.info("subMarketPriceBrief: 订阅简要盘口" + identifiers.size());
        QuoteConnection.getInstance().send((short) 5, QuoteRequests.createMarketPriceBriefRequest(QuotesMessage.Action.FT_ALL, identifiers).toByteArray(), 0L);
        // The callback is attached only after the request has been handed to send.
        QuoteConnection.getInstance().addCallback(callback);
    }

    /**
     * 取消订阅行情数据
     */
    public static void unsubscribeMarketPriceBrief(List<String> identifiers, MessageChannel.MessageCallback callback) {
        if (!quoteLoggedIn.get()) {
            verifyQuoteConnection();
            return;
        }
        Logger.info("unsubMarketPriceBrief: 取消订阅简要盘口" + identifiers.size());
        // Uses the same builder and message type as subscribing, with FT_DELETE in place of
        // FT_ALL, so the identifiers given should match those subscribed.
        QuoteConnection.getInstance().send((short) 5, QuoteRequests.createMarketPriceBriefRequest(QuotesMessage.Action.FT_DELETE, identifiers).toByteArray(), 0L);
        QuoteConnection.getInstance().removeCallback(callback);
    }


    /**
     * 订阅行情数据
     */
    public static void subscribeMarketBoard(List<String> identifiers, MessageChannel.MessageCallback callback) {
        if (!quoteLoggedIn.get()) {
            verifyQuoteConnection();
            return;
        }
        Logger.info("subMarketPriceBrief: 订阅盘口" + identifiers.size());
        QuoteConnection.getInstance().send((short) 3, QuoteRequests.createMarketPriceRequest(QuotesMessage.Action.FT_ALL, identifiers).toByteArray(), 0L);
        QuoteConnection.getInstance().addCallback(callback);
    }

    /**
     * 取消订阅行情数据
     */
    public static void unsubscribeMarketBoard(List<String> identifiers, MessageChannel.MessageCallback callback) {
        if (!quoteLoggedIn.get()) {
            verifyQuoteConnection();
            return;
        }
        Logger.info("subMarketPriceBrief: 取消订阅盘口" + identifiers.size());
        // Mirrors subscribeMarketBoard with FT_DELETE, and drops the callback from the connection
        // afterwards.
        QuoteConnection.getInstance().send((short) 3, QuoteRequests.createMarketPriceRequest(QuotesMessage.Action.FT_DELETE, identifiers).toByteArray(), 0L);
        QuoteConnection.getInstance().removeCallback(callback);
    }
}
