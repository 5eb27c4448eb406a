/*
 * Dagger factory that obtains a SendMsgContract.SendMsgModel from
 * SignInModule.providePasswordValidatorPresenter, holding no instance of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls SignInModule.providePasswordValidatorPresenter; a null result throws NullPointerException.
 */
public final class ProvidePasswordValidatorPresenterFactory implements Factory<SendMsgContract.SendMsgModel> {
  private final SignInModule module;

  public ProvidePasswordValidatorPresenterFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SendMsgContract.SendMsgModel get() {
    // Delegates on every call, so whether callers share one model depends on what the module
    // method returns.
    return Preconditions.checkNotNull(module.providePasswordValidatorPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static ProvidePasswordValidatorPresenterFactory create(SignInModule module) {
    return new ProvidePasswordValidatorPresenterFactory(module);
  }
}
