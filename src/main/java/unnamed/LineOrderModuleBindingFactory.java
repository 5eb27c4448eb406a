/*
 * Dagger Factory for the SingleOrderView of a LineOrderModule. The instance get() and the static
 * provideBinding(module) give the same result: the view the module was constructed with.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineOrderModuleBindingFactory implements Factory<SingleOrderContract.SingleOrderView>
{
  private final LineOrderModule module;

  public LineOrderModuleBindingFactory(LineOrderModule module)
  {
    this.module = module;
  }

  @Override
  public SingleOrderContract.SingleOrderView get()
  {
    // checkNotNull throws a NullPointerException with this message when the module holds a null
    // view, so a missing view fails at this point.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LineOrderModuleBindingFactory create(LineOrderModule module)
  {
    return new LineOrderModuleBindingFactory(module);
  }

  public static SingleOrderContract.SingleOrderView provideBinding(LineOrderModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
