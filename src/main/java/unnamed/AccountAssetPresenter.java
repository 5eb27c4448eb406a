/*
 * Polls account asset data and reports the outcome to a simple view. refreshAccountAsset sends one
 * request through AccountModel and stores a successful TradeAssetResponse back into AccountModel.
 * On success or error it posts itself on the handler six seconds later, so one call keeps polling
 * until cancelRefresh removes the pending post. start stops that loop by disposing the tracked
 * requests and cancelling the queued post.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;

import javax.inject.Inject;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

@FragmentScope
public class AccountAssetPresenter extends BasePresenter<SimpleViewContract.SimpleViewPresenter, SimpleViewContract.SimpleView> {

    /**
     * Kept in a field because removeCallbacks matches by reference; a new lambda for each post
     * could never be removed.
     */
    private Runnable refreshRunnable = this::refreshAccountAsset;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private Handler handler = new Handler();

    @Inject
    public AccountAssetPresenter(SimpleViewContract.SimpleViewPresenter model, SimpleViewContract.SimpleView view) {
        super(model, view);
    }

    public void refreshAccountAsset() {
        // Returning here also ends polling, since nothing else queues the next refresh.
        if (TextUtils.isEmpty(AccountModel.getAccountId2())) {
            return;
        }
        if (view == null) {
            return;
        }
        AccountModel.fetchAccountAsset()
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onError(String code, String message) {
                        super.onError(code, message);
                        view.showRequestError(message);
                        scheduleRefresh();
                    }

                    @Override
                    public void onSuccess(@NonNull Object o) {
                        try {
                            // The cast sits inside the try, so a payload of another type is
                            // reported and the refresh below is still queued.
                            AccountModel.setAssetResponse((TradeAssetResponse) o);
                            Logger.d("MainTradePresenter updateAccountAsset: 更新账户资产成功");
                            view.showEmptyView();
                        } catch (Exception e) {
                            ErrorLogger.report(e);
                        }
                        scheduleRefresh();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Registered with the presenter so disposeAll in start can cancel a
                        // request that has not answered yet.
                        addDisposable(d);
                    }
                });
    }

    public void start() {
        disposeAll();
        cancelRefresh();
    }

    private void validateRiskDegree() {
        // observeOn comes before map, so the risk check and the observer run on the main thread;
        // only the emission of the seed string starts on io.
        Observable.just("validateRiskDegree")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(s -> {
                    TradeAssetResponse assetResponse = AccountModel.getAssetResponse();
                    if (assetResponse != null) {
                        // Above 75 gives 1 and the observer calls hidePnl; 75 or less gives -1 and
                        // it calls showEmptyView2; no stored response gives 0, which the observer
                        // ignores.
                        if (assetResponse.getRiskDegree() > 75) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                    return 0;
                })
                .subscribe(new HttpObserver<Integer>() {
                    @Override
                    public void onSuccess(@NonNull Integer integer) {
                        handleRiskDegree(integer);
                    }

                    public void handleRiskDegree(@NonNull Integer integer) {
                        if (integer == 1) {
                            view.hidePnl();
                        } else if (integer == -1) {
                            view.showEmptyView2();
                        }
                    }
                });
    }

    private void scheduleRefresh() {
        // Removing first keeps at most one refresh queued, even if two responses arrive close
        // together.
        cancelRefresh();
        handler.postDelayed(refreshRunnable, 6 * 1000);
    }

    private void cancelRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }
}
