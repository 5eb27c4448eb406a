/*
 * Adapts a RecommendFuturesModule provider method to Dagger's Factory, so a component can fetch a
 * CategoryHotPresenter on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls RecommendFuturesModule.provideCategoryHotPresenter; a null result throws NullPointerException.
 */
public final class ProvideCategoryHotPresenterFactory implements Factory<CategoryHotContract.CategoryHotPresenter> {
  /**
   * Kept for the factory's whole life and read on every get(); no presenter is stored here.
   */
  private final RecommendFuturesModule module;

  public ProvideCategoryHotPresenterFactory(RecommendFuturesModule module) {
    this.module = module;
  }

  @Override
  public CategoryHotContract.CategoryHotPresenter get() {
    return Preconditions.checkNotNull(module.provideCategoryHotPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; each call creates a separate factory.
   */
  public static ProvideCategoryHotPresenterFactory create(RecommendFuturesModule module) {
    return new ProvideCategoryHotPresenterFactory(module);
  }
}
