package unnamed;

@Module
public class ProviderModule1
{
  /**
   * Holds the view passed to the constructor; provideBinding returns it, null included.
   */
  private SingleOrderContract.SingleOrderView binding;

  public ProviderModule1(SingleOrderContract.SingleOrderView paramSingleOrderView)
  {
    this.binding = paramSingleOrderView;
  }

  @ActivityScope
  @Provides
  SingleOrderContract.SingleOrderView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  SingleOrderContract.SingleOrderPresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new LineOrderModel();
  }
}
