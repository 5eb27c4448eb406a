package unnamed;

import com.quaroza.futures.ui.widget.detail.land.ContractDetailLandDrawer;

/**
 * A widget, not an activity, yet it still uses ProviderScopeA, with BindingModule1.
 */
@ProviderScopeA
@bve(a = {BindingModule1.class}, b = {AppComponent.class})
public interface ContractDetailLandDrawerComponent {
  void inject(ContractDetailLandDrawer landDrawer);
}
