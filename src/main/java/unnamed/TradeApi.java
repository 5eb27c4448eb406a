package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.trade.TradeCancelAllRequest;
import com.quaroza.data.network.rest.request.trade.TradeFxconversionPlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeInvalidRequest;
import com.quaroza.data.network.rest.request.trade.TradeLoginRequest;
import com.quaroza.data.network.rest.request.trade.TradeOperateTradePwdRequest;
import com.quaroza.data.network.rest.request.trade.TradeOrderQueryRequest;
import com.quaroza.data.network.rest.request.trade.TradePnlDiffUpdateRequest;
import com.quaroza.data.network.rest.request.trade.TradeRecordQueryRequest;
import com.quaroza.data.network.rest.request.trade.TradeResetPwdSendSmsRequest;
import com.quaroza.data.network.rest.request.trade.TradeResetTradePwdRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderCancelRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeUpdateRiskRateRequest;
import com.quaroza.data.network.rest.response.trade.BaseCloseItemPageResponse;
import com.quaroza.data.network.rest.response.trade.BaseOrderPageResponse;
import com.quaroza.data.network.rest.response.trade.PnlDiff;
import com.quaroza.data.network.rest.response.trade.TradeAccountResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;
import com.quaroza.data.network.rest.response.trade.TradeCanPlaceStopOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradeConfigureResponse;
import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeDepositWithdrawResponse;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionCurrencyListResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionFilledResponse;
import com.quaroza.data.network.rest.response.trade.TradeFxconversionRateResponse;
import com.quaroza.data.network.rest.response.trade.TradeLoginResponse;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.data.network.rest.response.trade.TradeRiskRateResponse;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 交易 api.
 * 提供所有交易相关请求
 */
public interface TradeApi {

    /**
     * 撤销全部委托.
     *
     * @param tradeToken token
     * @param request request
     * @return 撤销委托结果
     */
    @POST("order/single/cancelall")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> cancelAllOrders(@Header("TradeToken") String tradeToken,
                                                                 @Body TradeCancelAllRequest request);

    /**
     * 换汇下单.
     *
     * @param tradeToken token
     * @param request request
     * @return 换汇结果
     */
    @PUT("fxconversion/place")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> placeFxconversion(@Header("TradeToken") String tradeToken,
                                                                  @Body TradeFxconversionPlaceRequest request);

    /**
     * 对敲下单.
     *
     * @param tradeToken token
     * @param request 对敲请求
     * @return 对敲结果
     */
    @PUT("order/single/opposite/place")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> placeOppositeOrder(@Header("TradeToken") String tradeToken,
                                                                   @Body TradeSingleOppositePlaceRequest request);

    /**
     * 取消委托.
     *
     * @param tradeToken token
     * @param request request
     * @return 取消委托结果
     */
    @POST("order/single/cancel")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> cancelSingleOrder(@Header("TradeToken") String tradeToken,
                                                                  @Body TradeSingleOrderCancelRequest request);

    /**
     * 快速平仓.
     *
     * @param tradeToken token
     * @param request request
     * @return 快速平仓结果
     */
    @PUT("/order/single/fastclose")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> fastCloseOrder(@Header("TradeToken") String tradeToken,
                                                               @Body TradeSingleOrderPlaceRequest request);

    /**
     * 下单.
     *
     * @param tradeToken token
     * @param request request
     * @param from 来源
     * @return 下单结果
     */
    @PUT("order/single/place")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> placeSingleOrder(@Header("TradeToken") String tradeToken,
                                                                 @Body TradeSingleOrderPlaceRequest request,
                                                                 @Query("from") String from);

    /**
     * 修改委托单.
     *
     * @param tradeToken token
     * @param request request
     * @param from 来源
     * @return 修改委托单结果
     */
    @POST("order/single/replace")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> replaceOrder(@Header("TradeToken") String tradeToken,
                                                             @Body TradeSingleOrderPlaceRequest request,
                                                             @Query("from") String from);

