/*
 * Sends sign-in, message-code and sound-code requests through the model and reports each outcome
 * to the view. All three methods follow one shape: show the loading indicator and subscribe. On
 * success or error, hide the indicator before calling the matching success or fail method, passing
 * the error message on failure. Each subscription is registered through addDisposable.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

@ActivityScope
public class SignInPresenter extends BasePresenter<SignInContract.SignInModel, SignInContract.SignInView> {

    @Inject
    public SignInPresenter(SignInContract.SignInModel model, SignInContract.SignInView rootView) {
        super(model, rootView);
    }

    /**
     * All four arguments go to the model unchanged, with no local checks, so empty values reach
     * the request.
     */
    public void signIn(String accountName, String securityCode, String areaCode, String gesturePwd){
        view.showLoading();

        model.signIn(accountName, securityCode, areaCode, gesturePwd)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.signInSuccess();
                    }

                    // The base handler runs first; then the indicator is hidden before signInFail
                    // receives the message.
                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.signInFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Same flow as signIn, with results going to the message-code callbacks.
     */
    public void sendMsgCode(String phone, String areaCode){
        view.showLoading();

        model.sendMsgCode(phone, areaCode)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.sendMsgCodeSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.sendMsgCodeFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * Same flow, using sendSoundCode on the model and the sound-code callbacks on the view.
     */
    public void sendSoundCode(String phone, String areaCode){
        view.showLoading();

        model.sendSoundCode(phone, areaCode)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        view.hideLoading();
                        view.sendSoundCodeSuccess();
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.sendSoundCodeFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });

    }
}
