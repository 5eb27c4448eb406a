package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;
import dagger.Component;

/**
 * A widget, not an activity, yet it still uses ProviderScopeA, with ContractDetailLandDrawerModule.
 */
@ProviderScopeA
@Component(modules = {ContractDetailLandDrawerModule.class}, dependencies = {AppComponent.class})
public interface ContractDetailLandDrawerComponent {
  void inject(ContractDetailLandDrawer landDrawer);
}
