package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MainTradeModule {
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private SimpleViewContract.SimpleView binding;

  public MainTradeModule(SimpleViewContract.SimpleView simpleView)
  {
    this.binding = simpleView;
  }

  @ProviderScopeB
  @Provides
  SimpleViewContract.SimpleView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeB
  @Provides
  SimpleViewContract.SimpleViewPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new NoOpModel();
  }
}
