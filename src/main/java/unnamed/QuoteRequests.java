/*
 * Builds quote protobuf requests for callers to serialize and pass to QuoteConnection.send(); the
 * heartbeat uses the login builder.
 */
package unnamed;

import com.quaroza.data.data.proto.QuotesMessage;

import java.util.List;

public class QuoteRequests {


    public static QuotesMessage.LoginRequest createLoginRequest(String token) {

        return QuotesMessage.LoginRequest.newBuilder()
                .setAccessToken(token)
                .build();

    }

    /**
     * Sets the action and adds every id in contractIds in list order; an empty list yields a
     * request with no ids.
     */
    public static QuotesMessage.MarketPriceBriefRequest createMarketPriceBriefRequest(QuotesMessage.Action action, List<String> contractIds) {

        return QuotesMessage.MarketPriceBriefRequest.newBuilder()
                .setAction(action)
                .addAllContractIds(contractIds).build();
    }

    public static QuotesMessage.MarketPriceRequest createMarketPriceRequest(QuotesMessage.Action action, List<String> contractIds) {
        return QuotesMessage.MarketPriceRequest.newBuilder()
                .setAction(action)
                .addAllContractIds(contractIds).build();
    }

}
