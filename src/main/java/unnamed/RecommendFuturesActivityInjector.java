package unnamed;

import com.quaroza.futures.ui.activity.RecommendFuturesActivity;

/**
 * Activity injector under ProviderScopeA; its module is RecommendFuturesModule.
 */
@ProviderScopeA
@bve(a = RecommendFuturesModule.class, b = AppComponent.class)
public interface RecommendFuturesActivityInjector {
    void inject(RecommendFuturesActivity activity);
}
