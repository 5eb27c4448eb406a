/*
 * Supplies the group-market presenter from a PortfolioLandModule, through either an instance tied
 * to one module or a static call, and both paths reject a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortfolioLandModuleImplFactory implements Factory<GroupMarketContract.GroupMarketPresenter>
{
  private final PortfolioLandModule module;

  public PortfolioLandModuleImplFactory(PortfolioLandModule module)
  {
    this.module = module;
  }

  @Override
  public GroupMarketContract.GroupMarketPresenter get()
  {
    // Each get calls provideImpl again, so this factory on its own returns a new
    // PortfolioLandModel every time.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PortfolioLandModuleImplFactory create(PortfolioLandModule module)
  {
    return new PortfolioLandModuleImplFactory(module);
  }

  public static GroupMarketContract.GroupMarketPresenter provideImpl(PortfolioLandModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
