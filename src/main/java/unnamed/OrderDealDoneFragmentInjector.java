package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule11.
 */
@ProviderScopeB
@Component(modules = ProviderModule11.class, dependencies = AppComponent.class)
public interface OrderDealDoneFragmentInjector {
    void injectOrderDealDoneFragment(OrderDealDoneFragment fragment);
}
