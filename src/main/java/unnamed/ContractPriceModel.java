/*
 * Refreshes full market prices for a caller's list of ContractEntity objects, writing each price
 * into the matching entity in place. saveContracts collects the ids on the io scheduler.
 * fetchPrices requests prices for those ids and applies each item through updateEntityPrice. The
 * stream then emits "success" on the main thread.
 */
package unnamed;

import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.response.market.MarketPriceItem;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class ContractPriceModel extends MarketModel
        implements ContractSelectContract.ContractSelectPresenter {

    @Override
    public Observable saveContracts(ArrayList<ContractEntity> contractEntities) {
        return Observable.just(contractEntities)
                .subscribeOn(Schedulers.io())
                .map(new Function<ArrayList<ContractEntity>, List<String>>() {
                    @Override
                    public List<String> apply(@NonNull ArrayList<ContractEntity> contractEntities) throws Exception {
                        List<String> contractIds = new ArrayList<>();
                        for (ContractEntity entity : contractEntities) {
                            contractIds.add(entity.getContract().getContractId());
                        }
                        return contractIds;

                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull List<String> contractIds) throws Exception {
                        // The caller's entity list is passed along so response items can be
                        // matched back to those objects; the id list only feeds the request.
                        return fetchPrices(contractIds, contractEntities);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable fetchPrices(List<String> contractIds, List<ContractEntity> entities) {

        // onErrorReturn comes after the ServerResultFunc map, so any request or mapping failure
        // becomes an empty item list. No entity then changes, and the caller still receives
        // "success".
        return ApiManager.getInstance().getQuotesService()
                         .getMarketPrice(new MarketPriceBriefRequest(contractIds))
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc())
                         .onErrorReturn(error -> new MarketPriceResponse(System.currentTimeMillis(), new ArrayList<>()))
                         .flatMap(new Function<MarketPriceResponse, ObservableSource<?>>() {
                             @Override
                             public ObservableSource<?> apply(@NonNull MarketPriceResponse response) throws Exception {
                                 for (MarketPriceItem item : response.getItems()) {
                                     updateEntityPrice(item, entities);
                                 }
                                 return Observable.just("success");
                             }
                         });
    }

    private void updateEntityPrice(MarketPriceItem priceItem, List<ContractEntity> entities) {
        // Linear search per item that stops at the first id match, so if two entities share an id
        // only the first is updated. With 3 entities and 3 items that is at most 9 comparisons.
        for (ContractEntity entity : entities) {
            if (entity.getContract().getContractId().equals(priceItem.getContractId())) {
                entity.update(priceItem);
                break;
            }
        }
    }
}
