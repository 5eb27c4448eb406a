package unnamed;

import com.quaroza.futures.ui.activity.CheckPhoneActivity;
import dagger.Component;

/**
 * Activity component that combines PresenterModule6 with an AppComponent dependency and uses
 * ProviderScopeA.
 */
@ProviderScopeA
@Component(modules = {PresenterModule6.class}, dependencies = {AppComponent.class})
public interface CheckPhoneComponent {
  void inject(CheckPhoneActivity checkPhoneActivity);
}
