package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule8.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule8ImplFactory implements Factory<ContractGroupMemberContract.ContractGroupMemberPresenter> {
  private final BindingModule8 module;

  public BindingModule8ImplFactory(BindingModule8 module) {
    this.module = module;
  }

  @Override
  public ContractGroupMemberContract.ContractGroupMemberPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule8ImplFactory create(BindingModule8 module) {
    return new BindingModule8ImplFactory(module);
  }
}
