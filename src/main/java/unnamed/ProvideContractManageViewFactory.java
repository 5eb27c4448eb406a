/*
 * Adapts a SearchContentModule provider method to Dagger's Factory, so a component can fetch the
 * ContractManageView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SearchContentModule.provideContractManageView; a null result throws NullPointerException.
 */
public final class ProvideContractManageViewFactory implements Factory<ContractManageContract.ContractManageView> {
  private final SearchContentModule module;

  public ProvideContractManageViewFactory(SearchContentModule module) {
    this.module = module;
  }

  @Override
  public ContractManageContract.ContractManageView get() {
    // The module runs on each call and nothing is cached, so whether views match across calls is
    // up to the module or outer scoping.
    return Preconditions.checkNotNull(module.provideContractManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideContractManageViewFactory create(SearchContentModule module) {
    return new ProvideContractManageViewFactory(module);
  }
}
