package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule8.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule8BindingFactory implements Factory<ContractGroupMemberContract.ContractGroupMemberView> {
  private final BindingModule8 module;

  public BindingModule8BindingFactory(BindingModule8 module) {
    this.module = module;
  }

  @Override
  public ContractGroupMemberContract.ContractGroupMemberView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule8BindingFactory create(BindingModule8 module) {
    return new BindingModule8BindingFactory(module);
  }
}
