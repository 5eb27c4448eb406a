/*
 * Dagger module that gives back the SingleOrderView passed to its constructor as the view, and
 * builds a new LineOrderModel as the SingleOrderPresenter, both bound under ActivityScope.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class LineOrderModule
{
  private SingleOrderContract.SingleOrderView binding;

  public LineOrderModule(SingleOrderContract.SingleOrderView singleOrderView)
  {
    this.binding = singleOrderView;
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
    return new LineOrderModel();
  }
}
