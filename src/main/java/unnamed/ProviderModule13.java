package unnamed;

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

  @FragmentScope
  @Provides
  MultiItemQueryContract.MultiItemQueryView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  MultiItemQueryContract.MultiItemQueryPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new DealRecalledOrderModel();
  }
}
