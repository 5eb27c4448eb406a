/*
 * Builds AutoRefreshPresenter instances for dependency injection. Each get or newPresenter call
 * asks both providers for a model and a view and passes them to a new presenter, so no presenter
 * is cached here.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoRefreshPresenterFactory implements Factory {
  private final Provider<MultiItemListContract.MultiItemListPresenter> modelProvider;

  private final Provider<MultiItemListContract.MultiItemListView> viewProvider;

  public AutoRefreshPresenterFactory(
      Provider<MultiItemListContract.MultiItemListPresenter> modelProvider,
      Provider<MultiItemListContract.MultiItemListView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Untyped Factory entry point, which returns the same kind of object as newPresenter.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public AutoRefreshPresenter newPresenter() {
    return new AutoRefreshPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AutoRefreshPresenterFactory create(
      Provider<MultiItemListContract.MultiItemListPresenter> modelProvider,
      Provider<MultiItemListContract.MultiItemListView> viewProvider) {
    return new AutoRefreshPresenterFactory(modelProvider, viewProvider);
  }
}
