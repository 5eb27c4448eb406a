/*
 * Adapts a SpotModule provider method to Dagger's Factory, so a component can fetch a
 * ContractSpotModel on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SpotModule.provideContractSpotModel; a null result throws NullPointerException.
 */
public final class ProvideContractSpotModelFactory implements Factory<ContractSpotContract.ContractSpotModel> {
  /**
   * The factory's only state; each get() reads from it afresh, so one module may back several
   * factories.
   */
  private final SpotModule module;

  public ProvideContractSpotModelFactory(SpotModule module) {
    this.module = module;
  }

  @Override
  public ContractSpotContract.ContractSpotModel get() {
    return Preconditions.checkNotNull(module.provideContractSpotModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideContractSpotModelFactory create(SpotModule module) {
    return new ProvideContractSpotModelFactory(module);
  }
}
