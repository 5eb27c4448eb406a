/*
 * Declares the economic-data and financial-calendar endpoints as a Retrofit interface returning
 * RxJava 2 Observables of Response<BaseResponse<...>>. Every method sends Domain-Name:
 * econ_data_domain_name, the value of ApiEndpoints.ECON_DATA_DOMAIN_KEY, with a path relative to
 * the base. Reads are GETs that take query strings or int categories. The one write,
 * modifyCalendarRemind, is a PUT with an InfoRemindRequest body.
 */
package unnamed;

import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.info.InfoRemindRequest;
import com.quaroza.data.network.rest.response.info.InfoCOTData;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataWrap;
import com.quaroza.data.network.rest.response.info.InfoCalendarResponse;
import com.quaroza.data.network.rest.response.info.InfoImpEcon;
import com.quaroza.data.network.rest.response.info.InfoImpEconCardResponse;
import com.quaroza.data.network.rest.response.info.InfoImpEconChartEntry;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface EconDataApi {

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/data")
    Observable<Response<BaseResponse<InfoImpEconCardResponse>>> getEconDataCard(); //获取经济数据卡片

    /**
     * Returns a map from string keys to Double values for one category across the begin-to-end
     * range. Both bounds are passed through unchanged as strings.
     */
    @Headers("Domain-Name: econ_data_domain_name")
    @GET("daydata/info")
    Observable<Response<BaseResponse<HashMap<String, Double>>>> getDayData(@Query("category") String category,
                                                               @Query("begin") String begin,
                                                               @Query("end") String end);

    /**
     * Category is an int here and for the chart endpoint below, unlike the String category of
     * getDayData.
     */
    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/data/impeconc")
    Observable<Response<BaseResponse<InfoImpEcon>>> getImpEconData(@Query("category") int category); //获取重要经济数据

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/data/impeconc/chart")
    Observable<Response<BaseResponse<List<InfoImpEconChartEntry>>>> getImpEconChart(@Query("category") int category); //获取重要经济数据图表数据

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/economic/one/get")
    Observable<Response<BaseResponse<InfoCalendarDataResponse>>> getCalendarEconomicOne(@Query("id") String id);//财经日历详情

    /**
     * The four calendar lists (economic, event, due, holiday) share the yearMonthDay query key and
     * the InfoCalendarDataWrap result type, and differ only in path.
     */
    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/economic")
    Observable<Response<BaseResponse<InfoCalendarDataWrap>>> getCalendarEconomic(@Query("yearMonthDay") String yearMonthDay);//财经日历列表

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/event")
    Observable<Response<BaseResponse<InfoCalendarDataWrap>>> getCalendarEvents(@Query("yearMonthDay") String yearMonthDay);//财经事件列表

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/due")
    Observable<Response<BaseResponse<InfoCalendarDataWrap>>> getCalendarDue(@Query("yearMonthDay") String yearMonthDay);

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/holiday")
    Observable<Response<BaseResponse<InfoCalendarDataWrap>>> getCalendarHoliday(@Query("yearMonthDay") String yearMonthDay);

    /**
     * Takes two query keys for a date range, rather than the single yearMonthDay used by the list
     * calls.
     */
    @Headers("Domain-Name: econ_data_domain_name")
    @GET("information/calendar/get")
    Observable<Response<BaseResponse<InfoCalendarResponse>>> getCalendarRange(@Query("beginDate") String beginDate,
                                                                  @Query("endDate") String endDate); //根据日期获取日历数据

    @Headers("Domain-Name: econ_data_domain_name")
    @GET("cot/info")
    Observable<Response<BaseResponse<List<InfoCOTData>>>> getCotInfo(@Query("code") String code);//获取COT数据

    /**
     * The payload type is Object, so the response body carries no typed data beyond the
     * BaseResponse envelope.
     */
    @Headers("Domain-Name: econ_data_domain_name")
    @PUT("information/calendar/remind/modify")
    Observable<Response<BaseResponse<Object>>> modifyCalendarRemind(@Body InfoRemindRequest request); //修改日历提醒状态

}
