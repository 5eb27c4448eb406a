package unnamed;

import com.quaroza.futures.ui.fragment.MainUserFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is MainUserModule.
 */
@FragmentScope
@Component(modules = MainUserModule.class, dependencies = AppComponent.class)
public interface MainUserFragmentInjector {
    void injectMainUserFragment(MainUserFragment fragment);
}
