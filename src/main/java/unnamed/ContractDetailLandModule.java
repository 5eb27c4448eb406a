package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractDetailLandActivity: hands out the screen it was built with as the view and a new ContractDetailLandModel as
 * the model.
 */
@Module
public class ContractDetailLandModule {
  private ContractPortfolioContract.ContractPortfolioView binding;

  public ContractDetailLandModule(ContractPortfolioContract.ContractPortfolioView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ContractPortfolioContract.ContractPortfolioView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  ContractPortfolioContract.ContractPortfolioPresenter provideImpl() {
    return new ContractDetailLandModel();
  }
}
