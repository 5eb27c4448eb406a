package unnamed;

import com.quaroza.futures.ui.activity.CheckPhoneActivity;

/**
 * Activity component that combines PresenterModule6 with an AppComponent dependency and uses
 * ProviderScopeA.
 */
@ProviderScopeA
@bve(a = {PresenterModule6.class}, b = {AppComponent.class})
public interface CheckPhoneComponent {
  void inject(CheckPhoneActivity checkPhoneActivity);
}
