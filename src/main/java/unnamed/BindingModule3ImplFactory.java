package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule3.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule3ImplFactory implements Factory<ContractSelectContract.ContractSelectPresenter> {
  private final BindingModule3 module;

  public BindingModule3ImplFactory(BindingModule3 module) {
    this.module = module;
  }

  @Override
  public ContractSelectContract.ContractSelectPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule3ImplFactory create(BindingModule3 module) {
    return new BindingModule3ImplFactory(module);
  }
}
