package unnamed;

import com.quaroza.futures.ui.activity.FxConversionRecordActivity;

/**
 * Injects FxConversionRecordActivity using BindingModule13, depending on AppComponent.
 */
@ProviderScopeA
@InjectorComponent(modules = BindingModule13.class,dependencies = AppComponent.class)
public interface FxConversionRecordActivitySubcomponent {
  void inject(FxConversionRecordActivity fxConversionRecordActivity);
}
