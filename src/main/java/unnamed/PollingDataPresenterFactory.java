/*
 * Dagger factory that builds PollingDataPresenter from a MultiItemRefreshPresenter model and a
 * MultiItemRefreshView, both from providers.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PollingDataPresenterFactory implements Factory<PollingDataPresenter> {
  private final Provider<MultiItemRefreshContract.MultiItemRefreshPresenter> modelProvider;

  private final Provider<MultiItemRefreshContract.MultiItemRefreshView> viewProvider;

  public PollingDataPresenterFactory(
      Provider<MultiItemRefreshContract.MultiItemRefreshPresenter> modelProvider,
      Provider<MultiItemRefreshContract.MultiItemRefreshView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PollingDataPresenter get() {
    // Each call gives a new presenter with its own Handler and poll task, so stopping polling on
    // one instance leaves the others running.
    return createPresenter();
  }

  public PollingDataPresenter createPresenter() {
    return new PollingDataPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PollingDataPresenterFactory create(
      Provider<MultiItemRefreshContract.MultiItemRefreshPresenter> modelProvider,
      Provider<MultiItemRefreshContract.MultiItemRefreshView> viewProvider) {
    // Only stores the providers. None of them is called here.
    return new PollingDataPresenterFactory(modelProvider, viewProvider);
  }
}
