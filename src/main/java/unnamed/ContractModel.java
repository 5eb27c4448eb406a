/*
 * Keeps a local Realm copy of contract reference data in step with the server and answers lookups
 * against it. updateContractAll fetches the full contract list, links each contract to its
 * exchange and category, replaces the stored rows and records the time, language and hash in
 * preferences. The static updating flag and a five-minute window keep it from running too often.
 * The lookup methods open the default Realm, copy matching rows out so they outlive the closed
 * instance, and return them; the Observable variants run the same lookups on the io scheduler, and
 * some start a background refresh first. clearContracts wipes the tables and resets the
 * preferences so the next update is not skipped.
 */
package unnamed;

import com.quaroza.data.data.contract.Category;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractDescription;
import com.quaroza.data.data.contract.ContractPriceConfig;
import com.quaroza.data.data.contract.ContractPriceIncrement;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractAllData;
import com.quaroza.data.network.rest.response.contract.ContractAllResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.reactivex.annotations.NonNull;

public class ContractModel {

    private static final String TAG = "ContractModel";

    /**
     * Guards against overlapping updates. It is set once a request is about to be built, and
     * cleared in the finally block of the storing step or in onErrorReturn. While it is set,
     * further calls return "unnecessary" without a request. The early returns for no login and a
     * recent update leave it untouched.
     */
    private static boolean updating = false;

