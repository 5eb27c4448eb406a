package unnamed;

import com.quaroza.futures.ui.activity.ContractCategoryActivity;
import dagger.Component;

/**
 * Activity counterpart to ContractCategoryFragmentComponent. It uses ActivityScope and
 * ContractCategoryModule.
 */
@ActivityScope
@Component(modules = {ContractCategoryModule.class}, dependencies = {AppComponent.class})
public interface ContractCategoryComponent {
  void inject(ContractCategoryActivity contractCategoryActivity);
}
