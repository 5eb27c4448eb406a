/*
 * Gives a Dagger graph the TradePwdModifyView passed in at construction, unchanged on every
 * provideBinding call, and a TradePwdModifyPresenter created as a new ModifyTradePwdModel on each
 * provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ModifyTradePwdModule
{
  private TradePwdModifyContract.TradePwdModifyView binding;

  public ModifyTradePwdModule(TradePwdModifyContract.TradePwdModifyView tradePwdModifyView)
  {
    this.binding = tradePwdModifyView;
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
    return new ModifyTradePwdModel();
  }
}
