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

/**
 * Every call carries the header "Domain-Name: econ_data_domain_name", which matches
 * ApiEndpoints.ECON_DATA_DOMAIN_KEY. Paths are relative, with no leading slash and no version
 * prefix.
 */
public interface EconDataApi {

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/data")
    duo<flw<BaseResponse<InfoImpEconCardResponse>>> getEconDataCard(); //获取经济数据卡片

    /**
     * The result maps String to Double. begin and end are passed as plain strings, so the caller
     * sets their format.
     */
    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "daydata/info")
    duo<flw<BaseResponse<HashMap<String, Double>>>> getDayData(@fnf(a = "category") String category,
                                                               @fnf(a = "begin") String begin,
                                                               @fnf(a = "end") String end);

    /**
     * category is an int here, but a String in getDayData.
     */
    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/data/impeconc")
    duo<flw<BaseResponse<InfoImpEcon>>> getImpEconData(@fnf(a = "category") int category); //获取重要经济数据

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/data/impeconc/chart")
    duo<flw<BaseResponse<List<InfoImpEconChartEntry>>>> getImpEconChart(@fnf(a = "category") int category); //获取重要经济数据图表数据

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/economic/one/get")
    duo<flw<BaseResponse<InfoCalendarDataResponse>>> getCalendarEconomicOne(@fnf(a = "id") String id);//财经日历详情

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/economic")
    duo<flw<BaseResponse<InfoCalendarDataWrap>>> getCalendarEconomic(@fnf(a = "yearMonthDay") String yearMonthDay);//财经日历列表

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/event")
    duo<flw<BaseResponse<InfoCalendarDataWrap>>> getCalendarEvents(@fnf(a = "yearMonthDay") String yearMonthDay);//财经事件列表

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/due")
    duo<flw<BaseResponse<InfoCalendarDataWrap>>> getCalendarDue(@fnf(a = "yearMonthDay") String yearMonthDay);

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/holiday")
    duo<flw<BaseResponse<InfoCalendarDataWrap>>> getCalendarHoliday(@fnf(a = "yearMonthDay") String yearMonthDay);

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "information/calendar/get")
    duo<flw<BaseResponse<InfoCalendarResponse>>> getCalendarRange(@fnf(a = "beginDate") String beginDate,
                                                                  @fnf(a = "endDate") String endDate); //根据日期获取日历数据

    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fmr(a = "cot/info")
    duo<flw<BaseResponse<List<InfoCOTData>>>> getCotInfo(@fnf(a = "code") String code);//获取COT数据

    /**
     * This is the only write call in this interface. The request goes as an InfoRemindRequest
     * object, and the response payload is typed only as Object.
     */
    @fmw(a = "Domain-Name: econ_data_domain_name")
    @fnb(a = "information/calendar/remind/modify")
    duo<flw<BaseResponse<Object>>> modifyCalendarRemind(@fmm InfoRemindRequest request); //修改日历提醒状态

}
