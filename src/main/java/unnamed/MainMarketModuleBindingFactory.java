/*
 * Dagger Factory for the MsgBoxView of a MainMarketModule. get() and the static
 * provideBinding(module) both return the view the module was built with.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMarketModuleBindingFactory implements Factory<MsgBoxContract.MsgBoxView>
{
  private final MainMarketModule module;

  public MainMarketModuleBindingFactory(MainMarketModule module)
  {
    this.module = module;
  }

  @Override
  public MsgBoxContract.MsgBoxView get()
  {
    // checkNotNull throws a NullPointerException with this message when the module's view is null,
    // rather than handing null to the screen.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainMarketModuleBindingFactory create(MainMarketModule module)
  {
    return new MainMarketModuleBindingFactory(module);
  }

  public static MsgBoxContract.MsgBoxView provideBinding(MainMarketModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
