package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is MainTradeModule.
 */
@ProviderScopeB
@Component(modules = MainTradeModule.class, dependencies = AppComponent.class)
public interface MainTradeFragmentInjector {
    void injectMainTradeFragment(MainTradeFragment fragment);
}
