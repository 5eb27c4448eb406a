/*
 * Loads hot contracts grouped by category for a recommendation screen, and saves the user's picks
 * into the favorites "all" group. queryHotContracts first requests the favorites groups, then
 * calls fetchCategoryHots. That method builds one CategoryHot per non-empty category from
 * contracts ContractModel already knows and passes them to fillMarketPrices for brief quotes.
 * updateHotItem changes the CategoryHot entries in place, and the same list is emitted as the
 * result. Outer-level errors go to HttpResultFunc with a per-method tag.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.CategoryHot;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.request.portfolio.AddMultiPortfolioRequest;
import com.quaroza.data.network.rest.response.contract.ContractCategoryHotResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;
import retrofit2.Response;

public class RecommendFuturesModel extends MarketModel implements CategoryHotContract.CategoryHotPresenter{

    private static final String TAG = "RecommendFuturesModel";

    @Override
    public Observable queryHotContracts() {
        return ApiManager.getInstance()
                .getFavoritesService()
                .getGroups()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<Object, Observable<List<CategoryHot>>>() {
                    @Override
                    public Observable<List<CategoryHot>> apply(@NonNull Object o) throws Exception {
                        return fetchCategoryHots();
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_getRecommendFutures"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void refreshHotContracts() {

    }

    private Observable fetchCategoryHots() {
        return ApiManager.getInstance()
                .getContractService()
                .getHotCategories()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<List<ContractCategoryHotResponse>, Observable<MarketPriceBriefResponse>>() {

                    @Override
                    public Observable<MarketPriceBriefResponse> apply(@NonNull List<ContractCategoryHotResponse> contractCategoryHotResponses) throws Exception {
                        List<String> allHotContractIds = new ArrayList<>();

                        List<ContractCategoryHotResponse> categoryHotResponses = new ArrayList<>();
                        List<CategoryHot> categoryHots = new ArrayList<>();
                        // Categories with no hot ids are dropped before any contract lookup.
                        for (ContractCategoryHotResponse contractCategoryHotResponse : contractCategoryHotResponses) {
                            if (!CollectionUtils.isEmpty(contractCategoryHotResponse.getHots())) {
                                categoryHotResponses.add(contractCategoryHotResponse);
                            }
                        }

                        for (ContractCategoryHotResponse contractCategoryHotResponse : categoryHotResponses) {
                            // Every id is added to the price request even when ContractModel knows
                            // none of a category's contracts, so quotes may be fetched for ids
                            // that have no CategoryHot entry.
                            allHotContractIds.addAll(contractCategoryHotResponse.getHots());
                            List<Contract> contractList = ContractModel.getContractsByIds(contractCategoryHotResponse.getHots());
                            if (!CollectionUtils.isEmpty(contractList)) {
                                List<ContractEntity> hots = new ArrayList<>();
                                for (Contract c : contractList) {
                                    hots.add(new ContractEntity(c));
                                }
                                // Both name arguments come from the first contract's category
                                // name.
                                categoryHots.add(new CategoryHot(
                                        contractList.get(0).getCategory().getName(),
                                        contractList.get(0).getCategory().getName(),
                                        hots));
                            }
                        }

                        return fillMarketPrices(allHotContractIds, categoryHots);
                    }
                });
    }

    private Observable fillMarketPrices(List<String> allHotContractIds, List<CategoryHot> categoryHots) {
        return ApiManager.getInstance()
                .getQuotesService()
                .getPriceBrief(new MarketPriceBriefRequest(allHotContractIds))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorReturn((Function<Throwable, MarketPriceBriefResponse>) throwable -> new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<>()))
                .map(new Function<MarketPriceBriefResponse, List<CategoryHot>>() {
                    @Override
                    public List<CategoryHot> apply(MarketPriceBriefResponse marketPriceBriefResponse) throws Exception {
                        for (MarketPriceBriefItem mpbi : marketPriceBriefResponse.getItems()) {
                            updateHotItem(categoryHots, mpbi);
                        }
                        return categoryHots;
                    }
                });
    }


    /**
     * Linear search over all categories that stops at the first entity with the item's id, so a
     * contract listed in two categories is updated only in the first. Example: 3 categories of 5
     * hots means up to 15 comparisons per quote item.
     */
    private void updateHotItem(List<CategoryHot> categoryHots, MarketPriceBriefItem mpbi) {
        for (CategoryHot ch : categoryHots) {
            for (ContractEntity contractEntity : ch.getHots()) {
                if (contractEntity.getContractId().equals(mpbi.getContractId())) {
                    contractEntity.update(mpbi);
                    return;
                }
            }
        }
    }

    @Override
    public Observable saveHotContracts(List<ContractEntity> hotContracts) {
        // fromArray with one list argument emits that list once as a single item, so exactly one
        // addMultiPortfolio request is made.
        return Observable.fromArray(hotContracts)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<ContractEntity>, Observable<Response<BaseResponse<Object>>>>() {

                    @Override
                    public Observable<Response<BaseResponse<Object>>>
                                apply(@NonNull List<ContractEntity> contractEntities) throws Exception {
                        List<String> contractIdList = new ArrayList<>();
                        for (ContractEntity hc : contractEntities) {
                            contractIdList.add(hc.getContractId());
                        }
                        return ApiManager.getInstance()
                                .getFavoritesService()
                                .addMultiPortfolio(new AddMultiPortfolioRequest("all", contractIdList));
                    }

                })
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_save"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