    /**
     * 下单平仓.
     *
     * @param tradeToken token
     * @param request request
     * @param from 来源
     * @return 下单平仓结果
     */
    @PUT("order/single/place/close")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> placeCloseOrder(@Header("TradeToken") String tradeToken,
                                                                @Body TradeSingleOrderPlaceRequest request,
                                                                @Query("from") String from);

    /**
     * 获取账户当日已撤销的委托订单.
     *
     * @param accountId 账户id
     * @return 当日已撤销的委托订单
     */
    @GET("order/single/canceled/today")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeOrderResponse>>>> getTodayCanceledOrders(@Query("accountId")
                                                                                                  String accountId);

    /**
     * 获取所有换汇汇率.
     *
     * @return 汇率列表
     */
    @GET("fxconversion/allrate")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeFxconversionRateResponse>>>> getFxconversionRates();

    /**
     * 获取处理中的订单.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @return 处理中的订单
     */
    @GET("order/single/processing/contract")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeOrderResponse>>>> getProcessingOrdersByContract(@Query("accountId")
                                                                                                        String accountId,
                                                                                                @Query("contractId")
                                                                                                        String contractId);

    /**
     * 获取账户指定合约的持仓.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @return 合约持仓
     */
    @GET("portfolio/account/contract")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradePortfolioAccountResponse>>> getPortfolioAccountContract(@Query("accountId")
                                                                                                            String accountId,
                                                                                                    @Query("contractId")
                                                                                                            String contractId);

    /**
     * 下单前信息.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @param side 方向
     * @return 下单前信息
     */
    @GET("order/single/before/place")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<ValidateBeforePlaceResponse>>> validateBeforePlace(@Query("accountId")
                                                                                                  String accountId,
                                                                                          @Query("contractId")
                                                                                                  String contractId,
                                                                                          @Query("side")
                                                                                                  String side);

    /**
     * 获取账户交易权限.
     *
     * @param tradeToken token
     * @param accountId 账户id
     * @return 账户验证数据
     */
    @GET("account/validate")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> validateAccount(@Header("TradeToken") String tradeToken,
                                                                 @Query("accountId") String accountId);

    /**
     * 获取交易配置信息.
     *
     * @return 配置信息
     */
    @GET("configure")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeConfigureResponse>>> getTradeConfiguration();

    /**
     * 获取单个委托.
     *
     * @param accountId 账户id
     * @param orderId 委托id
     * @return 单个委托
     */
    @GET("order/single/orderid")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeOrderResponse>>> getOrderById(@Query("accountId") String accountId,
                                                                         @Query("orderId") String orderId);

    /**
     * 获取成交的平仓明细.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @return 平仓明细
     */
    @GET("closeitem/filled/contract")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeFilledCloseItemResponse>>>> getFilledCloseItemsByContract(
            @Query("accountId") String accountId,
            @Query("contractId") String contractId);

    /**
     * 获取交易品种.
     *
     * @param accountId 账户id
     * @return 品种列表
     */
    @GET("asset/trade/symbols")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<String>>>> getTradeSymbols(@Query("accountId") String accountId);

    /**
     * 获取可否下达止损指令.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @return 可否下达止损指令
     */
    @GET("order/single/canplacestoporder/contract")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeCanPlaceStopOrderResponse>>> canPlaceStopOrder(@Query("accountId")
                                                                                                  String accountId,
                                                                                          @Query("contractId")
                                                                                                  String contractId);

    /**
     * 获取风险率.
     *
     * @param accountId 账户id
     * @return 风险率信息
     */
    @GET("account/riskrate/query")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeRiskRateResponse>>> queryRiskRate(@Query("accountId") String accountId);

    /**
     * 获取对应时间点和盈亏信息.
     *
     * @param accountId 账户id
     * @param timeRange 时间范围
     * @return 盈亏数据
     */
    @GET("asset/pnlarray")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradePnlResponse>>> getPnlArray(@Query("accountId") String accountId,
                                                                      @Query("timeRange") String timeRange);

