package unnamed;

import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;

/**
 * Fragment injector under ProviderScopeB; its module is TradeAnalyzeModule.
 */
@ProviderScopeB
@bve(a = TradeAnalyzeModule.class, b = AppComponent.class)
public interface TradeAnalyzeFragmentInjector {
    void inject(TradeAnalyzeFragment fragment);
}
