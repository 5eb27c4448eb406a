/*
 * Wraps FlyingTigerAccountModule's model method as a Provider, which FlyingTigerAccountComponent
 * caches with DoubleCheck and passes to AccountListPresenterFactory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls FlyingTigerAccountModule.provideImpl; a null result throws NullPointerException.
 */
public final class FlyingTigerAccountModuleImplFactory implements Factory<AccountCurrencyContract.AccountCurrencyPresenter> {
  private final FlyingTigerAccountModule module;

  public FlyingTigerAccountModuleImplFactory(FlyingTigerAccountModule module) {
    this.module = module;
  }

  @Override
  public AccountCurrencyContract.AccountCurrencyPresenter get() {
    // provideImpl creates a new FlyingTigerAccountModel on each call, so only the caching wrapper
    // makes the activity's model a single instance.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FlyingTigerAccountModuleImplFactory create(FlyingTigerAccountModule module) {
    return new FlyingTigerAccountModuleImplFactory(module);
  }
}
