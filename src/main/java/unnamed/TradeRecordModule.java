package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of TradeRecordActivity: hands out the screen it was built with as the view and a new TradeRecordModel as
 * the model.
 */
@Module
public class TradeRecordModule {
  private AccountSymbolContract.AccountSymbolView binding;

  public TradeRecordModule(AccountSymbolContract.AccountSymbolView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  AccountSymbolContract.AccountSymbolView provideAccountSymbolView() {
    return binding;
  }

  @ActivityScope
  @Provides
  AccountSymbolContract.AccountSymbolModel provideAccountSymbolModel() {
    return new TradeRecordModel();
  }
}
