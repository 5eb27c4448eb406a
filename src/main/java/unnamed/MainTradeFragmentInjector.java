package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule3.
 */
@ProviderScopeB
@bve(a = ProviderModule3.class, b = AppComponent.class)
public interface MainTradeFragmentInjector {
    void inject(MainTradeFragment fragment);
}
