package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule11.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule11ImplFactory implements Factory<AccountCurrencyContract.AccountCurrencyPresenter> {
  private final BindingModule11 module;

  public BindingModule11ImplFactory(BindingModule11 module) {
    this.module = module;
  }

  @Override
  public AccountCurrencyContract.AccountCurrencyPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule11ImplFactory create(BindingModule11 module) {
    return new BindingModule11ImplFactory(module);
  }
}
