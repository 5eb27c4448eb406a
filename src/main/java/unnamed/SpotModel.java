/*
 * Keeps spot-market contract entities updated with brief prices. A static cache maps localized
 * group names to entity lists; cacheEntities fills it and getGroupEntities looks groups up by
 * symbol. Each instance remembers the contract ids and entities from the first call whose sections
 * contain non-header rows. It requests price briefs for those ids on the io scheduler, updates the
 * matching entities in place, and then emits "success" on the main thread. onDestroy clears the
 * shared cache.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.market.ContractSpotSection;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class SpotModel extends MarketModel implements ContractSpotContract.ContractSpotModel {
    private static final String modelName = "SpotModel";


    /**
     * Static, so it is shared by every instance. Keys are the localized group names, filled by
     * cacheEntities and emptied by onDestroy().
     */
    private static HashMap<String, ArrayList<ContractEntity>> entityCache = new HashMap<>();

    /**
     * Replaces any list already stored for the group; the list reference itself is kept, not
     * copied.
     */
    public static void cacheEntities(String group, ArrayList<ContractEntity> list){
        entityCache.put(group, list);
    }

    /**
     * Ten currency symbols map to the group_finance_cny string, and USOIL, UKOIL, GOLD and SILVER
     * map to group_finance_oil. Any other symbol, or a group with nothing cached, yields a new
     * empty list, while a hit returns the cached list itself.
     */
    public static ArrayList<ContractEntity> getGroupEntities(Contract contract){
        String group = null;
        switch (contract.getSymbolId()){
            case "FT_SY_USDCNY":
            case "FT_SY_USDCNH":
            case "FT_SY_EURUSD":
            case "FT_SY_USDJPY":
            case "FT_SY_GBPUSD":
            case "FT_SY_USDCHF":
            case "FT_SY_USDCAD":
            case "FT_SY_AUDUSD":
            case "FT_SY_NZDUSD":
            case "FT_SY_USDindex":
                group = ResourceUtils.getString(R.string.group_finance_cny);
                break;
            case "FT_SY_USOIL":
            case "FT_SY_UKOIL":
            case "FT_SY_GOLD":
            case "FT_SY_SILVER":
                group = ResourceUtils.getString(R.string.group_finance_oil);
                break;
        }
        ArrayList<ContractEntity> list = null;
        if(entityCache != null && group != null){
            list = entityCache.get(group);
        }
        if(list == null){
            return new ArrayList<>(0);
        }
        return list;
    }

    private List<String> contractIds = new ArrayList<>();
    private HashMap<String, ContractEntity> contractEntityById = new HashMap<>();

    @Override
    public Observable getContractSpotSections(List<ContractSpotSection> sections) {
        // Ids and entities are collected only while either store is empty, so later calls reuse
        // the first populated set and ignore newly passed sections. Header rows are skipped.
        if(contractIds.isEmpty() || contractEntityById.isEmpty()){
            for(int i = 0 ; i < sections.size() ; i ++){
                ContractEntity entity = sections.get(i).t;
                if(!sections.get(i).isHeader){
                    contractIds.add(entity.getContract().getContractId());
                    contractEntityById.put(entity.getContract().getContractId(), entity);
                }
            }
        }
        return fetchPriceBrief()
                .map(new Function<MarketPriceBriefResponse, Object>() {
                    @Override
                    public Object apply(MarketPriceBriefResponse response) throws Exception {
                        // Entities are updated in place, so the ContractEntity objects inside the
                        // passed sections show the new prices; the emitted "success" string
                        // carries no data.
                        for(MarketPriceBriefItem item : response.getItems()){
                            applyPriceItem(item);
                        }
                        return "success";
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any failure, including one raised in ServerResultFunc, becomes an empty response stamped
     * with the current time, so getContractSpotSections still emits "success" with nothing
     * updated.
     */
    private Observable<MarketPriceBriefResponse> fetchPriceBrief(){
        return ApiManager.getInstance()
                .getQuotesService()
                .getPriceBrief(new MarketPriceBriefRequest(contractIds))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<MarketPriceBriefResponse>())
                .onErrorReturn(e -> new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<>()));
    }

    /**
     * Price items whose contract id was not collected from the sections are ignored.
     */
    private void applyPriceItem(MarketPriceBriefItem item){
        ContractEntity entity = contractEntityById.get(item.getContractId());
        if(entity != null){
            entity.update(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is static, so destroying any one instance empties the groups for every other
        // caller of getGroupEntities.
        if(entityCache != null){
            entityCache.clear();
        }
    }
}
