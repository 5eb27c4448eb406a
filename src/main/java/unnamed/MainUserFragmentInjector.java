package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule4.
 */
@ProviderScopeB
@bve(a = ProviderModule4.class, b = AppComponent.class)
public interface MainUserFragmentInjector {
    void inject(MainUserFragment fragment);
}
