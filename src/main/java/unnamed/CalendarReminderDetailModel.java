package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;

/**
 * Serves two separate lookups: an economic calendar event from the econ data service, and contract
 * holidays from the contract service.
 */
public class CalendarReminderDetailModel extends MarketModel implements HolidayContract.CalendarModel {

    private static final String TAG = "CalendarReminderDetailModel";

    @Override
    public duo<InfoCalendarDataResponse> getInfoCalendarEconomicOne(String eventDataId) {
        // ServerResultFunc runs before .a(dvi.a()). Error labels are CalendarReminderDetailModel_
        // plus the call name.
        return ApiManager.getInstance().getEconDataService()
                .getInfoCalendarEconomicOne(eventDataId)
                .c(ejl.b())
                .u(new ServerResultFunc())
                .a(dvi.a())
                .v(new HttpResultFunc(TAG + "_getInfoCalendarEconomicOne"));
    }

    @Override
    public duo<ContractHolidayResponse> getHolidayByCode(String contractCode) {
        return ApiManager.getInstance().getContractService()
                .getHolidayByCode(contractCode)
                .c(ejl.b())
                .u(new ServerResultFunc())
                .a(dvi.a())
                .v(new HttpResultFunc(TAG + "_getHolidayByCode"));
    }
}
