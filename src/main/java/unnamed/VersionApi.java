package unnamed;

import com.quaroza.data.data.system.UpgradeInfo;
import com.quaroza.data.network.rest.base.BaseResponse;
import com.quaroza.data.network.rest.request.upgrade.UpgradeRequest;

import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 版本 api.
 * 提供版本相关请求
 */
public interface VersionApi {

    /**
     * 版本检查.
     *
     * @param request 版本检查请求
     * @return 升级请求结果
     */
    @POST("version")
    @Headers("Domain-Name: version_domain_name")
    Observable<Response<BaseResponse<UpgradeInfo>>> checkForUpgrade(@Body UpgradeRequest request);

    /**
     * 下载安装包.
     *
     * @param url 下载地址
     * @return 下载结果
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadPackage(@Url String url);
}
