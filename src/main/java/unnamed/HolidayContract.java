/*
 * Pairs a calendar view with a model that fetches holidays for a contract code and one economic
 * calendar entry for a symbol; each request has its own success and failure callback on the view.
 */
package unnamed;

import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import io.reactivex.Observable;

/**
 * Desc: 合约假日和经济数据日历接口
 */

public interface HolidayContract {
    interface CalendarView extends BaseView {
        void getHolidayByCodeSuccess(ContractHolidayResponse response);

        void getHolidayByCodeFail(String msg);

        void getInfoCalendarEconomicOneSuccess(InfoCalendarDataResponse response);

        void getInfoCalendarEconomicOneFail(String msg);

    }

    interface CalendarModel extends Model {
        Observable<ContractHolidayResponse> getHolidayByCode(String code);

        Observable<InfoCalendarDataResponse> getInfoCalendarEconomicOne(String symbol);
    }

}
