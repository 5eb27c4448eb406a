package unnamed;

import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is OrderDealDoneModule.
 */
@FragmentScope
@Component(modules = OrderDealDoneModule.class, dependencies = AppComponent.class)
public interface OrderDealDoneFragmentInjector {
    void injectOrderDealDoneFragment(OrderDealDoneFragment fragment);
}
