package unnamed;

import com.quaroza.futures.ui.activity.ContractExchangeActivity;

/**
 * Uses BindingModule5 rather than a PresenterModule, with an AppComponent dependency.
 */
@ProviderScopeA
@bve(a = {BindingModule5.class}, b = {AppComponent.class})
public interface ContractExchangeComponent {
  void inject(ContractExchangeActivity exchangeActivity);
}
