/*
 * Backs contract search. It keeps a search history as a JSON list of contracts in SpUtils under
 * "tools"/"contract_search_history", fetches recommended and searched contracts from the contract
 * service, and adds or removes favorites. History reads, writes and clears run on the io scheduler
 * and share that one key, and each write replaces the whole list. Search results and history
 * entries are wrapped as ContractEntity with itemType 1, and the history list gets a header with
 * itemType 0. A history parse failure blanks the stored value so later reads start empty.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.portfolio.AddPortfolioRequest;
import com.quaroza.data.network.rest.response.contract.ContractIdsResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class SearchContentModel extends MarketModel implements ContractManageContract.ContractManageModel {
    private static final String TAG = "SearchContentModel";

    /**
     * 获取历史记录
     */
    @Override
    public Observable<List<ContractEntity>> getSearchHistory() {
        return Observable.just("getSearchHistory")
                .subscribeOn(Schedulers.io())
                .map(o -> {
                    List<ContractEntity> result = new ArrayList<>();
                    // A null or empty stored value yields an empty list with no header.
                    String content = SpUtils.getString("tools", "contract_search_history", null);
                    if (!TextUtils.isEmpty(content)) {
                        try {
                            List<Contract> savedContracts = GsonUtils.fromJson(content, Contract.TYPE_TOKEN_LIST);
                            // The header has no contract and itemType 0, so the list is one header
                            // followed by itemType 1 rows; an empty saved array still produces the
                            // header alone.
                            ContractEntity header = new ContractEntity(null);
                            header.setItemType(0);
                            result.add(header);
                            for (Contract contract : savedContracts) {
                                ContractEntity entity = new ContractEntity(contract);
                                entity.setItemType(1);
                                result.add(entity);
                            }
                        } catch (Exception e) {
                            // Unparseable history is logged and blanked; any entries added before
                            // the failure stay in the result.
                            ErrorLogger.log(e);
                            SpUtils.putString("tools", "contract_search_history", "");
                        }
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取推荐的合约
     */
    @Override
    public Observable<List<Contract>> getRecommendContracts() {
        return ApiManager.getInstance()
                .getContractService()
                .getRecommendedContracts()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<ContractIdsResponse, Observable<List<Contract>>>() {
                    @Override
                    public Observable<List<Contract>> apply(@NonNull ContractIdsResponse contractIdsResponse) throws Exception {
                        // No ids means an empty list without a contract lookup.
                        if(!CollectionUtils.isEmpty(contractIdsResponse.getContractIds())){
                            return ContractModel.queryContractsByIds(contractIdsResponse.getContractIds());
                        }
                        return Observable.just(new ArrayList<>());
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_getRecommendContract"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ContractEntity>> searchContracts(String filter) {
        return ApiManager.getInstance()
                .getContractService()
                .searchContracts(filter)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<List<Contract>, Observable<List<Contract>>>() {

                    @Override
                    public Observable<List<Contract>> apply(@NonNull List<Contract> contracts) throws Exception {
                        // Search hits are used only for their ids; the contracts are read again
                        // through ContractModel, so the emitted entries come from that lookup.
                        List<String> contractIds = new ArrayList<String>();
                        for (Contract contract : contracts) {
                            contractIds.add(contract.getContractId());
                        }

                        return ContractModel.queryContractsByIds(contractIds);
                    }
                })
                .map(new Function<List<Contract>, List<ContractEntity>>() {

                    @Override
                    public List<ContractEntity> apply(@NonNull List<Contract> contracts) throws Exception {
                        List<ContractEntity> entityList = new ArrayList<>();
                        for (Contract contract : contracts) {
                            ContractEntity entity = new ContractEntity(contract);
                            entity.setItemType(1);
                            entityList.add(entity);
                        }
                        return entityList;
                    }
                })
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_searchContracts"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable addContract(int type, String groupId, String contractId) {
        return ApiManager.getInstance()
                .getFavoritesService()
                .addPortfolio(new AddPortfolioRequest(groupId, contractId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_addContract"));
    }

    @Override
    public Observable deleteContract(int type, String groupId, String contractId) {
        return ApiManager.getInstance()
                .getFavoritesService()
                .deletePortfolio(groupId, contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .onErrorResumeNext(new HttpResultFunc<>(TAG + "_deleteContract"));
    }

    /**
     * 保存历史记录
     */
    @Override
    public Observable addSearchHistory(Contract contract) {
        return Observable.just("start")
                .subscribeOn(Schedulers.io())
                .map((Function<Object, String>) o -> {
                    // A null contract writes nothing but still reports "success".
                    if (contract != null) {
                        String content = SpUtils.getString("tools", "contract_search_history", null);
                        List<Contract> searchHistory = new ArrayList<Contract>();
                        if (TextUtils.isEmpty(content)) {
                            searchHistory.add(contract);
                        } else {
                            try {
                                List<Contract> localHistory = GsonUtils.fromJson(content, Contract.TYPE_TOKEN_LIST);
                                // Duplicates are matched by contract id; a new contract goes to
                                // the front, while one already present keeps its old position.
                                boolean contain = false;
                                for (Contract lc : localHistory) {
                                    if (lc.getContractId().equals(contract.getContractId())) {
                                        contain = true;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    searchHistory.add(contract);
                                }
                                // Example: history [B, C] plus new A saves [A, B, C]; adding B
                                // instead saves [B, C] unchanged.
                                searchHistory.addAll(localHistory);
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                                // On parse failure the old history is discarded and replaced by
                                // just this contract, which the put below writes.
                                SpUtils.putString("tools", "contract_search_history", "");
                                searchHistory.add(contract);
                            }
                        }
                        SpUtils.putString("tools", "contract_search_history", GsonUtils.toJson(searchHistory));
                    }
                    return "success";
                })
                .onErrorReturn((Function<Throwable, String>) throwable -> "fail");
    }

    /**
     * 清空历史记录
     */
    @Override
    public Observable clearSearchHistory() {
        return Observable.just("clearHistory")
                .subscribeOn(Schedulers.io())
                .map(o -> {
                    // Stores an empty string, which getSearchHistory and addSearchHistory treat as
                    // no history.
                    SpUtils.putString("tools", "contract_search_history", "");
                    return "success";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn((Function<Throwable, String>) throwable -> "fail");
    }

    /**
     * 从搜索历史中删除指定的合约
     */
    public static Observable removeSearchHistory(List<String> contractIdList) {
        // Static, so it needs no instance; fromArray with a single list emits it once.
        return Observable.fromArray(contractIdList)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, String>() {

                    @Override
                    public String apply(@NonNull List<String> strings) throws Exception {
                        String content = SpUtils.getString("tools", "contract_search_history", null);
                        if (!TextUtils.isEmpty(content)) {
                            // Indices are gathered in ascending order, which the reverse removal
                            // below depends on.
                            List<Integer> savedIndexList = new ArrayList<Integer>();
                            List<Contract> savedContracts = GsonUtils.fromJson(content, Contract.TYPE_TOKEN_LIST);
                            for (int i = 0; i < savedContracts.size(); i++) {
                                Contract contract = savedContracts.get(i);
                                if (contractIdList.contains(contract.getContractId())) {
                                    savedIndexList.add(i);
                                }
                            }
                            if (savedIndexList.size() > 0) {
                                // 从后往前删除，避免下标错位
                                for (int j = savedIndexList.size() - 1; j >= 0; j--) {
                                    // intValue() makes this call remove(int), deleting by
                                    // position; passing the Integer would select remove(Object)
                                    // and search for an equal element instead.
                                    savedContracts.remove(savedIndexList.get(j).intValue());
                                }
                                // Written only when something matched, so a call with no matching
                                // ids leaves storage untouched.
                                SpUtils.putString("tools", "contract_search_history", GsonUtils.toJson(savedContracts));
                            }
                        }
                        return "success";
                    }
                })
                .onErrorReturn((Function<Throwable, String>) throwable -> "fail");
    }

}
