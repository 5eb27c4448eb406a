package unnamed;

import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;

/**
 * Fragment counterpart to ContractCategoryComponent. It uses ProviderScopeB and PresenterModule9.
 */
@ProviderScopeB
@bve(a = {PresenterModule9.class}, b = {AppComponent.class})
public interface ContractCategoryFragmentComponent {
  void inject(ContractCategoryFragment contractCategoryFragment);
}
