package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule3 {
  /**
   * Set once in the constructor and returned as is; may be null.
   */
  private SimpleViewContract.SimpleView binding;

  public ProviderModule3(SimpleViewContract.SimpleView paramSimpleView)
  {
    this.binding = paramSimpleView;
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
