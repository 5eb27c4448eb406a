package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule13.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule13ImplFactory implements Factory<FxConversionRecordContract.FxConversionRecordPresenter> {
  private final BindingModule13 module;

  public BindingModule13ImplFactory(BindingModule13 module) {
    this.module = module;
  }

  @Override
  public FxConversionRecordContract.FxConversionRecordPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule13ImplFactory create(BindingModule13 module) {
    return new BindingModule13ImplFactory(module);
  }
}
