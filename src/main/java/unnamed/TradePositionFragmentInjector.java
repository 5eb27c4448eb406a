package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is TradePositionModule.
 */
@FragmentScope
@Component(modules = TradePositionModule.class, dependencies = AppComponent.class)
public interface TradePositionFragmentInjector {
    void injectTradePositionFragment(TradePositionFragment fragment);
}
