/*
 * Fetches the release domain from the message service on the io scheduler. On a successful
 * response with a body, it applies the domain to ApiManager and stores it as JSON under
 * "tools"/"release_domain". The caller gets no result, and failures are only logged.
 */
package unnamed;

import com.quaroza.data.data.system.ReleaseDomain;
import com.quaroza.data.network.rest.base.HttpObserver;
import com.quaroza.data.network.rest.base.HttpResultFunc;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 备用域名Model
 */
public class DomainModel {
    /**
     * Prefix for the error tag passed to HttpResultFunc.
     */
    private static final String modelName = "DomainModel";

    /**
     * 更新备用域名.
     */
    public static void updateReleaseDomain() {
        ApiManager.getInstance().getMessageService()
                .getReleaseDomains()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new HttpResultFunc(modelName + "_updateReleaseDomain"))
                .subscribe(new HttpObserver<Response<ReleaseDomain>>() {
            @Override
            public void onSuccess(Response<ReleaseDomain> response) {
                try {
                    // A non-successful response or an empty body leaves both the current domain
                    // and the stored value untouched.
                    if (response.isSuccessful()) {
                        ReleaseDomain domain = response.body();
                        if (domain != null) {
                            Logger.d("updateReleaseDomain 获取域名成功: " + domain.toString());
                            // The in-memory domain is set before the stored copy. If JSON
                            // conversion or the preference write then throws, this session already
                            // uses the new domain, and the exception is only logged.
                            ApiManager.getInstance().setReleaseDomain(domain);
                            SpUtils.put("tools", "release_domain", GsonUtils.toJson(domain));
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
            }

            @Override
            protected void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                Logger.e("updateReleaseDomain onError: " + errorMsg);
            }
        });
    }

}
