package unnamed;

import com.quaroza.futures.ui.fragment.MainMarketFragment;

/**
 * Fragment injector, so ProviderScopeB like the other fragment injectors here.
 */
@ProviderScopeB
@bve(a = ProviderModule2.class, b = AppComponent.class)
public interface MainMarketFragmentInjector {
    void inject(MainMarketFragment fragment);
}
