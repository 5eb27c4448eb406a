/*
 * Turns FxConversionRecordModule's view method into a Provider, which FxConversionRecordComponent
 * caches with DoubleCheck and hands to FxConversionRecordPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FxConversionRecordModule.provideBinding; a null result throws NullPointerException.
 */
public final class FxConversionRecordModuleBindingFactory implements Factory<FxConversionRecordContract.FxConversionRecordView> {
  private final FxConversionRecordModule module;

  public FxConversionRecordModuleBindingFactory(FxConversionRecordModule module) {
    this.module = module;
  }

  @Override
  public FxConversionRecordContract.FxConversionRecordView get() {
    // The factory holds only the module, so each get() goes back to it and returns the view the
    // module was built with.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FxConversionRecordModuleBindingFactory create(FxConversionRecordModule module) {
    return new FxConversionRecordModuleBindingFactory(module);
  }
}
