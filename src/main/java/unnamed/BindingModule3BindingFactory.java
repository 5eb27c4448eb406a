package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule3.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule3BindingFactory implements Factory<ContractSelectContract.ContractSelectView> {
  private final BindingModule3 module;

  public BindingModule3BindingFactory(BindingModule3 module) {
    this.module = module;
  }

  @Override
  public ContractSelectContract.ContractSelectView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule3BindingFactory create(BindingModule3 module) {
    return new BindingModule3BindingFactory(module);
  }
}
