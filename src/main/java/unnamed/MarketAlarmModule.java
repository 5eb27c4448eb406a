package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketAlarmModule
{
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private WarningSaveContract.WarningSaveView binding;

  public MarketAlarmModule(WarningSaveContract.WarningSaveView warningSaveView)
  {
    this.binding = warningSaveView;
  }

  @ProviderScopeA
  @Provides
  WarningSaveContract.WarningSaveView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  WarningSaveContract.WarningSavePresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new MarketAlarmModel();
  }
}
