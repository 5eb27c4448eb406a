package unnamed;

import com.quaroza.futures.ui.fragment.info.SevenTwentyFourFragment;

/**
 * Fragment injector under ProviderScopeB; its module is SevenTwentyFourModule.
 */
@ProviderScopeB
@bve(a = SevenTwentyFourModule.class, b = AppComponent.class)
public interface SevenTwentyFourFragmentInjector {
    void inject(SevenTwentyFourFragment fragment);
}
