/*
 * Loads every price warning from the server and keeps only those that are switched on and whose
 * contract exists in the local Realm store. Each kept item gets a detached copy of its contract
 * attached. The lookup runs on the io scheduler, and results arrive on the main thread.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class MarketAlarmAllModel extends MarketModel implements MarketWarningContract.MarketWarningPresenter {
    private static final String TAG = "MarketAlarmAllModel";

    @Override
    public Observable<List<MarketWarningItem>> queryAllWarnings() {
        return ApiManager.getInstance().getQuotesService().getWarningList()
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<>())
                .map(new Function<Object, List<MarketWarningItem>>() {
                    @Override
                    public List<MarketWarningItem> apply(Object o) throws Exception {
                        // Any exception during the lookup, including a response of another type,
                        // is logged and returns the items gathered so far instead of an error.
                        List<MarketWarningItem> items = new ArrayList<>();
                        Realm dataStore = null;
                        try {
                            MarketQueryWarningResponse warningResponse = (MarketQueryWarningResponse) o;
                            if (!CollectionUtils.isEmpty(warningResponse.getItems())){
                                // The Realm instance is opened only when there are items, and the
                                // finally block closes it on every path.
                                dataStore = Realm.getDefaultInstance();
                                for (MarketWarningItem item :warningResponse.getItems()){
                                    if (!item.isOn()){
                                        //未开启的提醒不展示
                                        continue;
                                    }
                                    // Warnings whose contract id is not found in the local store
                                    // are left out of the result.
                                    Contract contract = dataStore.where(Contract.class)
                                            .equalTo("contractId", item.getContractId()).findFirst();
                                    if (contract != null) {
                                        // copyFromRealm makes an unmanaged copy, so the contract
                                        // can still be read after the Realm instance is closed
                                        // below and on the main thread.
                                        item.setContract(dataStore.copyFromRealm(contract));
                                        items.add(item);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        } finally {
                            if (dataStore != null) {
                                dataStore.close();
                            }
                        }
                        return items;
                    }
                }).onErrorResumeNext(new HttpResultFunc<List<MarketWarningItem>>(TAG + "_getAllWarning"))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
