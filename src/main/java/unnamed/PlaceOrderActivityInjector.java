package unnamed;

import com.quaroza.futures.ui.activity.PlaceOrderActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule14.
 */
@ProviderScopeA
@bve(a = ProviderModule14.class, b = AppComponent.class)
public interface PlaceOrderActivityInjector {
    void inject(PlaceOrderActivity activity);
}
