/*
 * Bridges ExchangeModule to Dagger's Provider interface for the ContractExchangePresenter, so a
 * component can wrap this factory and get that presenter on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ExchangeModule.provideImpl; a null result throws NullPointerException.
 */
public final class ExchangeModuleImplFactory implements Factory<ContractExchangeContract.ContractExchangePresenter> {
  private final ExchangeModule module;

  public ExchangeModuleImplFactory(ExchangeModule module) {
    this.module = module;
  }

  @Override
  public ContractExchangeContract.ContractExchangePresenter get() {
    // Nothing is stored between calls, so whether repeated get() calls share one presenter depends
    // on the module or on a caching wrapper.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExchangeModuleImplFactory create(ExchangeModule module) {
    return new ExchangeModuleImplFactory(module);
  }
}
