package unnamed;

import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;
import dagger.Component;

/**
 * Fragment injectors here use ProviderScopeB. Activities and drawers use ProviderScopeA.
 */
@ProviderScopeB
@Component(modules = {AccountAnalyzeModule.class}, dependencies = {AppComponent.class})
public interface AccountAnalyzeComponent {
  void inject(AccountAnalyzeFragment tradeAnalyzeFragment);
}
