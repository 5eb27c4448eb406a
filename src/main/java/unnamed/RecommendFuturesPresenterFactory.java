/*
 * Dagger factory for RecommendFuturesPresenter. The constructor only stores the two providers, and
 * get() passes their values to the presenter's constructor. create is a static shortcut that
 * stores the same two providers without calling them.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new RecommendFuturesPresenter on every get(), pulling a fresh model and view from the
 * providers each time.
 */
public final class RecommendFuturesPresenterFactory implements Factory<RecommendFuturesPresenter> {
  private final Provider<CategoryHotContract.CategoryHotPresenter> modelProvider;

  private final Provider<CategoryHotContract.CategoryHotView> viewProvider;

  public RecommendFuturesPresenterFactory(
      Provider<CategoryHotContract.CategoryHotPresenter> modelProvider, Provider<CategoryHotContract.CategoryHotView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecommendFuturesPresenter get() {
    return new RecommendFuturesPresenter(modelProvider.get(), viewProvider.get());
  }

  public static RecommendFuturesPresenterFactory create(
      Provider<CategoryHotContract.CategoryHotPresenter> modelProvider, Provider<CategoryHotContract.CategoryHotView> viewProvider) {
    return new RecommendFuturesPresenterFactory(modelProvider, viewProvider);
  }
}
