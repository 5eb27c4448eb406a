package unnamed;

import com.quaroza.futures.ui.activity.SearchContentActivity;

/**
 * Activity injector under ProviderScopeA; its module is SearchContentModule.
 */
@ProviderScopeA
@bve(a = SearchContentModule.class, b = AppComponent.class)
public interface SearchContentActivityInjector {
    void inject(SearchContentActivity activity);
}
