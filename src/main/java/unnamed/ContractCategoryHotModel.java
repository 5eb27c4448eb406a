/*
 * Builds a grid of hot contracts grouped by category and keeps their prices current.
 * loadCategories fetches the hot categories and resolves each category's ids to contracts. It
 * turns them into a flat list of header and cell sections, saves the raw response in preferences,
 * then applies brief prices before emitting the sections on the main thread. contractIds and
 * contractMap are filled during that build and reused by loadExchanges, so loadCategories has to
 * run first. The static categoryContracts map exposes each category's entities to other callers
 * until any instance's onDestroy clears it.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractCategorySection;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.response.contract.ContractCategoryHotResponse;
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

public class ContractCategoryHotModel extends MarketModel
        implements ContractCategoryContract.ContractCategoryPresenter {

    private static final String TAG = "ContractCategoryModel";
    /**
     * Static, so every instance shares it and getContractsByCategory reads it. Each value holds
     * only the contracts placed in the grid, not the placeholders. They are the same
     * ContractEntity objects as in contractMap, so price updates show through it too.
     */
    private static HashMap<String, ArrayList<ContractEntity>> categoryContracts = new HashMap<>();

    /**
     * Ids sent in every brief price request; they are appended while sections are built and read
     * by fetchPriceBrief.
     */
    private List<String> contractIds = new ArrayList<>();
    private List<ContractCategorySection> sections = new ArrayList<>();
    /**
     * Maps a contract id to its grid entity so updateEntity can apply price items.
     */
    private HashMap<String, ContractEntity> contractMap = new HashMap<>();

    @Override
    public Observable loadCategories() {
        return ApiManager.getInstance()
                .getContractService()
                .getHotCategories()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .flatMap(new Function<List<ContractCategoryHotResponse>, Observable<MarketPriceBriefResponse>>() {
                    @Override
                    public Observable<MarketPriceBriefResponse> apply(@NonNull List<ContractCategoryHotResponse> responses) throws Exception {
                        // Cleared before rebuilding so a reload keeps no sections or price targets
                        // from the previous response.
                        sections.clear();
                        contractMap.clear();
                        for (ContractCategoryHotResponse response : responses) {
                            // A category with no hot ids, or whose ids resolve to no contracts,
                            // gets neither a header nor cells.
                            if (CollectionUtils.isEmpty(response.getHots())) {
                                continue;
                            }
                            response.setContracts(ContractModel.getContractsByIds(response.getHots()));
                            if (CollectionUtils.isEmpty(response.getContracts())) {
                                continue;
                            }
                            // Both text arguments of the header are the category name of the first
                            // resolved contract.
                            ContractCategorySection headerSection = new ContractCategorySection(true,
                                                                                                response.getCategoryId(),
                                                                                                response.getContracts()
                                                                                                        .get(0)
                                                                                                        .getCategory()
                                                                                                        .getName(),
                                                                                                response.getContracts()
                                                                                                        .get(0)
                                                                                                        .getCategory()
                                                                                                        .getName());
                            // Only the first header actually added is flagged; it need not come
                            // from the first response entry, since skipped categories add nothing.
                            if (sections.size() == 0) {
                                headerSection.setFirstHeader(true);
                            }
                            sections.add(headerSection);
                            ArrayList<ContractEntity> list = new ArrayList<>();
                            // Worked cases: 2 contracts fill i=0 and 1, i=2 gets a placeholder and
                            // i=3 breaks, giving one row of 3. 5 contracts fill i=0 to 4 with a
                            // placeholder at i=5. 8 contracts use only the first 6.
                            for (int i = 0; i < 6; i++) {
                                // 合约少于 4 个时只填充 3 格, 否则填充 6 格
                                if (i > 2 && response.getContracts().size() < 4) {
                                    break;
                                }
                                if (i < response.getContracts().size()) {
                                    Contract contract = response.getContracts().get(i);
                                    ContractEntity newEntity = new ContractEntity(contract);
                                    ContractCategorySection section = new ContractCategorySection(newEntity);
                                    // i % 3 == 0 marks cells 0 and 3, the first cell of each row
                                    // of three.
                                    section.setLeft(i % 3 == 0);
                                    list.add(newEntity);
                                    sections.add(section);
                                    contractIds.add(contract.getContractId());
                                    contractMap.put(contract.getContractId(), newEntity);
                                } else {
                                    ContractCategorySection section = new ContractCategorySection(null);
                                    section.setLeft(i % 3 == 0);
                                    sections.add(section);
                                }
                            }
                            if (null != categoryContracts) {
                                categoryContracts.put(headerSection.getCategoryId(), list);
                            }
                        }
                        // The response list, now carrying the contracts set on it above, is saved
                        // as JSON under the account preference key before prices are requested.
                        SpUtils.put("account",
                                    "contract_category",
                                    GsonUtils.toJson(responses));
                        // fetchPriceBrief turns failures into an empty item list, so the sections
                        // still come through, only without prices.
                        return fetchPriceBrief();
                    }

                })
                .map(new Function<MarketPriceBriefResponse, List<ContractCategorySection>>() {
                    @Override
                    public List<ContractCategorySection> apply(@NonNull MarketPriceBriefResponse response) throws Exception {
                        // Prices are written into the entities in place. The list returned is the
                        // sections field itself, not a copy.
                        for (MarketPriceBriefItem item : response.getItems()) {
                            updateEntity(item);
                        }
                        return sections;
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getCategoryHot"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable loadExchanges() {
        if (contractMap != null) {
            // Refreshes prices for the ids gathered by the last loadCategories. Before that
            // contractMap is empty, so no entity changes and the stream still emits "success".
            return fetchPriceBrief()
                    .map(new Function<MarketPriceBriefResponse, Object>() {
                                 @Override
                        public Object apply(@NonNull MarketPriceBriefResponse response) throws Exception {
                        for (MarketPriceBriefItem item : response.getItems()) {
                            updateEntity(item);
                        }
                        return "success";
                    }
                })
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just("fail");
    }

    /**
     * onErrorReturn sits after the ServerResultFunc map, so errors from the request and from that
     * mapping both become an empty response stamped with the current time.
     */
    private Observable<MarketPriceBriefResponse> fetchPriceBrief() {

        return ApiManager.getInstance().getQuotesService()
                         .getPriceBrief(new MarketPriceBriefRequest(contractIds))
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc())
                         .onErrorReturn(e -> new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<>()));

    }

    private void updateEntity(MarketPriceBriefItem item) {
        ContractEntity entity = contractMap.get(item.getContractId());
        if (null != entity) {
            entity.update(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static map for every instance, not only this one.
        if (null != categoryContracts) {
            categoryContracts.clear();
        }
    }

    /**
     * Returns the stored list itself when present, so the caller and the map share it; an unknown
     * id or a cleared map yields a new empty list.
     */
    public static ArrayList<ContractEntity> getContractsByCategory(String categoryId) {
        ArrayList<ContractEntity> list = (categoryContracts != null ? categoryContracts.get(categoryId) : null);
        return list == null ? new ArrayList<>(0) : list;
    }
}
