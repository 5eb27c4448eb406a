/*
 * Runs registration: social login, sign-up by phone or email, sending the phone verification code
 * and refreshing the captcha image. Inputs are checked locally first, and each failed check shows
 * a message and returns before any request. Network callbacks check the view for null because
 * onDestroy clears it. Sign-up errors are decoded from a JSON body into a code plus counters,
 * which showSignUpError turns into a message, a dialog or a request to show the image or message
 * code fields. The captcha comes from one URI fixed at construction, so refreshing relies on
 * evicting that URI from the Fresco cache.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.response.account.SignUpErrorData;
import com.quaroza.data.network.rest.response.account.SignUpErrorResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class SignUpPresenter extends BasePresenter<SignUpContract.SignUpModel, SignUpContract.SignUpView> {

    /**
     * Computed once per presenter; refreshCaptcha and clearCaptchaCache both depend on this URI
     * staying the same.
     */
    private Uri captchaUri = ApiEndpoints.getCaptchaUri(false);

    @Inject
    public SignUpPresenter(SignUpContract.SignUpModel model, SignUpContract.SignUpView view) {
        super(model, view);
    }

    public void snsLogin(String uid, String snsName, String snsIcon, String snsType) {
        if (view == null) return;
        view.showLoading();
        model.snsLogin(uid, snsName, snsIcon, snsType)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object hasBroker) {
                        if (view != null) {
                            view.hideLoading();
                            // Cast to Boolean, so the model must emit a Boolean here.
                            view.snsLoginSuccess((Boolean) hasBroker);
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        if (view != null) {
                            view.hideLoading();
                            view.snsLoginFail(message);
                        }
                    }

                });
    }

    /**
     * Checks run in order: phone or email by method, then password length. method and password
     * must be non-null, since both are dereferenced before any request.
     */
    public void signUp(String phone, String password, String text, String messageCode, int areaId, String email, String method) {
        // Any method other than exactly "phone" is treated as email sign-up, and the phone value
        // is then not validated.
        if (method.equals("phone")) {
            if (!StringUtils.isChinaMobile(phone)) {
                view.showMessage(ResourceUtils.getString(R.string.error_register_authcode_empty));
                return;
            }
        } else {
            if (!StringUtils.isEmail(email)) {
                view.showMessage(ResourceUtils.getString(R.string.error_register_email_not_valid));
                return;
            }
        }
        // Accepts lengths 6 through 24 inclusive: 5 or 25 characters are rejected, while 6 and 24
        // pass.
        if (password.length() < 6 || password.length() > 24) {
            view.showMessage(ResourceUtils.getString(R.string.error_password_length));
            return;
        }
        view.showLoading();
        model.signUp(phone, password, text, messageCode, areaId, email, method)
                .subscribe(new HttpObserver() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object response) {

                        // Saved before the view is told, even if the view is already gone, so the
                        // last used phone, email and method persist in the "tools" store.
                        if (!TextUtils.isEmpty(phone)) {
                            SpUtils.put("tools", "login_in_phone", phone);
                        }
                        if (!TextUtils.isEmpty(email)) {
                            SpUtils.put("tools", "login_in_email", email);
                        }
                        SpUtils.put("tools", "login_in_method", method);
                        if (view != null) {
                            view.signUpSuccess();
                            view.hideLoading();
                        }
                    }


                    // Overrides the ApiException form of onError without calling super; each
                    // branch below still hides the loading indicator.
                    @Override
                    protected void onError(ApiException e) {
                        // For code 2000 the display message is parsed as a JSON
                        // SignUpErrorResponse; other codes show it as plain text.
                        if (e.getCode() == 2000) {
                            try {
                                SignUpErrorResponse errResponse = GsonUtils.fromJson(e.getDisplayMessage(), SignUpErrorResponse.class);
                                // Codes 20001004, 20001005 and 20001006 skip the counters: the
                                // first shows a dialog, and the other two ask for validation with
                                // (1, 0) or (0, 1) as showPic and showCode.
                                if (errResponse.getCode().equals("20001004")) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showDialog(ResourceUtils.getString(R.string.request_too_often));
                                    }
                                } else if (errResponse.getCode().equals("20001005")) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showMessage(errResponse.getMessage());
                                        view.showValidate(1, 0);
                                    }
                                } else if (errResponse.getCode().equals("20001006")) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showMessage(errResponse.getMessage());
                                        view.showValidate(0, 1);
                                    }
                                } else {
                                    if (errResponse.getData() == null) {
                                        showSignUpError(errResponse.getCode(), errResponse.getMessage(), 0, 0, 0);
                                    } else {
                                        SignUpErrorData data = errResponse.getData();
                                        showSignUpError(errResponse.getCode(), errResponse.getMessage(), data.getErrorCounts(), data.getImgCodeStatus(), data.getMsgCodeStatus());
                                    }
                                }
                            } catch (Exception ex) {
                                // A malformed body or a null code ends here and shows the generic
                                // unknown-error message with no counters.
                                ErrorLogger.log(ex);
                                showSignUpError("", ResourceUtils.getString(R.string.unknown_error), 0, 0, 0);
                            }
                        } else {
                            showSignUpError("", e.getDisplayMessage(), 0, 0, 0);
                        }
                    }
                });

    }

    public void refreshCaptcha() {
        // Evicting first makes the image pipeline fetch the captcha again instead of returning the
        // cached image for the same URI.
        clearCaptchaCache();
        view.showCaptcha(captchaUri);
    }

    public void clearCaptchaCache() {
        Fresco.getImagePipeline().evictFromCache(captchaUri);
    }

    /**
     * Checks run in order: empty phone, then mobile format, then empty captcha; the first failure
     * shows its message and no request is sent.
     */
    public void sendPhoneCode(String phone, String captcha) {

        if (TextUtils.isEmpty(phone)) {
            view.showMessage(ResourceUtils.getString(R.string.error_input_phone_number));
            return;
        }

        if (!StringUtils.isChinaMobile(phone)) {
            view.showMessage(ResourceUtils.getString(R.string.error_register_authcode_empty));
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            view.showMessage(ResourceUtils.getString(R.string.please_input_captcha));
            return;
        }

        view.showLoading();
        model.sendSignUpMsg(phone, captcha)
                .subscribe(new HttpObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Object data) {
                        if (view != null) {
                            view.hideLoading();
                            view.showMessage(ResourceUtils.getString(R.string.msg_send_success));
                            view.sendMsgSuccess();
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String message) {
                        super.onError(errorCode, message);
                        if (view != null) {
                            view.hideLoading();
                            view.showMessage(message);
                            view.sendMsgFail(message);
                        }
                    }

                });
    }

    /**
     * Clears the cached captcha and then drops the view, which the request callbacks test for null
     * before use.
     */
    @Override
    public void onDestroy() {
        clearCaptchaCache();
        view = null;
    }

    /**
     * error is the count from the response data: 0 shows only the message, 1 to 3 (and any
     * negative value) also shows the validation fields, and 4 or more takes the last branch.
     */
    private void showSignUpError(String errCode, String errMsg, int error, int showPic, int showCode) {
        if (view == null) return;

        if (error == 0) {
            view.hideLoading();
            view.showMessage(errMsg);
        } else if (error < 4) {
            view.hideLoading();
            view.showMessage(errMsg);
            view.showValidate(showPic, showCode);
        } else {
            view.hideLoading();
            // For code 20001000 the dialog appends 10 - error, so an error count of 6 gives 4; any
            // other code shows the plain message.
            if ("20001000".equals(errCode)) {
                view.showDialog(ResourceUtils.getString(R.string.error_password_wrong_three_times) + ","
                        + (10 - error) + ResourceUtils.getString(R.string.after_times));
            } else {
                view.showMessage(errMsg);
            }
            view.showValidate(showPic, showCode);
        }
    }
}
