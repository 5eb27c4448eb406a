/*
 * Adapts a SearchContentModule provider method to Dagger's Factory, so a component can fetch a
 * ContractManageModel on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SearchContentModule.provideContractManageModel; a null result throws NullPointerException.
 */
public final class ProvideContractManageModelFactory implements Factory<ContractManageContract.ContractManageModel> {
  private final SearchContentModule module;

  /**
   * No check on the argument; a null module shows up only when get() first calls into it, as a
   * NullPointerException.
   */
  public ProvideContractManageModelFactory(SearchContentModule module) {
    this.module = module;
  }

  @Override
  public ContractManageContract.ContractManageModel get() {
    return Preconditions.checkNotNull(module.provideContractManageModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideContractManageModelFactory create(SearchContentModule module) {
    return new ProvideContractManageModelFactory(module);
  }
}
