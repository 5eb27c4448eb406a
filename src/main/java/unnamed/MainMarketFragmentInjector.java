package unnamed;

import com.quaroza.futures.ui.fragment.MainMarketFragment;
import dagger.Component;

/**
 * Fragment injector, so FragmentScope like the other fragment injectors here.
 */
@FragmentScope
@Component(modules = MainMarketModule.class, dependencies = AppComponent.class)
public interface MainMarketFragmentInjector {
    void injectMainMarketFragment(MainMarketFragment fragment);
}
