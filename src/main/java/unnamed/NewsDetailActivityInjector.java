package unnamed;

import com.quaroza.futures.ui.activity.NewsDetailActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule10.
 */
@ProviderScopeA
@Component(modules = ProviderModule10.class, dependencies = AppComponent.class)
public interface NewsDetailActivityInjector {
    void injectNewsDetailActivity(NewsDetailActivity activity);
}
