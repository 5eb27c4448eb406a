package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is OrderDealNotDoneModule.
 */
@ProviderScopeB
@Component(modules = OrderDealNotDoneModule.class, dependencies = AppComponent.class)
public interface OrderDealNotDoneFragmentInjector {
    void injectOrderDealNotDoneFragment(OrderDealNotDoneFragment fragment);
}
