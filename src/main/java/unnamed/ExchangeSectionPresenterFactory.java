package unnamed;

import javax.inject.Provider;

/**
 * Each get() creates a new ExchangeSectionPresenter. The model and view are taken from the
 * providers at that call, not held by the factory.
 */
public final class ExchangeSectionPresenterFactory implements Factory<ExchangeSectionPresenter> {
  private final Provider<ExchangeSectionContract.ExchangeSectionPresenter2> modelProvider;

  private final Provider<ExchangeSectionContract.ExchangeSectionView> viewProvider;

  public ExchangeSectionPresenterFactory(
      Provider<ExchangeSectionContract.ExchangeSectionPresenter2> modelProvider,
      Provider<ExchangeSectionContract.ExchangeSectionView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExchangeSectionPresenter get() {
    return createPresenter();
  }

  public ExchangeSectionPresenter createPresenter() {
    return new ExchangeSectionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static ExchangeSectionPresenterFactory create(
      Provider<ExchangeSectionContract.ExchangeSectionPresenter2> modelProvider,
      Provider<ExchangeSectionContract.ExchangeSectionView> viewProvider) {
    return new ExchangeSectionPresenterFactory(modelProvider, viewProvider);
  }
}
