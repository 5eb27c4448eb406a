/*
 * Backs a contract search screen with four jobs: listing every known contract with brief prices,
 * keeping a search history, keyword search, and add and delete requests to the favorites service.
 * The history is a JSON list of Contract objects stored in the tools preferences under
 * contract_search_history. saveContract, deleteAllContracts and the static removeSearchHistory
 * write it. queryFavoriteContracts reads it back as entities after a header row.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddPortfolioRequest;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class ContractSearchModel extends MarketModel
        implements ContractListContract.ContractListPresenter {

    @Override
    public Observable<List<ContractEntity>> queryAllContracts() {
        return Observable.just("start")
                         .subscribeOn(Schedulers.io())
                         .flatMap(new Function<String, Observable<MarketPriceBriefResponse>>() {
                             @Override
                             public Observable<MarketPriceBriefResponse> apply(@NonNull String value) throws Exception {
                                 // Prices are requested for every id in
                                 // PortfolioCenter.getAllContracts(); this runs on the io
                                 // scheduler because the flatMap follows subscribeOn.
                                 ArrayList<String> contractIds = new ArrayList<>(PortfolioCenter.getAllContracts().keySet());
                                 return loadPriceBrief(contractIds);
                             }
                         })
                         .map(new Function<MarketPriceBriefResponse, List<ContractEntity>>() {
                             @Override
                             public List<ContractEntity> apply(@NonNull MarketPriceBriefResponse response) throws Exception {
                                 // The entities come from
                                 // PortfolioCenter.getDefaultSortedContracts() and are updated in
                                 // place, so the emitted list keeps that order. A null item list
                                 // leaves them unpriced.
                                 List<ContractEntity> list = PortfolioCenter.getDefaultSortedContracts();
                                 if (response.getItems() != null) {
                                     for (MarketPriceBriefItem briefItem : response.getItems()) {
                                         // update prices
                                         for (ContractEntity entity : list) {
                                             // The first matching entity wins; the nested scan
                                             // costs items times entities comparisons.
                                             if (entity.getContractId().equals(briefItem.getContractId())) {
                                                 entity.update(briefItem);
                                                 break;
                                             }
                                         }
                                     }
                                 }
                                 return list;
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<List<ContractEntity>> queryFavoriteContracts() {
        return Observable.just("getSearchHistory")
                         .subscribeOn(Schedulers.io())
                         .map(value -> {
                             // A missing or empty history yields an empty list with no header row.
                             String history = SpUtils.get("tools", "contract_search_history", null);
                             List<ContractEntity> result = new ArrayList<>();
                             if (!TextUtils.isEmpty(history)) {
                                 try {
                                     List<Contract> contracts = GsonUtils.fromJson(history, Contract.TYPE_TOKEN_LIST);
                                     // Header row: item type 0 with no contract. After it comes
                                     // one item type 1 entity per saved contract, in saved order.
                                     ContractEntity headerEntity = new ContractEntity(null);
                                     headerEntity.setItemType(0);
                                     result.add(headerEntity);
                                     for (Contract contract : contracts) {
                                         ContractEntity entity = new ContractEntity(contract);
                                         entity.setItemType(1);
                                         result.add(entity);
                                     }
                                 } catch (Exception e) {
                                     // Wiping the stored history makes later reads return an empty
                                     // list instead of failing again. The result keeps whatever
                                     // was added before the failure.
                                     ErrorLogger.log(e);
                                     SpUtils.put("tools", "contract_search_history", "");
                                 }
                             }
                             return result;
                         })
                         .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ContractEntity>> queryContractsByKeyword(String keyword) {
        return ApiManager.getInstance()
                         .getContractService()
                         .searchContracts(keyword)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc())
                         .flatMap(new Function<List<Contract>, Observable<List<Contract>>>() {
                             @Override
                             public Observable<List<Contract>> apply(@NonNull List<Contract> contracts) throws Exception {
                                 // Search hits are re-resolved by id through
                                 // ContractModel.queryContractsByIds, and the entities are built
                                 // from those contracts rather than from the search payload.
                                 List<String> ids = new ArrayList<>();
                                 for (Contract contract : contracts) {
                                     ids.add(contract.getContractId());
                                 }
                                 return ContractModel.queryContractsByIds(ids);
                             }
                         })
                         .map(contracts -> {
                             List<ContractEntity> result = new ArrayList<>();
                             for (Contract contract : (List<Contract>) contracts) {
                                 ContractEntity entity = new ContractEntity(contract);
                                 // Keyword results all get type 1; unlike the history list there
                                 // is no header row.
                                 entity.setItemType(1);
                                 result.add(entity);
                             }
                             return result;
                         })
                         .onErrorResumeNext(new HttpResultFunc("ContentValues_searchContracts"))
                         .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable loadContractsByPage(int page, String keyword) {
        // Sends an AddPortfolioRequest built from "all" and the keyword to the favorites service;
        // errors go to HttpResultFunc under their own tag.
        return ApiManager.getInstance().getFavoritesService()
                .addPortfolio(new AddPortfolioRequest("all", keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc("ContentValues_addContract"));
    }

    @Override
    public Observable searchContractsByPage(int page, String keyword) {
        // Sends a delete request to the favorites service with "all" and the keyword; errors go to
        // HttpResultFunc under their own tag.
        return ApiManager.getInstance().getFavoritesService()
                .deletePortfolio("all", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc("ContentValues_deleteContract"));
    }

    @Override
    public Observable saveContract(Contract contract) {
        // No observeOn is applied, so the result is emitted on the io scheduler, and any error in
        // the chain becomes "fail".
        return Observable.just("start")
                         .subscribeOn(Schedulers.io())
                         .map(value -> {
                             // A null contract writes nothing and still emits "success".
                             if (contract != null) {
                                 String history = SpUtils.get("tools", "contract_search_history", null);
                                 List<Contract> contracts = new ArrayList<>();
                                 if (TextUtils.isEmpty(history)) {
                                     contracts.add(contract);
                                 } else {
                                     try {
                                         List<Contract> data = GsonUtils.fromJson(history, Contract.TYPE_TOKEN_LIST);
                                         // A new contract goes to the front and existing entries
                                         // keep their place. Example: history [A, B] plus C saves
                                         // [C, A, B]; saving A again leaves [A, B].
                                         boolean exist = false;
                                         for (Contract temp : data) {
                                             if (temp.getContractId().equals(contract.getContractId())) {
                                                 exist = true;
                                                 break;
                                             }
                                         }
                                         if (!exist) {
                                             contracts.add(contract);
                                         }
                                         contracts.addAll(data);
                                     } catch (Exception e) {
                                         // After a parse failure the history starts again with
                                         // the new contract alone.
                                         ErrorLogger.log(e);
                                         SpUtils.put("tools", "contract_search_history", "");
                                         contracts.add(contract);
                                     }
                                 }
                                 // Written on every non-null call, even when the contents are
                                 // unchanged.
                                 SpUtils.put("tools", "contract_search_history", GsonUtils.toJson(contracts));
                             }
                             return "success";
                         })
                         .onErrorReturn(error -> "fail");
    }

    @Override
    public Observable deleteAllContracts() {
        return Observable.just("clearHistory")
                         .subscribeOn(Schedulers.io())
                         .map(value -> {
                             // An empty string makes queryFavoriteContracts see no history and
                             // return an empty list.
                             SpUtils.put("tools", "contract_search_history", "");
                             return "success";
                         })
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorReturn(error -> "fail");
    }

    public static Observable removeSearchHistory(List<String> contractIds) {
        // fromArray with a single List argument emits that list once, so the map below runs one
        // time with all the ids.
        return Observable.fromArray(contractIds)
                         .subscribeOn(Schedulers.io())
                         .map(new Function<List<String>, String>() {
                             @Override
                             public String apply(@NonNull List<String> contractIds) throws Exception {
                                 String history = SpUtils.get("tools", "contract_search_history", null);
                                 if (!TextUtils.isEmpty(history)) {
                                     List<Integer> deleteIndex = new ArrayList<>();
                                     // This reader has no catch, so malformed JSON reaches the
                                     // subscriber as an error.
                                     List<Contract> data = GsonUtils.fromJson(history, Contract.TYPE_TOKEN_LIST);
                                     for (int i = 0; i < data.size(); i++) {
                                         if (contractIds.contains(data.get(i).getContractId())) {
                                             deleteIndex.add(i);
                                         }
                                     }
                                     if (deleteIndex.size() > 0) {
                                         // 倒序删除, 避免前面的删除使后面的下标错位
                                         for (int j = deleteIndex.size() - 1; j >= 0; j--) {
                                             // intValue() selects remove(int), which removes by
                                             // position; passing the Integer would call
                                             // remove(Object) and search for an equal element
                                             // instead. Example: history [A, B, C] with ids [A, C]
                                             // records indices 0 and 2, removes 2 then 0, and
                                             // saves [B].
                                             data.remove(deleteIndex.get(j).intValue());
                                         }
                                         // Written only when something was removed; otherwise the
                                         // stored history stays as it was.
                                         SpUtils.put("tools", "contract_search_history", GsonUtils.toJson(data));
                                     }
                                 }

                                 return "success";

                             }
                         });
    }


}
