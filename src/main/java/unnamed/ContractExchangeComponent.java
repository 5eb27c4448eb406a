package unnamed;

import com.quaroza.futures.ui.activity.ContractExchangeActivity;
import dagger.Component;

/**
 * Uses BindingModule5 rather than a PresenterModule, with an AppComponent dependency.
 */
@ProviderScopeA
@Component(modules = {BindingModule5.class}, dependencies = {AppComponent.class})
public interface ContractExchangeComponent {
  void inject(ContractExchangeActivity exchangeActivity);
}
