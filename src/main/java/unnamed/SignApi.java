/*
 * Declares the Retrofit endpoints for accounts: password login, phone registration, SMS and voice
 * captchas, account info and status, logout, and binding, unbinding or logging in with social
 * accounts. Most calls take the session as an explicit Cookie header argument, but
 * checkPhoneExists and snsLogin send none. Form-encoded methods put each argument into a named
 * form field, while the others serialize a request object as the body. Results arrive as cold
 * Observables of Retrofit Responses, so HTTP failures show up on the Response rather than as
 * errors.
 */
package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.account.SignExistPhoneRequest;
import com.quaroza.data.network.rest.request.account.SignSNSUnbindRequest;
import com.quaroza.data.network.rest.response.account.AccessToken;
import com.quaroza.data.network.rest.response.account.SignExistPhoneResponse;
import com.quaroza.data.network.rest.response.account.SignInfoResponse;
import com.quaroza.data.network.rest.response.account.SignProblemResponse;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import com.quaroza.data.network.rest.response.account.SignSNSLoginRequest;
import com.quaroza.data.network.rest.response.account.SignStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 登录相关接口，包括登录，注册，验证手机可用性等
 */
public interface SignApi {

    /**
     * The phone number goes out under the form name username. bindSNS is a primitive int, so it is
     * always sent. Retrofit leaves out null String fields and a null Cookie header.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: portal_domain_name")
    @POST("login/password")
    Observable<Response<BaseResponse<AccessToken>>> loginWithPassword(@Header("Cookie") String cookie, @Field("username") String countryCodeAndPhone, @Field("password") String password, @Field("platformGroup") String platformGroup, @Field("deviceId") String deviceId, @Field("captchaCode") String captchaCode, @Field("bind") int bindSNS, @Field("email") String email, @Field("optMethod") String optMethod);

    /**
     * Password and confirmPassword are both sent exactly as given, and a null inviteCode or
     * captchaCode field is omitted from the form.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: portal_domain_name")
    @POST("register/phone")
    Observable<Response<BaseResponse<AccessToken>>> registerByPhone(@Header("Cookie") String cookie, @Field("phone") String countryCodeAndPhone, @Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("captchaCode") String captchaCode, @Field("deviceId") String deviceId, @Field("inviteCode") String inviteCode);

    /**
     * No Cookie header is sent, and the request object becomes the body.
     */
    @Headers("Domain-Name: portal_domain_name")
    @POST("exist/phone")
    Observable<Response<BaseResponse<SignExistPhoneResponse>>> checkPhoneExists(@Body SignExistPhoneRequest registeredPhoneRequest);

    @Headers("Domain-Name: portal_domain_name")
    @POST("info")
    Observable<Response<BaseResponse<SignInfoResponse>>> getSignInfo(@Header("Cookie") String cookie);

    @Headers("Domain-Name: portal_domain_name")
    @POST("account/status")
    Observable<Response<BaseResponse<SignStatusResponse>>> getAccountStatus(@Header("Cookie") String cookie);

    @Headers("Domain-Name: portal_domain_name")
    @POST("account/problem")
    Observable<Response<BaseResponse<SignProblemResponse>>> getAccountProblem(@Header("Cookie") String cookie);

    @Headers("Domain-Name: portal_domain_name")
    @POST("sns/unbind")
    Observable<Response<BaseResponse<Object>>> snsUnbind(@Header("Cookie") String cookie, @Body SignSNSUnbindRequest snsUnbindRequest);

    /**
     * This has the same signature as sendVoiceCaptcha and differs only in its path. The image
     * captcha is sent in the field imgCaptcha.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: portal_domain_name")
    @POST("web/captcha/sms")
    Observable<Response<BaseResponse<Object>>> sendSmsCaptcha(@Header("Cookie") String cookie, @Field("mobile") String countryCodeAndPhone, @Field("imgCaptcha") String captchaCode);


    /**
     * Posts the AccessToken object itself as the request body, alongside the cookie.
     */
    @Headers("Domain-Name: portal_domain_name")
    @POST("logout")
    Observable<Response<BaseResponse<Object>>> logout(@Header("Cookie") String cookie, @Body AccessToken accessToken);

    @FormUrlEncoded
    @Headers("Domain-Name: portal_domain_name")
    @POST("web/captcha/voice")
    Observable<Response<BaseResponse<Object>>> sendVoiceCaptcha(@Header("Cookie") String cookie, @Field("mobile") String countryCodeAndPhone, @Field("imgCaptcha") String captchaCode);

    /**
     * snsBind and snsLogin post the same request type and both return an AccessToken. snsBind adds
     * the Cookie header, while snsLogin sends none.
     */
    @Headers("Domain-Name: portal_domain_name")
    @POST("sns/bind")
    Observable<Response<BaseResponse<AccessToken>>> snsBind(@Header("Cookie") String cookie, @Body SignSNSLoginRequest signSNSLoginRequest);

    /**
     * This is the only GET in this interface, and the cookie is its only parameter.
     */
    @GET("sns/list")
    @Headers("Domain-Name: portal_domain_name")
    Observable<Response<BaseResponse<SignSNSListResponse>>> getSnsList(@Header("Cookie") String cookie);

    @Headers("Domain-Name: portal_domain_name")
    @POST("sns/login")
    Observable<Response<BaseResponse<AccessToken>>> snsLogin(@Body SignSNSLoginRequest signSNSLoginRequest);


}
