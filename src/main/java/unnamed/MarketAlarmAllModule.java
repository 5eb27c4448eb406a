/*
 * Gives a Dagger graph two bindings: the MarketWarningView passed to the constructor, returned
 * unchanged by every provideBinding call, and a MarketWarningPresenter, built as a new
 * MarketAlarmAllModel on each provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketAlarmAllModule
{
  private MarketWarningContract.MarketWarningView binding;

  public MarketAlarmAllModule(MarketWarningContract.MarketWarningView marketWarningView)
  {
    this.binding = marketWarningView;
  }

  @ActivityScope
  @Provides
  MarketWarningContract.MarketWarningView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  MarketWarningContract.MarketWarningPresenter provideImpl()
  {
    return new MarketAlarmAllModel();
  }
}
