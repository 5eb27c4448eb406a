package unnamed;

import com.quaroza.futures.ui.activity.FxConversionActivity;
import dagger.Component;

/**
 * Injects FxConversionActivity using BindingModule12, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule12.class,dependencies = AppComponent.class)
public interface FxConversionActivitySubcomponent {
  void inject(FxConversionActivity fxConversionActivity);
}
