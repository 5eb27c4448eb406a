/*
 * Dagger module that supplies, in fragment scope, the boolean-toggle view it was built with and a
 * new PortfolioModel as presenter.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class PortfolioModule
{
  private BooleanToggleContract.BooleanToggleView binding;

  public PortfolioModule(BooleanToggleContract.BooleanToggleView booleanToggleView)
  {
    this.binding = booleanToggleView;
  }

  @FragmentScope
  @Provides
  BooleanToggleContract.BooleanToggleView provideBinding()
  {
    return this.binding;
  }

  @FragmentScope
  @Provides
  BooleanToggleContract.BooleanTogglePresenter provideImpl()
  {
    // A new model on every call.
    return new PortfolioModel();
  }
}
