package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule16.provideImpl; a null result throws NullPointerException.
 */
public final class ProvidedOtherFactory16 implements Factory<ImpEconCardContract.ImpEconCardPresenter> {
  private final BindingModule16 module;

  public ProvidedOtherFactory16(BindingModule16 module) {
    this.module = module;
  }

  @Override
  public ImpEconCardContract.ImpEconCardPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedOtherFactory16 create(BindingModule16 module) {
    return new ProvidedOtherFactory16(module);
  }
}
