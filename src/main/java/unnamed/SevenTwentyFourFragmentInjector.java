package unnamed;

import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is SevenTwentyFourModule.
 */
@ProviderScopeB
@Component(modules = SevenTwentyFourModule.class, dependencies = AppComponent.class)
public interface SevenTwentyFourFragmentInjector {
    void injectSevenTwentyFourFragment(SevenTwentyFourFragment fragment);
}
