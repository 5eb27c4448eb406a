package unnamed;

import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;
import dagger.Component;

/**
 * Fragment injector under ProviderScopeB; its module is TradeAnalyzeModule.
 */
@ProviderScopeB
@Component(modules = TradeAnalyzeModule.class, dependencies = AppComponent.class)
public interface TradeAnalyzeFragmentInjector {
    void injectTradeAnalyzeFragment(TradeAnalyzeFragment fragment);
}
