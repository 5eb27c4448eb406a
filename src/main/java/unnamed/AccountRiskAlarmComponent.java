package unnamed;

import com.quaroza.futures.ui.activity.AccountRiskAlarmActivity;
import dagger.Component;

/**
 * Injects AccountRiskAlarmActivity. Building it needs both AccountRiskAlarmModule and an AppComponent.
 */
@ActivityScope
@Component(modules = {AccountRiskAlarmModule.class}, dependencies = {AppComponent.class})
public interface AccountRiskAlarmComponent {
  void inject(AccountRiskAlarmActivity accountRiskAlarmActivity);
}
