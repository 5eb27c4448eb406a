/*
 * Declares the Retrofit endpoints for market data and price alerts. They cover K-line, tick,
 * trend, price-point and price snapshot queries, along with reading and saving alerts. Every
 * endpoint is a POST, even for plain lookups, and those that take parameters pass them as a
 * serialized request body object. Each call returns a cold Observable of a Retrofit Response, so a
 * failed status has to be checked on the Response itself.
 */
package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.contract.ContractIdRequest;
import com.quaroza.data.network.rest.request.market.KLineRequest;
import com.quaroza.data.network.rest.request.market.MarketPriceBriefRequest;
import com.quaroza.data.network.rest.request.market.MarketSaveUpdateWarningRequest;
import com.quaroza.data.network.rest.request.market.PricePointsRequest;
import com.quaroza.data.network.rest.request.market.TickRequest;
import com.quaroza.data.network.rest.request.market.TrendRequest;
import com.quaroza.data.network.rest.response.market.KLineResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceResponse;
import com.quaroza.data.network.rest.response.market.MarketQueryWarningResponse;
import com.quaroza.data.network.rest.response.market.PricePointsResponse;
import com.quaroza.data.network.rest.response.market.TickResponse;
import com.quaroza.data.network.rest.response.market.TrendResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.Response;

public interface QuotesApi {
    /**
     * Sends no body object and decodes into the same response type as queryWarning, which also
     * posts a ContractIdRequest.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/queryAll")
    Observable<Response<BaseResponse<MarketQueryWarningResponse>>> getWarningList();

    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/query")
    Observable<Response<BaseResponse<MarketQueryWarningResponse>>> queryWarning(@Body ContractIdRequest contractIdRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("k")
    Observable<Response<BaseResponse<KLineResponse>>> getKLine(@Body KLineRequest kLineRequest);

    /**
     * getPriceBrief and getMarketPrice take the same request type but post to different paths and
     * decode into different response classes, so one request object can serve both calls.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("marketpricebrief")
    Observable<Response<BaseResponse<MarketPriceBriefResponse>>> getPriceBrief(@Body MarketPriceBriefRequest marketPriceBriefRequest);

    /**
     * The reply payload is typed as Object, so callers get no typed data back from this call.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/saveOrUpdate")
    Observable<Response<BaseResponse<Object>>> saveOrUpdateWarning(@Body MarketSaveUpdateWarningRequest marketSaveUpdateWarningRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("pricepoints")
    Observable<Response<BaseResponse<PricePointsResponse>>> getPricePoints(@Body PricePointsRequest pricePointsRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("tick")
    Observable<Response<BaseResponse<TickResponse>>> getTick(@Body TickRequest tickRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("trend")
    Observable<Response<BaseResponse<TrendResponse>>> getTrend(@Body TrendRequest trendRequest);

    /**
     * It reuses MarketPriceBriefRequest from getPriceBrief but decodes into MarketPriceResponse.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("marketprice")
    Observable<Response<BaseResponse<MarketPriceResponse>>> getMarketPrice(@Body MarketPriceBriefRequest marketPriceBriefRequest);

}
