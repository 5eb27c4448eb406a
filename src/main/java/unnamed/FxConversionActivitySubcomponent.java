package unnamed;

import com.quaroza.futures.ui.activity.FxConversionActivity;

/**
 * Injects FxConversionActivity using BindingModule12, depending on AppComponent.
 */
@ProviderScopeA
@InjectorComponent(modules = BindingModule12.class,dependencies = AppComponent.class)
public interface FxConversionActivitySubcomponent {
  void inject(FxConversionActivity fxConversionActivity);
}
