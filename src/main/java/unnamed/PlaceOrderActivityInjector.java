package unnamed;

import com.quaroza.futures.ui.activity.PlaceOrderActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is PlaceOrderModule.
 */
@ProviderScopeA
@Component(modules = PlaceOrderModule.class, dependencies = AppComponent.class)
public interface PlaceOrderActivityInjector {
    void injectPlaceOrderActivity(PlaceOrderActivity activity);
}
