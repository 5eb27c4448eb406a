package unnamed;

@Module
public class ProviderModule7
{
  /**
   * Set once in the constructor and returned as is; it may be null.
   */
  private TradePwdModifyContract.TradePwdModifyView binding;

  public ProviderModule7(TradePwdModifyContract.TradePwdModifyView paramTradePwdModifyView)
  {
    this.binding = paramTradePwdModifyView;
  }

  @ActivityScope
  @Provides
  TradePwdModifyContract.TradePwdModifyView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  TradePwdModifyContract.TradePwdModifyPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new ModifyTradePwdModel();
  }
}
