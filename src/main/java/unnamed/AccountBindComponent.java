package unnamed;

import com.quaroza.futures.ui.activity.AccountBindActivity;

/**
 * Injects AccountBindActivity. Building it needs both PresenterModule2 and an AppComponent.
 */
@ProviderScopeA
@bve(a = { PresenterModule2.class}, b = {AppComponent.class })
public interface AccountBindComponent {
  void inject(AccountBindActivity accountBindActivity);
}