    /**
     * 查询单日盈亏.
     *
     * @param accountId 账户id
     * @return 盈亏数据
     */
    @GET("account/pnldiff/query")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Map<String, PnlDiff>>>> queryPnlDiff(@Query("accountId") String accountId);

    /**
     * 获取对应时间点和收益率信息.
     *
     * @param accountId 账户id
     * @param timeRange 时间范围
     * @return 收益率信息
     */
    @GET("asset/pnlratearray")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradePnlRateResponse>>> getPnlRateArray(@Query("accountId") String accountId,
                                                                              @Query("timeRange") String timeRange);

    /**
     * 获取出入金信息.
     *
     * @param accountId 账户id
     * @param dow 出入金
     * @return 出入金信息
     */
    @GET("asset/depositwithdraw")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeDepositWithdrawResponse>>> getDepositWithdraw(@Query("accountId")
                                                                                                 String accountId,
                                                                                         @Query("dow")
                                                                                                 String dow);

    /**
     * 获取账户资产统计.
     *
     * @param accountId 账户id
     * @param timeRange 时间范围
     * @return 账户资产统计
     */
    @GET("asset/statistic/account")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeAssetStatisticResponse>>> getAccountAssetStatistic(
            @Query("accountId") String accountId,
            @Query("timeRange") String timeRange);

    /**
     * 获取账户资产统计-全部交易品种.
     *
     * @param accountId 账户id
     * @param timeRange 时间范围
     * @return 品种交易统计
     */
    @GET("asset/statistic/symbol/trades")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeAssetStatisticAllTradesResponse>>>> getSymbolStatisticTrades(
            @Query("accountId") String accountId,
            @Query("timeRange") String timeRange);

    /**
     * 获取账户资产统计-品种.
     *
     * @param accountId 账户id
     * @param timeRange 时间范围
     * @param symbol 品种
     * @return 品种交易统计
     */
    @GET("asset/statistic/symbol")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeAssetStatisticResponse>>> getSymbolAssetStatistic(
            @Query("accountId") String accountId,
            @Query("timeRange") String timeRange,
            @Query("symbol") String symbol);

    /**
     * 获取资产信息.
     *
     * @param accountId 账户id
     * @return 资产信息
     */
    @GET("asset")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeAssetResponse>>> getAccountAsset(@Query("accountId") String accountId);

    /**
     * 获取账户某个币种的资产信息.
     *
     * @param accountId 账户id
     * @param currencyString 币种
     * @return 资产信息
     */
    @GET("marketvalue/currency")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeCurrencyAssetResponse>>> getCurrencyAsset(@Query("accountId")
                                                                                              String accountId,
                                                                                      @Query("currencyString")
                                                                                              String currencyString);

    /**
     * 获取账户所有币种的资产信息.
     *
     * @param accountId 账户id
     * @return 资产信息
     */
    @GET("marketvalue/account")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeCurrencyAssetResponse>>>> getAccountCurrencyAssets(
            @Query("accountId") String accountId);

    /**
     * 获取持仓.
     *
     * @param accountId 账户id
     * @return 持仓
     */
    @GET("portfolio/account/holdposition")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradePortfolioAccountResponse>>>> getHoldPositions(@Query("accountId")
                                                                                                      String accountId);

    /**
     * 获取有成交的订单.
     *
     * @param accountId 账户id
     * @param contractId 合约id
     * @return 有成交的订单
     */
    @GET("order/single/anyfilled/contract")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeOrderResponse>>>> getAnyFilledOrdersByContract(
            @Query("accountId") String accountId,
            @Query("contractId") String contractId);

    /**
     * 重置交易密码.
     *
     * @param request 请求
     * @return 重置交易密码结果
     */
    @POST("account/password/reset")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> resetTradePassword(@Body TradeResetTradePwdRequest request);

