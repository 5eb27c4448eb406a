/*
 * Dagger Factory for the SimpleViewPresenter of a MainTradeModule. get() and the static
 * provideImpl(module) each call module.provideImpl(), so every call yields a new NoOpModel.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTradeModuleImplFactory implements Factory<SimpleViewContract.SimpleViewPresenter>
{
  private final MainTradeModule module;

  public MainTradeModuleImplFactory(MainTradeModule module)
  {
    this.module = module;
  }

  @Override
  public SimpleViewContract.SimpleViewPresenter get()
  {
    // checkNotNull throws a NullPointerException with this message if provideImpl returns null.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainTradeModuleImplFactory create(MainTradeModule module)
  {
    return new MainTradeModuleImplFactory(module);
  }

  public static SimpleViewContract.SimpleViewPresenter provideImpl(MainTradeModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
