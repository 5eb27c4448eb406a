/*
 * Adapts ContractExchangeModule.provideBinding to a Dagger Factory that caches nothing, so the
 * component wraps it in DoubleCheck to call the module only once.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractExchangeModule.provideBinding; a null result throws NullPointerException.
 */
public final class ContractExchangeModuleBindingFactory implements Factory<MultiItemRefreshContract.MultiItemRefreshView> {
  private final ContractExchangeModule module;

  public ContractExchangeModuleBindingFactory(ContractExchangeModule module) {
    this.module = module;
  }

  @Override
  public MultiItemRefreshContract.MultiItemRefreshView get() {
    // The view returned is the one passed to the module's constructor, so a null given there fails
    // here rather than at construction.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractExchangeModuleBindingFactory create(ContractExchangeModule module) {
    return new ContractExchangeModuleBindingFactory(module);
  }
}
