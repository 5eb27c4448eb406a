package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule11.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule11BindingFactory implements Factory<AccountCurrencyContract.AccountCurrencyView> {
  private final BindingModule11 module;

  public BindingModule11BindingFactory(BindingModule11 module) {
    this.module = module;
  }

  @Override
  public AccountCurrencyContract.AccountCurrencyView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule11BindingFactory create(BindingModule11 module) {
    return new BindingModule11BindingFactory(module);
  }
}
