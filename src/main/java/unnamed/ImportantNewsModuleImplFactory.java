/*
 * Lets the dependency graph obtain the NewsListPresenter from an ImportantNewsModule. The
 * constructor and create only keep the module, and get delegates to it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ImportantNewsModule.provideImpl; a null result throws NullPointerException.
 */
public final class ImportantNewsModuleImplFactory implements Factory<NewsListContract.NewsListPresenter> {
  private final ImportantNewsModule module;

  public ImportantNewsModuleImplFactory(ImportantNewsModule module) {
    this.module = module;
  }

  @Override
  public NewsListContract.NewsListPresenter get() {
    // provideImpl builds a new ImportantNewsModel each call, so repeated get() calls yield
    // separate presenters.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImportantNewsModuleImplFactory create(ImportantNewsModule module) {
    return new ImportantNewsModuleImplFactory(module);
  }
}
