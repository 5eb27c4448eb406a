package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule13.
 */
@ProviderScopeB
@Component(modules = ProviderModule13.class, dependencies = AppComponent.class)
public interface OrderDealRecalledFragmentInjector {
    void injectOrderDealRecalledFragment(OrderDealRecalledFragment fragment);
}
