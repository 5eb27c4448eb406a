package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RetrofitUrlManager (me.jessyan, not served by any registry): an OkHttp interceptor
 * that sends each request to the domain named by its "Domain-Name" header. The header's value is a
 * key put in with putDomain; the request keeps its path and query but takes that domain's scheme,
 * host and port (and any path the domain has, before its own). The header is not sent on. A
 * request without the header, or with a key that has no domain, goes to its own URL.
 */
public class RetrofitUrlManager {

    private static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain != null) {
            HttpUrl url = request.url();
            HttpUrl.Builder target = url.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port())
                    .encodedPath("/");
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) target.addEncodedPathSegment(segment);
            }
            for (String segment : url.encodedPathSegments()) {
                target.addEncodedPathSegment(segment);
            }
            builder.url(target.build());
        }
        return builder.build();
    }
}
