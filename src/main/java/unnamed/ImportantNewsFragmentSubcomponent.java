/*
 * A Dagger component: an AppComponent is required to build it, and @FragmentScope bindings are
 * created once per component instance.
 */
package unnamed;

import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;
import dagger.Component;

/**
 * Injects ImportantNewsFragment using ImportantNewsModule, depending on AppComponent.
 */
@FragmentScope
@Component(modules = ImportantNewsModule.class,dependencies = AppComponent.class)
public interface ImportantNewsFragmentSubcomponent {
  void inject(ImportantNewsFragment importantNewsFragment);
}
