package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule9.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule9ImplFactory implements Factory<ContractExchangeContract.ContractExchangePresenter> {
  private final BindingModule9 module;

  public BindingModule9ImplFactory(BindingModule9 module) {
    this.module = module;
  }

  @Override
  public ContractExchangeContract.ContractExchangePresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule9ImplFactory create(BindingModule9 module) {
    return new BindingModule9ImplFactory(module);
  }
}
