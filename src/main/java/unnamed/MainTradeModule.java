/*
 * Dagger module that returns the SimpleView given to its constructor and builds a new NoOpModel as
 * the SimpleViewPresenter, both under FragmentScope.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MainTradeModule {
  private SimpleViewContract.SimpleView binding;

  public MainTradeModule(SimpleViewContract.SimpleView simpleView)
  {
    this.binding = simpleView;
  }

  @FragmentScope
  @Provides
  SimpleViewContract.SimpleView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  SimpleViewContract.SimpleViewPresenter provideImpl()
  {
    return new NoOpModel();
  }
}
