/*
 * Dagger factory that makes a new QuotePollPresenter on each get(), asking both providers for
 * their values at that moment; create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuotePollPresenterFactory implements Factory<QuotePollPresenter> {
  private final Provider<BooleanToggleContract.BooleanTogglePresenter> modelProvider;

  private final Provider<BooleanToggleContract.BooleanToggleView> viewProvider;

  public QuotePollPresenterFactory(
      Provider<BooleanToggleContract.BooleanTogglePresenter> modelProvider,
      Provider<BooleanToggleContract.BooleanToggleView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuotePollPresenter get() {
    return new QuotePollPresenter(modelProvider.get(), viewProvider.get());
  }

  public static QuotePollPresenterFactory create(
      Provider<BooleanToggleContract.BooleanTogglePresenter> modelProvider,
      Provider<BooleanToggleContract.BooleanToggleView> viewProvider) {
    return new QuotePollPresenterFactory(modelProvider, viewProvider);
  }
}
