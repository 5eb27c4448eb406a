package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls BindingModule4.provideBinding; a null result throws NullPointerException.
 */
public final class BindingModule4BindingFactory implements Factory<ContractDetailContract.ContractDetailView> {
  private final BindingModule4 module;

  public BindingModule4BindingFactory(BindingModule4 module) {
    this.module = module;
  }

  @Override
  public ContractDetailContract.ContractDetailView get() {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule4BindingFactory create(BindingModule4 module) {
    return new BindingModule4BindingFactory(module);
  }
}
