package unnamed;

import com.quaroza.data.network.rest.response.market.MarketPriceItem;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;

import java.util.List;

public class PortfolioLandModel extends MarketModel implements GroupMarketContract.GroupMarketPresenter {

    private static final String TAG = "PortfolioLandModel";

    /**
     * Loads quotes for the current group's contracts into WatchListStore; the "position" group
     * routes each quote to onPositionQuote. Emits "success_none" without any request when there
     * are no contracts.
     */
    @Override
    public Observable queryGroupMarket() {
        List<String> currentContractIds = WatchListStore.getCurrentContractIds();
        if (!CollectionUtils.isEmpty(currentContractIds)) {
            return loadPrice(currentContractIds)
                    .o((Function<MarketPriceResponse, Observable<?>>) marketPriceResponse -> {
                        for (MarketPriceItem marketPriceItem : marketPriceResponse.getItems()) {
                            if (WatchListStore.getCurrentGroupId().equals("position")) {
                                WatchListStore.onPositionQuote(marketPriceItem);
                            } else {
                                WatchListStore.onQuote(marketPriceItem);
                            }
                        }
                        return Observable.b("success_update");
                    })
                    .a(AndroidSchedulers.a());
        }
        return Observable.b("success_none");
    }
}
