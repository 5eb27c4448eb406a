/*
 * Downloads the release-environment host list from a fixed absolute URL, which Retrofit uses
 * instead of any base URL, and parses it into ReleaseDomain.
 */
package unnamed;

import com.quaroza.data.data.system.ReleaseDomain;
import io.reactivex.Observable;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * <p>
 * 获取Release 环境域名
 * </p>
 */
public interface ReleaseDomainApi {
    @GET("https://static.broker-cdn.example/ft_portal/static/release_domain_env.txt")
    Observable<Response<ReleaseDomain>> getReleaseDomains();
}
