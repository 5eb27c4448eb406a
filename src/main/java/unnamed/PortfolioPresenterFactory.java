package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new DepositWithdrawPresenter, asking both providers again; nothing is
 * cached. The Model provider goes first and the View provider second, as the constructor takes
 * them.
 */
public final class PortfolioPresenterFactory implements Factory {
  private final Provider<WithdrawRecordContract.Model> firstProvider;

  private final Provider<WithdrawRecordContract.View> secondProvider;

  public PortfolioPresenterFactory(
      Provider<WithdrawRecordContract.Model> firstProvider,
      Provider<WithdrawRecordContract.View> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static PortfolioPresenterFactory create(
      Provider<WithdrawRecordContract.Model> firstProvider,
      Provider<WithdrawRecordContract.View> secondProvider) {
    return new PortfolioPresenterFactory(firstProvider, secondProvider);
  }

  public DepositWithdrawPresenter createPresenter() {
    return new DepositWithdrawPresenter(firstProvider.get(), secondProvider.get());
  }
}
