/*
 * Builds a grid of each exchange's hot contracts and fills in their quotes. It fetches the hot
 * exchanges, resolves their contracts through ContractModel, and flattens them into header and
 * cell sections. A price-brief request for the collected ids then updates the cell entities in
 * place. The instance fields contractIds, sections and contractsById are shared between that build
 * and later price refreshes, so queryExchangeSections must run before queryExchangeHot has ids to
 * price. The static contractCache keeps each exchange's entities for getCachedContracts across
 * instances, until onDestroy of any instance clears it.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.ContractExchangeSection;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.response.contract.ContractExchangeHotResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class ExchangeModel extends MarketModel implements ContractExchangeContract.ContractExchangePresenter {
    private static final String TAG = "ExchangeModel";
    /**
     * Real contract ids in section order. They form the body of every price request and are
     * rebuilt on each queryExchangeSections call.
     */
    private List<String> contractIds = new ArrayList<>();
    /**
     * The flat list that is emitted. For each exchange it holds a header followed by three or six
     * cells. The same list instance is returned on every call.
     */
    private List<ContractExchangeSection> sections = new ArrayList<>();
    /**
     * Maps each contract id to the entity a cell holds, so price updates change the very objects
     * the sections point to. If an id repeats, the later entity replaces the earlier one, and only
     * the later one gets quotes.
     */
    private HashMap<String, ContractEntity> contractsById = new HashMap<>();

    /**
     * Static and keyed by exchange id. It is filled by queryExchangeSections and emptied by
     * onDestroy of any instance.
     */
    private static HashMap<String, ArrayList<ContractEntity>> contractCache = new HashMap<>();


    @Override
    public Observable queryExchangeSections() {
        // Everything before the final observeOn runs on io, including the rebuilding of the fields
        // and the SpUtils write.
        return ApiManager.getInstance().getContractService().getHotExchanges()                                                //get exchanges and contracts
                         .subscribeOn(Schedulers.io())
                         .observeOn(Schedulers.io())
                         .map(new ServerResultFunc<List<ContractExchangeHotResponse>>())
                         .flatMap(new Function<List<ContractExchangeHotResponse>, Observable<MarketPriceBriefResponse>>() {
                             @Override
                             public Observable<MarketPriceBriefResponse> apply(@NonNull List<ContractExchangeHotResponse> contractExchangeHotResponses) throws Exception {//build sections
                                 // All three collections are cleared so a repeated call does not
                                 // append to the previous grid.
                                 sections.clear();
                                 contractsById.clear();
                                 contractIds.clear();

                                 for (ContractExchangeHotResponse response : contractExchangeHotResponses) {
                                     // An exchange with no hot ids, or with none that resolve to
                                     // contracts, gets no header at all.
                                     if (CollectionUtils.isEmpty(response.getHots())) {
                                         continue;
                                     }
                                     response.setContracts(ContractModel.getContractsByIds(response.getHots()));
                                     if (CollectionUtils.isEmpty(response.getContracts())) {
                                         continue;
                                     }

                                     // The header text and exchange id come from the exchange of
                                     // the first resolved contract.
                                     Exchange exchange = response.getContracts().get(0).getExchange();
                                     ContractExchangeSection headerSection = new ContractExchangeSection(true, exchange.getName() + "(" + exchange.getCode() + ")");
                                     headerSection.setExchangeId(exchange.getExchangeId());
                                     // Only the first header added to the grid is flagged, not the
                                     // first exchange in the response.
                                     if (sections.size() == 0) {
                                         headerSection.setFirstHeader(true);
                                     }
                                     sections.add(headerSection);

                                     ArrayList<ContractEntity> contractList = new ArrayList<>();

                                     // up to two rows of three cells; the second row only when there are at least four contracts
                                     for (int i = 0; i < 6; i++) {
                                         // Worked cases. With 2 contracts, indices 0 and 1 are
                                         // filled, index 2 is an empty cell and index 3 breaks,
                                         // giving 3 cells. With 5 contracts, 5 filled cells are
                                         // followed by one empty cell. With more than 6, only the
                                         // first six are used.
                                         if (i > 2 && response.getContracts().size() < 4) break;
                                         if (i < response.getContracts().size()) {
                                             Contract contract = response.getContracts().get(i);
                                             ContractEntity entity = new ContractEntity(contract);
                                             ContractExchangeSection section = new ContractExchangeSection(entity);
                                             // Indices 0 and 3 open a row of three.
                                             section.setLeft(i % 3 == 0);

                                             contractList.add(entity);

                                             sections.add(section);
                                             contractIds.add(contract.getContractId());
                                             contractsById.put(contract.getContractId(), entity);
                                         } else {
                                             // An empty placeholder pads the row to three cells.
                                             // It records no id and no map entry.
                                             ContractExchangeSection section = new ContractExchangeSection(null);
                                             section.setLeft(i % 3 == 0);
                                             sections.add(section);
                                         }
                                     }

                                     // The cache list holds only the real entities, not the
                                     // placeholders. It replaces any earlier list for the same
                                     // exchange id.
                                     if (contractCache != null) contractCache.put(headerSection.getExchangeId(), contractList);
                                 }

                                 // Persists the whole response list as JSON, including the
                                 // contracts attached to each response by setContracts above.
                                 SpUtils.putString("account", "exchange_cache", GsonUtils.toJson(contractExchangeHotResponses));

                                 // Must come after the loop, because requestPriceBrief reads
                                 // contractIds when it builds the request.
                                 return requestPriceBrief();                                               //request prices
                             }
                         })
                         .map(new Function<MarketPriceBriefResponse, List<ContractExchangeSection>>() {
                             @Override
                             public List<ContractExchangeSection> apply(@NonNull MarketPriceBriefResponse marketPriceBriefResponse) throws Exception {
                                 // Quotes are applied to the entities in place, and the grid
                                 // itself is returned unchanged in shape.
                                 for (MarketPriceBriefItem item : marketPriceBriefResponse.getItems()) {
                                     updateContract(item);
                                 }
                                 return sections;
                             }
                         })
                         .onErrorResumeNext(new HttpResultFunc<List<ContractExchangeSection>>("ExchangeModel_getExchangeHot"))
                         .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable queryExchangeHot() {
        // Refreshes quotes for the ids of the last build and emits "success". No error handler is
        // needed here, because requestPriceBrief already turns any error into an empty response.
        if (contractsById == null) return Observable.just("fail");
        else return requestPriceBrief()
                .map(new Function<MarketPriceBriefResponse, Object>() {
                    @Override
                    public Object apply(@NonNull MarketPriceBriefResponse marketPriceBriefResponse) throws Exception {
                        for (MarketPriceBriefItem item : marketPriceBriefResponse.getItems()) {
                            updateContract(item);
                        }
                        return "success";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable requestPriceBrief() {
        // A failure in the request or in unwrapping is replaced by onErrorReturn with an empty
        // response stamped with the current time, so this stream never emits an error.
        return ApiManager.getInstance().getQuotesService().getPriceBrief(new MarketPriceBriefRequest(contractIds))   //request prices
                         .subscribeOn(Schedulers.io())
                         .observeOn(Schedulers.io())
                          .map(new ServerResultFunc<>())
                         .map(new Function<Object, MarketPriceBriefResponse>() {
                             @Override
                             public MarketPriceBriefResponse apply(@NonNull Object o) throws Exception {
                                 MarketPriceBriefResponse response;
                                 // A payload that is not a MarketPriceBriefResponse fails the cast
                                 // and is replaced by an empty response.
                                 try {
                                     response = (MarketPriceBriefResponse) o;
                                 } catch (Exception e) {
                                     response = new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<MarketPriceBriefItem>());
                                 }
                                 return response;
                             }
                         })                     //业务异常，以空合约报价代替
                         .onErrorReturn(e -> new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<MarketPriceBriefItem>()));
    }

    private void updateContract(MarketPriceBriefItem item) {
        // Items whose id is not in the current grid are ignored.
        ContractEntity entity = contractsById.get(item.getContractId());
        if (entity != null) {
            entity.update(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is static, so destroying any one instance also empties getCachedContracts for
        // every other instance.
        if (contractCache != null) contractCache.clear();
    }

    /**
     * Never returns null: an unknown id or a cleared cache gives a new empty list. Otherwise it
     * returns the cached list itself, so a caller's changes alter the cache.
     */
    public static ArrayList<ContractEntity> getCachedContracts(String exchangeId) {
        ArrayList<ContractEntity> list = null;
        if (contractCache != null) list = contractCache.get(exchangeId);
        return list != null ? list : new ArrayList<ContractEntity>(0);
    }
}
