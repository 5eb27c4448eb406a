package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ContractExchangeActivity: hands out the screen it was built with as the view and a new ContractExchangeModel as
 * the model.
 */
@Module
public class ContractExchangeModule {
  private MultiItemRefreshContract.MultiItemRefreshView binding;

  public ContractExchangeModule(MultiItemRefreshContract.MultiItemRefreshView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  MultiItemRefreshContract.MultiItemRefreshView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  MultiItemRefreshContract.MultiItemRefreshPresenter provideImpl() {
    return new ContractExchangeModel();
  }
}
