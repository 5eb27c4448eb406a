package unnamed;

import com.quaroza.futures.ui.activity.PortfolioLandActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is ProviderModule15.
 */
@ProviderScopeA
@Component(modules = ProviderModule15.class, dependencies = AppComponent.class)
public interface PortfolioLandActivityInjector {
    void injectPortfolioLandActivity(PortfolioLandActivity activity);
}
