package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is OrderDealDoneModule.
 */
@ProviderScopeB
@Component(modules = OrderDealDoneModule.class, dependencies = AppComponent.class)
public interface OrderDealDoneFragmentInjector {
    void injectOrderDealDoneFragment(OrderDealDoneFragment fragment);
}
