/*
 * Declares the Retrofit endpoints for the message box. They fetch the box summary and one
 * category's messages, mark messages read singly, by category or all at once, and register or
 * remove a push device token. Each call is a cold Observable of a Retrofit Response, so HTTP error
 * statuses must be read from the Response rather than from onError.
 */
package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.message.MessageReadCategoryRequest;
import com.quaroza.data.network.rest.request.message.MessageReadMsgRequest;
import com.quaroza.data.network.rest.request.message.MessageSetDeviceTokenRequest;
import com.quaroza.data.network.rest.response.message.MessageMsgBoxListResponse;
import com.quaroza.data.network.rest.response.message.MessageMsgCategoryResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 消息相关接口
 */
public interface MessageApi {

    @GET("msgbox/list")
    @Headers("Domain-Name: message_domain_name")
    Observable<Response<BaseResponse<MessageMsgBoxListResponse>>> getMsgBoxList();


    @Headers("Domain-Name: message_domain_name")
    @POST("read/category")
    Observable<Response<BaseResponse<Object>>> readCategoryMessages(@Body MessageReadCategoryRequest readCategoryRequest);

    @Headers("Domain-Name: message_domain_name")
    @POST("read")
    Observable<Response<BaseResponse<Object>>> readMessage(@Body MessageReadMsgRequest readMsgRequest);

    /**
     * Takes no arguments and sends no body object, unlike the other two read endpoints.
     */
    @Headers("Domain-Name: message_domain_name")
    @POST("read/all")
    Observable<Response<BaseResponse<Object>>> readAllMessages();

    /**
     * lastSendTime is a boxed Long, so passing null omits it from the query, while size is a
     * primitive and is always sent, even when zero.
     */
    @GET("msgbox/category")
    @Headers("Domain-Name: message_domain_name")
    Observable<Response<BaseResponse<MessageMsgCategoryResponse>>> getMsgCategory(@Query("categoryId") String cateGoryId, @Query("lastSendTime") Long lastSendTime, @Query("size") int size);

    @Headers("Domain-Name: message_domain_name")
    @POST("device/token")
    Observable<Response<BaseResponse<Object>>> setDeviceToken(@Body MessageSetDeviceTokenRequest messageSetDeviceTokenRequest);

    @DELETE("device/token")
    @Headers("Domain-Name: message_domain_name")
    Observable<Response<BaseResponse<Object>>> deleteDeviceToken(@Query("pushChannel") String pushChannel, @Query("deviceToken") String deviceToken);


}
