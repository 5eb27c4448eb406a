package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractDetailLandActivity: hands out the screen it was built with as the view and a new ContractDetailLandModel as
 * the model.
 */
@Module
public class BindingModule2 {
  private ContractPortfolioContract.ContractPortfolioView binding;

  public BindingModule2(ContractPortfolioContract.ContractPortfolioView binding) {
    this.binding = binding;
  }

  @ProviderScopeA
  @Provides
  ContractPortfolioContract.ContractPortfolioView provideBinding() {
    return binding;
  }

  @ProviderScopeA
  @Provides
  ContractPortfolioContract.ContractPortfolioPresenter provideImpl() {
    return new ContractDetailLandModel();
  }
}
