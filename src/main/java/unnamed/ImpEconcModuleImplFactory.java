/*
 * Lets the dependency graph obtain the ImpEconChartPresenter from an ImpEconcModule. The
 * constructor and create only store the module, and get delegates to it each time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ImpEconcModule.provideImpl; a null result throws NullPointerException.
 */
public final class ImpEconcModuleImplFactory implements Factory<ImpEconChartContract.ImpEconChartPresenter> {
  private final ImpEconcModule module;

  public ImpEconcModuleImplFactory(ImpEconcModule module) {
    this.module = module;
  }

  @Override
  public ImpEconChartContract.ImpEconChartPresenter get() {
    // provideImpl constructs a new ImpEconcModel per call, so two get() calls return two distinct
    // presenters unless something above this factory keeps one.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImpEconcModuleImplFactory create(ImpEconcModule module) {
    return new ImpEconcModuleImplFactory(module);
  }
}
