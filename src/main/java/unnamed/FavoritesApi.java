/*
 * Declares the Retrofit endpoints for contract groups and the contracts saved in them: listing,
 * creating, renaming and reordering groups, and adding or deleting entries. Each method returns a
 * cold RxJava Observable, so the HTTP call runs only on subscription and again on every
 * subscription. Results come wrapped in Retrofit's Response, so a non-2xx status arrives through
 * onNext with isSuccessful() false. Only transport or conversion failures reach onError. Every
 * method sends the same fixed Domain-Name header.
 */
package unnamed;

import com.quaroza.data.data.market.ContractGroup;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.portfolio.AddGroupRequest;
import com.quaroza.data.network.rest.request.portfolio.AddMultiPortfolioRequest;
import com.quaroza.data.network.rest.request.portfolio.AddPortfolioRequest;
import com.quaroza.data.network.rest.request.portfolio.ChangeGroupNameRequest;
import com.quaroza.data.network.rest.request.portfolio.DeletePortfolioMultiRequest;
import com.quaroza.data.network.rest.request.portfolio.OrderContractRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Response;

public interface FavoritesApi {
    /**
     * Fetches every group in one call as a list of ContractGroup, and the relative path is
     * resolved against the Retrofit base URL.
     */
    @GET("all")
    @Headers("Domain-Name: favorites_domain_name")
    Observable<Response<BaseResponse<List<ContractGroup>>>> getGroups();

    @Headers("Domain-Name: favorites_domain_name")
    @POST("group")
    Observable<Response<BaseResponse<ContractGroup>>> addGroup(@Body AddGroupRequest addGroupRequest);

    /**
     * The path favorites/multi is shared with deletePortfolioMulti, and only the HTTP method tells
     * them apart: PUT here and POST there.
     */
    @Headers("Domain-Name: favorites_domain_name")
    @PUT("favorites/multi")
    Observable<Response<BaseResponse<Object>>> addMultiPortfolio(@Body AddMultiPortfolioRequest addMultiPortfolioRequest);

    @Headers("Domain-Name: favorites_domain_name")
    @PUT("favorites")
    Observable<Response<BaseResponse<Object>>> addPortfolio(@Body AddPortfolioRequest addPortfolioRequest);

    /**
     * This shares the group path with addGroup: POST creates a group and PUT renames one.
     */
    @Headers("Domain-Name: favorites_domain_name")
    @PUT("group")
    Observable<Response<BaseResponse<Object>>> changeGroupName(@Body ChangeGroupNameRequest changeGroupNameRequest);

    @Headers("Domain-Name: favorites_domain_name")
    @POST("favorites/multi")
    Observable<Response<BaseResponse<Object>>> deletePortfolioMulti(@Body DeletePortfolioMultiRequest deletePortfolioMultiRequest);

    @Headers("Domain-Name: favorites_domain_name")
    @POST("order")
    Observable<Response<BaseResponse<Object>>> orderContract(@Body OrderContractRequest orderContractRequest);

    /**
     * Deletion goes through a GET with the id in the query string, and Retrofit drops a null
     * groupId from the query instead of sending it empty.
     */
    @GET("group/delete")
    @Headers("Domain-Name: favorites_domain_name")
    Observable<Response<BaseResponse<Object>>> deleteGroup(@Query("groupId") String groupId);

    /**
     * Both ids travel as query parameters, and a null value for either is left out of the URL.
     */
    @GET("favorites/delete")
    @Headers("Domain-Name: favorites_domain_name")
    Observable<Response<BaseResponse<Object>>> deletePortfolio(@Query("groupId") String groupId, @Query("contractId") String contractId);
}
