package unnamed;

import com.quaroza.futures.ui.activity.AccountBindActivity;
import dagger.Component;

/**
 * Injects AccountBindActivity. Building it needs both PresenterModule2 and an AppComponent.
 */
@ProviderScopeA
@Component(modules = { PresenterModule2.class}, dependencies = {AppComponent.class })
public interface AccountBindComponent {
  void inject(AccountBindActivity accountBindActivity);
}
