/*
 * Dagger module that returns the SignInfoView given to its constructor and builds a new
 * MainUserModel as the SignInfoPresenter, both under FragmentScope.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MainUserModule {
  private SignInfoContract.SignInfoView binding;

  public MainUserModule(SignInfoContract.SignInfoView signInfoView)
  {
    this.binding = signInfoView;
  }

  @FragmentScope
  @Provides
  SignInfoContract.SignInfoView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  SignInfoContract.SignInfoPresenter provideImpl()
  {
    return new MainUserModel();
  }
}
