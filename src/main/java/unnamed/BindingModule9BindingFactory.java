package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule9.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule9BindingFactory implements Factory<ContractExchangeContract.ContractExchangeView> {
  private final BindingModule9 module;

  public BindingModule9BindingFactory(BindingModule9 module) {
    this.module = module;
  }

  @Override
  public ContractExchangeContract.ContractExchangeView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule9BindingFactory create(BindingModule9 module) {
    return new BindingModule9BindingFactory(module);
  }
}
