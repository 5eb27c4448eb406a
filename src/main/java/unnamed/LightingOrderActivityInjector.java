package unnamed;

import com.quaroza.futures.ui.activity.LightingOrderActivity;

/**
 * Activity injector, so ProviderScopeA like the other activity injectors here.
 */
@ProviderScopeA
@bve(a = BindingModule17.class, b = AppComponent.class)
public interface LightingOrderActivityInjector {
    void inject(LightingOrderActivity activity);
}
