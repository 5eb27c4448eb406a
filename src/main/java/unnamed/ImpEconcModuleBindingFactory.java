/*
 * Lets the dependency graph pull the ImpEconChartView out of an ImpEconcModule on demand. The
 * constructor and create both just keep the module, and get asks it again on every call, holding
 * nothing itself.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ImpEconcModule.provideBinding; a null result throws NullPointerException.
 */
public final class ImpEconcModuleBindingFactory implements Factory<ImpEconChartContract.ImpEconChartView> {
  private final ImpEconcModule module;

  public ImpEconcModuleBindingFactory(ImpEconcModule module) {
    this.module = module;
  }

  @Override
  public ImpEconChartContract.ImpEconChartView get() {
    // provideBinding returns the view handed to the module's constructor, so a module built with
    // null makes every call fail here.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImpEconcModuleBindingFactory create(ImpEconcModule module) {
    return new ImpEconcModuleBindingFactory(module);
  }
}
