/*
 * Fetches two kinds of calendar data for a given money type and reports the outcome to the view.
 * Each method shows the loading indicator and subscribes to the model's request. Both the success
 * and error callbacks hide the indicator, then pass either the cast response or the error message
 * to the matching view method. Subscriptions are registered through addDisposable.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.contract.ContractHolidayResponse;
import com.quaroza.data.network.rest.response.info.InfoCalendarDataResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class InfoCalendarPresenter extends BasePresenter<HolidayContract.CalendarModel, HolidayContract.CalendarView> {

    @Inject
    public InfoCalendarPresenter(HolidayContract.CalendarModel model, HolidayContract.CalendarView rootView) {
        super(model, rootView);
    }

    /**
     * The view must be attached when this is called, because showLoading runs on it before the
     * request starts.
     */
    public void getInfoCalendarEconomicOne(String moneyType){
        view.showLoading();

        model.getInfoCalendarEconomicOne(moneyType)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((InfoCalendarDataResponse) o);
                    }

                    // The response type is fixed by the cast in onSuccess, so the model's request
                    // must emit an InfoCalendarDataResponse.
                    public void handleSuccess(InfoCalendarDataResponse response) {
                        view.hideLoading();
                        view.getInfoCalendarEconomicOneSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        // The base handling runs first; then the indicator is hidden and the
                        // message reaches the view.
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.getInfoCalendarEconomicOneFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Same flow as getInfoCalendarEconomicOne, with the result cast to ContractHolidayResponse and
     * delivered through the holiday callbacks.
     */
    public void getHolidayByCode(String moneyType){
        view.showLoading();

        model.getHolidayByCode(moneyType)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((ContractHolidayResponse) o);
                    }

                    public void handleSuccess(ContractHolidayResponse response) {
                        view.hideLoading();
                        view.getHolidayByCodeSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.getHolidayByCodeFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });

    }
}
