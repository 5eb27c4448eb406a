/*
 * Dagger module that supplies, in activity scope, the order-placing view it was constructed with
 * and a new PlaceOrderModel as that contract's presenter.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaceOrderModule
{
  private PortfolioOrderPlaceContract.PortfolioOrderPlaceView binding;

  public PlaceOrderModule(PortfolioOrderPlaceContract.PortfolioOrderPlaceView portfolioOrderPlaceView)
  {
    this.binding = portfolioOrderPlaceView;
  }

  @ActivityScope
  @Provides
  PortfolioOrderPlaceContract.PortfolioOrderPlaceView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter provideImpl()
  {
    // Each call builds a fresh model instead of reusing one.
    return new PlaceOrderModel();
  }
}
