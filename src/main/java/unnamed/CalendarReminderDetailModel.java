/*
 * Fetches a single economic-calendar entry from the econ-data service and a contract's holiday
 * group from the contract service, each as an RxJava Observable. Both pipelines subscribe on the
 * io scheduler, so the reply mapping also runs on an io thread. Only error replacement and
 * delivery happen after the switch to the main thread.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CalendarReminderDetailModel extends MarketModel implements HolidayContract.CalendarModel {

    private static final String TAG = "CalendarReminderDetailModel";

    @Override
    public Observable<InfoCalendarDataResponse> getInfoCalendarEconomicOne(String eventDataId) {
        // ServerResultFunc runs before observeOn. Error labels are CalendarReminderDetailModel_
        // plus the call name.
        return ApiManager.getInstance().getEconDataService()
                .getCalendarEconomicOne(eventDataId)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getInfoCalendarEconomicOne"));
    }

    /**
     * Uses the same ordering as getInfoCalendarEconomicOne. The contract code is passed unchanged
     * to getHolidayGroup.
     */
    @Override
    public Observable<ContractHolidayResponse> getHolidayByCode(String contractCode) {
        return ApiManager.getInstance().getContractService()
                .getHolidayGroup(contractCode)
                .subscribeOn(Schedulers.io())
                .map(new ServerResultFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new HttpResultFunc(TAG + "_getHolidayByCode"));
    }
}
