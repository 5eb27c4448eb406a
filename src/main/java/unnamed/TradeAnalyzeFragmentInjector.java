package unnamed;

import com.quaroza.futures.ui.fragment.analyze.TradeAnalyzeFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is TradeAnalyzeModule.
 */
@FragmentScope
@Component(modules = TradeAnalyzeModule.class, dependencies = AppComponent.class)
public interface TradeAnalyzeFragmentInjector {
    void injectTradeAnalyzeFragment(TradeAnalyzeFragment fragment);
}
