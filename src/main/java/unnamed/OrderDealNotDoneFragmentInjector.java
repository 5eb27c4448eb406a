package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is OrderDealNotDoneModule.
 */
@FragmentScope
@Component(modules = OrderDealNotDoneModule.class, dependencies = AppComponent.class)
public interface OrderDealNotDoneFragmentInjector {
    void injectOrderDealNotDoneFragment(OrderDealNotDoneFragment fragment);
}
