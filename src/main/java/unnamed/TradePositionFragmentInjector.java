package unnamed;

import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;

/**
 * Fragment injector under ProviderScopeB; its module is TradePositionModule.
 */
@ProviderScopeB
@bve(a = TradePositionModule.class, b = AppComponent.class)
public interface TradePositionFragmentInjector {
    void inject(TradePositionFragment fragment);
}
