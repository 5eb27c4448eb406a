/*
 * Builds a grouped contract list for one category and keeps its prices current. loadDataByKeyword
 * fetches the category's contract ids and stores them, loads the contracts and wraps each in a
 * ContractEntity indexed in entityMap. It then loads and applies prices and groups the entities
 * under headers made from main contracts. updateData reuses the stored ids and entities to refresh
 * prices in place; before any load has stored ids, it emits "fail".
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractCategoryHeader;
import com.quaroza.data.data.market.ContractCategoryItem;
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

public class ContractCategoryModel extends MarketModel implements MultiItemListContract.MultiItemListPresenter {

    /**
     * Error label prefix. It differs from the class name, so errors are reported as
     * ContractCategoryInnerModel_getContractByCategory.
     */
    private static final String TAG = "ContractCategoryInnerModel";
    /**
     * Maps a contract id to its entity so a price item reaches the matching entity. It is never
     * cleared, so entities from earlier loads stay in it.
     */
    private HashMap<String, ContractEntity> entityMap = new HashMap<>();
    /**
     * Ids of the last loaded category, set inside the pipeline. It stays null until the first load
     * stores it, which is what updateData checks.
     */
    private List<String> contractIds;

    /**
     * Entities in the order the contract lookup returned them; this order drives the grouping. A
     * new list replaces it on each load.
     */
    private List<ContractEntity> contractEntities;

    @Override
    public Observable loadDataByKeyword(String mkt) {
        return ApiManager.getInstance()
                .getContractService()
                .getContractsByCategory(mkt)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<Object, Observable<List<Contract>>>() {
                    @Override
                    public Observable<List<Contract>> apply(@NonNull Object response) throws Exception {
                        return storeContractIds((ContractIdsResponse) response);
                    }

                    // Writes shared fields from inside the pipeline, so the ids and the fresh
                    // entity list are set before createEntities and buildCategoryList read them.
                    public Observable<List<Contract>> storeContractIds(@NonNull ContractIdsResponse response) {
                        contractIds = response.getContractIds();
                        contractEntities = new ArrayList<>();
                        return ContractModel.queryContractsByIds(contractIds);
                    }
                })
                .flatMap(new Function<Object, Observable<MarketPriceResponse>>() {
                    @Override
                    public Observable<MarketPriceResponse> apply(@NonNull Object contracts) throws Exception {
                        return createEntities((List<Contract>) contracts);
                    }

                    // Prices are requested for every stored id, not only for the contracts the
                    // lookup returned. updateContractPrice ignores price items that have no
                    // entity.
                    public Observable<MarketPriceResponse> createEntities(@NonNull List<Contract> contracts) {
                        for (Contract contract : contracts) {
                            ContractEntity entity = new ContractEntity(contract);
                            entityMap.put(contract.getContractId(), entity);
                            contractEntities.add(entity);
                        }
                        return loadPrice(contractIds);
                    }
                })
                .map(new Function<Object, List<MultiItemEntity>>() {
                    @Override
                    public List<MultiItemEntity> apply(@NonNull Object marketPriceResponse) throws Exception {
                        return buildCategoryList((MarketPriceResponse) marketPriceResponse);
                    }

                    public List<MultiItemEntity> buildCategoryList(@NonNull MarketPriceResponse response) {
                        for (MarketPriceItem item : response.getItems()) {
                            updateContractPrice(item);
                        }

                        List<MultiItemEntity> displayedItems = new ArrayList<>();
                        // 列表第一层分类item
                        ContractCategoryHeader categoryHeader = null;

                        // Non-main contracts that come before the first main contract are dropped,
                        // because no header is open yet. For example, main A, B, C, main D, E
                        // gives header A with A, B, C and header D with D, E.
                        for (ContractEntity entity : contractEntities) {
                            // 主力合约设置为分类
                            if (entity.getContract().isMain()) {
                                // 同时把上一个分类添加进 displayedItems
                                if (categoryHeader != null) {
                                    displayedItems.add(categoryHeader);
                                }

                                // 创建新的分类
                                categoryHeader = new ContractCategoryHeader(entity);
                                // 将主力合约在加入一份到 item 中
                                ContractCategoryItem item = new ContractCategoryItem(entity);
                                categoryHeader.addSubItem(item);
                            } else {
                                // 把合约添加到分类的子列表中
                                if (categoryHeader != null) {
                                    categoryHeader.addSubItem(new ContractCategoryItem(entity));
                                }
                            }
                        }

                        // 把最后一个分类加到列表中
                        if (categoryHeader != null) {
                            displayedItems.add(categoryHeader);
                        }
                        return displayedItems;
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getContractByCategory"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable updateData() {

        // Without stored ids, no request is made and the Observable emits "fail". Otherwise prices
        // are applied to the existing entities and "success" is emitted on the main thread. This
        // chain adds no ServerResultFunc or HttpResultFunc step.
        if (contractIds != null) {
            return loadPrice(contractIds)
                    .map(new Function<Object, Object>() {
                        @Override
                        public Object apply(@NonNull Object marketPriceResponse) throws Exception {
                            return applyPrices((MarketPriceResponse) marketPriceResponse);
                        }

                        public Object applyPrices(@NonNull MarketPriceResponse response) {
                            for (MarketPriceItem item : response.getItems()) {
                                updateContractPrice(item);
                            }
                            return "success";
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just("fail");
    }

    /**
     * Looks up the entity by the item's contract id and skips items whose id has no entity.
     */
    private void updateContractPrice(MarketPriceItem item) {
        ContractEntity entity = entityMap.get(item.getContractId());
        if (entity != null) {
            entity.update(item);
        }
    }
}
