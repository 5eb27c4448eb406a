package unnamed;

import com.quaroza.futures.ui.activity.PortfolioLandActivity;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule15.
 */
@ProviderScopeA
@bve(a = ProviderModule15.class, b = AppComponent.class)
public interface PortfolioLandActivityInjector {
    void inject(PortfolioLandActivity activity);
}
