package unnamed;

import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;

/**
 * Injects AccountRiskAlarmActivity. Building it needs both PresenterModule3 and an AppComponent.
 */
@ProviderScopeA
@bve(a = {PresenterModule3.class}, b = {AppComponent.class})
public interface AccountRiskAlarmComponent {
  void inject(AccountRiskAlarmActivity accountRiskAlarmActivity);
}
