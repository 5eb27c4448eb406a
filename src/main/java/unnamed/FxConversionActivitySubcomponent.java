/*
 * A Dagger component needing an AppComponent at build time; each @ActivityScope binding lives once
 * per component instance.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionActivity;
import dagger.Component;

/**
 * Injects FxConversionActivity using FxConversionModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = FxConversionModule.class,dependencies = AppComponent.class)
public interface FxConversionActivitySubcomponent {
  void inject(FxConversionActivity fxConversionActivity);
}
