package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule12.
 */
@ProviderScopeB
@bve(a = ProviderModule12.class, b = AppComponent.class)
public interface OrderDealNotDoneFragmentInjector {
    void inject(OrderDealNotDoneFragment fragment);
}
