package unnamed;

import com.quaroza.futures.ui.activity.PortfolioLandActivity;
import dagger.Component;

/**
 * Activity injector under ProviderScopeA; its module is PortfolioLandModule.
 */
@ProviderScopeA
@Component(modules = PortfolioLandModule.class, dependencies = AppComponent.class)
public interface PortfolioLandActivityInjector {
    void injectPortfolioLandActivity(PortfolioLandActivity activity);
}
