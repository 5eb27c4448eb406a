package unnamed;

import com.quaroza.futures.ui.activity.BindPhoneActivity;
import dagger.Component;

/**
 * Injects BindPhoneActivity. Building it needs both PresenterModule4 and an AppComponent.
 */
@ProviderScopeA
@Component(modules = {PresenterModule4.class}, dependencies = {AppComponent.class})
public interface BindPhoneComponent {
  void inject(BindPhoneActivity phoneActivity);
}
