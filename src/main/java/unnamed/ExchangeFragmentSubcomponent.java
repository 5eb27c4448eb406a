package unnamed;

import com.quaroza.futures.ui.fragment.market.ExchangeFragment;
import dagger.Component;

/**
 * Injects ExchangeFragment using BindingModule9, depending on AppComponent.
 */
@ProviderScopeB
@Component(modules = BindingModule9.class,dependencies = AppComponent.class)
public interface ExchangeFragmentSubcomponent {
  void inject(ExchangeFragment exchangeFragment);
}
