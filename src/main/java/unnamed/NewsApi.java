/*
 * Declares read-only Retrofit GET endpoints for news: recommendations, the live timeline,
 * highlights and single articles. Every parameter travels in the query string, and each call
 * yields a cold Observable of a Retrofit Response.
 */
package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.response.news.LiveTimelineResponse;
import com.quaroza.data.network.rest.response.news.NewsItem;
import com.quaroza.data.network.rest.response.news.NewsListResponse;
import com.quaroza.data.network.rest.response.news.RecommendListResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 资讯相关接口
 */
public interface NewsApi {

    /**
     * All three parameters are primitive ints, so they are always present in the query, including
     * zero.
     */
    @GET("ft/recommend/list")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<RecommendListResponse>>> getRecommendList(@Query("to") int to, @Query("w") int w, @Query("h") int h);

    /**
     * time is a primitive long and is always sent, while the String type and direction are dropped
     * from the query when null.
     */
    @GET("ft/live/timeline")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<LiveTimelineResponse>>> getLiveTimeline(@Query("t") long time, @Query("pageSize") int size, @Query("type") String type, @Query("direction") String direction);

    @GET("ft/highlight")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<NewsItem>>> getHighlight(@Query("id") String id);

    @GET("news/ft/list")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<NewsListResponse>>> getNewsList(@Query("symbols") String symbols, @Query("pageCount") int pageCount);

    /**
     * The width and height arguments are sent under the short query names w and h, as in
     * getRecommendList.
     */
    @GET("ft/highlight/list")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<NewsListResponse>>> getHighlightList(@Query("market") String market, @Query("pageCount") int pageCount, @Query("w") int width, @Query("h") int height);


    /**
     * Retrofit writes the boolean into the query string as true or false.
     */
    @GET("news/ft")
    @Headers("Domain-Name: news_domain_name")
    Observable<Response<BaseResponse<NewsItem>>> getNewsItem(@Query("id") String id, @Query("translation") boolean translation);
}
