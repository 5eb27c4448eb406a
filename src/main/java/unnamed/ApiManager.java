/*
 * Builds the app's single HTTP stack and hands out Retrofit service proxies. getInstance creates
 * the instance once. The constructor builds one OkHttp client, two Retrofit instances on that
 * client, the service proxies and the Fresco image pipeline, then calls applyServerDomains to map
 * each service's domain name to a host. Every request, images included, passes through
 * AuthInterceptor, which reads accessToken (loading it from preferences when empty), appends
 * device query parameters, sets headers and saves any captcha id found in the response headers.
 * Which hosts are used depends on a stored server setting and on the ReleaseDomain that
 * getReleaseDomain loads lazily.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.quaroza.data.data.system.DeviceInfo;
import com.quaroza.data.data.system.ReleaseDomain;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class ApiManager extends ResourceUtils {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile ApiManager instance;
    /**
     * Cached host set; it stays null until getReleaseDomain loads it or setReleaseDomain assigns
     * it.
     */
    private ReleaseDomain releaseDomain;
    /**
     * Shared with AuthInterceptor, which reads it on every request and fills it from preferences
     * when it is empty.
     */
    private String accessToken;
    private SignApi portalService;
    private FavoritesApi favoritesService;
    private ContractApi contractService;
    private QuotesApi quotesService;
    private TradeApi tradeService;
    private VersionApi streamService;
    private MessageApi versionService;
    private ReleaseDomainApi messageService;
    private NewsApi newsService;
    private EconDataApi econDataService;

    static {
        // Runs once when the class loads and installs the process-wide RxJava error handler, so
        // errors that RxJava cannot deliver to a subscriber are logged here instead of taking
        // RxJava's default handling.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ErrorLogger.log(throwable);
                Logger.error("UncaughtException: accept");
            }
        });
    }

    public SignApi getPortalService() {
        return portalService;
    }

    public FavoritesApi getFavoritesService() {
        return favoritesService;
    }

    public ContractApi getContractService() {
        return contractService;
    }

    public QuotesApi getQuotesService() {
        return quotesService;
    }

    public TradeApi getTradeService() {
        return tradeService;
    }

    public VersionApi getStreamService() {
        return streamService;
    }

    public MessageApi getVersionService() {
        return versionService;
    }

    public ReleaseDomainApi getMessageService() {
        return messageService;
    }

    public NewsApi getNewsService() {
        return newsService;
    }

    public EconDataApi getEconDataService() {
        return econDataService;
    }

    /**
     * Only replaces the cached host set; the domain mappings change only when applyServerDomains
     * runs again. Passing null makes the next getReleaseDomain reload from preferences.
     */
    public void setReleaseDomain(ReleaseDomain releaseDomain) {
        this.releaseDomain = releaseDomain;
    }

    /**
     * A null or empty token lets the next request reload it from preferences.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two instances.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    private ApiManager() {
        // Level NONE makes this interceptor write nothing; raising the level turns request logging
        // on without other changes.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // RetrofitUrlManager wraps the builder so a request's base URL can be swapped for the
        // domains registered by applyServerDomains. AuthInterceptor is added before the logging
        // interceptor, so any logging sees the rewritten URL and headers. All three timeouts are
        // 10 seconds.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS).build();
        // Retrofit requires the base URL to end with "/", hence the appended slash. The portal
        // host is only a default that the domain mappings can override.
        Retrofit retrofit = new Retrofit.Builder().client(client)
                .baseUrl("https://" + getReleaseDomain().getPortal() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
        // Callbacks of calls enqueued through streamRetrofit run one at a time on this single
        // thread instead of on Retrofit's default callback executor.
        ExecutorService streamExecutor = Executors.newFixedThreadPool(1);
        Retrofit streamRetrofit = new Retrofit.Builder().client(client)
                .baseUrl("https://" + getReleaseDomain().getPortal() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(streamExecutor)
                .build();
        // Each proxy is created once and the getters return these same objects; streamService is
        // the only one built from streamRetrofit.
        portalService = retrofit.create(SignApi.class);
        favoritesService = retrofit.create(FavoritesApi.class);
        contractService = retrofit.create(ContractApi.class);
        quotesService = retrofit.create(QuotesApi.class);
        tradeService = retrofit.create(TradeApi.class);
        versionService = retrofit.create(MessageApi.class);
        messageService = retrofit.create(ReleaseDomainApi.class);
        newsService = retrofit.create(NewsApi.class);
        econDataService = retrofit.create(EconDataApi.class);

        streamService = streamRetrofit.create(VersionApi.class);
        // Fresco gets the same client, so image downloads also carry the device parameters, the
        // Authorization header and the timeouts.
        Fresco.initialize(appContext, OkHttpImagePipelineConfigFactory.newBuilder(appContext, client).build());
        // Runs after the client is built; it reads the release domains, which may load them from
        // preferences on first use.
        applyServerDomains();
    }

    /**
     * Maps each service domain name to a base URL according to the "server_setting" preference,
     * which defaults to 0. Value 0 uses the hosts from getReleaseDomain, and 1 and 2 use fixed
     * hosts. Any other value puts nothing and leaves the mappings from an earlier call in place.
     * For example, with setting 2, "trade_domain_name" resolves to the trade host in that branch
     * for every later request. Call this again after changing the setting or the release domain.
     */
    public void applyServerDomains() {
        int setting = SpUtils.getInt("tools", "server_setting", 0);
        switch (setting) {
            case 0:
                RetrofitUrlManager.getInstance().putDomain("portal_domain_name", "https://" + getReleaseDomain().getPortal() + "/");
                RetrofitUrlManager.getInstance().putDomain("favorites_domain_name", "https://" + getReleaseDomain().getFavorites() + "/");
                RetrofitUrlManager.getInstance().putDomain("contract_domain_name", "https://" + getReleaseDomain().getContract() + "/");
                RetrofitUrlManager.getInstance().putDomain("quotes_domain_name", "https://" + getReleaseDomain().getQuotes() + "/");
                RetrofitUrlManager.getInstance().putDomain("trade_domain_name", "https://" + getReleaseDomain().getTrade() + "/");
                RetrofitUrlManager.getInstance().putDomain("version_domain_name", "https://" + getReleaseDomain().getVersion() + "/");
                RetrofitUrlManager.getInstance().putDomain("message_domain_name", "https://" + getReleaseDomain().getMessage() + "/");
                RetrofitUrlManager.getInstance().putDomain("news_domain_name", "https://" + getReleaseDomain().getNews() + "/");
                RetrofitUrlManager.getInstance().putDomain("econ_data_domain_name", "https://" + getReleaseDomain().getEcondata() + "/");
                break;
            case 1: // QA
                RetrofitUrlManager.getInstance().putDomain("portal_domain_name", "https://portal-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("favorites_domain_name", "https://favorites-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("contract_domain_name", "https://contract-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("quotes_domain_name", "https://quotes-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("trade_domain_name", "https://trade-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("version_domain_name", "https://version-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("message_domain_name", "https://message-qa.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("news_domain_name", "https://stock-news-dev.news-host.example/");
                RetrofitUrlManager.getInstance().putDomain("econ_data_domain_name", "https://econdata-qa.test-env.example/");
                break;
            case 2: // DEV
                RetrofitUrlManager.getInstance().putDomain("portal_domain_name", "https://portal-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("favorites_domain_name", "https://favorites-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("contract_domain_name", "https://contract-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("quotes_domain_name", "https://quotes-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("trade_domain_name", "https://trade-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("version_domain_name", "https://version-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("message_domain_name", "https://message-dev.test-env.example/");
                RetrofitUrlManager.getInstance().putDomain("news_domain_name", "https://stock-news-dev.news-host.example/");
                RetrofitUrlManager.getInstance().putDomain("econ_data_domain_name", "https://econdata-dev.test-env.example/");
                break;
        }
    }

    /**
     * Loads the host set once from the JSON stored under "release_domain" and caches it. If
     * reading or parsing throws, the exception is logged. If no object results either way, an
     * empty ReleaseDomain is used, so callers never receive null. Later changes to the stored JSON
     * are not seen until setReleaseDomain(null) clears the cache.
     */
    public ReleaseDomain getReleaseDomain() {
        if (releaseDomain == null) {
            try {
                String json = SpUtils.getString("tools", "release_domain", null);
                releaseDomain = GsonUtils.fromJson(json, ReleaseDomain.class);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            if (releaseDomain == null) {
                releaseDomain = new ReleaseDomain();
            }
        }
        return releaseDomain;
    }

    class AuthInterceptor implements Interceptor {
        private AuthInterceptor() {}

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Fills the token lazily from preferences and writes it back into the outer field, so
            // later requests skip the lookup.
            if (TextUtils.isEmpty(accessToken)) {
                accessToken = SpUtils.getString("account", "access_token", null);
            }
            Request original = chain.request();
            // The URL is rebuilt with the device query parameters appended to whatever parameters
            // the caller already set.
            Request.Builder builder = original.newBuilder()
                    .url(addDeviceParams(original));
            // header() replaces any existing Authorization value; with no token, the header is
            // left as the caller set it.
            if (!TextUtils.isEmpty(accessToken)) {
                builder.header("Authorization", accessToken);
            }
            // Content-Type is forced to JSON on every request, GETs included; the method and body
            // are carried over unchanged.
            builder.header("Content-Type", "application/json;charset=UTF-8")
                    .method(original.method(), original.body());
            Response response = chain.proceed(builder.build());
            // Header scanning is best effort: any exception is logged and the response is still
            // returned as received.
            try {
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    // Header names are compared case-sensitively. A later matching header
                    // overwrites a captcha id stored from an earlier one.
                    if (headers.name(i).equals("Set-Cookie")) {
                        String cookie = headers.value(i);
                        // An empty Set-Cookie value returns at once, so headers after it are not
                        // scanned.
                        if (TextUtils.isEmpty(cookie)) {
                            return response;
                        }
                        // Stores the whole "name=value" segment, not just the value. For example,
                        // "futures_portal_captcha_id=ab12; Path=/" splits into
                        // "futures_portal_captcha_id=ab12" and " Path=/", and the first is saved.
                        // Segments after the first keep their leading space, so the prefix test
                        // only matches a segment that has no space in front of it.
                        String[] parts = cookie.split(";");
                        for (String part : parts) {
                            if (part.startsWith("futures_portal_captcha_id")) {
                                SpUtils.putString("account", "captcha_id", part);
                                break;
                            }
                        }
                    } else if (headers.name(i).equals("ft_trade_captcha_id")) {
                        SpUtils.putString("account", "captcha_id", headers.value(i));
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            return response;
        }
    }

    /**
     * addQueryParameter appends, so a parameter already present in the URL appears twice. The
     * language is read from AppLanguage each time a request is built, so every request carries the
     * language current at that moment.
     */
    private HttpUrl addDeviceParams(Request originalRequest) {
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        return originalRequest.url().newBuilder()
                .addQueryParameter("platform", deviceInfo.getPlatform())
                .addQueryParameter("device", deviceInfo.getDevice())
                .addQueryParameter("deviceId", deviceInfo.getDeviceId())
                .addQueryParameter("appVer", deviceInfo.getAppVer())
                .addQueryParameter("osVer", deviceInfo.getOsVer())
                .addQueryParameter("screenH", deviceInfo.getScreenH())
                .addQueryParameter("screenW", deviceInfo.getScreenW())
                .addQueryParameter("channel", deviceInfo.getChannel())
                .addQueryParameter("lang", AppLanguage.getCurrentLanguage())
                .build();
    }
}
