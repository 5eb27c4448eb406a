package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule1.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule1ImplFactory implements Factory<ContractListContract.ContractListPresenter> {
  private final BindingModule1 module;

  public BindingModule1ImplFactory(BindingModule1 module) {
    this.module = module;
  }

  @Override
  public ContractListContract.ContractListPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule1ImplFactory create(BindingModule1 module) {
    return new BindingModule1ImplFactory(module);
  }
}
