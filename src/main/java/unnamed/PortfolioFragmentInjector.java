package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule16.
 */
@ProviderScopeB
@bve(a = ProviderModule16.class, b = AppComponent.class)
public interface PortfolioFragmentInjector {
    void inject(PortfolioFragment fragment);
}
