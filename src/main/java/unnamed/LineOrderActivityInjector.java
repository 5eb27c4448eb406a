package unnamed;

import com.quaroza.futures.ui.activity.LineOrderActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is LineOrderModule.
 */
@ProviderScopeA
@Component(modules = LineOrderModule.class, dependencies = AppComponent.class)
public interface LineOrderActivityInjector {
    void injectLineOrderActivity(LineOrderActivity activity);
}
