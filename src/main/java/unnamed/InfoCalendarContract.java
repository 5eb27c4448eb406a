/*
 * Serves a calendar screen: the presenter queries a range by timestamp, year and month, a list,
 * one entry by id, and day, month or filter results keyed by strings, while the view has one show
 * and one error callback per kind of result plus panel, empty and loading states.
 */
package unnamed;

import com.quaroza.data.network.rest.response.info.InfoCalendarDataWrap;
import com.quaroza.data.network.rest.response.info.InfoCalendarResponse;
import io.reactivex.Observable;

public interface InfoCalendarContract {

    public interface InfoCalendarPresenter extends Model {
        /**
         * Year and month are shorts and items are typed Object, so subscribers must cast each one.
         */
        Observable<Object> queryCalendarByRange(final long timestamp, final short currentYear, final short currentMonth);
        Observable<InfoCalendarResponse> queryCalendarList();
        Observable<InfoCalendarDataWrap> queryCalendarDetail(final String calendarId);

        /**
         * Day, month and filter queries all emit the same wrapper type, so their results share one
         * shape.
         */
        Observable<InfoCalendarDataWrap> queryCalendarDay(final String dateStr);

        Observable<InfoCalendarDataWrap> queryCalendarMonth(final String montStr);

        Observable<InfoCalendarDataWrap> queryCalendarFilter(final String filter);

    }

    public interface InfoCalendarView extends BaseView{
        /**
         * Detail and reminder lists reach the view as strings, not as parsed objects.
         */
        public void showCalendarPage(final String date, final int total, final String calenderDetail);

        public void showCalendarByRange(final int reminderTotal,final short currentYear,final String reminderList);
        public void showCalendarError(final String errMsg);

        public void showCalendarDetail(final InfoCalendarDataWrap calendarData);

        public void showCalendarReminderError(final String errMsg);

        public void hidePnl();
        public void showEmptyView2();

        public void showLoadingView();

        void showCalendarDay(InfoCalendarDataWrap data);
        void showCalendarDayError(String errorMsg);
        void showCalendarMonth(InfoCalendarDataWrap data);
        void showCalendarMonthError(String errorMsg);
        void showCalendarFilter(InfoCalendarDataWrap data);
        void showCalendarFilterError(String errorMsg);
    }
}
