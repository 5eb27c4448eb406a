/*
 * Static helpers that build the protobuf request messages sent on the quote connection. The K-line
 * request carries a list of items, while trend and tick requests carry the single contract id of
 * the given contract. The action decides whether a request subscribes or unsubscribes.
 */
package unnamed;

import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;

import java.util.List;

public class MarketRequestBuilder {

    public static QuotesMessage.KRequest buildKRequest(QuotesMessage.Action action, List<QuotesMessage.KRequestItem> items) {
        return QuotesMessage.KRequest.newBuilder()
                .setAction(action)
                .addAllItems(items)
                .build();
    }

    public static QuotesMessage.TrendRequest buildTrendRequest(QuotesMessage.Action action, IContract contract) {
        return QuotesMessage.TrendRequest.newBuilder()
                .setAction(action)
                .addContractIds(contract.getContractId())
                .build();
    }

    public static QuotesMessage.TickRequest buildTickRequest(QuotesMessage.Action action, IContract contract) {
        return QuotesMessage.TickRequest.newBuilder()
                .setAction(action)
                .addContractIds(contract.getContractId())
                .build();
    }

}
