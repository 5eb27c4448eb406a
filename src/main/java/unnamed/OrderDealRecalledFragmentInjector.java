package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule13.
 */
@ProviderScopeB
@bve(a = ProviderModule13.class, b = AppComponent.class)
public interface OrderDealRecalledFragmentInjector {
    void inject(OrderDealRecalledFragment fragment);
}
