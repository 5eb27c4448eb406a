/*
 * Adapts EditContractGroupModule.provideBinding to Dagger's Factory interface for
 * EditContractGroupComponent. The module returns the view passed to its constructor, so each get()
 * yields that same object, and a module built with a null view makes get() throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls EditContractGroupModule.provideBinding; a null result throws NullPointerException.
 */
public final class EditContractGroupModuleBindingFactory implements Factory<ContractGroupContract.ContractGroupView> {
  private final EditContractGroupModule module;

  public EditContractGroupModuleBindingFactory(EditContractGroupModule module) {
    this.module = module;
  }

  @Override
  public ContractGroupContract.ContractGroupView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditContractGroupModuleBindingFactory create(EditContractGroupModule module) {
    return new EditContractGroupModuleBindingFactory(module);
  }
}
