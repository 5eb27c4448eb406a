package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule1.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule1BindingFactory implements Factory<ContractListContract.ContractListView> {
  private final BindingModule1 module;

  public BindingModule1BindingFactory(BindingModule1 module) {
    this.module = module;
  }

  @Override
  public ContractListContract.ContractListView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule1BindingFactory create(BindingModule1 module) {
    return new BindingModule1BindingFactory(module);
  }
}
