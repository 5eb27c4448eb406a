package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is PortfolioModule.
 */
@ProviderScopeB
@Component(modules = PortfolioModule.class, dependencies = AppComponent.class)
public interface PortfolioFragmentInjector {
    void injectPortfolioFragment(PortfolioFragment fragment);
}
