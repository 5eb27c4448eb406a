/*
 * Dagger Factory for the SimpleView of a MainTradeModule. get() and the static
 * provideBinding(module) both return the view the module was constructed with.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTradeModuleBindingFactory implements Factory<SimpleViewContract.SimpleView>
{
  private final MainTradeModule module;

  public MainTradeModuleBindingFactory(MainTradeModule module)
  {
    this.module = module;
  }

  @Override
  public SimpleViewContract.SimpleView get()
  {
    // checkNotNull throws a NullPointerException with this message if the module was given a null
    // view, so the failure shows up at this point.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainTradeModuleBindingFactory create(MainTradeModule module)
  {
    return new MainTradeModuleBindingFactory(module);
  }

  public static SimpleViewContract.SimpleView provideBinding(MainTradeModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
