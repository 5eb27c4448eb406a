package unnamed;

import com.quaroza.futures.ui.activity.LightingOrderActivity;
import dagger.Component;

/**
 * Activity injector, so ProviderScopeA like the other activity injectors here.
 */
@ProviderScopeA
@Component(modules = LightingOrderModule.class, dependencies = AppComponent.class)
public interface LightingOrderActivityInjector {
    void injectLightingOrderActivity(LightingOrderActivity activity);
}
