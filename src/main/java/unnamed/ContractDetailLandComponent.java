package unnamed;

import com.quaroza.futures.ui.activity.ContractDetailLandActivity;
import dagger.Component;

/**
 * Uses BindingModule2 rather than a PresenterModule, with an AppComponent dependency.
 */
@ProviderScopeA
@Component(modules = {BindingModule2.class}, dependencies = {AppComponent.class})
public interface ContractDetailLandComponent {
  void inject(ContractDetailLandActivity landActivity);
}
