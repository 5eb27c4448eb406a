package unnamed;

import com.quaroza.futures.ui.fragment.market.SpotFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is SpotModule.
 */
@FragmentScope
@Component(modules = SpotModule.class, dependencies = AppComponent.class)
public interface SpotFragmentInjector {
    void injectSpotFragment(SpotFragment fragment);
}
