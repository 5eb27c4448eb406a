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

public interface QuotesApi {
    /**
     * There is no body parameter, so Retrofit sends an empty POST body.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/queryAll")
    duo<Response2<BaseResponse<MarketQueryWarningResponse>>> getWarningList();

    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/query")
    duo<Response2<BaseResponse<MarketQueryWarningResponse>>> queryWarning(@Body ContractIdRequest contractIdRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("k")
    duo<Response2<BaseResponse<KLineResponse>>> getKLine(@Body KLineRequest kLineRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("marketpricebrief")
    duo<Response2<BaseResponse<MarketPriceBriefResponse>>> getPriceBrief(@Body MarketPriceBriefRequest marketPriceBriefRequest);

    /**
     * One endpoint both creates and updates a warning. Which one happens depends on what the
     * request carries.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("warning/saveOrUpdate")
    duo<Response2<BaseResponse<Object>>> saveOrUpdateWarning(@Body MarketSaveUpdateWarningRequest marketSaveUpdateWarningRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("pricepoints")
    duo<Response2<BaseResponse<PricePointsResponse>>> getPricePoints(@Body PricePointsRequest pricePointsRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("tick")
    duo<Response2<BaseResponse<TickResponse>>> getTick(@Body TickRequest tickRequest);

    @Headers("Domain-Name: quotes_domain_name")
    @POST("trend")
    duo<Response2<BaseResponse<TrendResponse>>> getTrend(@Body TrendRequest trendRequest);

    /**
     * This reuses MarketPriceBriefRequest, so only the path and response type separate it from
     * getPriceBrief. A field added to that request reaches both endpoints.
     */
    @Headers("Domain-Name: quotes_domain_name")
    @POST("marketprice")
    duo<Response2<BaseResponse<MarketPriceResponse>>> getMarketPrice(@Body MarketPriceBriefRequest marketPriceBriefRequest);

}
