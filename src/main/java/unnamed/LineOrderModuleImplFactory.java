/*
 * Dagger Factory for the SingleOrderPresenter of a LineOrderModule. Both get() and the static
 * provideImpl(module) call module.provideImpl(), so each call builds a new LineOrderModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LineOrderModuleImplFactory implements Factory<SingleOrderContract.SingleOrderPresenter>
{
  private final LineOrderModule module;

  public LineOrderModuleImplFactory(LineOrderModule module)
  {
    this.module = module;
  }

  @Override
  public SingleOrderContract.SingleOrderPresenter get()
  {
    // checkNotNull throws a NullPointerException with this message if provideImpl returns null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LineOrderModuleImplFactory create(LineOrderModule module)
  {
    return new LineOrderModuleImplFactory(module);
  }

  public static SingleOrderContract.SingleOrderPresenter provideImpl(LineOrderModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
