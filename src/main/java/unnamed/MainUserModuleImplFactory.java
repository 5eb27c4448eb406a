/*
 * Dagger Factory for the SignInfoPresenter of a MainUserModule. get() and the static
 * provideImpl(module) both call module.provideImpl(), which makes a new MainUserModel on each
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainUserModuleImplFactory implements Factory<SignInfoContract.SignInfoPresenter>
{
  private final MainUserModule module;

  public MainUserModuleImplFactory(MainUserModule module)
  {
    this.module = module;
  }

  @Override
  public SignInfoContract.SignInfoPresenter get()
  {
    // A null presenter makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainUserModuleImplFactory create(MainUserModule module)
  {
    return new MainUserModuleImplFactory(module);
  }

  public static SignInfoContract.SignInfoPresenter provideImpl(MainUserModule module)
  {
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
