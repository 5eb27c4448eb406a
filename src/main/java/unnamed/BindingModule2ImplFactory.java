package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule2.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule2ImplFactory implements Factory<ContractPortfolioContract.ContractPortfolioPresenter> {
  private final BindingModule2 module;

  public BindingModule2ImplFactory(BindingModule2 module) {
    this.module = module;
  }

  @Override
  public ContractPortfolioContract.ContractPortfolioPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule2ImplFactory create(BindingModule2 module) {
    return new BindingModule2ImplFactory(module);
  }
}
