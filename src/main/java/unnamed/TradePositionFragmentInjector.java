package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is TradePositionModule.
 */
@ProviderScopeB
@Component(modules = TradePositionModule.class, dependencies = AppComponent.class)
public interface TradePositionFragmentInjector {
    void injectTradePositionFragment(TradePositionFragment fragment);
}
