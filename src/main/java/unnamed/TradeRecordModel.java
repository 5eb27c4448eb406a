/*
 * Fetches the symbols the current account has traded and turns them into ContractSymbol entries,
 * each pairing a symbol with its display name from the local Realm Contract table. The lookup runs
 * in a map step on the io scheduler and the result is delivered on the main thread. Request errors
 * go to HttpResultFunc tagged "TradeRecordModel_getAccountSymbol".
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractSymbol;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.Realm;

public class TradeRecordModel extends MarketModel implements AccountSymbolContract.AccountSymbolModel{
    private static final String modelName = "TradeRecordModel";

    public Observable<List<ContractSymbol>> getAccountSymbols(){
        return ApiManager.getInstance()
                .getTradeService()
                .getTradeSymbols(AccountModel.getAccountId2())
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc<List<String>>())
                .map(new Function<List<String>, List<ContractSymbol>>() {
                    @Override
                    public List<ContractSymbol> apply(List<String> strings) throws Exception {
                        List<ContractSymbol> list = new ArrayList<>();
                        Realm dataStore = null;
                        try{
                            // The Realm instance is opened on the io thread that runs this step
                            // and closed in finally, so it is released even when a lookup throws.
                            dataStore = Realm.getDefaultInstance();
                            for (String string : strings){
                                Contract contract = dataStore.where(Contract.class)
                                        .equalTo("symbol", string).findFirst();
                                // Symbols with no stored Contract are dropped, so the result can
                                // be shorter than the server list. A failing lookup is logged, and
                                // the entries built so far are returned.
                                if(contract!=null){
                                    ContractSymbol contractSymbol = new ContractSymbol(string,contract.getSymbolName());
                                    list.add(contractSymbol);
                                }
                            }
                        }catch (Exception e){
                            ErrorLogger.logError(e);
                        }finally {
                            if(dataStore!=null){
                                dataStore.close();
                            }
                        }

                        return list;
                    }
                }).onErrorResumeNext(new HttpResultFunc(modelName + "_getAccountSymbol"))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
