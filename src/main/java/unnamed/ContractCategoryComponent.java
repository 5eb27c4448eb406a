package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;
import dagger.Component;

/**
 * Activity counterpart to ContractCategoryFragmentComponent. It uses ProviderScopeA and
 * ContractCategoryModule.
 */
@ProviderScopeA
@Component(modules = {ContractCategoryModule.class}, dependencies = {AppComponent.class})
public interface ContractCategoryComponent {
  void inject(ContractCategoryActivity contractCategoryActivity);
}
