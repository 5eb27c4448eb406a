package unnamed;

import com.quaroza.futures.ui.fragment.info.InfoDataFragment;
import dagger.Component;

/**
 * Injects InfoDataFragment using BindingModule16, depending on AppComponent.
 */
@ProviderScopeB
@Component(modules = BindingModule16.class,dependencies = AppComponent.class)
public interface InfoDataFragmentSubcomponent {
  void inject(InfoDataFragment infoDataFragment);
}
