/*
 * Sends an SMS of a given type to a phone number through the model and reports success or failure
 * to the view, showing a loading indicator meanwhile. Nothing is validated locally and the view is
 * not null-checked, so the view must still be attached when the response arrives.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class SmsPresenter extends BasePresenter<SendSmsContract.SendSmsModel, SendSmsContract.SendSmsView> {

    @Inject
    public SmsPresenter(SendSmsContract.SendSmsModel model, SendSmsContract.SendSmsView view) {
        super(model, view);
    }

    public void sendSms(String phone, String type) {
        view.showLoading();
        model.sendSms(phone, type)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object data) {
                        view.hideLoading();
                        view.sendSmsSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        view.hideLoading();
                        // The failure message is passed to the view unchanged from the error
                        // callback.
                        view.sendSmsFail(message);
                    }


                });
    }
}
