package unnamed;

@Module
public class ProviderModule6
{
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private WarningSaveContract.WarningSaveView binding;

  public ProviderModule6(WarningSaveContract.WarningSaveView paramWarningSaveView)
  {
    this.binding = paramWarningSaveView;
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
    // Builds a new presenter on every call.
    return new MarketAlarmModel();
  }
}
