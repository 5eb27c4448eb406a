/*
 * Dagger Factory for the SignInfoView of a MainUserModule. get() and the static
 * provideBinding(module) both return the view the module holds.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainUserModuleBindingFactory implements Factory<SignInfoContract.SignInfoView>
{
  private final MainUserModule module;

  public MainUserModuleBindingFactory(MainUserModule module)
  {
    this.module = module;
  }

  @Override
  public SignInfoContract.SignInfoView get()
  {
    // checkNotNull throws a NullPointerException with this message when that view is null, so a
    // missing view fails at this point.
    return Preconditions.checkNotNull(this.module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainUserModuleBindingFactory create(MainUserModule module)
  {
    return new MainUserModuleBindingFactory(module);
  }

  public static SignInfoContract.SignInfoView provideBinding(MainUserModule module)
  {
    return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
