/*
 * Caches per-product profit-and-loss precision settings for the current account, grouped by
 * exchange. init fetches the server's settings and reads the exchanges (except the CASH and SPOT
 * security types) and their contracts from the default Realm. It then builds one PnlDiff per
 * product, using the server value when present and a new local default otherwise. The finished map
 * is assigned to the volatile diffsByExchange only after every exchange has loaded, so readers see
 * either the previous map or the complete new one. updateDiff sends one change to the server and
 * then patches the cached entry in place.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.trade.TradePnlDiffUpdateRequest;
import com.quaroza.data.network.rest.response.trade.PnlDiff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;

/**
 * 浮动盈亏保留精度Model
 */

public class PnlDiffModel {
    private static final String modelName = "PnlDiffModel";

    /**
     * Detached copies of the exchanges from the last init, sorted by name.
     */
    private static List<Exchange> exchanges;
    /**
     * Maps an exchange id to its ordered PnlDiff list. It is volatile so that a map assigned by
     * init on an io thread is visible to readers on other threads.
     */
    private static volatile Map<String, List<PnlDiff>> diffsByExchange;
    // Map being filled by init; published to diffsByExchange once complete.
    private static Map<String, List<PnlDiff>> loadingDiffs;

    public static Observable<String> init(boolean force) {
        // Skips the request when a non-empty cache exists, unless force is set. An empty map left
        // by an earlier init counts as not loaded.
        if (diffsByExchange != null && diffsByExchange.size() > 0 && !force) {
            return Observable.just("success");
        }
        return ApiManager.getInstance().getTradeService()
                .queryPnlDiff(AccountModel.getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function<Object, Map<String, PnlDiff>>() {
                    @Override
                    public Map<String, PnlDiff> apply(Object data) throws Exception {
                        // A response that is not a Map is treated as having no server settings, so
                        // every product gets a local default.
                        if (data instanceof Map) {
                            return (Map<String, PnlDiff>) data;
                        }
                        return new HashMap<>();
                    }
                })
                .map(new Function<Map<String, PnlDiff>, String>() {
                    @Override
                    public String apply(Map<String, PnlDiff> diffMap) throws Exception {
                        Realm dataStore = null;
                        try {
                            dataStore = Realm.getDefaultInstance();
                            // 查询交易所，排除CASH和SPOT类型
                            exchanges = dataStore.copyFromRealm(dataStore
                                    .where(Exchange.class)
                                    .notEqualTo("securityType", "CASH")
                                    .notEqualTo("securityType", "SPOT")
                                    .sort("name")
                                    .findAll());
                            // 按交易所加载各品种的盈亏精度
                            synchronized (PnlDiffModel.class) {
                                // The class lock serialises concurrent inits, because loadingDiffs
                                // is one shared field that loadExchangeDiffs writes to.
                                loadingDiffs = new HashMap<>();
                                for (Exchange exchange : exchanges) {
                                    loadExchangeDiffs(dataStore, exchange.getExchangeId(), diffMap);
                                }
                                // If an exception escapes the loop, this line is skipped and the
                                // previous map stays in use.
                                diffsByExchange = loadingDiffs;
                                loadingDiffs = null;
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        } finally {
                            if (dataStore != null) {
                                dataStore.close();
                            }
                        }
                        // Emits "success" even after a logged load error.
                        return "success";
                    }
                })
                .onErrorResumeNext(new HttpResultFunc(modelName + "_init"))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Contracts are visited in symbolName order, and only the first contract of each product adds
     * an entry, carrying that contract's symbol data. Two contracts of one product yield one
     * entry.
     */
    private static void loadExchangeDiffs(Realm store, String exchangeId, Map<String, PnlDiff> diffMap) {
        List<Contract> contracts = store.where(Contract.class)
                .equalTo("exchangeId", exchangeId)
                .sort("symbolName")
                .findAll();
        List<PnlDiff> diffList = new ArrayList<>();
        for (Contract contract : contracts) {
            String product = contract.getProductId();
            PnlDiff diff = findOrCreateDiff(diffList, diffMap.get(product), product, contract.isInterestContract());
            if (diff != null) {
                diff.setData(product, contract.getSymbol(), contract.getSymbolName());
                diffList.add(diff);
            }
        }
        loadingDiffs.put(exchangeId, diffList);
    }

    /**
     * Returns null when the product is already in diffList, and the caller skips it. Otherwise it
     * returns the server's own object, which the caller then mutates with setData.
     */
    private static PnlDiff findOrCreateDiff(List<PnlDiff> diffList, PnlDiff remote, String product, boolean isInterest) {
        for (PnlDiff item : diffList) {
            if (item.getProductId().equals(product)) {
                return null;
            }
        }
        if (remote != null) {
            return remote;
        } else {
            // 本地新增
            return new PnlDiff(isInterest);
        }
    }

    public static List<Exchange> getExchanges() {
        if (exchanges == null) {
            return new ArrayList<>();
        }
        return exchanges;
    }

    /**
     * Returns an empty list before any load, but null for an exchange id absent from a loaded map.
     */
    public static List<PnlDiff> getDiffs(String exchangeId) {
        if (diffsByExchange == null) {
            return new ArrayList<>();
        }
        return diffsByExchange.get(exchangeId);
    }

    /**
     * A cache miss returns a new default built from the contract, and that default is not added to
     * the cache.
     */
    public static PnlDiff getPnlDiff(Contract contract) {
        if (diffsByExchange != null) {
            List<PnlDiff> diffs = diffsByExchange.get(contract.getExchangeId());
            if (diffs != null) {
                for (PnlDiff diff : diffs) {
                    if (diff.getProductId().equals(contract.getProductId())) {
                        return diff;
                    }
                }
            }
        }

        PnlDiff diff = new PnlDiff(contract.isInterestContract());
        diff.setData(contract.getProductId(), contract.getSymbol(), contract.getSymbolName());
        return diff;
    }

    /**
     * 修改盈亏保留精度
     */
    public static Observable<String> updateDiff(final String exchangeId,
                                                final String productId, final int valueDiff, final int interestDiff) {
        // Network or server errors become the string "fail" instead of an error signal, unlike
        // init, which routes errors to HttpResultFunc.
        return ApiManager.getInstance().getTradeService()
                .updatePnlDiff(new TradePnlDiffUpdateRequest(AccountModel.getAccountId2(),
                        Collections.singletonList(new PnlDiff(productId, valueDiff, interestDiff))))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function<Object, String>() {
                    @Override
                    public String apply(Object data) throws Exception {
                        try {
                            // 更新本地数据
                            Logger.d("updatePnlDiff: " + exchangeId + "," + productId + "," + valueDiff + "," + interestDiff);
                            // Any exception here, such as having no loaded cache or an unknown
                            // exchange id, is logged, and the call still emits "success".
                            List<PnlDiff> diffs = diffsByExchange.get(exchangeId);
                            for (PnlDiff diff : diffs) {
                                if (diff.getProductId().equals(productId)) {
                                    Logger.d("updatePnlDiff: 更新本地数据");
                                    diff.updateDiff(valueDiff, interestDiff);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                        }
                        return "success";
                    }
                })
                .onErrorReturn(e -> "fail")
                .observeOn(AndroidSchedulers.mainThread());
    }
}
