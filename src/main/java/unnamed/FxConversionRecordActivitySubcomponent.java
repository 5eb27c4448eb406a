package unnamed;

import com.quaroza.futures.ui.activity.FxConversionRecordActivity;
import dagger.Component;

/**
 * Injects FxConversionRecordActivity using BindingModule13, depending on AppComponent.
 */
@ProviderScopeA
@Component(modules = BindingModule13.class,dependencies = AppComponent.class)
public interface FxConversionRecordActivitySubcomponent {
  void inject(FxConversionRecordActivity fxConversionRecordActivity);
}
