package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of ResetTradePwdActivity: hands out the screen it was built with as the view and a new ResetTradePwdModel as
 * the model.
 */
@Module
public class ResetTradePwdModule {
  private ResetTradePwdContract.ResetTradePwdView binding;

  public ResetTradePwdModule(ResetTradePwdContract.ResetTradePwdView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  ResetTradePwdContract.ResetTradePwdView provideResetTradePwdView() {
    return binding;
  }

  @ActivityScope
  @Provides
  ResetTradePwdContract.ResetTradePwdPresenter provideResetTradePwdPresenter() {
    return new ResetTradePwdModel();
  }
}
