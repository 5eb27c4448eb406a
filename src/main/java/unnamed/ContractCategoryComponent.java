package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;

/**
 * Activity counterpart to ContractCategoryFragmentComponent. It uses ProviderScopeA and
 * PresenterModule8.
 */
@ProviderScopeA
@bve(a = {PresenterModule8.class}, b = {AppComponent.class})
public interface ContractCategoryComponent {
  void inject(ContractCategoryActivity contractCategoryActivity);
}
