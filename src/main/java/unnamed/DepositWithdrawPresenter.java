/*
 * Loads the deposit and withdrawal records through the model and reports success or failure to the
 * view, showing a loading indicator meanwhile. The subscription is registered with the base
 * presenter for disposal. Each callback checks the view for null first, so a response arriving
 * after the view is cleared is dropped.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.trade.TradeDepositWithdrawResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class DepositWithdrawPresenter extends BasePresenter<WithdrawRecordContract.WithdrawRecordModel, WithdrawRecordContract.WithdrawRecordView> {

    @Inject
    public DepositWithdrawPresenter(WithdrawRecordContract.WithdrawRecordModel model, WithdrawRecordContract.WithdrawRecordView view) {
        super(model, view);
    }

    public void loadDepositWithdrawRecords() {
        view.showLoading();
        model.getWithdrawDepositRecords()
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object data) {
                        // A failed cast, or a failure inside the view's success handler, is logged
                        // and reported through the same failure callback as a network error.
                        try {
                            if (view == null) return;
                            view.hideLoading();
                            // Expects a TradeDepositWithdrawResponse; only its record list reaches
                            // the view.
                            view.getWithdrawDepositRecordSuccess(((TradeDepositWithdrawResponse) data).getDepositWithdraws());
                        } catch (Exception ex) {
                            ErrorLogger.log(ex);
                            if (view == null) return;
                            view.hideLoading();
                            view.getWithdrawDepositRecordFail();
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        if (view == null) return;
                        view.hideLoading();
                        view.getWithdrawDepositRecordFail();
                    }

                });
    }
}
