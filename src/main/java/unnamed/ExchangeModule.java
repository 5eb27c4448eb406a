package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ExchangeFragment: hands out the screen it was built with as the view and a new ExchangeModel as
 * the model.
 */
@Module
public class ExchangeModule {
  private ContractExchangeContract.ContractExchangeView binding;

  public ExchangeModule(ContractExchangeContract.ContractExchangeView binding) {
    this.binding = binding;
  }

  @FragmentScope
  @Provides
  ContractExchangeContract.ContractExchangeView provideBinding() {
    return binding;
  }

  @FragmentScope
  @Provides
  ContractExchangeContract.ContractExchangePresenter provideImpl() {
    return new ExchangeModel();
  }
}
