/*
 * Loads the contracts of one exchange, attaches quotes and groups them into expandable rows: each
 * main contract opens a header, and the contracts after it, up to the next main contract, become
 * its sub-items. The chain fetches the id list, then the contracts for those ids, then quotes for
 * the same ids. The ids and entities stay in fields, so updateData can later refetch quotes for
 * those ids and update the same entity objects the rows wrap. Until loadDataByKeyword has reached
 * its id step, updateData only emits "fail".
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractExchangeHeader;
import com.quaroza.data.data.market.ContractExchangeItem;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractIdsResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceItem;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;
import unnamed.MultiItemRefreshContract.MultiItemRefreshPresenter;

public class ContractExchangeModel extends MarketModel implements MultiItemRefreshPresenter {
    private static final String TAG = "ContractExchangeModel";

    private List<ContractEntity> contractEntities;
    /**
     * Maps contract id to entity for quote updates; it is not cleared when a new keyword loads,
     * and an id loaded again has its entry replaced.
     */
    private HashMap<String, ContractEntity> entityById = new HashMap<>();
    /**
     * Null until the first load's id step runs; updateData checks it to decide whether it can
     * refresh.
     */
    private List<String> contractIds;

    @Override
    public Observable loadDataByKeyword(String symbol) {
        return ApiManager.getInstance().getContractService().getContractsByExchange(symbol)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<ContractIdsResponse>())
                .flatMap(new Function<ContractIdsResponse, Observable<List<Contract>>>() {
                    @Override
                    public Observable<List<Contract>> apply(@NonNull ContractIdsResponse response) throws Exception {
                        contractIds = response.getContractIds();
                        // The entity list is replaced on each load, while entityById keeps growing
                        // across loads.
                        contractEntities = new ArrayList<>();
                        return ContractModel.queryContractsByIds(contractIds);
                    }
                }).flatMap(new Function<List<Contract>, Observable<MarketPriceResponse>>() {
                    @Override
                    public Observable<MarketPriceResponse> apply(@NonNull List<Contract> contracts) throws Exception {
                        for (Contract contract : contracts) {
                            ContractEntity contractEntity = new ContractEntity(contract);
                            entityById.put(contract.getContractId(), contractEntity);
                            contractEntities.add(contractEntity);
                        }

                        return loadPrice(contractIds);
                    }
                })
                .map(new Function<MarketPriceResponse, List<MultiItemEntity>>() {
                    @Override
                    public List<MultiItemEntity> apply(@NonNull MarketPriceResponse priceResponse) throws Exception {
                        for (MarketPriceItem item : priceResponse.getItems()) {
                            updateEntity(item);
                        }

                        List<MultiItemEntity> list = new ArrayList<>();
                        ContractExchangeHeader header = null;
                        // Contracts before the first main contract have no header and are left
                        // out; e.g. [B, A-main, C, D-main] gives two headers: A with sub-items A
                        // and C, and D with sub-item D. Each header also lists its own contract as
                        // the first sub-item.
                        for (ContractEntity contractEntity : contractEntities) {
                            if (contractEntity.getContract().isMain()) {
                                if (header != null) {
                                    list.add(header);
                                }
                                header = new ContractExchangeHeader(contractEntity);
                                header.addSubItem(new ContractExchangeItem(contractEntity));
                            } else if (header != null) {
                                header.addSubItem(new ContractExchangeItem(contractEntity));
                            }
                        }

                        if (header != null) {
                            list.add(header);
                        }
                        return list;
                    }
                }).onErrorResumeNext(new HttpResultFunc("ContractExchangeModel_getContractByExchange")).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refreshes quotes in place and emits "success". This chain has no error handler, so a failed
     * request reaches the subscriber as onError.
     */
    @Override
    public Observable updateData() {
        if (contractIds != null) {
            return loadPrice(contractIds)
                    .map(new Function<MarketPriceResponse, Object>() {
                        @Override
                        public Object apply(@NonNull MarketPriceResponse response) throws Exception {
                            for (MarketPriceItem item : response.getItems()) {
                                updateEntity(item);
                            }
                            return "success";
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just("fail");
        }

    }


    /**
     * Quotes for ids with no entity are ignored.
     */
    private void updateEntity(MarketPriceItem item) {
        ContractEntity contractEntity = entityById.get(item.getContractId());
        if (contractEntity != null) {
            contractEntity.update(item);
        }
    }
}
