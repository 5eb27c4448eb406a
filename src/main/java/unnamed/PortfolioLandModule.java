/*
 * Dagger module that supplies, in activity scope, the group-market view it was built with and a
 * new PortfolioLandModel as presenter.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class PortfolioLandModule
{
  private GroupMarketContract.GroupMarketView binding;

  public PortfolioLandModule(GroupMarketContract.GroupMarketView groupMarketView)
  {
    this.binding = groupMarketView;
  }

  @ActivityScope
  @Provides
  GroupMarketContract.GroupMarketView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  GroupMarketContract.GroupMarketPresenter provideImpl()
  {
    // A new model on every call.
    return new PortfolioLandModel();
  }
}
