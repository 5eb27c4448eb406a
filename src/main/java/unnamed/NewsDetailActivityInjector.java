package unnamed;

import com.quaroza.futures.ui.activity.NewsDetailActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is NewsDetailModule.
 */
@ProviderScopeA
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailActivityInjector {
    void injectNewsDetailActivity(NewsDetailActivity activity);
}
