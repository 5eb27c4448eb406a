/*
 * Adapts EditInnerGroupModule.provideImpl to Dagger's Factory interface for
 * EditInnerGroupComponent. provideImpl constructs a new EditInnerGroupModel on every call, so this
 * factory alone never repeats a model. EditInnerGroupComponent's DoubleCheck wrapper keeps only
 * the first.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls EditInnerGroupModule.provideImpl; a null result throws NullPointerException.
 */
public final class EditInnerGroupModuleImplFactory implements Factory<ContractGroupMemberContract.ContractGroupMemberPresenter> {
  private final EditInnerGroupModule module;

  public EditInnerGroupModuleImplFactory(EditInnerGroupModule module) {
    this.module = module;
  }

  @Override
  public ContractGroupMemberContract.ContractGroupMemberPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditInnerGroupModuleImplFactory create(EditInnerGroupModule module) {
    return new EditInnerGroupModuleImplFactory(module);
  }
}
