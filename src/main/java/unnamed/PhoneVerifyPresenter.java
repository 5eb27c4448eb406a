/*
 * Checks a phone number locally, then asks the model either to send a message code or to validate
 * the number, and relays results to the view. The local checks run in order and stop at the first
 * failure, showing a message from string resources: empty number, number rejected by
 * StringUtils.isChinaMobile, and, for sendMsgCode only, empty area code. Callbacks skip all view
 * calls when the view is no longer attached. Errors both show the message and call the matching
 * fail method.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.account.SignExistPhoneResponse;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import android.support.annotation.Nullable;

public class PhoneVerifyPresenter extends BasePresenter<PhoneContract.PhoneModel, PhoneContract.PhoneView> {

    @Inject
    public PhoneVerifyPresenter(PhoneContract.PhoneModel model, PhoneContract.PhoneView rootView) {
        super(model, rootView);
    }


    /**
     * showLoading is reached only when every check passes, so rejected input never shows the
     * indicator.
     */
    public void sendMsgCode(String phoneNumber, String areaCode) {
        if (TextUtils.isEmpty(phoneNumber)) {
            view.showMessage(ResourceUtils.getString(R.string.phone_msg_code_cannot_null));
            return;
        }

        // A non-empty number that isChinaMobile rejects stops here, before the area code is looked
        // at.
        if (!StringUtils.isChinaMobile(phoneNumber)) {
            view.showMessage(ResourceUtils.getString(R.string.phone_msg_wrong_format));
            return;
        }

        if (TextUtils.isEmpty(areaCode)) {
            view.showMessage(ResourceUtils.getString(R.string.phone_area_code_cannot_null));
            return;
        }

        view.showLoading();

        model.sendMsg(phoneNumber, areaCode)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        if (view != null) {
                            view.hideLoading();
                            view.sendMsgSuccess();
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        if (view != null) {
                            view.hideLoading();
                            // The message is shown and is also passed to sendMsgFail.
                            view.showMessage(errorMessage);
                            view.sendMsgFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Unlike sendMsgCode, this method does not check for an empty area code and passes it to the
     * model as given.
     */
    public void validatePhone(String phoneNumber, String areaCode) {
        if (TextUtils.isEmpty(phoneNumber)) {
            view.showMessage(ResourceUtils.getString(R.string.phone_msg_code_cannot_null));
            return;
        }

        if (!StringUtils.isChinaMobile(phoneNumber)) {
            view.showMessage(ResourceUtils.getString(R.string.phone_msg_wrong_format));
            return;
        }

        view.showLoading();
        model.validatePhone(phoneNumber, areaCode)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        // Any exception from the cast to SignExistPhoneResponse or from the view
                        // callback is logged, and the indicator is still hidden so the screen is
                        // not left loading.
                        try {
                            if (view != null) {
                                view.hideLoading();
                                view.validatePhoneSuccess((SignExistPhoneResponse) o);
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError(e);
                            if (view != null) {
                                view.hideLoading();
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        if (view != null) {
                            view.hideLoading();
                            view.showMessage(errorMessage);
                            view.validatePhoneFail(errorMessage);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }
}
