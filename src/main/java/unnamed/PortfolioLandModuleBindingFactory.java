/*
 * Supplies the group-market view held by a PortfolioLandModule, through either an instance tied to
 * one module or a static call, and both paths reject a null view.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioLandModuleBindingFactory implements Factory<GroupMarketContract.GroupMarketView>
{
  private final PortfolioLandModule module;

  public PortfolioLandModuleBindingFactory(PortfolioLandModule module)
  {
    this.module = module;
  }

  @Override
  public GroupMarketContract.GroupMarketView get()
  {
    // checkNotNull throws NullPointerException with this message when the module was constructed
    // with a null view.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PortfolioLandModuleBindingFactory create(PortfolioLandModule module)
  {
    return new PortfolioLandModuleBindingFactory(module);
  }

  public static GroupMarketContract.GroupMarketView provideBinding(PortfolioLandModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
