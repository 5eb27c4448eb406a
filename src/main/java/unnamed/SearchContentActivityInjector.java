package unnamed;

import com.quaroza.futures.ui.activity.SearchContentActivity;
import dagger.Component;

/**
 * Activity injector under ActivityScope; its module is SearchContentModule.
 */
@ActivityScope
@Component(modules = SearchContentModule.class, dependencies = AppComponent.class)
public interface SearchContentActivityInjector {
    void injectSearchContentActivity(SearchContentActivity activity);
}
