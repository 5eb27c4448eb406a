/*
 * Adapts a TradeRecordModule provider method to Dagger's Factory, so a component can fetch an
 * AccountSymbolModel on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeRecordModule.provideAccountSymbolModel; a null result throws NullPointerException.
 */
public final class ProvideAccountSymbolModelFactory implements Factory<AccountSymbolContract.AccountSymbolModel> {
  private final TradeRecordModule module;

  public ProvideAccountSymbolModelFactory(TradeRecordModule module) {
    this.module = module;
  }

  @Override
  public AccountSymbolContract.AccountSymbolModel get() {
    // Nothing is cached here, so whether callers share one model depends on the module method or
    // on scoping wrapped around this factory.
    return Preconditions.checkNotNull(module.provideAccountSymbolModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAccountSymbolModelFactory create(TradeRecordModule module) {
    return new ProvideAccountSymbolModelFactory(module);
  }
}
