/*
 * Refreshes full quotes for the contracts of the portfolio group currently selected in
 * PortfolioCenter and reports whether anything was updated.
 */
package unnamed;

import com.quaroza.data.network.rest.response.market.MarketPriceItem;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class PortfolioLandModel extends MarketModel implements GroupMarketContract.GroupMarketPresenter {

    private static final String TAG = "PortfolioLandModel";

    @Override
    public Observable queryGroupMarket() {
        // With no current contracts no request is made and "success_none" is emitted at once.
        List<String> currentContractIds = PortfolioCenter.getCurrentContractIds();
        if (!CollectionUtils.isEmpty(currentContractIds)) {
            return loadPrice(currentContractIds)
                    .flatMap((Function<MarketPriceResponse, Observable<?>>) marketPriceResponse -> {
                        for (MarketPriceItem marketPriceItem : marketPriceResponse.getItems()) {
                            // The group check runs for each item: the "position" group routes
                            // quotes to position-specific handling, and any other group to the
                            // general one.
                            if (PortfolioCenter.getCurrentGroupId().equals("position")) {
                                PortfolioCenter.onPositionQuote(marketPriceItem);
                            } else {
                                PortfolioCenter.onQuote(marketPriceItem);
                            }
                        }
                        return Observable.just("success_update");
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just("success_none");
    }
}
