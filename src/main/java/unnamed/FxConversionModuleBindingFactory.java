/*
 * Turns FxConversionModule's view method into a Provider, which FxConversionComponent caches with
 * DoubleCheck and passes to FxConversionPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FxConversionModule.provideBinding; a null result throws NullPointerException.
 */
public final class FxConversionModuleBindingFactory implements Factory<FxConversionContract.FxConversionView> {
  private final FxConversionModule module;

  public FxConversionModuleBindingFactory(FxConversionModule module) {
    this.module = module;
  }

  @Override
  public FxConversionContract.FxConversionView get() {
    // Nothing is cached in this class; each get() asks the module again and returns the view the
    // module was constructed with.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FxConversionModuleBindingFactory create(FxConversionModule module) {
    return new FxConversionModuleBindingFactory(module);
  }
}
