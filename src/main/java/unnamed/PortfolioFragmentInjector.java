package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule16.
 */
@ProviderScopeB
@Component(modules = ProviderModule16.class, dependencies = AppComponent.class)
public interface PortfolioFragmentInjector {
    void injectPortfolioFragment(PortfolioFragment fragment);
}
