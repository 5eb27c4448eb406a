package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule11.
 */
@ProviderScopeB
@bve(a = ProviderModule11.class, b = AppComponent.class)
public interface OrderDealDoneFragmentInjector {
    void inject(OrderDealDoneFragment fragment);
}
