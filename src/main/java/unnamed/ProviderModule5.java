package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule5
{
  /**
   * Set once in the constructor and returned as is; it may be null.
   */
  private MarketWarningContract.MarketWarningView binding;

  public ProviderModule5(MarketWarningContract.MarketWarningView paramMarketWarningView)
  {
    this.binding = paramMarketWarningView;
  }

  @ProviderScopeA
  @Provides
  MarketWarningContract.MarketWarningView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  MarketWarningContract.MarketWarningPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new MarketAlarmAllModel();
  }
}
