package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule14.provideBinding; a null result throws NullPointerException.
 */
public final class ProvidedValueFactory14 implements Factory<ImpEconChartContract.ImpEconChartView> {
  private final BindingModule14 module;

  public ProvidedValueFactory14(BindingModule14 module) {
    this.module = module;
  }

  @Override
  public ImpEconChartContract.ImpEconChartView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedValueFactory14 create(BindingModule14 module) {
    return new ProvidedValueFactory14(module);
  }
}
