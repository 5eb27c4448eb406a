package unnamed;

import com.quaroza.futures.ui.fragment.market.ContractCategoryFragment;
import dagger.Component;

/**
 * Fragment counterpart to ContractCategoryComponent. It uses FragmentScope and ContractCategoryFragmentModule.
 */
@FragmentScope
@Component(modules = {ContractCategoryFragmentModule.class}, dependencies = {AppComponent.class})
public interface ContractCategoryFragmentComponent {
  void inject(ContractCategoryFragment contractCategoryFragment);
}
