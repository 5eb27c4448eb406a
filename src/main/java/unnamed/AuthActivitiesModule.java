package unnamed;

import dagger.Module;
import dagger.Provides;

/**
 * Module of the sign-up activities (guide, sign-up, login bind): hands out the screen it was built with as the view and a new SignUpModel as
 * the model.
 */
@Module
public class AuthActivitiesModule {
  private SignUpContract.SignUpView binding;

  public AuthActivitiesModule(SignUpContract.SignUpView binding) {
    this.binding = binding;
  }

  @ActivityScope
  @Provides
  SignUpContract.SignUpView provideSignUpView() {
    return binding;
  }

  @ActivityScope
  @Provides
  SignUpContract.SignUpModel provideSignUpPresenter() {
    return new SignUpModel();
  }
}
