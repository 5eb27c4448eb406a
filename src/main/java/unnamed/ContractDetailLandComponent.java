package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailLandActivity;

/**
 * Uses BindingModule2 rather than a PresenterModule, with an AppComponent dependency.
 */
@ProviderScopeA
@bve(a = {BindingModule2.class}, b = {AppComponent.class})
public interface ContractDetailLandComponent {
  void inject(ContractDetailLandActivity landActivity);
}
