/*
 * Gives a Dagger graph the WarningSaveView given at construction, returned as the same reference
 * each time, and a WarningSavePresenter that is a new MarketAlarmModel per provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketAlarmModule
{
  private WarningSaveContract.WarningSaveView binding;

  public MarketAlarmModule(WarningSaveContract.WarningSaveView warningSaveView)
  {
    this.binding = warningSaveView;
  }

  @ActivityScope
  @Provides
  WarningSaveContract.WarningSaveView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  WarningSaveContract.WarningSavePresenter provideImpl()
  {
    return new MarketAlarmModel();
  }
}
