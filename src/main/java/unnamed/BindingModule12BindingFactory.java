package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule12.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule12BindingFactory implements Factory<FxConversionContract.FxConversionView> {
  private final BindingModule12 module;

  public BindingModule12BindingFactory(BindingModule12 module) {
    this.module = module;
  }

  @Override
  public FxConversionContract.FxConversionView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule12BindingFactory create(BindingModule12 module) {
    return new BindingModule12BindingFactory(module);
  }
}