    /**
     * 更新合约基本资料
     */
    public static Observable<String> updateContractAll() {
        // Without a login the method returns "fail" at once, leaving the flag and the preferences
        // unchanged.
        if (!AccountModel.isLoggedIn()) {
            return Observable.just("fail");
        }
        long last = SpUtils.getLong("tools", "realm_last_update_time", 0L);
        // 语言变化时也要更新合约资料
        String lastLang = SpUtils.getString("tools", "last_lang", "zh-cn");
        // Resetting last to 0 makes the difference equal to the full epoch milliseconds, far above
        // the threshold, so a language change always forces a request.
        if (!lastLang.equals(AppLanguage.getCurrentLanguage())) {
            last = 0;
        }
        long current = System.currentTimeMillis();
        long difference = current - last;
        // 300000 ms is five minutes. For example, a last update stored 120000 ms ago gives a
        // difference of 120000, which is below 300000, so the call emits "unnecessary" and sends
        // no request.
        if (difference < 300000L) {
            return Observable.just("unnecessary");
        }
        if (updating) {
            return Observable.just("unnecessary");
        }
        updating = true;
        // The hash saved by the last successful store is sent with the request. When none is
        // saved, the default is "Android" plus the current millis, so it differs on every call.
        // The stored value is replaced by the response's hash only after the contracts are
        // written.
        String md5 = SpUtils.getString("tools", "realm_contract_md5", "Android" + System.currentTimeMillis());
        final long begin = System.currentTimeMillis();
        Logger.d("updateContractAll: 开始更新合约基本资料:%s", md5);
        // The steps run in this order: request on io, unwrap through ServerResultFunc, cast,
        // store. An error thrown before the storing step, including by the request or by
        // ServerResultFunc, reaches onErrorReturn, which clears the flag and emits "fail", so
        // subscribers never receive onError.
        return ApiManager.getInstance().getContractService().getAllContracts(md5)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, ContractAllResponse>() {
                    @Override
                    public ContractAllResponse apply(@NonNull Object o) throws Exception {
                        // A failed cast is caught and replaced by an empty response, so the
                        // storing step runs on it instead of the stream failing.
                        try {
                            return (ContractAllResponse) o;
                        } catch (Exception e) {
                            return new ContractAllResponse();
                        }
                    }
                })
                .map(new Function<ContractAllResponse, String>() {
                    @Override
                    public String apply(@NonNull ContractAllResponse response) throws Exception {
                        long time = System.currentTimeMillis();
                        Logger.d("updateContractAll: 获取到数据%s", time - begin);
                        ContractAllData contractAll = response.getData();
                        Realm dataStore = null;
                        try {
                            // When the data is null nothing is written and the old hash is kept.
                            // The time and language are still saved and "success" is returned, so
                            // calls in the next five minutes are skipped.
                            if (contractAll != null) {
                                // Linking happens before the transactions so that insertOrUpdate
                                // writes the contracts with their exchange and category objects
                                // attached.
                                attachExchanges(contractAll.getContracts(), contractAll.getExchanges());
                                attachCategories(contractAll.getContracts(), contractAll.getCategories());
                                dataStore = Realm.getDefaultInstance();
                                // This transaction drops only the four dependent tables. Contract,
                                // Exchange and Category rows are written by insertOrUpdate below,
                                // so contracts absent from the response are not removed by this
                                // step.
                                dataStore.beginTransaction();
                                dataStore.delete(ContractDescription.class);
                                dataStore.delete(ContractPriceConfig.class);
                                dataStore.delete(ContractPriceIncrement.class);
                                dataStore.delete(FTDecimal.class);
                                dataStore.commitTransaction();

                                // The deletions were committed separately, so they persist even if
                                // this insert fails.
                                dataStore.beginTransaction();
                                dataStore.insertOrUpdate(contractAll.getContracts());
                                dataStore.commitTransaction();
                                SpUtils.putString("tools", "realm_contract_md5", response.getMd5());
                            }
                            SpUtils.putLong("tools", "realm_last_update_time", System.currentTimeMillis());
                            SpUtils.putString("tools", "last_lang", AppLanguage.getCurrentLanguage());
                            return "success";
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                            // An exception while storing yields "fail", like failures before
                            // this step.
                            return "fail";
                        } finally {
                            // The instance is null when the data was null or when
                            // getDefaultInstance threw; otherwise it is closed on every path.
                            if (dataStore != null) {
                                dataStore.close();
                            }
                            // The first log measures the whole run since the request was built;
                            // the second measures only the time since the data arrived, i.e. the
                            // storing step.
                            Logger.d("updateContractAll: 结束更新合约基本资料%s", System.currentTimeMillis() - begin);
                            Logger.d("updateContractAll: 结束更新合约基本资料%s", System.currentTimeMillis() - time);
                            // Clearing the flag here covers both the success and the exception
                            // paths of the storing step.
                            updating = false;
                        }
                    }
                }).onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(@NonNull Throwable throwable) throws Exception {
                        Logger.d("apply: 更新失败%s", throwable.getMessage());
                        updating = false;
                        return "fail";
                    }
                });
    }

    /**
     * Fire and forget: onErrorReturn turns errors into "fail", so this bare subscribe never
     * receives onError.
     */
    private static void refreshContracts() {
        updateContractAll().subscribe();
    }

    /**
     * For each contract this takes the first exchange whose id equals the contract's exchangeId.
     * Contracts with no match keep whatever exchange they already had. The cost is contracts times
     * exchanges comparisons.
     */
    private static void attachExchanges(List<Contract> contracts, List<Exchange> exchanges) {
        for (Contract contract : contracts) {
            for (Exchange exchange : exchanges) {
                if (exchange.getExchangeId().equals(contract.getExchangeId())) {
                    contract.setExchange(exchange);
                    break;
                }
            }
        }
    }

    /**
     * Same matching as attachExchanges, by categoryId, with the first matching category winning.
     */
    private static void attachCategories(List<Contract> contracts, List<Category> categories) {
        for (Contract contract : contracts) {
            for (Category category : categories) {
                if (category.getCategoryId().equals(contract.getCategoryId())) {
                    contract.setCategory(category);
                    break;
                }
            }
        }
    }

    /**
     * findFirst is followed by copyFromRealm, so the returned object is detached and usable after
     * close. Any exception from the lookup or the copy is logged and null is returned.
     */
    public static Contract getContractById(String contractId) {
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            return dataStore.copyFromRealm(dataStore.where(Contract.class).equalTo("contractId", contractId).findFirst());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        return null;
    }

    /**
     * The refresh is started but not awaited, so the lookup, run on io when subscribed, reads
     * whatever is stored at that moment.
     */
    public static Observable<Contract> queryContractById(final String contractId) {
        refreshContracts();
        return Observable.just("query").subscribeOn(Schedulers.io()).map(new Function<String, Contract>() {
            @Override
            public Contract apply(@NonNull String s) throws Exception {
                return getContractById(contractId);
            }
        });
    }

    public static List<Contract> getContractsByIds(List<String> contractIds) {
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            // Realm's in filter takes an array, so the list is copied into one.
            String[] ids = new String[contractIds.size()];
            for (int i = 0; i < contractIds.size(); i++) {
                ids[i] = contractIds.get(i);
            }
            List<Contract> contracts = dataStore.copyFromRealm(dataStore.where(Contract.class)
                    .in("contractId", ids).findAll());
            // Realm's result order is unrelated to the input, so sorting restores the caller's
            // order. For example, contractIds [B, A] ranks B at 0 and A at 1, so B comes first.
            Collections.sort(contracts, new ContractOrderComparator(contractIds));
            return contracts;
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        // On an exception an empty list is returned, not null, unlike the single-contract lookups.
        return new ArrayList<>();
    }

    /**
     * Same pattern as queryContractById: a refresh that is not awaited, then the lookup on io.
     */
    public static Observable<List<Contract>> queryContractsByIds(final List<String> contractIds) {
        refreshContracts();
        return Observable.just("query").subscribeOn(Schedulers.io()).map(new Function<String, List<Contract>>() {
            @Override
            public List<Contract> apply(@NonNull String s) throws Exception {
                return getContractsByIds(contractIds);
            }
        });
    }

    /**
     * Orders contracts by the position of their contractId in the given list; compare delegates
     * through compareContracts to compareContractIds.
     */
    public static class ContractOrderComparator implements Comparator<Contract> {

        private List<String> symbolOrder;

        public ContractOrderComparator(List<String> symbolOrder) {
            this.symbolOrder = symbolOrder;
        }

        @Override
        public int compare(Contract o1, Contract o2) {
            return compareContracts(o1, o2);
        }

        public int compareContracts(Contract o1, Contract o2) {
            return compareContractIds(o1, o2);
        }

        public int compareContractIds(Contract o1, Contract o2) {
            int index1 = indexOfSymbol(o1.getContractId());
            int index2 = indexOfSymbol(o2.getContractId());
            // Both indices lie between 0 and size minus 1, so the subtraction cannot overflow. A
            // negative result puts o1 first.
            return index1 - index2;
        }

        private int indexOfSymbol(String contractId) {
            for (int i = 0; i < symbolOrder.size(); i++) {
                if (symbolOrder.get(i).equals(contractId)) {
                    return i;
                }
            }
            // An id not in the list maps to 0, the same rank as the first entry, so such contracts
            // sort alongside the first listed one. For duplicate entries the first occurrence
            // counts.
            return 0;
        }
    }

    public static void clearContracts() {
        // The deletion runs on an io thread in HttpObserver.onNext, and the caller returns
        // immediately.
        Observable.just("clear").subscribeOn(Schedulers.io()).subscribe(new HttpObserver<String>() {
            @Override
            public void onNext(@NonNull String s) {
                Realm dataStore = null;
                try {
                    dataStore = Realm.getDefaultInstance();
                    // All seven tables are cleared in one transaction, unlike the update, which
                    // drops only four.
                    dataStore.beginTransaction();
                    dataStore.delete(Contract.class);
                    dataStore.delete(Exchange.class);
                    dataStore.delete(Category.class);
                    dataStore.delete(ContractDescription.class);
                    dataStore.delete(ContractPriceConfig.class);
                    dataStore.delete(ContractPriceIncrement.class);
                    dataStore.delete(FTDecimal.class);
                    dataStore.commitTransaction();
                    Logger.d("onNext: 清空数据库成功");
                    // A time of 0 lets the next update pass the five-minute check, and a fresh
                    // hash replaces the stored one. Both happen only after the commit, so an
                    // exception skips them.
                    SpUtils.putLong("tools", "realm_last_update_time", 0L);
                    SpUtils.putString("tools", "realm_contract_md5", "Android" + System.currentTimeMillis());
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                } finally {
                    if (dataStore != null) {
                        dataStore.close();
                    }
                }
            }
        });
    }

    /**
     * For each input string, matched against the symbol field rather than symbolId, this takes the
     * first online main contract. Symbols with no match are skipped, so the result can be shorter
     * than the input; it follows the input order. On an exception, the contracts collected so far
     * are returned.
     */
    public static List<Contract> getMainContractsBySymbols(List<String> symbols) {
        List<Contract> contracts = new ArrayList<>();
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            for (String symbol : symbols) {
                Contract contract = dataStore.where(Contract.class).equalTo("symbol", symbol)
                        .equalTo("isMain", true)
                        .equalTo("status", "Online")
                        .findFirst();
                if (contract != null) {
                    contracts.add(dataStore.copyFromRealm(contract));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        return contracts;
    }

    /**
     * Same filters as getMainContractsBySymbols for a single symbol; returns null on an exception.
     */
    public static Contract getMainContractBySymbol(String symbol) {
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            return dataStore.copyFromRealm(dataStore.where(Contract.class).equalTo("symbol", symbol)
                    .equalTo("isMain", true)
                    .equalTo("status", "Online")
                    .findFirst());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        return null;
    }

    /**
     * Matches on symbolId instead of symbol, with the same main and online filters.
     */
    public static Contract getMainContractBySymbolId(String symbolId) {
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            return dataStore.copyFromRealm(dataStore.where(Contract.class).equalTo("symbolId", symbolId)
                    .equalTo("isMain", true)
                    .equalTo("status", "Online")
                    .findFirst());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        return null;
    }

    /**
     * Drops the isMain filter, so it returns the first online contract for the symbolId whether it
     * is main or not.
     */
    public static Contract getOnlineContractBySymbolId(String symbolId) {
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            return dataStore.copyFromRealm(dataStore.where(Contract.class).equalTo("symbolId", symbolId)
                    .equalTo("status", "Online")
                    .findFirst());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        return null;
    }

    /**
     * @param symbolId   产品的代码
     * @param contractId 合约的代码
     */
    public static Observable<List<Contract>> queryRelatedContracts(final String symbolId, final String contractId, final boolean update) {
        // The update flag chooses between two result sets; contractId is used only when update is
        // false.
        return Observable.just("query").subscribeOn(Schedulers.io()).map(new Function<String, List<Contract>>() {
            @Override
            public List<Contract> apply(String s) throws Exception {
                List<Contract> contracts = new ArrayList<>();
                if (update) {
                    // With update true, the result holds every online contract of each mapped id,
                    // in array order. An id with no entry in the table adds nothing.
                    String[] underlyingSymbols = getUnderlyingSymbols(symbolId);
                    if (underlyingSymbols != null) {
                        for (String underlyingSymbol : underlyingSymbols) {
                            List<Contract> cs = queryContracts(underlyingSymbol, null, false, false);
                            contracts.addAll(cs);
                        }
                    }
                } else {
                    // With update false, the result first holds the symbolId's contracts with the
                    // given contractId. It then holds the main contracts of the first
                    // getMiniSymbols entry and all online contracts of the second. For example,
                    // "FT_SY_GC" yields the matching contract, then the main online contracts of
                    // "FT_SY_MGC", then all online contracts of "FT_SY_GOLD".
                    List<Contract> cs = queryContracts(symbolId, contractId, true, false);
                    contracts.addAll(cs);
                    String[] miniSymbols = getMiniSymbols(symbolId);
                    if (miniSymbols != null) {
                        if (miniSymbols.length == 1) {
                            cs = queryContracts(miniSymbols[0], null, false, true);
                            contracts.addAll(cs);
                        } else if (miniSymbols.length == 2) {
                            cs = queryContracts(miniSymbols[0], null, false, true);
                            contracts.addAll(cs);

                            cs = queryContracts(miniSymbols[1], null, false, false);
                            contracts.addAll(cs);
                        }
                    }
                }
                return contracts;
            }
        });
    }

    /**
     * A fixed table in which the paired ids map to each other in first position, such as
     * "FT_SY_CL" to "FT_SY_QM" and back, with any second entry shared by the pair. Ids not listed
     * give null.
     */
    private static String[] getMiniSymbols(String symbolId) {
        switch (symbolId) {
            case "FT_SY_CL":
                return new String[]{"FT_SY_QM", "FT_SY_USOIL"};
            case "FT_SY_QM":
                return new String[]{"FT_SY_CL", "FT_SY_USOIL"};
            case "FT_SY_GC":
                return new String[]{"FT_SY_MGC", "FT_SY_GOLD"};
            case "FT_SY_MGC":
                return new String[]{"FT_SY_GC", "FT_SY_GOLD"};
            case "FT_SY_EUR":
                return new String[]{"FT_SY_MEUR", "FT_SY_EURUSD"};
            case "FT_SY_MEUR":
                return new String[]{"FT_SY_EUR", "FT_SY_EURUSD"};
            case "FT_SY_AUD":
                return new String[]{"FT_SY_MAUD", "FT_SY_AUDUSD"};
            case "FT_SY_MAUD":
                return new String[]{"FT_SY_AUD", "FT_SY_AUDUSD"};
            case "FT_SY_HSI":
                return new String[]{"FT_SY_MHI"};
            case "FT_SY_MHI":
                return new String[]{"FT_SY_HSI"};
            case "FT_SY_HHI":
                return new String[]{"FT_SY_MCH"};
            case "FT_SY_MCH":
                return new String[]{"FT_SY_HHI"};
            case "FT_SY_JNI":
                return new String[]{"FT_SY_JMI"};
            case "FT_SY_JMI":
                return new String[]{"FT_SY_JNI"};
            case "FT_SY_JTI":
                return new String[]{"FT_SY_JTM"};
            case "FT_SY_JTM":
                return new String[]{"FT_SY_JTI"};
            case "FT_SY_BTC":
                return new String[]{"FT_SY_XBT"};
            case "FT_SY_XBT":
                return new String[]{"FT_SY_BTC"};
        }
        return null;
    }

    /**
     * Maps an id to one or two ids. "FT_SY_USDCNH" and "FT_SY_USDCNY" share a result, as do
     * "FT_SY_UKOIL" and "FT_SY_USOIL"; any other id gives null.
     */
    private static String[] getUnderlyingSymbols(String symbolId) {
        switch (symbolId) {
            case "FT_SY_USDCNH":
            case "FT_SY_USDCNY":
                return new String[]{"FT_SY_UC", "FT_SY_CNH"};
            case "FT_SY_EURUSD":
                return new String[]{"FT_SY_EUR", "FT_SY_MEUR"};
            case "FT_SY_GBPUSD":
                return new String[]{"FT_SY_GBP"};
            case "FT_SY_AUDUSD":
                return new String[]{"FT_SY_AUD", "FT_SY_MAUD"};
            case "FT_SY_USDJPY":
                return new String[]{"FT_SY_JPY"};
            case "FT_SY_USDCHF":
                return new String[]{"FT_SY_CHF"};
            case "FT_SY_USDCAD":
                return new String[]{"FT_SY_CAD"};
            case "FT_SY_NZDUSD":
                return new String[]{"FT_SY_NZD"};
            case "FT_SY_GOLD":
                return new String[]{"FT_SY_GC", "FT_SY_MGC"};
            case "FT_SY_SILVER":
                return new String[]{"FT_SY_SI"};
            case "FT_SY_UKOIL":
                return new String[]{"FT_SY_CL", "FT_SY_QM"};
            case "FT_SY_USOIL":
                return new String[]{"FT_SY_CL", "FT_SY_QM"};
        }
        return null;
    }

    /**
     * 结果按照contractCode排序, 若最后一个是主力合约则把它移到最前面
     */
    private static List<Contract> queryContracts(String symbolId, String contractId, boolean regardContractId, boolean regardIsMain) {
        List<Contract> contracts = null;
        Realm dataStore = null;
        try {
            dataStore = Realm.getDefaultInstance();
            RealmQuery<Contract> queryBuilder = dataStore.where(Contract.class).equalTo("symbolId", symbolId)
                    .equalTo("status", "Online")
                    .sort("contractCode");
            // The contractId filter applies only when regardContractId is set; regardIsMain
            // restricts the result to main contracts.
            if (regardContractId) {
                queryBuilder.equalTo("contractId", contractId);
            }
            if (regardIsMain) {
                queryBuilder.equalTo("isMain", true);
            }
            contracts = dataStore.copyFromRealm(queryBuilder.findAll());
            // Only the last element is checked. For example, codes [A1, A2, A3] with A3 main
            // become [A3, A1, A2]; a main contract anywhere else stays in place.
            if (!CollectionUtils.isEmpty(contracts) && contracts.get(contracts.size() - 1).isMain()) {
                contracts.add(0, contracts.remove(contracts.size() - 1));
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        } finally {
            if (dataStore != null) {
                dataStore.close();
            }
        }
        // Null is returned when an exception left contracts unassigned.
        return contracts;
    }

}
