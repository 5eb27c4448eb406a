/*
 * Base model that loads quotes, contract margins and contract trading times from the REST services
 * held by ApiManager. Each loader subscribes on the io scheduler, unwraps the server result with
 * ServerResultFunc and ends in onErrorReturn, so a subscriber receives an empty or
 * default-constructed response instead of an error. No observeOn is applied, so downstream work
 * runs on whatever thread the upstream emits on. It holds no state, so onDestroy has nothing to
 * release; TradeModel extends it.
 */
package unnamed;

import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.contract.ContractIdsRequest;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;

public class MarketModel implements Model {

    /*
    获取合约简要行情
     */
    protected Observable<MarketPriceBriefResponse> loadPriceBrief(List<String> symbols) {
        return ApiManager.getInstance().getQuotesService().getPriceBrief(new MarketPriceBriefRequest(symbols))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        return convert(o);
                    }

                    public MarketPriceBriefResponse convert(@NonNull Object o) {
                        try {
                            return (MarketPriceBriefResponse) o;
                        } catch (Exception e) {
                            // The log call is the only trace of a type mismatch, since the stream
                            // itself continues with the empty response.
                            ErrorLogger.log(e);
                            return new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<>());
                        }
                    }

                })
                .onErrorReturn(e -> new MarketPriceBriefResponse(System.currentTimeMillis(), new ArrayList<>()));
    }

    protected Observable<MarketPriceResponse> loadPrice(List<String> symbols) {
        // Same chain as loadPriceBrief but against the market price endpoint, with the same empty
        // fallback; both build a MarketPriceBriefRequest from the symbols.
        return ApiManager.getInstance().getQuotesService().getMarketPrice(new MarketPriceBriefRequest(symbols))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .map(new Function() {
                    @Override
                    public Object apply(@NonNull Object o) throws Exception {
                        return convert(o);
                    }

                    public MarketPriceResponse convert(@NonNull Object o) {
                        try {
                            return (MarketPriceResponse) o;
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                            return new MarketPriceResponse(System.currentTimeMillis(), new ArrayList<>());
                        }
                    }

                })
                .onErrorReturn(e -> new MarketPriceResponse(System.currentTimeMillis(), new ArrayList<>()));
    }

    /**
     * 获取合约保证金实体
     *
     * @param contractId 合约id
     * @return 合约保证金实体
     */
    protected Observable<ContractMarginResponse> getContractMargin(String contractId) {
        // Because onErrorReturn sits after the map, an error from the request or from the
        // unwrapping step yields a ContractMarginResponse from its no-arg constructor, so callers
        // cannot tell a failed request from an empty margin.
        return ApiManager.getInstance().getContractService().getContractMargin(contractId)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorReturn(e -> new ContractMarginResponse());
    }

    /**
     * 获取合约保证金列表
     *
     * @param contractIds 合约id数组
     * @return 合约保证金列表
     */
    protected Observable<List<ContractMarginResponse>> getContractMarginList(List<String> contractIds) {
        // Errors yield an empty list, so a size of zero may mean a failed request rather than no
        // contracts.
        return ApiManager.getInstance().getContractService().getMarginsForIds(new ContractIdsRequest(contractIds))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorReturn(e -> new ArrayList<>());
    }

    /**
     * 获取合约交易时间实体
     *
     * @param contractId 合约id
     * @return 合约交易时间实体
     */
    protected Observable<ContractTradingTimeResponse> getContractTradingTime(String contractId) {
        // Failures become a default ContractTradingTimeResponse, matching getContractMargin.
        return ApiManager.getInstance().getContractService().getContractTradingTime(contractId)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorReturn(e -> new ContractTradingTimeResponse());
    }

    /**
     * 获取合约交易时间列表
     *
     * @param contractIds 合约id数组
     * @return 合约交易时间列表
     */
    protected Observable<List<ContractTradingTimeResponse>> getContractTradingTimeList(List<String> contractIds) {
        // As with the margin list, an error surfaces as an empty list.
        return ApiManager.getInstance().getContractService().getTradingTimesForIds(new ContractIdsRequest(contractIds))
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .onErrorReturn(e -> new ArrayList<>());
    }

    @Override
    public void onDestroy() {

    }
}
