/*
 * Declares the contract reference-data endpoints as a Retrofit interface with RxJava 2 return
 * types. Every method sends the header Domain-Name: contract_domain_name with a relative path
 * under v2/, so the host is chosen by that domain key rather than by the path. Single lookups are
 * GETs with one query parameter, and the batch lookups POST a ContractIdsRequest body. Each call
 * emits a Retrofit Response wrapping a BaseResponse, so callers check the HTTP status and then
 * unwrap the envelope.
 */
package unnamed;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.contract.ContractIdsRequest;
import com.quaroza.data.network.rest.response.contract.ContractAllResponse;
import com.quaroza.data.network.rest.response.contract.ContractCategoryHotResponse;
import com.quaroza.data.network.rest.response.contract.ContractExchangeHotResponse;
import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.contract.ContractIdResponse;
import com.quaroza.data.network.rest.response.contract.ContractIdsResponse;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ContractApi {

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/category/hot")
    Observable<Response<BaseResponse<List<ContractCategoryHotResponse>>>> getHotCategories();//获取热门分类

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/exchange/hot")
    Observable<Response<BaseResponse<List<ContractExchangeHotResponse>>>> getHotExchanges();//获取热门交易所

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/recommend")
    Observable<Response<BaseResponse<ContractIdsResponse>>> getRecommendedContracts();//获取推荐的合约Code集合

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/search")
    Observable<Response<BaseResponse<List<Contract>>>> searchContracts(@Query("keyword") String keyword);//搜索合约

    /**
     * Retrofit ignores annotation order, so this POST carries the same header as the rest.
     */
    @POST("v2/contract/ids")
    @Headers("Domain-Name: contract_domain_name")
    Observable<Response<BaseResponse<List<Contract>>>> getContractsByIds(@Body ContractIdsRequest request);//获取合约参考数据

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/all")
    Observable<Response<BaseResponse<ContractAllResponse>>> getAllContracts(@Query("key") String key);//获取所有合约参考数据

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/category")
    Observable<Response<BaseResponse<ContractIdsResponse>>> getContractsByCategory(@Query("categoryId") String categoryId);

    /**
     * The Java parameter is named exchangeCode but is sent as the exchangeId query key. The
     * lookups below likewise send contractCode as contractId.
     */
    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/exchange")
    Observable<Response<BaseResponse<ContractIdsResponse>>> getContractsByExchange(@Query("exchangeId") String exchangeCode);

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/refer")
    Observable<Response<BaseResponse<ContractIdResponse>>> getContractReference(@Query("contractId") String contractCode);

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/margin")
    Observable<Response<BaseResponse<ContractMarginResponse>>> getContractMargin(@Query("contractId") String contractCode);

    /**
     * Batch form of getContractMargin: one POST with a list of ids, answered with a list of
     * margins instead of one call per contract.
     */
    @Headers("Domain-Name: contract_domain_name")
    @POST("v2/contract/margin/multi")
    Observable<Response<BaseResponse<List<ContractMarginResponse>>>> getMarginsForIds(@Body ContractIdsRequest request);

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/tradingtime")
    Observable<Response<BaseResponse<ContractTradingTimeResponse>>> getContractTradingTime(@Query("contractId") String contractCode);

    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/contract/id")
    Observable<Response<BaseResponse<Contract>>> getContractById(@Query("contractId") String contractCode);


    /**
     * Batch form of getContractTradingTime, taking the same ContractIdsRequest body as
     * getContractsByIds.
     */
    @Headers("Domain-Name: contract_domain_name")
    @POST("v2/contract/tradingtime/multi")
    Observable<Response<BaseResponse<List<ContractTradingTimeResponse>>>> getTradingTimesForIds(@Body ContractIdsRequest request);

    /**
     * Looks up holidays by holiday group code, not by contract id.
     */
    @Headers("Domain-Name: contract_domain_name")
    @GET("v2/holiday/group/code")
    Observable<Response<BaseResponse<ContractHolidayResponse>>> getHolidayGroup(@Query("holidayGroupCode") String holidayGroupCode);



}
