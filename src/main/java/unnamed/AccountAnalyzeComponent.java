package unnamed;

import com.quaroza.futures.ui.fragment.analyze.AccountAnalyzeFragment;
import dagger.Component;

/**
 * Fragment injectors here use FragmentScope. Activities and drawers use ActivityScope.
 */
@FragmentScope
@Component(modules = {AccountAnalyzeModule.class}, dependencies = {AppComponent.class})
public interface AccountAnalyzeComponent {
  void inject(AccountAnalyzeFragment tradeAnalyzeFragment);
}
