package unnamed;

import com.quaroza.futures.ui.fragment.market.PortfolioFragment;
import dagger.Component;

/**
 * Fragment injector under FragmentScope; its module is PortfolioModule.
 */
@FragmentScope
@Component(modules = PortfolioModule.class, dependencies = AppComponent.class)
public interface PortfolioFragmentInjector {
    void injectPortfolioFragment(PortfolioFragment fragment);
}