    /**
     * 发送重置交易密码验证码.
     *
     * @param request 请求
     * @return 发送验证码结果
     */
    @POST("account/password/reset/captcha")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> sendResetPasswordSms(@Body TradeResetPwdSendSmsRequest request);

    /**
     * 增加交易密码.
     *
     * @param request 请求
     * @return 新增交易密码结果
     */
    @POST("account/password/add")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> addTradePassword(@Body TradeOperateTradePwdRequest request);

    /**
     * 修改交易密码.
     *
     * @param request 请求
     * @return 修改交易密码结果
     */
    @POST("account/password/update")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> updateTradePassword(@Body TradeOperateTradePwdRequest request);

    /**
     * 登录交易系统.
     *
     * @param request 请求
     * @return 登录交易系统的返回信息
     */
    @POST("login")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeLoginResponse>>> login(@Body TradeLoginRequest request);

    /**
     * 使得账户信息失效.
     *
     * @param request 请求
     * @return 失效结果
     */
    @POST("account/invalid")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> invalidateAccount(@Body TradeInvalidRequest request);

    /**
     * 获取可换汇币种列表.
     *
     * @param accountId 账户id
     * @return 币种列表
     */
    @GET("fxconversion/currencylist")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeFxconversionCurrencyListResponse>>>> getFxconversionCurrencies(
            @Query("accountId") String accountId);

    /**
     * 获取换汇汇率.
     *
     * @param fxPair 汇率对
     * @return 换汇汇率
     */
    @GET("fxconversion/rate")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeFxconversionRateResponse>>> getFxconversionRate(@Query("fxPair")
                                                                                                   String fxPair);

    /**
     * 根据品种获取历史成交明细.
     *
     * @param request 请求参数
     * @return 历史成交明细
     */
    @POST("order/single/filled/symbol")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<BaseOrderPageResponse<TradeOrderResponse>>>> queryFilledOrdersBySymbol(
            @Body TradeOrderQueryRequest request);

    /**
     * 查询处理中的订单.
     *
     * @param request 查询参数
     * @return 处理中的订单
     */
    @POST("order/single/processing")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<BaseOrderPageResponse<TradeOrderResponse>>>> queryProcessingOrders(
            @Body TradeOrderQueryRequest request);

    /**
     * 查询成交的换汇信息.
     *
     * @param request 请求参数
     * @return 成交换汇信息
     */
    @POST("fxconversion/filled")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<TradeFxconversionFilledResponse>>> queryFilledFxconversions(
            @Body TradeRecordQueryRequest request);

    /**
     * 查询品种平仓明细.
     *
     * @param request 请求参数
     * @return 平仓明细
     */
    @POST("closeitem/filled/symbol")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<BaseCloseItemPageResponse>>> queryFilledCloseItemsBySymbol(
            @Body TradeOrderQueryRequest request);

    /**
     * 更新风险率.
     *
     * @param request 请求参数
     * @return 更新风险率
     */
    @POST("account/riskrate/update")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> updateRiskRate(@Body TradeUpdateRiskRateRequest request);

    /**
     * 更新单日盈亏差.
     *
     * @param request 请求参数
     * @return 更新单日盈亏差
     */
    @POST("account/pnldiff/update")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<Object>>> updatePnlDiff(@Body TradePnlDiffUpdateRequest request);

    /**
     * 获取账户组合列表.
     *
     * @param accountId 账户id
     * @return 组合列表
     */
    @GET("portfolio/account")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradePortfolioAccountResponse>>>> getPortfolioAccounts(
            @Query("accountId") String accountId);

    /**
     * 获取账号列表.
     *
     * @return 账号列表
     */
    @GET("account/list")
    @Headers("Domain-Name: trade_domain_name")
    Observable<Response<BaseResponse<List<TradeAccountResponse>>>> getTradeAccounts();
}
