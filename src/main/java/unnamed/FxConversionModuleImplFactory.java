/*
 * Turns FxConversionModule's model method into a Provider, which FxConversionComponent caches with
 * DoubleCheck before building the presenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FxConversionModule.provideImpl; a null result throws NullPointerException.
 */
public final class FxConversionModuleImplFactory implements Factory<FxConversionContract.FxConversionPresenter> {
  private final FxConversionModule module;

  public FxConversionModuleImplFactory(FxConversionModule module) {
    this.module = module;
  }

  @Override
  public FxConversionContract.FxConversionPresenter get() {
    // The module creates a new FxConversionModel on each call, so without the caching wrapper
    // every get() would give a different model.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FxConversionModuleImplFactory create(FxConversionModule module) {
    return new FxConversionModuleImplFactory(module);
  }
}
