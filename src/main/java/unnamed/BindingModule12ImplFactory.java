package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule12.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule12ImplFactory implements Factory<FxConversionContract.FxConversionPresenter> {
  private final BindingModule12 module;

  public BindingModule12ImplFactory(BindingModule12 module) {
    this.module = module;
  }

  @Override
  public FxConversionContract.FxConversionPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule12ImplFactory create(BindingModule12 module) {
    return new BindingModule12ImplFactory(module);
  }
}
