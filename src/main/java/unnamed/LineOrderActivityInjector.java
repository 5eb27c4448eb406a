package unnamed;

import com.quaroza.futures.ui.activity.LineOrderActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule1.
 */
@ProviderScopeA
@bve(a = ProviderModule1.class, b = AppComponent.class)
public interface LineOrderActivityInjector {
    void inject(LineOrderActivity activity);
}
