/*
 * Dagger Factory for ItemListPresenter. Each get call builds a new presenter from whatever the
 * model and view providers return at that moment, and create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemListPresenterFactory implements Factory<ItemListPresenter> {
  private final Provider<MultiItemQueryContract.MultiItemQueryPresenter> modelProvider;

  private final Provider<MultiItemQueryContract.MultiItemQueryView> viewProvider;

  public ItemListPresenterFactory(
      Provider<MultiItemQueryContract.MultiItemQueryPresenter> modelProvider,
      Provider<MultiItemQueryContract.MultiItemQueryView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ItemListPresenter get() {
    // Both providers are read on every get, so provider scoping controls whether the model or view
    // is shared.
    return new ItemListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ItemListPresenterFactory create(
      Provider<MultiItemQueryContract.MultiItemQueryPresenter> modelProvider,
      Provider<MultiItemQueryContract.MultiItemQueryView> viewProvider) {
    return new ItemListPresenterFactory(modelProvider, viewProvider);
  }
}
