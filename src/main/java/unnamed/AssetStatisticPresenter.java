/*
 * Loads asset statistics and all-trades statistics for a selected time range and hands the results
 * to the view. Both requests read the shared timeRange field at call time, so a new range takes
 * effect only on the next load; setTimeRange triggers that reload for both at once. Each request
 * shows the loading indicator and hides it when its own response or error arrives. Each
 * subscription is registered with the base presenter for later disposal.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AssetStatisticPresenter extends BasePresenter<TradeAssetContract.TradeAssetModel, TradeAssetContract.TradeAssetView> {

    /**
     * Range key sent to the model; it is "ONEMONTH" until setTimeRange replaces it.
     */
    private String timeRange = "ONEMONTH";

    @Inject
    public AssetStatisticPresenter(TradeAssetContract.TradeAssetModel model, TradeAssetContract.TradeAssetView view) {
        super(model, view);
    }

    /**
     * Compares against "TOTAL"; a null or empty range yields false instead of a
     * NullPointerException.
     */
    public boolean isTotalRange() {
        if (TextUtils.isEmpty(timeRange)) return false;
        return timeRange.equals("TOTAL");
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
        // Reloads statistics with a null account, and null is also what the view receives back in
        // showAssetStatistic.
        loadAssetStatistics(null);
        loadAllTrades();
    }

    public void loadAssetStatistics(String account) {
        view.showLoading();
        // The account argument is captured by the observer below and echoed to the view together
        // with the response.
        model.getAssetStatistic(timeRange, account)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        onAssetStatisticLoaded((TradeAssetStatisticResponse) response);
                    }

                    public void onAssetStatisticLoaded(@NonNull TradeAssetStatisticResponse response) {
                        // Exceptions thrown while the view renders are logged here rather than
                        // propagated out of onNext.
                        try {
                            view.hideLoading();
                            view.showAssetStatistic(response, account);
                        } catch (Exception ex) {
                            ErrorLogger.log(ex);
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        view.hideLoading();
                        view.showAssetLoading();
                    }

                });
    }

    public void loadAllTrades() {
        view.showLoading();
        // Both requests toggle the same showLoading/hideLoading pair, so whichever of the two
        // completes first calls hideLoading.
        model.getAllTradesStatistic(timeRange)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        // Unchecked cast; the model must emit a List of
                        // TradeAssetStatisticAllTradesResponse.
                        onAllTradesLoaded((List<TradeAssetStatisticAllTradesResponse>) response);
                    }

                    public void onAllTradesLoaded(@NonNull List<TradeAssetStatisticAllTradesResponse> responseList) {
                        view.hideLoading();
                        view.showAllTradesStatistic(responseList);
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        view.hideLoading();
                        view.hidePnl();
                    }

                });
    }
}
