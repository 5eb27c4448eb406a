/*
 * Adapts EditInnerGroupModule.provideBinding to Dagger's Factory interface for
 * EditInnerGroupComponent. The module returns the view it was constructed with, so every get()
 * yields the same object, and a module holding a null view makes get() throw.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls EditInnerGroupModule.provideBinding; a null result throws NullPointerException.
 */
public final class EditInnerGroupModuleBindingFactory implements Factory<ContractGroupMemberContract.ContractGroupMemberView> {
  private final EditInnerGroupModule module;

  public EditInnerGroupModuleBindingFactory(EditInnerGroupModule module) {
    this.module = module;
  }

  @Override
  public ContractGroupMemberContract.ContractGroupMemberView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditInnerGroupModuleBindingFactory create(EditInnerGroupModule module) {
    return new EditInnerGroupModuleBindingFactory(module);
  }
}
