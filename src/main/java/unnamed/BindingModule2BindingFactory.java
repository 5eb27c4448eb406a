package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule2.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule2BindingFactory implements Factory<ContractPortfolioContract.ContractPortfolioView> {
  private final BindingModule2 module;

  public BindingModule2BindingFactory(BindingModule2 module) {
    this.module = module;
  }

  @Override
  public ContractPortfolioContract.ContractPortfolioView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule2BindingFactory create(BindingModule2 module) {
    return new BindingModule2BindingFactory(module);
  }
}
