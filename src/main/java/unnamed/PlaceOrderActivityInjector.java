package unnamed;

import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule14.
 */
@ProviderScopeA
@Component(modules = ProviderModule14.class, dependencies = AppComponent.class)
public interface PlaceOrderActivityInjector {
    void injectPlaceOrderActivity(PlaceOrderActivity activity);
}
