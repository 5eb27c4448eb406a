package unnamed;

import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;

/**
 * A widget, not an activity, yet it still uses ProviderScopeA, with BindingModule3.
 */
@ProviderScopeA
@bve(a = {BindingModule3.class}, b = {AppComponent.class})
public interface ContractDetailPortDrawerComponent {
  void inject(ContractDetailPortDrawer contractDetailPortDrawer);
}
