/*
 * Adapts a SpotModule provider method to Dagger's Factory, so a component can fetch the
 * ContractSpotView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SpotModule.provideContractSpotView; a null result throws NullPointerException.
 */
public final class ProvideContractSpotViewFactory implements Factory<ContractSpotContract.ContractSpotView> {
  private final SpotModule module;

  public ProvideContractSpotViewFactory(SpotModule module) {
    this.module = module;
  }

  @Override
  public ContractSpotContract.ContractSpotView get() {
    return Preconditions.checkNotNull(module.provideContractSpotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; every call makes a new factory, and nothing stops two
   * factories from sharing one module.
   */
  public static ProvideContractSpotViewFactory create(SpotModule module) {
    return new ProvideContractSpotViewFactory(module);
  }
}
