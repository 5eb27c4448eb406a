package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class ProviderModule14
{
  /**
   * Set once in the constructor and returned as is by provideBinding; it may be null.
   */
  private PortfolioOrderPlaceContract.PortfolioOrderPlaceView binding;

  public ProviderModule14(PortfolioOrderPlaceContract.PortfolioOrderPlaceView paramPortfolioOrderPlaceView)
  {
    this.binding = paramPortfolioOrderPlaceView;
  }

  @ProviderScopeA
  @Provides
  PortfolioOrderPlaceContract.PortfolioOrderPlaceView provideBinding()
  {
    return this.binding;
  }

  @ProviderScopeA
  @Provides
  PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter provideImpl()
  {
    // Builds a new presenter on every call.
    return new PlaceOrderModel();
  }
}
