package unnamed;

import com.quaroza.futures.ui.widget.detail.ContractDetailPortDrawer;
import dagger.Component;

/**
 * A widget, not an activity, yet it still uses ProviderScopeA, with BindingModule3.
 */
@ProviderScopeA
@Component(modules = {BindingModule3.class}, dependencies = {AppComponent.class})
public interface ContractDetailPortDrawerComponent {
  void inject(ContractDetailPortDrawer contractDetailPortDrawer);
}
