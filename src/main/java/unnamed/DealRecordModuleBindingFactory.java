/*
 * Adapts DealRecordModule.provideBinding to Dagger's Factory interface for
 * DaggerDealRecordComponent. The module returns the view it was constructed with, so every get()
 * yields that same object, and a module built with a null view makes get() throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls DealRecordModule.provideBinding; a null result throws NullPointerException.
 */
public final class DealRecordModuleBindingFactory implements Factory<OrderPageContract.OrderPageView> {
  private final DealRecordModule module;

  public DealRecordModuleBindingFactory(DealRecordModule module) {
    this.module = module;
  }

  @Override
  public OrderPageContract.OrderPageView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealRecordModuleBindingFactory create(DealRecordModule module) {
    return new DealRecordModuleBindingFactory(module);
  }
}
