/*
 * Dagger members injector that gives an AccountRiskAlarmActivity its TradeRiskRatePresenter, taken
 * from the provider given at construction.
 */
package unnamed;

import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AccountRiskAlarmActivityMembersInjector implements MembersInjector<AccountRiskAlarmActivity> {
  private final Provider<TradeRiskRatePresenter> presenterProvider;

  public AccountRiskAlarmActivityMembersInjector(Provider<TradeRiskRatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountRiskAlarmActivity> create(
      Provider<TradeRiskRatePresenter> presenterProvider) {
    return new AccountRiskAlarmActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountRiskAlarmActivity instance) {
    // Each call asks the provider once and hands the presenter to the base-activity setter, which
    // writes it straight into instance.presenter.
    FuturesBaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
