package unnamed;

import com.quaroza.futures.ui.fragment.market.SpotFragment;

/**
 * Fragment injector under ProviderScopeB; its module is SpotModule.
 */
@ProviderScopeB
@bve(a = SpotModule.class, b = AppComponent.class)
public interface SpotFragmentInjector {
    void inject(SpotFragment fragment);
}
