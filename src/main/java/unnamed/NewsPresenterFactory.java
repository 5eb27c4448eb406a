/*
 * Factory that creates a new NewsPresenter on every get, from the current model and view
 * providers; create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  private final Provider<NewsListContract.NewsListPresenter> modelProvider;

  private final Provider<NewsListContract.NewsListView> viewProvider;

  public NewsPresenterFactory(
      Provider<NewsListContract.NewsListPresenter> modelProvider,
      Provider<NewsListContract.NewsListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewsPresenter get() {
    // Each presenter starts from page 1 with the flag cleared.
    return new NewsPresenter(modelProvider.get(), viewProvider.get());
  }

  public static NewsPresenterFactory create(
      Provider<NewsListContract.NewsListPresenter> modelProvider,
      Provider<NewsListContract.NewsListView> viewProvider) {
    return new NewsPresenterFactory(modelProvider, viewProvider);
  }
}
