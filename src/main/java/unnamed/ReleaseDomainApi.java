package unnamed;

import com.quaroza.data.data.system.ReleaseDomain;

/**
 * <p>
 * 获取Release 环境域名
 * </p>
 */
public interface ReleaseDomainApi {
    /**
     * This uses an absolute URL with no Domain-Name header, so it does not depend on the
     * ApiEndpoints domain keys.
     */
    @fmr(a = "https://static.broker-cdn.example/ft_portal/static/release_domain_env.txt")
    duo<flw<ReleaseDomain>> getReleaseDomains();
}
