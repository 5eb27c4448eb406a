package unnamed;

import com.quaroza.futures.ui.activity.AccountBindActivity;
import dagger.Component;

/**
 * Injects AccountBindActivity. Building it needs both AccountBindModule and an AppComponent.
 */
@ActivityScope
@Component(modules = { AccountBindModule.class}, dependencies = {AppComponent.class })
public interface AccountBindComponent {
  void inject(AccountBindActivity accountBindActivity);
}
