package unnamed;

import com.quaroza.futures.ui.fragment.MainTradeFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is MainTradeModule.
 */
@FragmentScope
@Component(modules = MainTradeModule.class, dependencies = AppComponent.class)
public interface MainTradeFragmentInjector {
    void injectMainTradeFragment(MainTradeFragment fragment);
}
