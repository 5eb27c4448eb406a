/*
 * Factory that creates a new EconCardPresenter on each get, pulling the model and view from their
 * providers; create wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EconCardPresenterFactory implements Factory<EconCardPresenter> {
  private final Provider<ImpEconCardContract.ImpEconCardPresenter> modelProvider;

  private final Provider<ImpEconCardContract.ImpEconCardView> viewProvider;

  public EconCardPresenterFactory(
      Provider<ImpEconCardContract.ImpEconCardPresenter> modelProvider,
      Provider<ImpEconCardContract.ImpEconCardView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EconCardPresenter get() {
    // Providers are asked for fresh instances on every call rather than once at construction.
    return new EconCardPresenter(modelProvider.get(), viewProvider.get());
  }

  public static EconCardPresenterFactory create(
      Provider<ImpEconCardContract.ImpEconCardPresenter> modelProvider,
      Provider<ImpEconCardContract.ImpEconCardView> viewProvider) {
    return new EconCardPresenterFactory(modelProvider, viewProvider);
  }
}
