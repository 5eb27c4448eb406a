/*
 * Dagger Factory for the MsgBoxPresenter of a MainMarketModule. get() and the static
 * provideImpl(module) each call module.provideImpl(), which makes a new MainMarketModel every
 * time.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMarketModuleImplFactory implements Factory<MsgBoxContract.MsgBoxPresenter>
{
  private final MainMarketModule module;

  public MainMarketModuleImplFactory(MainMarketModule module)
  {
    this.module = module;
  }

  @Override
  public MsgBoxContract.MsgBoxPresenter get()
  {
    // A null result from provideImpl makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainMarketModuleImplFactory create(MainMarketModule module)
  {
    return new MainMarketModuleImplFactory(module);
  }

  public static MsgBoxContract.MsgBoxPresenter provideImpl(MainMarketModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
