/*
 * Adapts a TradeRecordModule provider method to Dagger's Factory, so a component can fetch the
 * AccountSymbolView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls TradeRecordModule.provideAccountSymbolView; a null result throws NullPointerException.
 */
public final class ProvideAccountSymbolViewFactory implements Factory<AccountSymbolContract.AccountSymbolView> {
  private final TradeRecordModule module;

  /**
   * The module is not checked here; a null module surfaces only as a NullPointerException from the
   * first get().
   */
  public ProvideAccountSymbolViewFactory(TradeRecordModule module) {
    this.module = module;
  }

  @Override
  public AccountSymbolContract.AccountSymbolView get() {
    return Preconditions.checkNotNull(module.provideAccountSymbolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAccountSymbolViewFactory create(TradeRecordModule module) {
    return new ProvideAccountSymbolViewFactory(module);
  }
}
