package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is OrderDealRecalledModule.
 */
@ProviderScopeB
@Component(modules = OrderDealRecalledModule.class, dependencies = AppComponent.class)
public interface OrderDealRecalledFragmentInjector {
    void injectOrderDealRecalledFragment(OrderDealRecalledFragment fragment);
}
