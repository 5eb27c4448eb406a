/*
 * Adapts DealRecordModule.provideImpl to Dagger's Factory interface for DaggerDealRecordComponent.
 * provideImpl constructs a new DealRecordModel per call, so this factory alone gives a new model
 * on each get(). The component wraps it in DoubleCheck to keep one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls DealRecordModule.provideImpl; a null result throws NullPointerException.
 */
public final class DealRecordModuleImplFactory implements Factory<OrderPageContract.OrderPagePresenter> {
  private final DealRecordModule module;

  public DealRecordModuleImplFactory(DealRecordModule module) {
    this.module = module;
  }

  @Override
  public OrderPageContract.OrderPagePresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealRecordModuleImplFactory create(DealRecordModule module) {
    return new DealRecordModuleImplFactory(module);
  }
}
