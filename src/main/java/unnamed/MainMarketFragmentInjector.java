package unnamed;

import com.quaroza.futures.ui.fragment.MainMarketFragment;
import dagger.Component;

/**
 * Fragment injector, so ProviderScopeB like the other fragment injectors here.
 */
@ProviderScopeB
@Component(modules = MainMarketModule.class, dependencies = AppComponent.class)
public interface MainMarketFragmentInjector {
    void injectMainMarketFragment(MainMarketFragment fragment);
}
