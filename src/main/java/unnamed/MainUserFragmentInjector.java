package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is MainUserModule.
 */
@ProviderScopeB
@Component(modules = MainUserModule.class, dependencies = AppComponent.class)
public interface MainUserFragmentInjector {
    void injectMainUserFragment(MainUserFragment fragment);
}
