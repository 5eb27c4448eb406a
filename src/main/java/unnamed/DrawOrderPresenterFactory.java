/*
 * Dagger factory for DrawOrderPresenter: get pulls a model and a view from the two providers and
 * constructs a new presenter on every call, keeping no instance of its own.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DrawOrderPresenterFactory implements Factory<DrawOrderPresenter> {
  private final Provider<SingleOrderContract.SingleOrderPresenter> modelProvider;

  private final Provider<SingleOrderContract.SingleOrderView> viewProvider;

  public DrawOrderPresenterFactory(
      Provider<SingleOrderContract.SingleOrderPresenter> modelProvider,
      Provider<SingleOrderContract.SingleOrderView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DrawOrderPresenter get() {
    return new DrawOrderPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static creator that just forwards both providers to the constructor.
   */
  public static DrawOrderPresenterFactory create(
      Provider<SingleOrderContract.SingleOrderPresenter> modelProvider,
      Provider<SingleOrderContract.SingleOrderView> viewProvider) {
    return new DrawOrderPresenterFactory(modelProvider, viewProvider);
  }
}
