/*
 * Drives the opposite-order screen: it polls the positions held, checks the account and the
 * contract before an order, and sends the order. Positions load only when no request is in flight
 * and an account id exists. Each response or error schedules pollRunnable six seconds later, and
 * that runnable reloads only while the polling flag is set; startPolling only sets the flag and
 * posts nothing, so the loop runs once a loadPositions response has scheduled a tick.
 * validateBeforePlace weighs the held position and saved settings, may warn with a dialog, and
 * reports through view.setRefreshing. reset stops both the loop and pending requests.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.response.trade.ValidateBeforePlaceResponse;
import com.quaroza.futures.ui.widget.dialog.CustomWarningDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OppositePlacePresenter extends BasePresenter<SingleOppositePlaceContract.SingleOppositePlaceModel, SingleOppositePlaceContract.SingleOppositePlaceView> {

    /**
     * Keeps loadPositions to one positions request at a time; cleared on both success and error.
     */
    private boolean requesting = false;
    /**
     * Read when a tick fires, not when it is posted, so clearing it stops the loop at the next
     * tick.
     */
    private boolean polling = false;
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (polling) {
                loadPositions();
            }
        }
    };
    private Handler handler = new Handler();

    @Inject
    public OppositePlacePresenter(SingleOppositePlaceContract.SingleOppositePlaceModel model, SingleOppositePlaceContract.SingleOppositePlaceView view) {
        super(model, view);
    }

    public void loadPositions() {
        if (requesting) return;
        if (model == null || view == null) return;
        // Without an account id the call returns before setting requesting, so no tick is
        // scheduled and polling halts until the next explicit call.
        if (!AccountModel.hasAccountId()) return;

        requesting = true;
        model.getOppositePositions().subscribe(new HttpObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(Object response) {
                // Unchecked cast; the model must emit a List of MultiItemEntity.
                onPositionsLoaded((List<MultiItemEntity>) response);
            }

            public void onPositionsLoaded(List<MultiItemEntity> entities) {
                view.showOppositePositions(entities);
                requesting = false;
                // Rescheduled even when polling is false; the runnable then does nothing.
                schedulePolling();
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                view.showMessage2(message);
                requesting = false;
                schedulePolling();
            }

        });
    }

    public void startPolling() {
        polling = true;
    }

    /**
     * Cancels the tick and clears both flags, so a later loadPositions can start a fresh request
     * at once.
     */
    public void reset() {
        disposeAll();
        cancelPolling();
        requesting = false;
        polling = false;
    }

    public void placeOppositeOrderFromPosition() {
        view.showLoading();
        AccountModel.checkAccountStatus().subscribe(new HttpObserver() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull Object response) {
                // The status is compared with "success"; any other value, including one differing
                // only in case, shows the unavailable message.
                onStatusLoaded((String) response);
            }

            public void onStatusLoaded(@NonNull String status) {
                if (status.equals("success")) {
                    view.hideLoading();
                    view.showLoadingDialog2();
                } else {
                    view.hideLoading();
                    view.showPlaceOrderFail(ResourceUtils.getString(R.string.first_month_unavailable));
                }
            }

        });
    }

    public void validateBeforePlace(Context context, ContractEntity entity, String direction) {
        view.showLoading();
        // The request sends the contract id the entity gives for real orders, not the entity
        // itself.
        TradeModel.validateBeforePlace(entity.getRealOrderContractId(), direction)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object response) {
                        onValidated((ValidateBeforePlaceResponse) response);
                    }

                    public void onValidated(ValidateBeforePlaceResponse response) {
                        view.hideLoading();
                        // Any direction other than "BUY", including null, counts as a sell.
                        int flag = "BUY".equals(direction) ? 1 : -1;
                        // an order against the held position closes it out
                        boolean isClosing = flag * response.getPosition() < 0;
                        // Example: BUY against a position of -3 gives 1 * -3 = -3, so it closes;
                        // SELL against 2 gives -2, so it closes; BUY against 2, or either
                        // direction against 0, does not close and reports false with no dialog.
                        if (!isClosing) {
                            view.setRefreshing(false);
                            return;
                        }
                        // Both preferences live in the "setting" store: this one defaults to off
                        // and the ask-first one below defaults to on.
                        if (SpUtils.getBoolean("setting", "cancel_order_when_close_out", false)) {
                            if (SpUtils.getBoolean("setting", "ask_when_normal_order", true)) {
                                // The left button reports false and the right button reports true.
                                CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {

                                    @Override
                                    public void onLeft() {
                                        view.setRefreshing(false);
                                    }

                                    @Override
                                    public void onRight() {
                                        view.setRefreshing(true);
                                    }

                                });
                                dialog.setMessage(ResourceUtils.getString(R.string.when_order_close));
                                dialog.setLeftText(ResourceUtils.getString(R.string.cancel));
                                dialog.setRightText(ResourceUtils.getString(R.string.ok));
                                dialog.show();
                            } else {
                                view.setRefreshing(true);
                            }
                        } else {
                            // Warns only when the reminder setting, on by default, is enabled and
                            // at least one order is in process; otherwise it reports false at
                            // once.
                            if (SpUtils.getBoolean("setting", "reverse_order_remind_normal", true) && response.getInProcessCount() > 0) {
                                // On this branch the left button reports nothing and the right one
                                // reports false, so true is never signalled here.
                                CustomWarningDialog dialog = new CustomWarningDialog(context, new CustomWarningDialog.WarningListener() {

                                    @Override
                                    public void onLeft() { }

                                    @Override
                                    public void onRight() {
                                        view.setRefreshing(false);
                                    }

                                });
                                dialog.setMessage(ResourceUtils.getString(R.string.when_close_out_before_inprocess));
                                dialog.show();
                            } else {
                                view.setRefreshing(false);
                            }
                        }
                    }

                });
    }

    public void placeOppositeOrder(TradeSingleOppositePlaceRequest request) {
        view.showLoading();
        // A successful response only hides the loading indicator and calls hidePnl; the response
        // body is not read.
        model.placeOppositeOrder(request).subscribe(new HttpObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onNext(Object response) {
                view.hideLoading();
                view.hidePnl();
            }

            @Override
            protected void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                view.hideLoading();
                view.showPlaceOrderFail(message);
            }

        });
    }

    /**
     * Cancelling first leaves at most one pending tick; 6 * 1000 is the same 6000 ms delay
     * ContractSpotPresenter uses.
     */
    private void schedulePolling() {
        cancelPolling();
        handler.postDelayed(pollRunnable, 6 * 1000);
    }

    private void cancelPolling() {
        handler.removeCallbacks(pollRunnable);
    }
}
