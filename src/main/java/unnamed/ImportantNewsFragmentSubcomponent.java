package unnamed;

import com.quaroza.futures.ui.fragment.info.ImportantNewsFragment;

/**
 * Injects ImportantNewsFragment using BindingModule15, depending on AppComponent.
 */
@ProviderScopeB
@InjectorComponent(modules = BindingModule15.class,dependencies = AppComponent.class)
public interface ImportantNewsFragmentSubcomponent {
  void inject(ImportantNewsFragment importantNewsFragment);
}
