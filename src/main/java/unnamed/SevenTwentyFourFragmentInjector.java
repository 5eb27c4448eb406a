package unnamed;

import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is SevenTwentyFourModule.
 */
@FragmentScope
@Component(modules = SevenTwentyFourModule.class, dependencies = AppComponent.class)
public interface SevenTwentyFourFragmentInjector {
    void injectSevenTwentyFourFragment(SevenTwentyFourFragment fragment);
}
