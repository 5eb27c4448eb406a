package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule3.
 */
@ProviderScopeB
@Component(modules = ProviderModule3.class, dependencies = AppComponent.class)
public interface MainTradeFragmentInjector {
    void injectMainTradeFragment(MainTradeFragment fragment);
}
