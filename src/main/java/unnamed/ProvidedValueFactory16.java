package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule16.provideBinding; a null result throws NullPointerException.
 */
public final class ProvidedValueFactory16 implements Factory<ImpEconCardContract.ImpEconCardView> {
  private final BindingModule16 module;

  public ProvidedValueFactory16(BindingModule16 module) {
    this.module = module;
  }

  @Override
  public ImpEconCardContract.ImpEconCardView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedValueFactory16 create(BindingModule16 module) {
    return new ProvidedValueFactory16(module);
  }
}
