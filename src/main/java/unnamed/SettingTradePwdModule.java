package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of SettingTradePwdActivity: hands out the screen it was built with as the view and a new SettingTradePwdModel as
 * the model.
 */
@Module
public class SettingTradePwdModule {
  private TradePwdContract.TradePwdView binding;

  public SettingTradePwdModule(TradePwdContract.TradePwdView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  TradePwdContract.TradePwdView provideTradePwdView() {
    return binding;
  }

  @ActivityScope
  @Provides
  TradePwdContract.TradePwdModel provideTradePwdModel() {
    return new SettingTradePwdModel();
  }
}
