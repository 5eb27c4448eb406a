package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule7.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule7BindingFactory implements Factory<ContractGroupContract.ContractGroupView> {
  private final BindingModule7 module;

  public BindingModule7BindingFactory(BindingModule7 module) {
    this.module = module;
  }

  @Override
  public ContractGroupContract.ContractGroupView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule7BindingFactory create(BindingModule7 module) {
    return new BindingModule7BindingFactory(module);
  }
}
