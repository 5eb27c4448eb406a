package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule14.provideImpl; a null result throws NullPointerException.
 */
public final class ProvidedOtherFactory14 implements Factory<ImpEconChartContract.ImpEconChartPresenter> {
  private final BindingModule14 module;

  public ProvidedOtherFactory14(BindingModule14 module) {
    this.module = module;
  }

  @Override
  public ImpEconChartContract.ImpEconChartPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidedOtherFactory14 create(BindingModule14 module) {
    return new ProvidedOtherFactory14(module);
  }
}
