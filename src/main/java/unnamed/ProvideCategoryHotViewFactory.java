/*
 * Adapts a RecommendFuturesModule provider method to Dagger's Factory, so a component can fetch
 * the CategoryHotView on demand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls RecommendFuturesModule.provideCategoryHotView; a null result throws NullPointerException.
 */
public final class ProvideCategoryHotViewFactory implements Factory<CategoryHotContract.CategoryHotView> {
  private final RecommendFuturesModule module;

  public ProvideCategoryHotViewFactory(RecommendFuturesModule module) {
    this.module = module;
  }

  @Override
  public CategoryHotContract.CategoryHotView get() {
    // Whatever the module returns is passed through unchanged; this factory adds only the null
    // check and stores nothing between calls.
    return Preconditions.checkNotNull(module.provideCategoryHotView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideCategoryHotViewFactory create(RecommendFuturesModule module) {
    return new ProvideCategoryHotViewFactory(module);
  }
}
