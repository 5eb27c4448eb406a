/*
 * Lets the dependency graph pull the NewsListView from an ImportantNewsModule on demand. The
 * constructor and create both store the module unchanged, and this factory caches nothing between
 * calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls ImportantNewsModule.provideBinding; a null result throws NullPointerException.
 */
public final class ImportantNewsModuleBindingFactory implements Factory<NewsListContract.NewsListView> {
  private final ImportantNewsModule module;

  public ImportantNewsModuleBindingFactory(ImportantNewsModule module) {
    this.module = module;
  }

  @Override
  public NewsListContract.NewsListView get() {
    // The value is the view passed to the module's constructor, so a module created with null
    // fails on every call, not just the first.
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImportantNewsModuleBindingFactory create(ImportantNewsModule module) {
    return new ImportantNewsModuleBindingFactory(module);
  }
}
