/*
 * Dagger module that returns the MsgBoxView given to its constructor and builds a new
 * MainMarketModel as the MsgBoxPresenter, both under FragmentScope.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MainMarketModule {
  @FragmentScope
  @Provides
  MsgBoxContract.MsgBoxView provideBinding()
  {
    return this.binding;
  }

  public MainMarketModule(MsgBoxContract.MsgBoxView msgBoxView)
  {
    this.binding = msgBoxView;
  }

  @FragmentScope
  @Provides
  MsgBoxContract.MsgBoxPresenter provideImpl()
  {
    return new MainMarketModel();
  }

  private  MsgBoxContract.MsgBoxView binding;
}
