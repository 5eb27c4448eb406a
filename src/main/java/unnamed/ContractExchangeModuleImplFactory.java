/*
 * Adapts ContractExchangeModule.provideImpl to a Dagger Factory; the component wraps it in
 * DoubleCheck so only one model is made per component.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ContractExchangeModule.provideImpl; a null result throws NullPointerException.
 */
public final class ContractExchangeModuleImplFactory implements Factory<MultiItemRefreshContract.MultiItemRefreshPresenter> {
  private final ContractExchangeModule module;

  public ContractExchangeModuleImplFactory(ContractExchangeModule module) {
    this.module = module;
  }

  @Override
  public MultiItemRefreshContract.MultiItemRefreshPresenter get() {
    // provideImpl constructs a new ContractExchangeModel on each call, so calling get() directly
    // gives a different model every time.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContractExchangeModuleImplFactory create(ContractExchangeModule module) {
    return new ContractExchangeModuleImplFactory(module);
  }
}
