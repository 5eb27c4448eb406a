/*
 * Lets the dependency graph pull the ImpEconCardView from an InfoDataModule. The constructor and
 * create just store the module, and nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls InfoDataModule.provideBinding; a null result throws NullPointerException.
 */
public final class InfoDataModuleBindingFactory implements Factory<ImpEconCardContract.ImpEconCardView> {
  private final InfoDataModule module;

  public InfoDataModuleBindingFactory(InfoDataModule module) {
    this.module = module;
  }

  @Override
  public ImpEconCardContract.ImpEconCardView get() {
    // The value is the view given to the module's constructor, so a null view makes every call
    // throw.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InfoDataModuleBindingFactory create(InfoDataModule module) {
    return new InfoDataModuleBindingFactory(module);
  }
}
