/*
 * A Dagger component that must be handed an AppComponent before it builds; @ActivityScope bindings
 * are created at most once per component instance.
 */
package unnamed;

import com.quaroza.futures.ui.activity.FxConversionRecordActivity;
import dagger.Component;

/**
 * Injects FxConversionRecordActivity using FxConversionRecordModule, depending on AppComponent.
 */
@ActivityScope
@Component(modules = FxConversionRecordModule.class,dependencies = AppComponent.class)
public interface FxConversionRecordActivitySubcomponent {
  void inject(FxConversionRecordActivity fxConversionRecordActivity);
}
