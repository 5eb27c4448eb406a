/*
 * Lists, binds and unbinds third-party account links through the model and reports results to the
 * view. Every method shows the loading indicator first and hides it in both the success and error
 * callbacks before calling the matching view method. After a successful bind or unbind, the
 * platform string selects a MobclickAgent event to record; the listing call records none.
 * Subscriptions go through addDisposable.
 */
package unnamed;

import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.response.account.SignSNSListResponse;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import android.support.annotation.Nullable;

@ActivityScope
public class SnsBindPresenter extends BasePresenter<SnsContract.SnsModel, SnsContract.SnsView> {

    @Inject
    public SnsBindPresenter(SnsContract.SnsModel model, SnsContract.SnsView rootView) {
        super(model, rootView);
    }

    /**
     * The result is cast to SignSNSListResponse and passed to the view as is, so a null result
     * reaches getSNSListSuccess as null.
     */
    public void getSnsList(){
        view.showLoading();

        model.getSnsList()
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        handleSuccess((SignSNSListResponse) o);
                    }

                    public void handleSuccess(@Nullable SignSNSListResponse response) {
                        view.hideLoading();
                        view.getSNSListSuccess(response);
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.getSNSListFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * platform is read inside the success callback, so it is declared final for capture by the
     * anonymous observer.
     */
    public void unbindSns(final String platform) {
        view.showLoading();

        model.unbindSns(platform)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        view.hideLoading();
                        view.snsUnbindSuccess();
                        // Only the exact strings "QQ", "WEIXIN" and "WEIBO" match. Any other
                        // platform string, including a different letter case, records no event.
                        switch (platform){
                            case "QQ":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_qq_unbind_success");
                                break;
                            case "WEIXIN":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_wechat_unbind_success");
                                break;
                            case "WEIBO":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_weibo_unbind_success");
                                break;
                        }

                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        // The base handler runs before the indicator is hidden and the message
                        // goes to snsUnbindFail.
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.snsUnbindFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }

    /**
     * openId, accessToken and avatarUrl go to the model unchanged. Only platform is used again
     * here, to pick the analytics event.
     */
    public void bindSns(final String platform, String openId, String accessToken, String avatarUrl){
        view.showLoading();

        model.bindSns(platform, openId, accessToken, avatarUrl)
                .subscribe(new HttpObserver() {
                    @Override
                    public void onSuccess(@Nullable Object o) {
                        view.hideLoading();
                        view.snsBindSuccess();
                        // Events are recorded after snsBindSuccess has run, mirroring the unbind
                        // path but with the bind event names.
                        switch (platform){
                            case "QQ":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_qq_bind_success");
                                break;
                            case "WEIXIN":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_wechat_bind_success");
                                break;
                            case "WEIBO":
                                MobclickAgent.onEvent(ResourceUtils.getContext(), "event_mine_logo_weibo_bind_success");
                                break;
                        }
                    }

                    @Override
                    protected void onError(String errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        view.hideLoading();
                        view.snsBindFail(errorMessage);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }
                });
    }
}
