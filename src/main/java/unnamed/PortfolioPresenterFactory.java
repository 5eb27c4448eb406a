/*
 * Dagger factory whose get builds a new DepositWithdrawPresenter from one model and one view taken
 * from the two providers. It implements the raw Factory type, so get returns Object.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PortfolioPresenterFactory implements Factory {
  private final Provider<WithdrawRecordContract.WithdrawRecordModel> firstProvider;

  private final Provider<WithdrawRecordContract.WithdrawRecordView> secondProvider;

  public PortfolioPresenterFactory(
      Provider<WithdrawRecordContract.WithdrawRecordModel> firstProvider,
      Provider<WithdrawRecordContract.WithdrawRecordView> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public static PortfolioPresenterFactory create(
      Provider<WithdrawRecordContract.WithdrawRecordModel> firstProvider,
      Provider<WithdrawRecordContract.WithdrawRecordView> secondProvider) {
    return new PortfolioPresenterFactory(firstProvider, secondProvider);
  }

  public DepositWithdrawPresenter createPresenter() {
    // Each call asks both providers once, model first, and returns a fresh presenter.
    return new DepositWithdrawPresenter(firstProvider.get(), secondProvider.get());
  }
}
