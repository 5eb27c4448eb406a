/*
 * Lets the dependency graph obtain the ImpEconCardPresenter from an InfoDataModule. The
 * constructor and create keep the module, and get delegates each time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls InfoDataModule.provideImpl; a null result throws NullPointerException.
 */
public final class InfoDataModuleImplFactory implements Factory<ImpEconCardContract.ImpEconCardPresenter> {
  private final InfoDataModule module;

  public InfoDataModuleImplFactory(InfoDataModule module) {
    this.module = module;
  }

  @Override
  public ImpEconCardContract.ImpEconCardPresenter get() {
    // provideImpl constructs a new InfoDataModel per call, so each get() returns a separate
    // presenter.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InfoDataModuleImplFactory create(InfoDataModule module) {
    return new InfoDataModuleImplFactory(module);
  }
}
