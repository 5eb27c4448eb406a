/*
 * Wraps FlyingTigerAccountModule's view method as a Provider, so FlyingTigerAccountComponent can
 * cache it with DoubleCheck and feed it to AccountListPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FlyingTigerAccountModule.provideBinding; a null result throws NullPointerException.
 */
public final class FlyingTigerAccountModuleBindingFactory implements Factory<AccountCurrencyContract.AccountCurrencyView> {
  private final FlyingTigerAccountModule module;

  public FlyingTigerAccountModuleBindingFactory(FlyingTigerAccountModule module) {
    this.module = module;
  }

  @Override
  public AccountCurrencyContract.AccountCurrencyView get() {
    // The factory keeps no result; every get() asks the module again, and the module returns the
    // view it was constructed with.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlyingTigerAccountModuleBindingFactory create(FlyingTigerAccountModule module) {
    return new FlyingTigerAccountModuleBindingFactory(module);
  }
}
