package unnamed;

import com.quaroza.futures.ui.activity.NewsDetailActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule10.
 */
@ProviderScopeA
@bve(a = ProviderModule10.class, b = AppComponent.class)
public interface NewsDetailActivityInjector {
    void inject(NewsDetailActivity activity);
}
