package unnamed;

import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;
import dagger.Component;

/**
 * Injects AccountRiskAlarmActivity. Building it needs both PresenterModule3 and an AppComponent.
 */
@ProviderScopeA
@Component(modules = {PresenterModule3.class}, dependencies = {AppComponent.class})
public interface AccountRiskAlarmComponent {
  void inject(AccountRiskAlarmActivity accountRiskAlarmActivity);
}
