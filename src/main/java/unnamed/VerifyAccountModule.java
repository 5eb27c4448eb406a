package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of VerifyAccountActivity: hands out the screen it was built with as the view and a new VerifyAccountModel as
 * the model.
 */
@Module
public class VerifyAccountModule {
  private SendSmsContract.SendSmsView binding;

  public VerifyAccountModule(SendSmsContract.SendSmsView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  SendSmsContract.SendSmsView provideSendSmsView() {
    return binding;
  }

  @ActivityScope
  @Provides
  SendSmsContract.SendSmsModel provideSendSmsModel() {
    return new VerifyAccountModel();
  }
}
