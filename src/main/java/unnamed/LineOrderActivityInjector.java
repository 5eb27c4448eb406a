package unnamed;

import com.quaroza.futures.ui.activity.LineOrderActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule1.
 */
@ProviderScopeA
@Component(modules = ProviderModule1.class, dependencies = AppComponent.class)
public interface LineOrderActivityInjector {
    void injectLineOrderActivity(LineOrderActivity activity);
}
