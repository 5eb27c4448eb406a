package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule4.
 */
@ProviderScopeB
@Component(modules = ProviderModule4.class, dependencies = AppComponent.class)
public interface MainUserFragmentInjector {
    void injectMainUserFragment(MainUserFragment fragment);
}
