package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is ProviderModule12.
 */
@ProviderScopeB
@Component(modules = ProviderModule12.class, dependencies = AppComponent.class)
public interface OrderDealNotDoneFragmentInjector {
    void injectOrderDealNotDoneFragment(OrderDealNotDoneFragment fragment);
}
