/*
 * Dagger Factory for NewsItemPresenter. get creates a presenter from the providers' current model
 * and view on every call, and create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NewsItemPresenterFactory implements Factory<NewsItemPresenter> {
  private final Provider<NewsDetailContract.NewsDetailPresenter> modelProvider;

  private final Provider<NewsDetailContract.NewsDetailView> viewProvider;

  public NewsItemPresenterFactory(
      Provider<NewsDetailContract.NewsDetailPresenter> modelProvider,
      Provider<NewsDetailContract.NewsDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsItemPresenter get() {
    // The providers are read per call, so their scopes decide whether instances are shared.
    return new NewsItemPresenter(modelProvider.get(), viewProvider.get());
  }

  public static NewsItemPresenterFactory create(
      Provider<NewsDetailContract.NewsDetailPresenter> modelProvider,
      Provider<NewsDetailContract.NewsDetailView> viewProvider) {
    return new NewsItemPresenterFactory(modelProvider, viewProvider);
  }
}
