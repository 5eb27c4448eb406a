package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule13
{
  /**
   * Set once in the constructor and returned as is; it may be null.
   */
  private MultiItemQueryContract.MultiItemQueryView binding;

  public ProviderModule13(MultiItemQueryContract.MultiItemQueryView paramMultiItemQueryView)
  {
    this.binding = paramMultiItemQueryView;
  }

  @ProviderScopeB
  @Provides
  MultiItemQueryContract.MultiItemQueryView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeB
  @Provides
  MultiItemQueryContract.MultiItemQueryPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new DealRecalledOrderModel();
  }
}
