package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule7.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule7ImplFactory implements Factory<ContractGroupContract.ContractGroupPresenter> {
  private final BindingModule7 module;

  public BindingModule7ImplFactory(BindingModule7 module) {
    this.module = module;
  }

  @Override
  public ContractGroupContract.ContractGroupPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule7ImplFactory create(BindingModule7 module) {
    return new BindingModule7ImplFactory(module);
  }
}
