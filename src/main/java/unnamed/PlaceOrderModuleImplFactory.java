/*
 * Supplies the order-placing presenter from a PlaceOrderModule, through either an instance tied to
 * one module or a static call taking the module, and both paths reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceOrderModuleImplFactory implements Factory<PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter>
{
  private final PlaceOrderModule module;

  public PlaceOrderModuleImplFactory(PlaceOrderModule module)
  {
    this.module = module;
  }

  @Override
  public PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter get()
  {
    // Each get calls provideImpl again, so this factory on its own returns a new PlaceOrderModel
    // on every call.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PlaceOrderModuleImplFactory create(PlaceOrderModule module)
  {
    return new PlaceOrderModuleImplFactory(module);
  }

  public static PortfolioOrderPlaceContract.PortfolioOrderPlacePresenter provideImpl(PlaceOrderModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
