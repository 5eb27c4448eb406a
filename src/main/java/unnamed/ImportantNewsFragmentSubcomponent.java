package unnamed;

import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;
import dagger.Component;

/**
 * Injects ImportantNewsFragment using BindingModule15, depending on AppComponent.
 */
@ProviderScopeB
@Component(modules = BindingModule15.class,dependencies = AppComponent.class)
public interface ImportantNewsFragmentSubcomponent {
  void inject(ImportantNewsFragment importantNewsFragment);
}
