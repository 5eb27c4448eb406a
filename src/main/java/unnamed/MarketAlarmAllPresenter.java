/*
 * Fetches the full list of market warnings once per loadAllWarnings call and hands either the list
 * or the error message to the view. The subscription is registered with addDisposable. Neither
 * callback checks the view for null before using it.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class MarketAlarmAllPresenter extends BasePresenter<MarketWarningContract.MarketWarningPresenter, MarketWarningContract.MarketWarningView> {

    @Inject
    public MarketAlarmAllPresenter(MarketWarningContract.MarketWarningPresenter model, MarketWarningContract.MarketWarningView view) {
        super(model, view);
    }


    public void loadAllWarnings() {
        model.queryAllWarnings().subscribe(new HttpObserver() {
            @Override
            public void onSuccess(Object data) {
                // The raw payload is cast to a list of MarketWarningItem, and the size logged
                // below is that list's element count.
                onWarnings((List<MarketWarningItem>) data);
            }

            public void onWarnings(List<MarketWarningItem> data) {
                Logger.debug("MarketAlarmAllPresenter: " + data.size());
                view.getAllWarningSuccess(data);
            }

            @Override
            protected void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // The view receives the message text, while the error code stays with
                // super.onError.
                view.getAllWarningFail(errorMessage);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }
        });
    }

}
