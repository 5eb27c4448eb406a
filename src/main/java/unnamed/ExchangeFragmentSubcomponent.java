package unnamed;

import com.quaroza.futures.ui.fragment.market.ExchangeFragment;

/**
 * Injects ExchangeFragment using BindingModule9, depending on AppComponent.
 */
@ProviderScopeB
@InjectorComponent(modules = BindingModule9.class,dependencies = AppComponent.class)
public interface ExchangeFragmentSubcomponent {
  void inject(ExchangeFragment exchangeFragment);
}
