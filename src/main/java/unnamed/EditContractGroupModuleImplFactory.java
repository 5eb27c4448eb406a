/*
 * Adapts EditContractGroupModule.provideImpl to Dagger's Factory interface for
 * EditContractGroupComponent. provideImpl constructs a new EditContractGroupModel on every call,
 * so unwrapped gets differ. EditContractGroupComponent wraps this factory in DoubleCheck to keep
 * just one.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls EditContractGroupModule.provideImpl; a null result throws NullPointerException.
 */
public final class EditContractGroupModuleImplFactory implements Factory<ContractGroupContract.ContractGroupPresenter> {
  private final EditContractGroupModule module;

  public EditContractGroupModuleImplFactory(EditContractGroupModule module) {
    this.module = module;
  }

  @Override
  public ContractGroupContract.ContractGroupPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditContractGroupModuleImplFactory create(EditContractGroupModule module) {
    return new EditContractGroupModuleImplFactory(module);
  }
}
