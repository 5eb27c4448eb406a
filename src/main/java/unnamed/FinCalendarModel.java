/*
 * Requests the economic-calendar data and prepares each response on io before it is shown. The
 * covered data are the calendar over a range of months, a date's details, a day's events, a
 * month's due dates and holidays, plus an update to reminder settings. Each response's items are
 * tagged with an item type, 0 to 3, naming the list they came from. The detail and event lists
 * also get a current-time position that marks the first item not yet published by Hong Kong time.
 * In every method observeOn comes before onErrorResumeNext, so HttpResultFunc runs on the main
 * thread.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpResultFunc;
import com.quaroza.data.network.rest.base.ServerResultFunc;
import com.quaroza.data.network.rest.request.info.InfoRemindRequest;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataWrap;
import com.quaroza.data.network.rest.response.info.InfoCalendarResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class FinCalendarModel extends MarketModel implements InfoCalendarContract.InfoCalendarPresenter {
    private static final String TAG = "FinCalendarModel";

    @Override
    public Observable<InfoCalendarResponse> queryCalendarList() {

        // Uses the device's default time zone. Calendar.MONTH is zero-based, so adding 1 gives 1
        // to 12.
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH) + 1;


        // range: from the first day three months back to the first day four months ahead
        int beginYear;
        int beginMonth;
        // Worked cases. For mMonth 2 the result is -1, so the else branch gives the previous year
        // and 12-(3-2)=11, November. For mMonth 3 it gives December of the previous year. For
        // mMonth 4 it gives January of the same year.
        beginMonth = mMonth - 3;
        if (beginMonth > 0) {
            beginYear = mYear;
        } else {
            beginYear = mYear - 1;
            beginMonth = 12 - (3 - mMonth);
        }

        // Formats the date as year, two-digit month and "01". For example, month 7 gives the year
        // followed by "0701".
        String strBeginDate = beginYear + "" + (beginMonth >= 10 ? beginMonth : "0" + beginMonth) + "01";

        int endYear;
        int endMonth;
        // Worked cases. For mMonth 9 the sum is 13, which becomes January of the next year. For
        // mMonth 8 it is 12, December of the same year.
        endMonth = mMonth + 4;
        if (endMonth > 12) {
            endYear = mYear + 1;
            endMonth = endMonth - 12;
        } else {
            endYear = mYear;
        }
        String strEndDate = endYear + "" + (endMonth >= 10 ? endMonth : "0" + endMonth) + "01";


        return ApiManager.getInstance().getEconDataService().getCalendarRange(strBeginDate, strEndDate)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<InfoCalendarResponse>())
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<InfoCalendarResponse>("FinCalendarModel_getInfoCalendar"));
    }

    @Override
    public Observable<InfoCalendarDataWrap> queryCalendarDetail(String strDate) {
        return ApiManager.getInstance().getEconDataService().getCalendarEconomic(strDate)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<InfoCalendarDataWrap>())
                         .map(new Function<InfoCalendarDataWrap, InfoCalendarDataWrap>() {
                             @Override
                             public InfoCalendarDataWrap apply(InfoCalendarDataWrap infoCalendarDataWrap) throws Exception {
                                 if (infoCalendarDataWrap.getRespCalendarDatas() != null) {
                                     // The time is compared as a string with publicationTime. That
                                     // ordering matches time order only if publication times use
                                     // the same fixed-width "yyyy.MM.dd HH:mm:ss" layout.
                                     String currentDate = DateUtils.formatInZone(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss", "Asia/Hong_Kong");
                                     for (int i = 0; i < infoCalendarDataWrap.getRespCalendarDatas().size(); i++) {
                                         InfoCalendarDataResponse infoCalendarDataResponse = infoCalendarDataWrap.getRespCalendarDatas().get(i);
                                         infoCalendarDataResponse.setItemType(0);
                                         // The position is set only while it is still -1, so the
                                         // first qualifying index wins, and items with an empty
                                         // time are skipped. For example, times earlier, earlier,
                                         // later than now give position 2.
                                         if (infoCalendarDataWrap.getCurrentTimePosition() == -1
                                             && !TextUtils.isEmpty(infoCalendarDataResponse.getPublicationTime())
                                             && currentDate.compareTo(infoCalendarDataResponse.getPublicationTime()) <= 0) {
                                             infoCalendarDataWrap.setCurrentTimePosition(i);
                                         }
                                         if (!CollectionUtils.isEmpty(infoCalendarDataResponse.getInfluenceObject())) {
                                             // Each item's influence symbols are resolved to main
                                             // contracts, and items with none are left without
                                             // them.
                                             infoCalendarDataResponse.setInfluenceContracts(ContractModel.getMainContractsBySymbols(infoCalendarDataResponse.getInfluenceObject()));
                                         }
                                     }
                                 }
                                 return infoCalendarDataWrap;
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<InfoCalendarDataWrap>("FinCalendarModel_getInfoCalendarEconomic"));
    }

    @Override
    public Observable<InfoCalendarDataWrap> queryCalendarDay(String strDate) {
        return ApiManager.getInstance().getEconDataService().getCalendarEvents(strDate)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<InfoCalendarDataWrap>())
                         .map(new Function<InfoCalendarDataWrap, InfoCalendarDataWrap>() {
                             @Override
                             public InfoCalendarDataWrap apply(InfoCalendarDataWrap infoCalendarDataWrap) throws Exception {
                                 if (infoCalendarDataWrap.getRespCalendarEvents() != null) {
                                     String currentDate = DateUtils.formatInZone(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss", "Asia/Hong_Kong");
                                     for (int i = 0; i < infoCalendarDataWrap.getRespCalendarEvents().size(); i++) {
                                         InfoCalendarDataResponse infoCalendarDataResponse = infoCalendarDataWrap.getRespCalendarEvents().get(i);
                                         // Events get type 1 and the same current-time position
                                         // rule as the details, but no contract lookup.
                                         infoCalendarDataResponse.setItemType(1);
                                         if (infoCalendarDataWrap.getCurrentTimePosition() == -1
                                             && !TextUtils.isEmpty(infoCalendarDataResponse.getPublicationTime())
                                             && currentDate.compareTo(infoCalendarDataResponse.getPublicationTime()) <= 0) {
                                             infoCalendarDataWrap.setCurrentTimePosition(i);
                                         }
                                     }
                                 }
                                 return infoCalendarDataWrap;
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<InfoCalendarDataWrap>("FinCalendarModel_getInfoCalendarEvent"));
    }

    @Override
    public Observable<InfoCalendarDataWrap> queryCalendarMonth(String strDate) {
        return ApiManager.getInstance().getEconDataService().getCalendarDue(strDate)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<InfoCalendarDataWrap>())
                         .map(new Function<InfoCalendarDataWrap, InfoCalendarDataWrap>() {
                             @Override
                             public InfoCalendarDataWrap apply(InfoCalendarDataWrap infoCalendarDataWrap) throws Exception {
                                 // The due list becomes exactly two synthetic rows of type 2,
                                 // first-notice and last-trading, each carrying the server's list
                                 // as it is, even when that list is null.
                                 List<InfoCalendarDataResponse> infoCalendarDataResponseList = new ArrayList<>();
                                 InfoCalendarDataResponse firstNoticeDayItem = new InfoCalendarDataResponse();
                                 firstNoticeDayItem.setItemType(2);
                                 firstNoticeDayItem.setTitle(ResourceUtils.getString(R.string.firstNoticeDay));
                                 firstNoticeDayItem.setFirstNoticeDayList(infoCalendarDataWrap.getFirstNoticeDayList());

                                 InfoCalendarDataResponse lastTradingDayItem = new InfoCalendarDataResponse();
                                 lastTradingDayItem.setItemType(2);
                                 lastTradingDayItem.setTitle(ResourceUtils.getString(R.string.lastTradingDay));
                                 lastTradingDayItem.setLastTradingDayList(infoCalendarDataWrap.getLastTradingDayList());

                                 infoCalendarDataResponseList.add(firstNoticeDayItem);
                                 infoCalendarDataResponseList.add(lastTradingDayItem);

                                 // Replaces any respCalendarDue the server sent.
                                 infoCalendarDataWrap.setRespCalendarDue(infoCalendarDataResponseList);

                                 return infoCalendarDataWrap;
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<InfoCalendarDataWrap>("FinCalendarModel_getInfoCalendarDue"));
    }

    @Override
    public Observable<InfoCalendarDataWrap> queryCalendarFilter(String strBeginDate) {
        return ApiManager.getInstance().getEconDataService().getCalendarHoliday(strBeginDate)
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<InfoCalendarDataWrap>())
                         .map(new Function<InfoCalendarDataWrap, InfoCalendarDataWrap>() {
                             @Override
                             public InfoCalendarDataWrap apply(InfoCalendarDataWrap infoCalendarDataWrap) throws Exception {
                                 if (infoCalendarDataWrap.getRespCalendarHoliday() != null) {
                                     for (InfoCalendarDataResponse infoCalendarDataResponse : infoCalendarDataWrap.getRespCalendarHoliday()) {
                                         // Holiday items get type 3. A null holiday list passes
                                         // through untouched.
                                         infoCalendarDataResponse.setItemType(3);
                                     }
                                 }
                                 return infoCalendarDataWrap;
                             }
                         })
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<InfoCalendarDataWrap>("FinCalendarModel_getInfoCalendarHoliday"));
    }

    @Override
    public Observable<Object> queryCalendarByRange(long begin, short range, short remind) {
        // Sends the begin time, range and remind flag as an InfoRemindRequest to update reminder
        // settings, and emits the unwrapped server result.
        return ApiManager.getInstance().getEconDataService().modifyCalendarRemind(new InfoRemindRequest(begin, range, remind))
                         .subscribeOn(Schedulers.io())
                         .map(new ServerResultFunc<Object>())
                         .observeOn(AndroidSchedulers.mainThread())
                         .onErrorResumeNext(new HttpResultFunc<Object>("FinCalendarModel_putInfoCalendarRemind"));
    }
}
