package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule4.provideImpl; a null result throws NullPointerException.
 */
public final class BindingModule4ImplFactory implements Factory<ContractDetailContract.ContractDetailPresenter> {
  private final BindingModule4 module;

  public BindingModule4ImplFactory(BindingModule4 module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.ContractDetailPresenter get() {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule4ImplFactory create(BindingModule4 module) {
    return new BindingModule4ImplFactory(module);
  }
}
