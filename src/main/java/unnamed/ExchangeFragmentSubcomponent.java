package unnamed;

import com.quaroza.futures.ui.fragment.market.ExchangeFragment;
import dagger.Component;

/**
 * Injects ExchangeFragment using ExchangeModule, depending on AppComponent.
 */
@FragmentScope
@Component(modules = ExchangeModule.class,dependencies = AppComponent.class)
public interface ExchangeFragmentSubcomponent {
  void inject(ExchangeFragment exchangeFragment);
}
