/*
 * Supplies the order-placing view held by a PlaceOrderModule, through either an instance tied to
 * one module or a static call taking the module, and both paths reject a null view.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceOrderModuleBindingFactory implements Factory<PortfolioOrderPlaceContract.PortfolioOrderPlaceView>
{
  private final PlaceOrderModule module;

  public PlaceOrderModuleBindingFactory(PlaceOrderModule module)
  {
    this.module = module;
  }

  @Override
  public PortfolioOrderPlaceContract.PortfolioOrderPlaceView get()
  {
    // checkNotNull throws NullPointerException with this message if the module holds null, for
    // example when it was constructed with a null view.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlaceOrderModuleBindingFactory create(PlaceOrderModule module)
  {
    return new PlaceOrderModuleBindingFactory(module);
  }

  public static PortfolioOrderPlaceContract.PortfolioOrderPlaceView provideBinding(PlaceOrderModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
