package unnamed;

import com.quaroza.futures.ui.activity.ImpEconcActivity;
import dagger.Component;

/**
 * Injects ImpEconcActivity using BindingModule14, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule14.class,dependencies = AppComponent.class)
public interface ImpEconcActivitySubcomponent {
  void inject(ImpEconcActivity impEconcActivity);
}
