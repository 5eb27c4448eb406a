package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of SignInActivity: hands out the screen it was built with as the view and a new SignInModel as
 * the model.
 */
@Module
public class SignInModule {
  private SendMsgContract.SendMsgView binding;

  public SignInModule(SendMsgContract.SendMsgView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  SendMsgContract.SendMsgView provideSendMsgView() {
    return binding;
  }

  @ActivityScope
  @Provides
  SendMsgContract.SendMsgModel providePasswordValidatorPresenter() {
    return new SignInModel();
  }
}
