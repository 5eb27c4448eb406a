package unnamed;

import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;

/**
 * Fragment injectors here use ProviderScopeB. Activities and drawers use ProviderScopeA.
 */
@ProviderScopeB
@bve(a = {PresenterModule.class}, b = {AppComponent.class})
public interface AccountAnalyzeComponent {
  void inject(AccountAnalyzeFragment tradeAnalyzeFragment);
}
