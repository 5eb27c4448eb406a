package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;
import dagger.Component;

/**
 * Activity counterpart to ContractCategoryFragmentComponent. It uses ProviderScopeA and
 * PresenterModule8.
 */
@ProviderScopeA
@Component(modules = {PresenterModule8.class}, dependencies = {AppComponent.class})
public interface ContractCategoryComponent {
  void inject(ContractCategoryActivity contractCategoryActivity);
}
