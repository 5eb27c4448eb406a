/*
 * Presenter for calendar screens that sends each query through the model and routes its success or
 * failure to a matching view method. Every subscription is passed to addDisposable. Only refresh
 * is guarded by the loading flag, which its success, its failure or resetLoading clears. The
 * refresh response is kept in a static field shared by all instances, so the static
 * getCategoryEvents can read it until onDestroy sets it to null.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataWrap;
import com.quaroza.data.network.rest.response.info.InfoCalendarResponse;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@FragmentScope
public class CalendarPresenter extends BasePresenter<InfoCalendarContract.InfoCalendarPresenter, InfoCalendarContract.InfoCalendarView>  {
    /**
     * Static, so one stored response serves every instance and the static lookup. The latest
     * refresh from any instance overwrites it.
     */
    private static InfoCalendarResponse calendarResponse;

    /**
     * True while a refresh request is in flight. Further refresh calls return at once until it is
     * cleared.
     */
    private boolean loading = false;

    @Inject
    public CalendarPresenter(InfoCalendarContract.InfoCalendarPresenter model, InfoCalendarContract.InfoCalendarView view) {
        super(model, view);
    }

    public void refresh() {
        if (loading) return;
        loading = true;
        view.showLoadingView();
        model.queryCalendarList().subscribe(new HttpObserver<InfoCalendarResponse>() {
            @Override
            public void onSuccess(InfoCalendarResponse data) {
                handleResponse(data);
            }

            public void handleResponse(InfoCalendarResponse response) {
                // The view is not handed the response here. It is read back later through
                // getCategoryEvents.
                CalendarPresenter.calendarResponse = response;
                view.showEmptyView2();
                loading = false;
            }

            @Override
            protected void onError(String code, String msg) {
                // The base handler runs first. Then the view gets the message, and the guard is
                // released so refresh can be tried again.
                super.onError(code, msg);
                view.showCalendarError(msg);
                loading = false;
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Each subscription goes to addDisposable. resetLoading later calls disposeAll
                // before it clears the loading flag.
                addDisposable(d);
            }
        });
    }

    /**
     * Requests the detail for one date and shows it with showCalendarDetail, while failures go to
     * showCalendarDayError. Unlike refresh, it has no loading guard, so repeated calls run side by
     * side.
     */
    public void loadCalendarDetail(String date) {
        model.queryCalendarDetail(date).subscribe(new HttpObserver<InfoCalendarDataWrap>() {
            @Override
            public void onSuccess(InfoCalendarDataWrap data) {
                handleWrap(data);
            }

            public void handleWrap(InfoCalendarDataWrap dataWrap) {
                view.showCalendarDetail(dataWrap);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.showCalendarDayError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * The result object is ignored. Only the captured month, index and symbol reach the view, so
     * it receives the position that was requested rather than anything from the response.
     */
    public void loadCalendarPage(long id, final short year, final short month, final int index, String symbol) {
        model.queryCalendarByRange(id, year, month).subscribe(new HttpObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCalendarByRange(index, month, symbol);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.showCalendarPage(msg, index, symbol);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Passes the country to queryCalendarDay. The result goes to showCalendarDay and a failure to
     * showCalendarMonthError.
     */
    public void loadCalendarSummary(String country) {
        model.queryCalendarDay(country).subscribe(new HttpObserver<InfoCalendarDataWrap>() {
            @Override
            public void onSuccess(InfoCalendarDataWrap data) {
                handleWrap(data);
            }

            public void handleWrap(InfoCalendarDataWrap dataWrap) {
                view.showCalendarDay(dataWrap);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.showCalendarMonthError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Passes the date to queryCalendarMonth. The result goes to showCalendarMonth and a failure to
     * showCalendarFilterError.
     */
    public void loadCalendarEvents(String date) {
        model.queryCalendarMonth(date).subscribe(new HttpObserver<InfoCalendarDataWrap>() {
            @Override
            public void onSuccess(InfoCalendarDataWrap data) {
                handleWrap(data);
            }

            public void handleWrap(InfoCalendarDataWrap dataWrap) {
                view.showCalendarMonth(dataWrap);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.showCalendarFilterError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    /**
     * Clears the guard after disposing, because a disposed refresh never reaches the callbacks
     * that would have cleared it.
     */
    public void resetLoading() {
        disposeAll();
        loading = false;
    }

    /**
     * Sends the range to queryCalendarFilter. The result goes to showCalendarFilter and a failure
     * to showCalendarReminderError.
     */
    public void loadCalendarRange(String range) {
        model.queryCalendarFilter(range).subscribe(new HttpObserver<InfoCalendarDataWrap>() {
            @Override
            public void onSuccess(InfoCalendarDataWrap data) {
                handleWrap(data);
            }

            public void handleWrap(InfoCalendarDataWrap dataWrap) {
                view.showCalendarFilter(dataWrap);
            }

            @Override
            protected void onError(String code, String msg) {
                super.onError(code, msg);
                view.showCalendarReminderError(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared response makes getCategoryEvents return null until the next refresh
        // succeeds.
        calendarResponse = null;
    }

    /**
     * Returns what the last refresh response holds for the category. It returns null when no
     * response is stored, for example after onDestroy, or when the response has no category data.
     */
    public static List<Integer> getCategoryEvents(String category)  {
        if (calendarResponse != null && calendarResponse.getCalendarCategory() != null) {
            return calendarResponse.getCalendarCategory().get(category);
        }
        return null;
    }
}
