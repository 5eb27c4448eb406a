/*
 * Turns FxConversionRecordModule's model method into a Provider, which FxConversionRecordComponent
 * caches with DoubleCheck and passes to FxConversionRecordPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FxConversionRecordModule.provideImpl; a null result throws NullPointerException.
 */
public final class FxConversionRecordModuleImplFactory implements Factory<FxConversionRecordContract.FxConversionRecordPresenter> {
  private final FxConversionRecordModule module;

  public FxConversionRecordModuleImplFactory(FxConversionRecordModule module) {
    this.module = module;
  }

  @Override
  public FxConversionRecordContract.FxConversionRecordPresenter get() {
    // The module builds a new FxConversionRecordModel on every call, so only the DoubleCheck
    // wrapper keeps one model for the activity.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FxConversionRecordModuleImplFactory create(FxConversionRecordModule module) {
    return new FxConversionRecordModuleImplFactory(module);
  }
}
