package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of FlyingTigerAccountActivity: hands out the screen it was built with as the view and a new FlyingTigerAccountModel as
 * the model.
 */
@Module
public class FlyingTigerAccountModule {
  private AccountCurrencyContract.AccountCurrencyView binding;

  public FlyingTigerAccountModule(AccountCurrencyContract.AccountCurrencyView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  AccountCurrencyContract.AccountCurrencyView provideBinding() {
    return binding;
  }

  @ActivityScope
  @Provides
  AccountCurrencyContract.AccountCurrencyPresenter provideImpl() {
    return new FlyingTigerAccountModel();
  }
}
