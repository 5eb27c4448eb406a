package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is OrderDealRecalledModule.
 */
@FragmentScope
@Component(modules = OrderDealRecalledModule.class, dependencies = AppComponent.class)
public interface OrderDealRecalledFragmentInjector {
    void injectOrderDealRecalledFragment(OrderDealRecalledFragment fragment);
}
