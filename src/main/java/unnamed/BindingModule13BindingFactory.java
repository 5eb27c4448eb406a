package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule13.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule13BindingFactory implements Factory<FxConversionRecordContract.FxConversionRecordView> {
  private final BindingModule13 module;

  public BindingModule13BindingFactory(BindingModule13 module) {
    this.module = module;
  }

  @Override
  public FxConversionRecordContract.FxConversionRecordView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule13BindingFactory create(BindingModule13 module) {
    return new BindingModule13BindingFactory(module);
  }
}
