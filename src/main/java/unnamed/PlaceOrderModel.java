/*
 * Builds the order-placement view of one contract by chaining requests: contract lookup, price,
 * margin, trading time, then a PnlDiffModel init. Each step fills the shared contractEntity field
 * before the next request starts. The last step emits that same entity, so callers get the fully
 * populated object on the main thread. Any error in the chain is handed to HttpResultFunc, tagged
 * with the method name. saveContractEntity refreshes an existing entity's quote, and
 * queryPortfolioPosition fetches the account's position for one contract, with a zero-valued
 * response as its fallback.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import java.util.Collections;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

@ActivityScope
public class PlaceOrderModel extends TradeModel implements PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter {
    private static final String TAG = "PlaceOrderModel";
    /**
     * Holds the entity being assembled by queryContractEntity; each call replaces it in its first
     * step, so overlapping calls write to this same field.
     */
    private ContractEntity contractEntity;

    @Override
    public Observable<ContractEntity> queryContractEntity(String contractId) {
        return ContractModel.queryContractById(contractId)
                .flatMap(new Function<Contract, Observable<MarketPriceResponse>>() {
                    @Override
                    public Observable<MarketPriceResponse> apply(@NonNull Contract contract) throws Exception {
                        // A fresh entity is created per call; later steps change it in place
                        // rather than passing it down the chain.
                        contractEntity = new ContractEntity(contract);
                        Logger.w("apply: 初始化基础信息");
                        return loadPrice(Collections.singletonList(contractId));
                    }
                })
                .flatMap(new Function<MarketPriceResponse, Observable<ContractMarginResponse>>() {
                    @Override
                    public Observable<ContractMarginResponse> apply(@NonNull MarketPriceResponse marketPriceResponse) throws Exception {
                        // An empty price list leaves the entity without a quote but does not stop
                        // the chain; only the first item is used, since a single id was requested.
                        if (!CollectionUtils.isEmpty(marketPriceResponse.getItems())) {
                            contractEntity.update(marketPriceResponse.getItems().get(0));
                        }
                        Logger.w("apply: 初始化盘口");
                        return getContractMargin(contractId);
                    }
                })
                .flatMap((Function<ContractMarginResponse, Observable<ContractTradingTimeResponse>>) response -> {
                    contractEntity.setMarginResponse(response);
                    Logger.w("apply: 设置保证金");
                    return getContractTradingTime(contractId);
                })
                .flatMap((Function<ContractTradingTimeResponse, Observable<String>>) response -> {
                    contractEntity.setTradingTimeResponse(response);
                    Logger.w("apply: 设置交易时段");
                    return PnlDiffModel.init(true);
                })
                .flatMap((Function<String, Observable<ContractEntity>>) s -> Observable.just(contractEntity))
                .onErrorResumeNext(new HttpResultFunc<ContractEntity>(TAG + "_initContractEntity")).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> saveContractEntity(ContractEntity contractEntity) {
        // Works on the passed entity, not the field; emits "success" when a quote came back and
        // was applied, and "fail" when the item list is empty.
        return loadPrice(Collections.singletonList(contractEntity.getContract().getContractId()))
                .map(marketPriceResponse -> {
                    if (!CollectionUtils.isEmpty(marketPriceResponse.getItems())) {
                        Logger.w("apply: " + marketPriceResponse.getItems().get(0));
                        contractEntity.update(marketPriceResponse.getItems().get(0));
                        return "success";
                    }
                    return "fail";
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询持仓信息
     */
    @Override
    public Observable<TradePortfolioAccountResponse> queryPortfolioPosition(String contractId) {
        return ApiManager.getInstance().getTradeService()
                .getPortfolioAccountContract(AccountModel.getAccountId2(), contractId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerResultFunc())
                .map(o -> {
                    try {
                        return (TradePortfolioAccountResponse) o;
                    } catch (Exception e) {
                        return new TradePortfolioAccountResponse(0D);
                    }
                })
                .onErrorReturn(throwable -> new TradePortfolioAccountResponse(0D));
    }
}
