/*
 * Bridges ExchangeModule to Dagger's Provider interface for the ContractExchangeView, so a
 * component can hold this factory and pull the view through get() whenever it needs one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ExchangeModule.provideBinding; a null result throws NullPointerException.
 */
public final class ExchangeModuleBindingFactory implements Factory<ContractExchangeContract.ContractExchangeView> {
  private final ExchangeModule module;

  public ExchangeModuleBindingFactory(ExchangeModule module) {
    this.module = module;
  }

  @Override
  public ContractExchangeContract.ContractExchangeView get() {
    // This factory keeps no result, so every call reaches the module again; a single shared
    // instance has to come from a caching wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeModuleBindingFactory create(ExchangeModule module) {
    return new ExchangeModuleBindingFactory(module);
  }
}
