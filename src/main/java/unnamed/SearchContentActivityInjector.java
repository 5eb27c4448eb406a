package unnamed;

import com.quaroza.futures.ui.activity.SearchContentActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is SearchContentModule.
 */
@ProviderScopeA
@Component(modules = SearchContentModule.class, dependencies = AppComponent.class)
public interface SearchContentActivityInjector {
    void injectSearchContentActivity(SearchContentActivity activity);
}
